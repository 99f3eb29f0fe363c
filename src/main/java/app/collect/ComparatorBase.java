/*
 * An abstract Comparator base that declares no members; subclasses supply compare.
 */
package app.collect;

import java.util.Comparator;

public abstract class ComparatorBase implements Comparator {
}
