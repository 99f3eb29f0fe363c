/*
 * Passes four captured objects plus the received value to one of five static helpers spread over
 * PersistentMutationOutbox, SubscriptionProcessor and SyncTimeRegistry. The type and meaning of
 * first to fourth change with kind, so the creator must fill them in the order the selected case
 * casts them. A mismatch only fails when accept runs, as a ClassCastException.
 */
package com.amplifyframework.datastore.syncengine;

import com.amplifyframework.api.graphql.SubscriptionType;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.core.model.ModelSchema;
import com.amplifyframework.core.model.query.predicate.QueryPredicate;
import com.amplifyframework.datastore.DataStoreException;
import com.amplifyframework.datastore.storage.StorageItemChange;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionConsumer implements Consumer {
    public final Object fourth;
    public final Object first;
    public final Object second;
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;
    public final Object third;

    public SubscriptionConsumer(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object value) {
        // Kind 0 receives a StorageItemChange, kind 1 a String, kind 2 a DataStoreException, and
        // kind 3 and the default an Iterator.
        switch (kind) {
            case 0: {
                PersistentMutationOutbox.n((PersistentMutationOutbox) first, (TimeBasedUuid) second,
                        (PendingMutation) third, (io.reactivex.rxjava3.core.i_2) fourth, (StorageItemChange) value);
                return;
            }
            case 1: {
                // Kinds 1 and 2 both take a SubscriptionType, ModelSchema and
                // AbortableCountDownLatch, but in different slots. Kind 2 puts the processor first
                // and moves the latch to second.
                SubscriptionProcessor.o((SubscriptionType) first, (ModelSchema) second, (AtomicReference) third,
                        (AbortableCountDownLatch) fourth, (String) value);
                return;
            }
            case 2: {
                SubscriptionProcessor.h((SubscriptionProcessor) first, (AbortableCountDownLatch) second,
                        (SubscriptionType) third, (ModelSchema) fourth, (DataStoreException) value);
                return;
            }
            case 3: {
                SyncTimeRegistry.d((SyncTimeRegistry) first, (String) second, (QueryPredicate) third,
                        (io.reactivex.rxjava3.core.y_2) fourth, (Iterator) value);
                return;
            }
            default: {
                // Any kind above 3 reaches this outbox helper, together with a String, an
                // AtomicReference and an emitter.
                PersistentMutationOutbox.o((PersistentMutationOutbox) first, (String) second, (AtomicReference) third,
                        (io.reactivex.rxjava3.core.b_2) fourth, (Iterator) value);
                return;
            }
        }
    }
}
