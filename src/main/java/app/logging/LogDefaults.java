/*
 * Exposes LogLevelDefaults.instance as the static constant defaultLogger.
 */
package app.logging;

import logsupport.LogLevelDefaults;

public abstract class LogDefaults {
    public static final LogLevelDefaults defaultLogger =
        LogLevelDefaults.instance;
}
