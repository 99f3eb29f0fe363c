/*
 * Builds AuthenticationInterceptorRefreshToken instances for Dagger. create wraps a Context
 * provider, and each get() call reads that provider and builds a fresh interceptor through
 * newInstance. newInstance also lets callers construct one directly from a Context they already
 * hold.
 */
package ph.valvato.mcdelivery.http;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The Dagger factory implementation for {@link AuthenticationInterceptorRefreshToken}.
 */
public final class AuthenticationInterceptorRefreshToken_Factory implements Factory {
    private final Provider contextProvider;

    /**
     * @param contextProvider provides the {@link Context} passed to the interceptor
     */
    public AuthenticationInterceptorRefreshToken_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AuthenticationInterceptorRefreshToken_Factory create(Provider contextProvider) {
        return new AuthenticationInterceptorRefreshToken_Factory(contextProvider);
    }

    public static AuthenticationInterceptorRefreshToken newInstance(Context context) {
        return new AuthenticationInterceptorRefreshToken(context);
    }

    @Override
    public AuthenticationInterceptorRefreshToken get() {
        // Provider is raw, so the cast is needed and fails with ClassCastException on a
        // non-Context value; a new interceptor is built on every call.
        return newInstance((Context) contextProvider.get());
    }
}
