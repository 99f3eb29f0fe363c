/*
 * Wraps one Payload reference in a public final field set by the constructor.
 */
package net.rentarex;

public final class EventWrapper {

    public final Payload payload;

    public EventWrapper(Payload payload) {
        this.payload = payload;
    }
}
