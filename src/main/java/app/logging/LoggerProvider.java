/*
 * Logger interface: it checks whether a LogLevel is enabled, returns a LogSink for a level, and
 * takes a Throwable with a Function0 through logError, logWarning and logInfo; the shared
 * TelemetryDefaults instance is exposed as defaults.
 */
package app.logging;

import aws.smithy.kotlin.runtime.telemetry.logging.LogLevel;
import kotlin.jvm.functions.Function0;

public interface LoggerProvider {
    TelemetryDefaults defaults =
        TelemetryDefaults.instance;

    boolean isEnabled(LogLevel level);

    LogSink getLogger(LogLevel level);

    void logError(Throwable error, Function0 target);

    void logWarning(Throwable error, Function0 target);

    void logInfo(Throwable error, Function0 target);
}
