/*
 * Groups small sync callbacks that each take one captured target and, for the value-taking forms,
 * the received value. They forward to MutationProcessor, StorageObserver, SubscriptionProcessor,
 * SyncProcessor, RetryHandler or a MutationOutbox.
 */
package com.amplifyframework.datastore.syncengine;

import com.amplifyframework.datastore.storage.StorageItemChange;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SyncCallbacks implements S4.a_2, S4.e, S4.f {
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;
    public final Object target;

    public SyncCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // S4.a_2
    public void run() {
        // Ignores kind and casts target to AtomicBoolean, so only instances holding one may be
        // run.
        RetryHandler.e((AtomicBoolean) target);
    }

    @Override // S4.f
    public Object apply(Object value) {
        // Kind 1 maps an outbox event, kind 2 a storage change and kind 3 a subscription event.
        // Kind 0 and any other value enqueue the value as a PendingMutation in the target outbox
        // and return that call's result.
        switch (kind) {
            case 1:
                return MutationProcessor.d((MutationProcessor) target, (MutationOutbox.OutboxEvent) value);
            case 2:
                return StorageObserver.b((StorageObserver) target, (StorageItemChange) value);
            case 3:
                return SubscriptionProcessor.f((SubscriptionProcessor) target, (SubscriptionEvent) value);
            default:
                return ((MutationOutbox) target).enqueue((PendingMutation) value);
        }
    }

    @Override // S4.e
    public void accept(Object value) {
        // Kind 0 pairs the target mutation with an error, and kind 4 passes the ArrayList target
        // to SyncProcessor. Any other kind goes to RetryHandler with target cast to AtomicInteger.
        switch (kind) {
            case 0:
                MutationProcessor.e((PendingMutation) target, (Throwable) value);
                return;
            case 4:
                SyncProcessor.f((ArrayList) target, (io.reactivex.rxjava3.disposables.a_2) value);
                return;
            default:
                RetryHandler.d((AtomicInteger) target, (io.reactivex.rxjava3.disposables.a_2) value);
                return;
        }
    }
}
