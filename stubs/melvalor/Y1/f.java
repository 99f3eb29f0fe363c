// Stand-in for the event call of the same analytics SDK (obfuscated Y1.f.h()); nothing is sent.
package Y1;

public final class f {
    public static void h() {
    }
}
