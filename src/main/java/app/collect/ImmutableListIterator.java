/*
 * Walks an ImmutableList in both directions with a cursor that sits between elements, from 0
 * before the first to size after the last. next reads at the cursor and then advances; previous
 * steps back and then reads. As a result, alternating next and previous returns the same element.
 * add and set throw here, and remove throws through UnmodifiableIterator.
 */
package app.collect;

import com.google.common.collect.ImmutableList;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends UnmodifiableIterator implements ListIterator {
    public final ImmutableList list;
    public int index;
    /**
     * Captured once at construction; hasNext compares the cursor against this value.
     */
    public final int size;

    public ImmutableListIterator(ImmutableList immutableList, int index) {
        this.list = immutableList;
        int size = immutableList.size();
        // Accepts any index from 0 to size inclusive. For a 3-element list, index 3 starts past
        // the end: only previous yields, first returning element 2 and moving the cursor to 2.
        com.google.common.base.Preconditions.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
    }

    public final Object get(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            return get(this.index++);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            return get(--this.index);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
