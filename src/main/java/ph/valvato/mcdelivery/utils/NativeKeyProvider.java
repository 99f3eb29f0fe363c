/*
 * Singleton whose getSecretKey is implemented in native code; the static block loads native-lib
 * when the class initialises.
 */
package ph.valvato.mcdelivery.utils;

public final class NativeKeyProvider {
    public static final NativeKeyProvider INSTANCE;

    public final native String getSecretKey();

    private NativeKeyProvider() {
    }

    static {
        INSTANCE = new NativeKeyProvider();
        System.loadLibrary("native-lib");
    }
}
