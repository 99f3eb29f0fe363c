/*
 * Builds AuthInterceptor instances for Dagger: get() pulls a Context from the stored provider on
 * every call and passes it to newInstance, which constructs a new interceptor each time.
 */
package ph.valvato.mcdelivery.http;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The Dagger factory implementation for {@link AuthInterceptor}.
 */
public final class AuthInterceptor_Factory implements Factory {
    private final Provider contextProvider;

    public AuthInterceptor_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }


    public static AuthInterceptor_Factory create(Provider contextProvider) {
        return new AuthInterceptor_Factory(contextProvider);
    }

    public static AuthInterceptor newInstance(Context context) {
        return new AuthInterceptor(context);
    }


    @Override
    public AuthInterceptor get() {
        // The raw Provider yields Object, so this cast throws ClassCastException if the provider
        // returns anything but a Context.
        return newInstance((Context) contextProvider.get());
    }
}
