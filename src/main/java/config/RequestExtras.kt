/*
 * Keeps string and typed request extras in mutable copies of the constructor arguments, so
 * addExtra, which replaces any existing key, leaves the caller's map untouched.
 */
package config

import attributes.NamedKey

public class RequestExtras(
    extras: Map<String, String> = emptyMap(),
    typedExtras: List<Any> = emptyList(),
) {
    public val extras: MutableMap<String, String> = extras.toMutableMap()

    public val typedExtras: MutableList<Any> = typedExtras.toMutableList()

    public fun addExtra(key: String, value: String) {
        extras[key] = value
    }

    public companion object {
        public val PREFIX_MAPS: PrefixMaps = PrefixMaps()
        public val USER_AGENT_METADATA_KEY: NamedKey = NamedKey("CustomUserAgentMetadata")
    }
}
