/*
 * A SimpleQueue that also takes a requested mode in requestFusion and returns an int.
 */
package app.rx;

public interface QueueFuseable extends SimpleQueue {
    int requestFusion(int mode);
}
