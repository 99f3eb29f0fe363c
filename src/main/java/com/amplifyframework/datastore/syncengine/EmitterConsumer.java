/*
 * Routes a value received by a callback into a shared emitter, with the integer kind deciding
 * whether it arrives as an item or as an error and which type the value is cast to.
 */
package com.amplifyframework.datastore.syncengine;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.DataStoreException;
import com.amplifyframework.datastore.storage.StorageItemChange;

public final class EmitterConsumer implements Consumer {
    public final io.reactivex.rxjava3.core.o_2 emitter;
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;

    public EmitterConsumer(io.reactivex.rxjava3.core.o_2 emitter, int kind) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object value) {
        int current = this.kind;
        // Kind 0 casts to StorageItemChange and calls onNext, and kind 1 casts to
        // DataStoreException and calls onError. Any other kind casts to GraphQLResponse and calls
        // onNext, so a value of the wrong type throws ClassCastException here.
        if (current != 0) {
            if (current != 1) {
                this.emitter.onNext((GraphQLResponse) value);
            } else {
                this.emitter.onError((DataStoreException) value);
            }
        } else {
            this.emitter.onNext((StorageItemChange) value);
        }
    }
}
