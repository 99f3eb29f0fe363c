/*
 * Holds a shared LoggerRegistry instance and a shared ConsoleLogger, both created at class
 * initialization.
 */
package app.logging;

public final class LoggerRegistry {
    public static final LoggerRegistry instance =
        new LoggerRegistry();

    public static final ConsoleLogger consoleLogger =
        new ConsoleLogger();
}
