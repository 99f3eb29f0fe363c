package config

import formatting.ConfigFormatter
import strings.StringReplacer

/**
 * Formatted with the tag "cfg"; the value is passed as null when it matches "true".
 */
public data class ConfigEntry (
    val name: String,
    val value: String,
) {
    // A value of "true" (in any case) is left out of the formatted output
    override fun toString(): String = ConfigFormatter.format("cfg", name, value.takeUnless {
        // The true argument makes "TRUE" and "True" match as well as "true".
        StringReplacer.isEqual(it, "true", true)
    })
}
