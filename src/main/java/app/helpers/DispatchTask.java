/*
 * Runs one of nine jobs chosen by kind, or a fallback for any other kind, using target and payload
 * as its inputs. The jobs report a future's outcome to a ResultCallback, signal a
 * CompletableEmitter's downstream, release a shared DisposableSlot under a lock, cancel and
 * unregister a subscription, queue a Cache task, or run a Runnable and then complete or dispose
 * something. The three fields are final, so every call to run on one instance takes the same
 * branch.
 */
package app.helpers;

import pager.MonitorChangeListener;
import app.pager.PagerHelper;
import app.util.SharedUtils;

import emitters.CompletableEmitter;

import subscription.ActiveSubscription;
import subscription.SubscriptionRegistry;

import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter;

import io.reactivex.internal.operators.observable.H_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import disposables.DisposableSlot;
import disposables.DisposableHandle;
import disposal.DisposableHolder;
import subscriptionset.SubscriptionEntry;
import subscriptionset.SubscriptionSet;
import caching.Cache;
import caching.QueuedTask;

// One shared runnable; kind selects the task that runs on target and payload.
public final class DispatchTask implements Runnable {
    /**
     * Cases 0 to 8 each pick a job; any other value, negatives included, falls to the default that
     * runs target and then disposes payload.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ResultCallback callback = (ResultCallback) payload;
                Future future = (Future) target;

                Object result;
                try {
                    // target must also be a ListenableFuture; the cast sits inside the try, so a
                    // plain Future reaches onFailure as a ClassCastException.
                    result = SharedUtils.getUninterruptibly((ListenableFuture) future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error t) {
                    callback.onFailure(t);
                    return;
                }

                // Called outside the try, so an exception thrown by onSuccess leaves run instead
                // of reaching onFailure.
                callback.onSuccess(result);
                break;
            case 1:
                ((CompletableEmitter) payload).downstream.onNext(target);
                break;
            case 2:
                CompletableEmitter emitter = (CompletableEmitter) payload;
                try {
                    emitter.downstream.onError((Throwable) target);
                } finally {
                    emitter.disposable.dispose();
                }
                break;
            case 3:
                H_2 observer = (H_2) payload;
                observer.h.lock();
                try {
                    // The && decrements g only while f is still the slot in target; once f has
                    // been replaced, the count is left alone. When g reaches zero, f is disposed
                    // and replaced by a fresh DisposableSlot, all while h is held.
                    if (observer.f == (DisposableSlot) target
                            && observer.g.decrementAndGet() == 0) {
                        observer.f.dispose();
                        observer.f = new DisposableSlot();
                    }
                } finally {
                    observer.h.unlock();
                }
                break;
            // Marks the subscription cancelled before removing it from the registry; case 7 does
            // the same for SubscriptionEntry and SubscriptionSet.
            case 4:
                ((ActiveSubscription) target).cancelled = true;
                ((SubscriptionRegistry) payload).subscriptions.remove((ActiveSubscription) target);
                break;
            case 5:
                MapSnapshotter snapshotter = (MapSnapshotter) payload;
                // getClass here only throws NullPointerException when payload is null; the
                // snapshotter is not otherwise used.
                snapshotter.getClass();
                break;
            case 6:
                io.reactivex.rxjava3.core.c cObserver = (io.reactivex.rxjava3.core.c) target;
                try {
                    ((Runnable) payload).run();
                } finally {
                    // Sits in finally, so onComplete is called on target even when the Runnable
                    // throws; that exception still leaves run afterwards.
                    cObserver.onComplete();
                }
                break;
            case 7:
                ((SubscriptionEntry) target).cancelled = true;
                ((SubscriptionSet) payload).subscriptions.remove((SubscriptionEntry) target);
                break;
            case 8:
                try {
                    ((Cache) payload).queue.put((QueuedTask) target);
                } catch (InterruptedException e) {
                    // When the blocking put is interrupted the task is not queued; the flag is set
                    // again so later code on this thread still sees the interrupt.
                    Thread.currentThread().interrupt();
                }
                break;
            default:
                DisposableHandle holder = (DisposableHolder) payload;
                try {
                    ((Runnable) target).run();
                } finally {
                    holder.dispose();
                }
                break;
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets a custom string: a PagerHelper named after this class, with a node
        // holding the callback linked after its third field; every other kind uses
        // Object.toString.
        switch (kind) {
            case 0:
                PagerHelper helper = new PagerHelper(DispatchTask.class.getSimpleName());
                MonitorChangeListener node = new MonitorChangeListener(9);
                ((MonitorChangeListener) helper.third).next = node;
                helper.third = node;
                node.value = (ResultCallback) payload;
                return helper.toString();
            default:
                return super.toString();
        }
    }

    // Takes payload before target; the flag only tells this overload apart.
    public DispatchTask(Object payload, Object target, int kind, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
