/*
 * Dagger factory that builds a new CheckoutSharedViewModel on each get call, taking the
 * Application from the injected provider.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.app.Application;

public final class CheckoutSharedViewModel_Factory implements dagger.internal.Factory {
    /**
     * This is a raw Provider, so get has to cast its value to Application and throws if it
     * supplies anything else.
     */
    private final javax.inject.Provider applicationProvider;

    public CheckoutSharedViewModel_Factory(javax.inject.Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static CheckoutSharedViewModel_Factory create(javax.inject.Provider applicationProvider) {
        return new CheckoutSharedViewModel_Factory(applicationProvider);
    }

    /**
     * Static, so callers can build the view model without first creating a factory instance.
     */
    public static CheckoutSharedViewModel newInstance(Application application) {
        return new CheckoutSharedViewModel(application);
    }

    @Override
    public CheckoutSharedViewModel get() {
        return newInstance((Application) this.applicationProvider.get());
    }
}
