/*
 * Abstract base implementing Providers without adding behaviour; ProviderImpl extends it.
 */
package app.providers;

public abstract class BaseProvider implements Providers { }
