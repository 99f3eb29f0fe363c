/*
 * Defers one of two outbox lookups until get is called, keyed by either a TimeBasedUuid or a
 * PendingMutation.
 */
package com.amplifyframework.datastore.syncengine;

import com.amplifyframework.datastore.DataStoreException;

public final class OutboxCallable implements S4.h_2 {
    public final Comparable key;
    public final PersistentMutationOutbox outbox;
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;

    /**
     * Kind is set only by which constructor runs, so it always matches the type stored in key.
     * That is what lets get cast without checking.
     */
    public OutboxCallable(PersistentMutationOutbox outbox, TimeBasedUuid key) {
        this.kind = 0;
        this.outbox = outbox;
        this.key = key;
    }

    public OutboxCallable(PendingMutation key, PersistentMutationOutbox outbox) {
        this.kind = 1;
        this.key = key;
        this.outbox = outbox;
    }

    @Override // S4.h_2
    public final Object get() throws DataStoreException {
        int current = this.kind;
        if (current != 0) {
            return PersistentMutationOutbox.g((PendingMutation) this.key, this.outbox);
        }
        return PersistentMutationOutbox.c(this.outbox, (TimeBasedUuid) this.key);
    }
}
