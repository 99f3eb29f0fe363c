/*
 * Class loading creates one Sentinel kept in a field, then constructs another.
 */
package app.providers;

public final class SentinelHolder {
  public static final SentinelHolder instance = new SentinelHolder();
  public static final Sentinel sentinel = new Sentinel();

  static {
    new Sentinel();
  }
}
