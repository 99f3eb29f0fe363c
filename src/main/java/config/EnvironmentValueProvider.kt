/*
 * Supplies a configuration value by reading one environment variable through the injected
 * EnvironmentProvider, which defaults to PlatformProvider.Default.
 */
package config

import aws.smithy.kotlin.runtime.util.f

import platform.EnvironmentProvider
import platform.PlatformProvider

class EnvironmentValueProvider(
    val environ: EnvironmentProvider = PlatformProvider.Default,
) : ValueProvider {
    override suspend fun getValue(): String? =
        environ.getenv(aws.sdk.kotlin.runtime.config.b_2.d.c)
}
