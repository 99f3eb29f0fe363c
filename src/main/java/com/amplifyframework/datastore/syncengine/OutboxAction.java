/*
 * Exposes PersistentMutationOutbox operations as an emitter-driven callback and as no-argument
 * callbacks. Each forwards the held outbox to a static outbox helper.
 */
package com.amplifyframework.datastore.syncengine;

public final class OutboxAction implements io.reactivex.rxjava3.core.d_2, S4.a_2 {
    public final PersistentMutationOutbox outbox;
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;

    public OutboxAction(PersistentMutationOutbox outbox, int kind) {
        this.kind = kind;
        this.outbox = outbox;
    }

    @Override // io.reactivex.rxjava3.core.d_2
    public void d(io.reactivex.rxjava3.core.b_2 emitter) {
        // Ignores kind, so every instance handed an emitter reaches this same helper.
        PersistentMutationOutbox.f(outbox, emitter);
    }

    @Override // S4.a_2
    public void run() {
        // Kinds 1 to 5 each select their own helper. Kind 0 and any value outside 1 to 5 take the
        // default.
        switch (kind) {
            case 1: {
                PersistentMutationOutbox.v(outbox);
                return;
            }
            case 2: {
                PersistentMutationOutbox.m(outbox);
                return;
            }
            case 3: {
                PersistentMutationOutbox.e(outbox);
                return;
            }
            case 4: {
                PersistentMutationOutbox.k(outbox);
                return;
            }
            case 5: {
                PersistentMutationOutbox.a(outbox);
                return;
            }
            default: {
                PersistentMutationOutbox.i(outbox);
                return;
            }
        }
    }
}
