/*
 * Dagger factory that builds LocationSharedViewModel from an injected Application. get asks the
 * provider for the Application and passes it to newInstance, which constructs the view model.
 */
package ph.valvato.mcdelivery.view.location;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationSharedViewModel_Factory implements Factory {
    /**
     * The Provider is untyped, so get casts its value to Application.
     */
    private final Provider applicationProvider;

    public LocationSharedViewModel_Factory(Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static LocationSharedViewModel_Factory create(Provider applicationProvider) {
        return new LocationSharedViewModel_Factory(applicationProvider);
    }

    public static LocationSharedViewModel newInstance(Application application) {
        return new LocationSharedViewModel(application);
    }

    @Override
    public LocationSharedViewModel get() {
        // Each call queries the provider again and yields a new view model; nothing is cached.
        return newInstance((Application) applicationProvider.get());
    }
}
