/*
 * Combines QueueFuseable with io.reactivex.rxjava3.disposables.a_2 and adds no members.
 */
package app.rx;

public interface FuseableDisposable extends QueueFuseable, io.reactivex.rxjava3.disposables.a_2 {
}
