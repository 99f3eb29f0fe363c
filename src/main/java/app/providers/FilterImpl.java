/*
 * Final, memberless filter whose shared instance is held by FilterHolder.leafInstance.
 */
package app.providers;

public final class FilterImpl extends BaseFilter { }
