/*
 * Mutable holder for one String value, null until it is assigned.
 */
package settings;

public final class SettingHolder {
  public String value;
}
