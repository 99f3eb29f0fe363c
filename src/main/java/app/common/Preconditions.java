/*
 * Holds shared IndexedAction and IndexedHandler instances, each built once in the static
 * initializer with a fixed index. It also offers an argument check that rejects non-positive
 * integers.
 */
package app.common;

import app.actions.IndexedAction;
import app.handlers.IndexedHandler;

public abstract class Preconditions {
    public static final IndexedAction constant18;
    public static final IndexedHandler constant1;
    public static final IndexedAction constant16;
    public static final IndexedAction constant17;
    public static final IndexedAction constant19;
    public static final IndexedAction constant20;

    static {
        constant16 = new IndexedAction(16);
        constant17 = new IndexedAction(17);
        constant18 = new IndexedAction(18);
        constant19 = new IndexedAction(19);
        constant20 = new IndexedAction(20);
        constant1 = new IndexedHandler(1);
    }

    public static void checkPositive(int i, String str) {
        // Zero is rejected too: checkPositive(0, "count") throws with the message "count > 0
        // required but it was 0".
        if (i <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + i);
        }
    }
}
