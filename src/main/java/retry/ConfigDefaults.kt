/*
 * Declares a class with no members, constructor parameters or state.
 */
package retry

public class ConfigDefaults
