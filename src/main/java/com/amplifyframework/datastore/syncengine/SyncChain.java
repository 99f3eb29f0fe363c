/*
 * Packs three captured objects into callbacks used in mutation processing, sync, sync-time lookup
 * and the outbox. Each of the six interface methods casts first, second and third to the types its
 * helper needs. Only run and apply look at kind, so the method a caller uses decides what the
 * fields must hold. Building the object with the fields in the wrong order only shows up as a
 * ClassCastException when that method runs.
 */
package com.amplifyframework.datastore.syncengine;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.model.ModelSchema;
import com.amplifyframework.core.model.query.predicate.QueryPredicate;
import com.amplifyframework.datastore.appsync.ModelWithMetadata;

import io.reactivex.rxjava3.core.A_2;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

public final class SyncChain implements S4.a_2, S4.f, io.reactivex.rxjava3.core.k_2, S4.e, A_2,
        io.reactivex.rxjava3.core.d_2 {
    public final Object first;
    public final Object second;
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;
    public final Object third;

    public SyncChain(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // S4.a_2
    public void run() {
        // Kind 0 reports the mutation with a Throwable in third, while every other kind treats
        // third as a ModelWithMetadata.
        switch (kind) {
            case 0: {
                MutationProcessor.r((MutationProcessor) first, (PendingMutation) second, (Throwable) third);
                return;
            }
            default: {
                MutationProcessor.h((MutationProcessor) first, (PendingMutation) second, (ModelWithMetadata) third);
                return;
            }
        }
    }

    @Override // S4.f
    public Object apply(Object value) {
        // Only kind 2 treats the value as an Optional for MutationProcessor. Every other kind,
        // including 0 and 1, expects a SyncTime value with a SyncProcessor in first and a
        // ModelSchema in second.
        switch (kind) {
            case 2: {
                Optional optional = (Optional) value;
                return MutationProcessor.n((MutationProcessor) first, (PendingMutation) second, (ModelSchema) third,
                        optional);
            }
            default: {
                SyncTime time = (SyncTime) value;
                return SyncProcessor.p((SyncProcessor) first, (ModelSchema) second,
                        (ModelSyncMetricsAccumulator) third, time);
            }
        }
    }

    @Override // io.reactivex.rxjava3.core.A_2
    public void b(io.reactivex.rxjava3.core.y_2 emitter) {
        // Ignores kind. First must be the registry, second a String and third a QueryPredicate.
        SyncTimeRegistry.e((SyncTimeRegistry) first, (String) second, (QueryPredicate) third, emitter);
    }

    @Override // io.reactivex.rxjava3.core.d_2
    public void d(io.reactivex.rxjava3.core.b_2 emitter) {
        // Ignores kind. First must be the outbox, second a String and third an AtomicReference.
        PersistentMutationOutbox.s((PersistentMutationOutbox) first, (String) second, (AtomicReference) third,
                emitter);
    }

    @Override // S4.e
    public void accept(Object value) {
        // Ignores kind. The response goes to SyncProcessor with first as the processor, second as
        // the schema and third passed as held.
        GraphQLResponse response = (GraphQLResponse) value;
        SyncProcessor.d((SyncProcessor) first, (ModelSchema) second, (io.reactivex.rxjava3.processors.a_2) third,
                response);
    }

    @Override // io.reactivex.rxjava3.core.k_2
    public void c(io.reactivex.rxjava3.core.i_2 emitter) {
        // Ignores kind. First must be the outbox, second the PendingMutation and third the
        // TimeBasedUuid.
        PersistentMutationOutbox.p((PersistentMutationOutbox) first, (PendingMutation) second, (TimeBasedUuid) third,
                emitter);
    }
}
