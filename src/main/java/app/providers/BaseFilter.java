/*
 * Abstract base implementing Filter without adding behaviour; FilterImpl extends it.
 */
package app.providers;

public abstract class BaseFilter implements Filter { }
