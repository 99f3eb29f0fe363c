/*
 * Another name for SimpleQueue that adds no members.
 */
package app.rx;

public interface QueueAlias extends SimpleQueue {
}
