/*
 * Interface accepting a Throwable, a message with a tag, or a Function0 entry, plus a flush call.
 */
package app.logging;

import kotlin.jvm.functions.Function0;

public interface LogSink {
    HandlerDefaults defaults =
        HandlerDefaults.instance;

    void logFailure(Throwable error);

    void logMessage(Object message, String tag);

    void logEntry(Function0 target);

    void flush();
}
