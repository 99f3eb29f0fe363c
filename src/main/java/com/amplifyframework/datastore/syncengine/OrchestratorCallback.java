/*
 * Lets one object stand in for several Orchestrator callbacks. Each of the four interface methods
 * switches on kind or ignores it, then forwards to a static Orchestrator helper with the
 * orchestrator as first argument. An instance is only meaningful through the method matching its
 * kind, because each method sends unrelated kinds to its default branch.
 */
package com.amplifyframework.datastore.syncengine;

public final class OrchestratorCallback implements S4.a_2, S4.e, S4.g, io.reactivex.rxjava3.core.d_2 {
    public final Orchestrator orchestrator;
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;

    public OrchestratorCallback(Orchestrator orchestrator, int kind) {
        this.kind = kind;
        this.orchestrator = orchestrator;
    }

    @Override // S4.a_2
    public void run() {
        // Kinds 0, 1, 3 and 8 have their own helper. Every other kind, including 2, 5 and 6, runs
        // the default helper.
        switch (kind) {
            case 0: {
                Orchestrator.f(orchestrator);
                return;
            }
            case 1: {
                Orchestrator.e(orchestrator);
                return;
            }
            case 3: {
                Orchestrator.i(orchestrator);
                return;
            }
            case 8: {
                Orchestrator.l(orchestrator);
                return;
            }
            default: {
                Orchestrator.d(orchestrator);
                return;
            }
        }
    }

    @Override // S4.e
    public void accept(Object value) {
        // Kind 5 expects a Boolean and every other kind a Throwable. Kinds 2 and 5 have dedicated
        // helpers, and the rest share the default.
        switch (kind) {
            case 2: {
                Orchestrator.a(orchestrator, (Throwable) value);
                return;
            }
            case 5: {
                Orchestrator.j(orchestrator, (Boolean) value);
                return;
            }
            default: {
                Orchestrator.b(orchestrator, (Throwable) value);
                return;
            }
        }
    }

    @Override // io.reactivex.rxjava3.core.d_2
    public void d(io.reactivex.rxjava3.core.b_2 emitter) {
        // Only kind 6 has its own helper here, and every other kind takes the default.
        switch (kind) {
            case 6: {
                Orchestrator.h(orchestrator, emitter);
                return;
            }
            default: {
                Orchestrator.o(orchestrator, emitter);
                return;
            }
        }
    }

    @Override // S4.g
    public boolean test(Object value) {
        // Ignores kind and passes the value cast to Boolean; the helper's result becomes the test
        // outcome.
        return Orchestrator.n(orchestrator, (Boolean) value);
    }
}
