/*
 * Holds one shared empty map taken from the Kotlin standard library.
 */
package app.constants;

import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class Constants {
  public static final Map<Object, Object> emptyMap = MapsKt.emptyMap();
}
