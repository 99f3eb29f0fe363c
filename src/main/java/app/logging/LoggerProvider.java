package app.logging;

import aws.smithy.kotlin.runtime.telemetry.logging.LogLevel;
import functions.NoArgFunction;

public interface LoggerProvider {
    /**
     * Implicitly static final, so every implementer sees this same instance.
     */
    TelemetryDefaults defaults =
        TelemetryDefaults.instance;

    boolean isEnabled(LogLevel level);

    LogSink getLogger(LogLevel level);

    /**
     * Each level method takes the error plus a no-argument function.
     */
    void logError(Throwable error, NoArgFunction target);

    void logWarning(Throwable error, NoArgFunction target);

    void logInfo(Throwable error, NoArgFunction target);
}
