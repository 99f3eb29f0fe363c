/*
 * Builds AccountDeletionSharedViewModel instances for dependency injection: get() reads the
 * Application from the stored provider on each call and passes it to newInstance, so every get()
 * call returns a new view model.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.account_deletion.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountDeletionSharedViewModel_Factory implements Factory {
    private final Provider applicationProvider;

    public AccountDeletionSharedViewModel_Factory(Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountDeletionSharedViewModel get() {
        // The provider's value is cast to Application, so a provider that yields any other type
        // fails here with ClassCastException.
        return newInstance((Application) applicationProvider.get());
    }

    public static AccountDeletionSharedViewModel_Factory create(
            Provider applicationProvider) {
        return new AccountDeletionSharedViewModel_Factory(applicationProvider);
    }

    public static AccountDeletionSharedViewModel newInstance(Application application) {
        return new AccountDeletionSharedViewModel(application);
    }
}
