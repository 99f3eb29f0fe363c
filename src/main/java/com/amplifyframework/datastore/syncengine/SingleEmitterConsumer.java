/*
 * Settles a single-result emitter from a Consumer callback. By kind, it either calls onSuccess
 * itself or hands the emitter to a helper of MutationProcessor, SyncProcessor or
 * VersionRepository.
 */
package com.amplifyframework.datastore.syncengine;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.DataStoreConflictHandler;
import com.amplifyframework.datastore.DataStoreException;

public final class SingleEmitterConsumer implements Consumer {
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;
    public final io.reactivex.rxjava3.core.y_2 emitter;

    public SingleEmitterConsumer(io.reactivex.rxjava3.core.y_2 emitter, int kind) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object value) {
        // Kinds 2 and 3 call onSuccess directly, with a GraphQLResponse or a conflict decision.
        // Kinds 0 and 1 and the default pass the emitter to a helper; kind 0 and the default both
        // carry a DataStoreException, but to different classes.
        switch (kind) {
            case 0: {
                MutationProcessor.m(emitter, (DataStoreException) value);
                return;
            }
            case 1: {
                SyncProcessor.n(emitter, (GraphQLResponse) value);
                return;
            }
            case 2: {
                emitter.onSuccess((GraphQLResponse) value);
                return;
            }
            case 3: {
                emitter.onSuccess((DataStoreConflictHandler.ConflictResolutionDecision) value);
                return;
            }
            default: {
                VersionRepository.a(emitter, (DataStoreException) value);
                return;
            }
        }
    }
}
