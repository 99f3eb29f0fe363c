/**
 * Build constants, in the form the Android build generates them.
 */
package ph.valvato.mcdelivery;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ph.valvato.mcdelivery";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 530;
  public static final String VERSION_NAME = "5.0.31";
}
