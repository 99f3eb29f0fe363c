/*
 * Binds a subscription type and model schema to callbacks so that the subscription processor
 * receives them with each incoming value. apply hands over a ModelWithMetadata and returns the
 * helper's result, and accept hands over a Throwable.
 */
package com.amplifyframework.datastore.syncengine;

import com.amplifyframework.api.graphql.SubscriptionType;
import com.amplifyframework.core.model.ModelSchema;
import com.amplifyframework.datastore.appsync.ModelWithMetadata;

public final class SubscriptionErrorHandler implements S4.e, S4.f {
    public final ModelSchema schema;
    public final SubscriptionType type;

    public SubscriptionErrorHandler(SubscriptionType type, ModelSchema schema) {
        this.type = type;
        this.schema = schema;
    }

    @Override // S4.f
    public Object apply(Object value) {
        return SubscriptionProcessor.j(this.type, this.schema, (ModelWithMetadata) value);
    }

    @Override // S4.e
    public void accept(Object value) {
        SubscriptionProcessor.e(this.type, this.schema, (Throwable) value);
    }
}
