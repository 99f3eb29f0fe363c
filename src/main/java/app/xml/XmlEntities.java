/*
 * Tables for resolving XML character entities. namedEntities maps the five predefined names to
 * one-character arrays. The two regexes capture the digits of a numeric reference, so "#65" yields
 * "65" and "#x41" yields "41".
 */
package app.xml;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;

public abstract class XmlEntities {
    public static final LinkedHashMap namedEntities;
    public static final Regex decimalEntityRegex = new Regex("#([0-9]+)");
    public static final Regex hexEntityRegex = new Regex("#x([0-9a-fA-F]+)");

    static {
        Pair[] pairArray = {new Pair("lt", Character.valueOf('<')), new Pair("gt", Character.valueOf('>')), new Pair("amp", Character.valueOf('&')), new Pair("apos", Character.valueOf('\'')), new Pair("quot", Character.valueOf('\"'))};
        Map map = MapsKt.mapOf(pairArray);
        // mapCapacity sizes the table so its five entries fit without a rehash. LinkedHashMap
        // keeps the order lt, gt, amp, apos, quot.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            linkedHashMap.put(entry.getKey(), new char[]{((Character)entry.getValue()).charValue()});
        }
        namedEntities = linkedHashMap;
    }
}
