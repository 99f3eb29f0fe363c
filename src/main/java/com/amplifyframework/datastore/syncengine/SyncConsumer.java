/*
 * Carries two captured objects into one of two Consumer actions chosen by kind. One merges a
 * storage change through a Merger$merge$1 helper, and the other hands an Iterator and emitter to
 * an outbox helper.
 */
package com.amplifyframework.datastore.syncengine;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.storage.StorageItemChange;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class SyncConsumer implements Consumer {
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;
    public final Object first;
    public final Object second;

    public SyncConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object value) {
        // Kind 0 treats first as a LinkedHashMap and the value as a StorageItemChange. Any other
        // kind treats first as the outbox, second as the emitter and the value as an Iterator.
        switch (kind) {
            case 0: {
                StorageItemChange change = (StorageItemChange) value;
                Merger$merge$1.b((LinkedHashMap) first, (e) second, change);
                return;
            }
            default: {
                io.reactivex.rxjava3.core.b_2 emitter = (io.reactivex.rxjava3.core.b_2) second;
                Iterator iterator = (Iterator) value;
                PersistentMutationOutbox.u((PersistentMutationOutbox) first, emitter, iterator);
                return;
            }
        }
    }
}
