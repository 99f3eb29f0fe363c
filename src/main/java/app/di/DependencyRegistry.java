/*
 * Declares getters for a formatter, a logger, filter storage and a timer, plus DEFAULTS pointing
 * at the shared DependencyConstants instance.
 */
package app.di;

import app.diagnostics.Logger;
import app.logging.LoggerFactory;
import app.providers.FilterImpl;
import app.timing.Timer;

public interface DependencyRegistry {
    public static final DependencyConstants DEFAULTS = DependencyConstants.INSTANCE;

    LoggerFactory getFormatter();

    Logger getLogger();

    FilterImpl getStorage();

    Timer getTimer();
}
