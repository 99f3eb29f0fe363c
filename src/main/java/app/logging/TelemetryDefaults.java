/*
 * Holds a shared TelemetryDefaults instance and a shared DefaultTelemetryFactory, both created at
 * class initialization.
 */
package app.logging;

public final class TelemetryDefaults {
    public static final TelemetryDefaults instance =
        new TelemetryDefaults();

    public static final DefaultTelemetryFactory factory =
        new DefaultTelemetryFactory();
}
