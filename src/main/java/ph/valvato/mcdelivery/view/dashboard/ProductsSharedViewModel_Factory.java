/*
 * Dagger factory that builds a ProductsSharedViewModel from the Application held by a provider;
 * create wraps a provider, and newInstance builds one straight from a given Application.
 */
package ph.valvato.mcdelivery.view.dashboard;

import android.app.Application;

@SuppressWarnings({"unchecked","deprecation"})
public final class ProductsSharedViewModel_Factory implements dagger.internal.Factory {
    private final javax.inject.Provider applicationProvider;

    public ProductsSharedViewModel_Factory(javax.inject.Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ProductsSharedViewModel_Factory create(javax.inject.Provider applicationProvider) {
        return new ProductsSharedViewModel_Factory(applicationProvider);
    }

    public static ProductsSharedViewModel newInstance(Application application) {
        return new ProductsSharedViewModel(application);
    }

    // Queries the provider on every call and constructs a new view model each time; because the
    // Provider is raw, a non-Application value fails at the cast.
    @Override
    public ProductsSharedViewModel get() {
        return newInstance((Application) applicationProvider.get());
    }
}
