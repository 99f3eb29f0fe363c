/*
 * Base for iterators whose remove always throws UnsupportedOperationException; subclasses cannot
 * override it because it is final.
 */
package app.collect;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {
    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
