/*
 * Dagger factory that builds a DashboardSharedViewModel from the Application held by a provider;
 * create wraps a provider, and newInstance builds one straight from a given Application.
 */
package ph.valvato.mcdelivery.view.dashboard;

import android.app.Application;

@SuppressWarnings({"unchecked","deprecation"})
public final class DashboardSharedViewModel_Factory implements dagger.internal.Factory {
    private final javax.inject.Provider applicationProvider;

    public DashboardSharedViewModel_Factory(javax.inject.Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static DashboardSharedViewModel_Factory create(javax.inject.Provider applicationProvider) {
        return new DashboardSharedViewModel_Factory(applicationProvider);
    }

    public static DashboardSharedViewModel newInstance(Application application) {
        return new DashboardSharedViewModel(application);
    }

    // Queries the provider on every call and constructs a new view model each time; because the
    // Provider is raw, a non-Application value fails at the cast.
    @Override
    public DashboardSharedViewModel get() {
        return newInstance((Application) applicationProvider.get());
    }
}
