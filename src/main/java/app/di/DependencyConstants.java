/*
 * Holds the shared DependencyConstants INSTANCE and a DEFAULT ConcreteDependencies, both created
 * at class initialization.
 */
package app.di;

public final class DependencyConstants {
    public static final DependencyConstants INSTANCE = new DependencyConstants();
    public static final ConcreteDependencies DEFAULT = new ConcreteDependencies();
}
