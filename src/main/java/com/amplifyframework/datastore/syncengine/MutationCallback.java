/*
 * Carries a MutationProcessor and the PendingMutation being handled into stream callbacks, so each
 * stage for that mutation calls back into the processor with both. apply picks one of four
 * processor helpers by kind and returns its result, while run ignores kind.
 */
package com.amplifyframework.datastore.syncengine;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.datastore.appsync.ModelWithMetadata;

public final class MutationCallback implements S4.f, S4.a_2 {
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;
    public final MutationProcessor processor;
    public final PendingMutation mutation;

    public MutationCallback(MutationProcessor processor, PendingMutation mutation, int kind) {
        this.kind = kind;
        this.processor = processor;
        this.mutation = mutation;
    }

    @Override // S4.f
    public Object apply(Object value) {
        // Kind 0 handles a Throwable, kind 1 a GraphQLResponse, and kinds 2 and 3 a
        // ModelWithMetadata, each sent to a different processor helper. Any kind above 2 lands on
        // the last helper.
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) value;
                return MutationProcessor.f(processor, mutation, error);
            }
            case 1: {
                GraphQLResponse response = (GraphQLResponse) value;
                return MutationProcessor.b(processor, mutation, response);
            }
            case 2: {
                ModelWithMetadata metadata = (ModelWithMetadata) value;
                return MutationProcessor.i(processor, mutation, metadata);
            }
            default: {
                ModelWithMetadata metadata = (ModelWithMetadata) value;
                return MutationProcessor.l(processor, mutation, metadata);
            }
        }
    }

    @Override // S4.a_2
    public void run() {
        // Runs this same helper whatever kind was given.
        MutationProcessor.p(processor, mutation);
    }
}
