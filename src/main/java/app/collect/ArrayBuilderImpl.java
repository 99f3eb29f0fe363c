/*
 * A final, instantiable ArrayBuilder that adds nothing of its own.
 */
package app.collect;

public final class ArrayBuilderImpl extends ArrayBuilder {
}
