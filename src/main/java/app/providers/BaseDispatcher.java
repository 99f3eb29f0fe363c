/*
 * Abstract base implementing Dispatcher2 without adding behaviour; DispatcherImpl extends it.
 */
package app.providers;

public abstract class BaseDispatcher implements Dispatcher2 { }
