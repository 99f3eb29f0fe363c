/*
 * Adapts an AppSync client to the subscription-method callback shape, picking one of three
 * subscription calls from an integer fixed at construction. The schema and all four callbacks pass
 * through unchanged, and the Cancelable the client returns goes straight back to the caller.
 */
package com.amplifyframework.datastore.syncengine;

import com.amplifyframework.core.Action;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.core.async.Cancelable;
import com.amplifyframework.core.model.ModelSchema;
import com.amplifyframework.datastore.appsync.AppSync;

public final class AppSyncSubscriber implements SubscriptionProcessor.SubscriptionMethod {
    // Selects which subscription type is opened.
    public final int kind;
    public final AppSync appSync;

    public AppSyncSubscriber(AppSync appSync, int kind) {
        this.kind = kind;
        this.appSync = appSync;
    }

    @Override // com.amplifyframework.datastore.syncengine.SubscriptionProcessor.SubscriptionMethod
    public final Cancelable subscribe(ModelSchema schema, Consumer onStart, Consumer onNext, Consumer onError,
            Action onComplete) {
        // Kind 0 opens onUpdate and kind 1 opens onDelete. Any other value, such as 2 or -1, falls
        // through to onCreate.
        if (this.kind != 0) {
            if (this.kind != 1) {
                return this.appSync.onCreate(schema, onStart, onNext, onError, onComplete);
            } else {
                return this.appSync.onDelete(schema, onStart, onNext, onError, onComplete);
            }
        } else {
            return this.appSync.onUpdate(schema, onStart, onNext, onError, onComplete);
        }
    }
}
