package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

/** JSON helpers of the backend stand-in: terse builders and lenient readers (ids and money come as numbers or strings). */
final class J {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private J() {}

    /** An object from key/value pairs; values are converted by {@link #v}. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], v(kv[i + 1]));
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(v(x));
        return a;
    }

    static JsonArray list(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(v(x));
        return a;
    }

    static JsonElement v(Object x) {
        if (x == null) return JsonNull.INSTANCE;
        if (x instanceof JsonElement) return (JsonElement) x;
        if (x instanceof String) return new JsonPrimitive((String) x);
        if (x instanceof Number) return new JsonPrimitive((Number) x);
        if (x instanceof Boolean) return new JsonPrimitive((Boolean) x);
        if (x instanceof Collection) return list((Collection<?>) x);
        if (x instanceof Map) {
            JsonObject o = new JsonObject();
            ((Map<?, ?>) x).forEach((k, val) -> o.add(String.valueOf(k), v(val)));
            return o;
        }
        return GSON.toJsonTree(x);
    }

    /** Copies o and adds (or replaces) the given pairs. */
    static JsonObject with(JsonObject o, Object... kv) {
        JsonObject c = o == null ? new JsonObject() : o.deepCopy();
        JsonObject add = o(kv);
        add.entrySet().forEach(e -> c.add(e.getKey(), e.getValue()));
        return c;
    }

    static JsonElement get(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return null;
        return o.get(k);
    }

    static String s(JsonObject o, String k) { return s(o, k, ""); }

    static String s(JsonObject o, String k, String def) {
        JsonElement e = get(o, k);
        if (e == null) return def;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                double d = p.getAsDouble();
                return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : p.getAsString();
            }
            return p.getAsString();
        }
        return e.toString();
    }

    static double d(JsonObject o, String k) { return d(o, k, 0); }

    static double d(JsonObject o, String k, double def) {
        JsonElement e = get(o, k);
        if (e == null || !e.isJsonPrimitive()) return def;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean() ? 1 : 0;
        try {
            return Double.parseDouble(p.getAsString().replace(",", "").trim());
        } catch (NumberFormatException x) {
            return def;
        }
    }

    static int i(JsonObject o, String k) { return (int) d(o, k, 0); }

    static boolean b(JsonObject o, String k) {
        JsonElement e = get(o, k);
        if (e == null || !e.isJsonPrimitive()) return false;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        String t = p.getAsString().trim();
        return t.equals("1") || t.equalsIgnoreCase("true") || t.equalsIgnoreCase("y");
    }

    static JsonObject ob(JsonObject o, String k) {
        JsonElement e = get(o, k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray ar(JsonObject o, String k) {
        JsonElement e = get(o, k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The objects of an array, skipping anything else. */
    static Iterable<JsonObject> objs(JsonArray a) {
        java.util.List<JsonObject> l = new java.util.ArrayList<>();
        for (JsonElement e : a) if (e != null && e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    /** Money as the numeric string the app parses, e.g. "149.00". */
    static String m(double x) { return String.format(Locale.US, "%.2f", x); }

    static double r2(double x) { return Math.round(x * 100.0) / 100.0; }
}
