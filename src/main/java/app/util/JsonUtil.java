/*
 * Puts a value into a JSONObject without ever throwing; a rejected key or a failed put is logged
 * at warning severity 2000 instead.
 */
package app.util;

import org.json.JSONObject;

public final class JsonUtil {
  public static void putSafely(JSONObject json, String key, Object value) {
    // A null or empty key is dropped before any put is attempted.
    if (!Strings.isNonEmpty(key)) {
      Logger.log(2000, "JSONUtil", null, "JSONObject: Not allowing inserting null/empty key for value [", value == null ? null : value.toString(), "]");
      return;
    }
    try {
      json.put(key, value);
    } catch (Exception ex) {
      Logger.log(2000, "JSONUtil", ex, "JSONObject: Error inserting [", key, "] into value [", value == null ? null : value.toString(), "]");
    }
  }
}
