/*
 * Accumulates non-null objects in a growable array, with size counting the used slots. add and
 * addAll both call ensureCapacity before writing. ensureCapacity either grows the array through
 * calculateNewCapacity or, when forceCopy is set, swaps in a clone, so the write lands in a fresh
 * array.
 */
package app.collect;

import app.helpers.InternalHelpers;
import app.support.ArrayChecks;

import java.util.Arrays;

public abstract class ArrayBuilder {
    public Object[] elements;
    public boolean forceCopy;
    public int size;

    public ArrayBuilder() {
        InternalHelpers.checkNotNegative(4, "initialCapacity");
        this.elements = new Object[4];
        this.size = 0;
    }

    public static int calculateNewCapacity(int oldCapacity, int minCapacity) {
        // A negative minimum means size plus the added count overflowed int, so no array could
        // hold the result.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        // The array grows by about half plus one, so 4 with a minimum of 5 gives 7. If that is
        // still short, as with 4 and a minimum of 20, the result is a power of two at or above the
        // minimum: highestOneBit(19) is 16, doubled to 32.
        int i2 = oldCapacity + (oldCapacity >> 1) + 1;
        if (i2 < minCapacity) {
            i2 = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // A sum that wrapped negative is clamped to Integer.MAX_VALUE.
        return i2 < 0 ? Integer.MAX_VALUE : i2;
    }

    public final void add(Object element) {
        // Throws NullPointerException for a null element before anything is stored or resized.
        element.getClass();
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = element;
    }

    public final void addAll(Object... elements) {
        int length = elements.length;
        ArrayChecks.requireNonNullElements(length, elements);
        ensureCapacity(this.size + length);
        System.arraycopy(elements, 0, this.elements, this.size, length);
        this.size += length;
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] objArr = this.elements;
        if (objArr.length < minCapacity) {
            this.elements = Arrays.copyOf(objArr, calculateNewCapacity(objArr.length, minCapacity));
            // Growing already produces a new array, so a pending copy request is satisfied here
            // too.
            this.forceCopy = false;
        } else if (this.forceCopy) {
            this.elements = (Object[]) objArr.clone();
            this.forceCopy = false;
        }
    }
}
