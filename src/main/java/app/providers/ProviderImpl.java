/*
 * Final, memberless provider whose default instance lives in ProviderConstants.defaultInstance.
 */
package app.providers;

public final class ProviderImpl extends BaseProvider { }
