/*
 * Formats a name and its optional value with ConfigFormatter under the tag "ft".
 */
package config

import formatting.ConfigFormatter

public data class OptionalEntry (
    val name: String,
    val value: String? = null,
) {
    override fun toString(): String = ConfigFormatter.format("ft", name, value)
}
