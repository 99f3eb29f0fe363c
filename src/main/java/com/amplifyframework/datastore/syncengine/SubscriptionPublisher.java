/*
 * Serves two unrelated callers through one object. As an emission source it opens a subscription
 * through SubscriptionProcessor, and as a MutationProcessor publication strategy it publishes a
 * model through MutationProcessor. The two constructors fill the shared Object fields with
 * different types, so each instance works only through the method matching the constructor that
 * built it.
 */
package com.amplifyframework.datastore.syncengine;

import com.amplifyframework.api.graphql.SubscriptionType;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelSchema;
import com.amplifyframework.datastore.appsync.AppSync;

import java.util.Optional;

public final class SubscriptionPublisher implements io.reactivex.rxjava3.core.p_2,
        MutationProcessor.PublicationStrategy {
    public final Object extra;
    public final Object processor;
    public final Object source;
    public final Object option;
    public final ModelSchema schema;

    /**
     * Builds the subscription form, whose values are read only by the emitter method below.
     */
    public SubscriptionPublisher(SubscriptionProcessor processor, AppSync source, SubscriptionType option,
            ModelSchema schema, AbortableCountDownLatch extra) {
        this.processor = processor;
        this.source = source;
        this.option = option;
        this.schema = schema;
        this.extra = extra;
    }

    /**
     * Builds the publication form: source holds the captured model, option an Optional and extra
     * the PendingMutation.
     */
    public SubscriptionPublisher(Model source, ModelSchema schema, MutationProcessor processor, PendingMutation extra,
            Optional option) {
        this.processor = processor;
        this.source = source;
        this.schema = schema;
        this.option = option;
        this.extra = extra;
    }

    @Override // io.reactivex.rxjava3.core.p_2
    public void a(io.reactivex.rxjava3.core.o_2 emitter) {
        SubscriptionProcessor.m((SubscriptionProcessor) processor, (AppSync) source, (SubscriptionType) option,
                schema, (AbortableCountDownLatch) extra, emitter);
    }

    @Override // com.amplifyframework.datastore.syncengine.MutationProcessor.PublicationStrategy
    public void publish(Model model, Consumer onSuccess, Consumer onError) {
        MutationProcessor.c((MutationProcessor) processor, (Model) source, schema, (Optional) option,
                (PendingMutation) extra, model, onSuccess, onError);
    }
}
