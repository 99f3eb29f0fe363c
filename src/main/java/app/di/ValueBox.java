/*
 * Holds one object in a volatile field, so a write by one thread is visible to reads on other
 * threads.
 */
package app.di;

public final class ValueBox {
    public volatile Object a;

    public ValueBox(Object value) {
        this.a = value;
    }
}
