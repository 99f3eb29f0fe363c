/*
 * A final, instantiable BaseDependencies; DependencyConstants builds its shared DEFAULT from it.
 */
package app.di;

public final class ConcreteDependencies extends BaseDependencies {
}
