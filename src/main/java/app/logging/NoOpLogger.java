/*
 * Final subclass of BaseLogSink that declares no members of its own.
 */
package app.logging;

public final class NoOpLogger extends BaseLogSink {
}
