/*
 * A minimal queue: offer adds a value, poll takes one out, and isEmpty and clear report on or
 * empty it.
 */
package app.rx;

public interface SimpleQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object value);

    Object poll();
}
