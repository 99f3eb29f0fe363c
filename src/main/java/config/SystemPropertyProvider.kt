package config

import aws.smithy.kotlin.runtime.util.f

import platform.PlatformProvider
import platform.PropertyProvider

class SystemPropertyProvider(
    val propertyProvider: PropertyProvider = PlatformProvider.Default,
) : ValueProvider {
    /**
     * Returns null when unset. The injected provider supplies the value.
     */
    override suspend fun getValue(): String? {
        val key = aws.sdk.kotlin.runtime.config.b_2.d.b
        // works for any property provider implementation
        return propertyProvider.getProperty(key)
    }
}
