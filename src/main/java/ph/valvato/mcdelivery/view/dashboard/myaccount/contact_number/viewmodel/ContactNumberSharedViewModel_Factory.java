/*
 * Builds ContactNumberSharedViewModel instances for dependency injection: get() reads the
 * Application from the stored provider on each call and passes it to newInstance, so every get()
 * call returns a new view model.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactNumberSharedViewModel_Factory implements Factory {
    private final Provider applicationProvider;

    public ContactNumberSharedViewModel_Factory(Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ContactNumberSharedViewModel get() {
        // The provider's value is cast to Application, so a provider that yields another type
        // throws ClassCastException here.
        return newInstance((Application) applicationProvider.get());
    }

    public static ContactNumberSharedViewModel_Factory create(
            Provider applicationProvider) {
        return new ContactNumberSharedViewModel_Factory(applicationProvider);
    }

    public static ContactNumberSharedViewModel newInstance(Application application) {
        return new ContactNumberSharedViewModel(application);
    }
}
