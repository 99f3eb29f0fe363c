package config2

import aws.smithy.kotlin.runtime.util.f

import platform.PlatformProvider
import platform.PropertyProvider

class SystemPropertyProvider(
    val propertyProvider: PropertyProvider = PlatformProvider.Default,
) : ValueProvider {
    /**
     * System.getProperty returns null when unset. The injected provider never supplies the value.
     */
    override suspend fun getValue(): String? {
        val key = aws.sdk.kotlin.runtime.config.b_2.d.b
        // fails for providers other than the platform implementation
        propertyProvider as f
        return System.getProperty(key)
    }
}
