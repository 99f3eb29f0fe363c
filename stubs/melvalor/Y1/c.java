// Stand-in for the entry point of an analytics SDK (vendor com.melvalor.android) that the app
// calls under its obfuscated name Y1.c; the SDK can't be had. a() hands back its one instance.
package Y1;

public final class c {
    private static final c INSTANCE = new c();

    public static c a() {
        return INSTANCE;
    }
}
