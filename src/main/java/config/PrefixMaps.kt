package config

import strings.StringReplacer

public class PrefixMaps {
    companion object {
        fun <V> filterByPrefix(map: Map<String, V>, prefix: String): Map<String, V> =
            map.filterKeys { StringReplacer.hasPrefix(it, prefix, false) }
                .mapKeys { (key: String, _) -> key.substring(prefix.length) }
    }
}
