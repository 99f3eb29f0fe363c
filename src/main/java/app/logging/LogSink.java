package app.logging;

import functions.NoArgFunction;

public interface LogSink {
    /**
     * Interface fields are implicitly static final, so all implementers share this.
     */
    HandlerDefaults defaults =
        HandlerDefaults.instance;

    void logFailure(Throwable error);

    void logMessage(Object message, String tag);

    void logEntry(NoArgFunction target);

    void flush();
}
