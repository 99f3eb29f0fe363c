/*
 * Keeps only entries whose keys start with prefix (case-sensitive) and strips it from them, so
 * "ab" with prefix "a" becomes "b".
 */
package config

public class PrefixMaps {
    companion object {
        fun <V> filterByPrefix(map: Map<String, V>, prefix: String): Map<String, V> =
            map.filterKeys { it.startsWith(prefix, false) }
                .mapKeys { (key: String, _) -> key.substring(prefix.length) }
    }
}
