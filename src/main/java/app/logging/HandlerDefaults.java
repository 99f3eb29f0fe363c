/*
 * Holds a shared HandlerDefaults instance and a shared NoOpLogger, both created at class
 * initialization.
 */
package app.logging;

public final class HandlerDefaults {
    public static final HandlerDefaults instance =
        new HandlerDefaults();

    public static final NoOpLogger noOpLogger =
        new NoOpLogger();
}
