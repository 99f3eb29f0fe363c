/*
 * Dagger factory that builds an AppAlertViewModel from the Application held by a provider; create
 * wraps a provider, and newInstance builds one straight from a given Application.
 */
package ph.valvato.mcdelivery.models.app_alert;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({"unchecked","deprecation"})
public final class AppAlertViewModel_Factory implements Factory {
    private final Provider applicationProvider;

    public AppAlertViewModel_Factory(Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static AppAlertViewModel_Factory create(Provider applicationProvider) {
        return new AppAlertViewModel_Factory(applicationProvider);
    }

    public static AppAlertViewModel newInstance(Application application) {
        return new AppAlertViewModel(application);
    }

    // Queries the provider on every call and constructs a new view model each time; because the
    // Provider is raw, a non-Application value fails at the cast.
    @Override
    public AppAlertViewModel get() {
        return newInstance((Application) applicationProvider.get());
    }
}
