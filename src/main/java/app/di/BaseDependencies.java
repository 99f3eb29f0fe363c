/*
 * Implements DependencyRegistry with four singletons read once in the constructor: a filter, a
 * timer, a logger and a console logger. Each getter returns the field stored at construction.
 * Every instance therefore hands out whatever objects the holder classes held when it was built.
 */
package app.di;

import app.diagnostics.Logger;
import app.diagnostics.LoggerHolder;
import app.diagnostics.LoggerImpl;
import app.logging.ConsoleLogger;
import app.logging.LoggerFactory;
import app.logging.LoggerRegistry;
import app.providers.Filter;
import app.providers.FilterHolder;
import app.providers.FilterImpl;
import app.timing.Timer;
import app.timing.TimerHolder;
import app.timing.TimerImpl;

public abstract class BaseDependencies implements DependencyRegistry {
    public final ConsoleLogger formatter;
    public final Logger logger;
    public final FilterImpl storage;
    public final Timer timer;

    public BaseDependencies() {
        Filter filter = Filter.INSTANCE;
        // The getClass calls on each holder singleton act only as null checks before the matching
        // instance is read.
        filter.getClass();
        this.storage = FilterHolder.leafInstance;
        TimerHolder timerHolder = TimerHolder.INSTANCE;
        timerHolder.getClass();
        this.timer = TimerImpl.INSTANCE;
        LoggerFactory loggerFactory = LoggerFactory.INSTANCE;
        loggerFactory.getClass();
        this.formatter = LoggerRegistry.consoleLogger;
        LoggerHolder loggerHolder = LoggerHolder.INSTANCE;
        loggerHolder.getClass();
        this.logger = LoggerImpl.INSTANCE;
    }

    @Override // app.di.DependencyRegistry
    public final FilterImpl getStorage() {
        return this.storage;
    }

    @Override // app.di.DependencyRegistry
    public final Logger getLogger() {
        return this.logger;
    }

    @Override // app.di.DependencyRegistry
    public final Timer getTimer() {
        return this.timer;
    }

    /**
     * Returns the stored ConsoleLogger, which this signature exposes as a LoggerFactory.
     */
    @Override // app.di.DependencyRegistry
    public final LoggerFactory getFormatter() {
        return this.formatter;
    }
}
