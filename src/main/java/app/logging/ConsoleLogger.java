/*
 * Final subclass of BaseLogger that declares no members of its own.
 */
package app.logging;

public final class ConsoleLogger extends BaseLogger {
}
