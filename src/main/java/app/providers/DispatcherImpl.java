/*
 * Final, memberless dispatcher whose shared instance is held by DispatcherHolder.leafInstance.
 */
package app.providers;

public final class DispatcherImpl extends BaseDispatcher { }
