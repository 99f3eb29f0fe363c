/*
 * Implemented by anything that can hand out a DependencyRegistry.
 */
package app.di;

public interface DependencyProvider {
    DependencyRegistry getDependencies();
}
