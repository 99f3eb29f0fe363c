/*
 * Dagger factory that builds an AlertRedirectionViewModel from the Application held by a provider;
 * create wraps a provider, and newInstance builds one straight from a given Application.
 */
package ph.valvato.mcdelivery.models.app_alert;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({"unchecked","deprecation"})
public final class AlertRedirectionViewModel_Factory implements Factory {
    private final Provider applicationProvider;

    public AlertRedirectionViewModel_Factory(Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static AlertRedirectionViewModel_Factory create(Provider applicationProvider) {
        return new AlertRedirectionViewModel_Factory(applicationProvider);
    }

    public static AlertRedirectionViewModel newInstance(Application application) {
        return new AlertRedirectionViewModel(application);
    }

    // Queries the provider on every call and constructs a new view model each time; because the
    // Provider is raw, a non-Application value fails at the cast with ClassCastException.
    @Override
    public AlertRedirectionViewModel get() {
        return newInstance((Application) applicationProvider.get());
    }
}
