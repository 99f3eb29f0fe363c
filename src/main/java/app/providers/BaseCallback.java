/*
 * Abstract base for Callback implementations, adding no members of its own.
 */
package app.providers;

public abstract class BaseCallback implements Callback { }
