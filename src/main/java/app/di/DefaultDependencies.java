/*
 * Implements DependencyRegistry entirely through static fields set once in the static initializer,
 * with INSTANCE as the shared object. The getters read those statics, so every instance returns
 * the same objects. Field names are kept as they stand: logger holds the Timer, timerService the
 * Logger, formatterService the FilterImpl, and resolver the log level defaults returned as the
 * formatter.
 */
package app.di;

import app.diagnostics.Logger;
import app.diagnostics.LoggerHolder;
import app.diagnostics.LoggerImpl;
import app.logging.LogDefaults;
import app.logging.LoggerFactory;
import app.loglevel.LogLevelDefaults;
import app.providers.Filter;
import app.providers.FilterHolder;
import app.providers.FilterImpl;
import app.timing.Timer;
import app.timing.TimerHolder;
import app.timing.TimerImpl;

public final class DefaultDependencies implements DependencyRegistry {
    public static final DefaultDependencies INSTANCE;
    public static final FilterImpl formatterService;
    public static final LogLevelDefaults resolver;
    public static final Timer logger;
    public static final Logger timerService;

    static {
        // INSTANCE is created before the other statics are assigned, so a getter run earlier in
        // this initializer would see null.
        DefaultDependencies defaultDependencies = new DefaultDependencies();
        INSTANCE = defaultDependencies;
        resolver = LogDefaults.defaultLogger;
        TimerHolder timerHolder = TimerHolder.INSTANCE;
        // Each getClass call on a holder singleton serves only as a null check.
        timerHolder.getClass();
        logger = TimerImpl.INSTANCE;
        LoggerHolder loggerHolder = LoggerHolder.INSTANCE;
        loggerHolder.getClass();
        timerService = LoggerImpl.INSTANCE;
        Filter filter = Filter.INSTANCE;
        filter.getClass();
        formatterService = FilterHolder.leafInstance;
    }

    @Override // app.di.DependencyRegistry
    public final FilterImpl getStorage() {
        return formatterService;
    }

    @Override // app.di.DependencyRegistry
    public final Logger getLogger() {
        return timerService;
    }

    @Override // app.di.DependencyRegistry
    public final Timer getTimer() {
        return logger;
    }

    @Override // app.di.DependencyRegistry
    public final LoggerFactory getFormatter() {
        return resolver;
    }
}
