/*
 * Returns a LoggerProvider by name and exposes the shared LoggerRegistry instance.
 */
package app.logging;

public interface LoggerFactory {
    LoggerRegistry registry =
        LoggerRegistry.instance;

    LoggerProvider getLogger(String name);
}
