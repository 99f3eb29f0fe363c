package ph.valvato.mcdelivery.view.location;

import android.app.Application;

import provider.Provider2;

/**
 * Each get call builds a new LocationSharedViewModel; no instance is cached.
 */
public final class LocationSharedViewModel_Factory implements Provider2 {
    private final Provider2 applicationProvider;

    public LocationSharedViewModel_Factory(Provider2 applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static LocationSharedViewModel_Factory create(Provider2 applicationProvider) {
        return new LocationSharedViewModel_Factory(applicationProvider);
    }

    public static LocationSharedViewModel newInstance(Application application) {
        return new LocationSharedViewModel(application);
    }

    @Override
    public LocationSharedViewModel get() {
        // The provider must supply an Application, or the cast throws ClassCastException.
        return newInstance((Application) applicationProvider.get());
    }
}
