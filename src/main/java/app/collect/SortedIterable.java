/*
 * An Iterable that also reports the Comparator its order follows.
 */
package app.collect;

import java.util.Comparator;

public interface SortedIterable extends Iterable {
    Comparator comparator();
}
