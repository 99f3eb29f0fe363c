/*
 * Combines QueueFuseable with StreamSubscription and adds no members.
 */
package app.rx;

import app.streams.StreamSubscription;

public interface FuseableSubscriber extends QueueFuseable, StreamSubscription {
}
