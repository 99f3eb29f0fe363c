/*
 * Bundles two iterator callbacks behind one Consumer. Each instance holds three captured objects
 * whose roles depend on kind, and on accept it passes them, with the received Iterator, to a
 * static helper of either PersistentMutationOutbox or VersionRepository.
 */
package com.amplifyframework.datastore.syncengine;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.core.model.Model;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class IteratorConsumer implements Consumer {
    public final Object second;
    public final Object third;
    public final Object first;
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;

    public IteratorConsumer(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object value) {
        // Only kind 0 reaches the outbox helper. Every other kind is treated as the repository
        // case, so the fields must have been filled in that case's order.
        switch (kind) {
            case 0: {
                // In this case third holds the emitter, first an AtomicReference and second the
                // outbox.
                io.reactivex.rxjava3.core.b_2 emitter = (io.reactivex.rxjava3.core.b_2) third;
                Iterator iterator = (Iterator) value;
                PersistentMutationOutbox.l((AtomicReference) first, (PersistentMutationOutbox) second, emitter,
                        iterator);
                return;
            }
            default: {
                // In this case first is the emitter, second the repository and third the Model.
                Model model = (Model) third;
                Iterator iterator = (Iterator) value;
                VersionRepository.b((io.reactivex.rxjava3.core.y_2) first, (VersionRepository) second, model,
                        iterator);
                return;
            }
        }
    }
}
