/*
 * Builds LoginViewModel instances for dagger. Each call to get() pulls an Application from the
 * stored provider and passes it to newInstance, which constructs a new view model every time.
 */
package ph.valvato.mcdelivery.view.login;

import android.app.Application;

public final class LoginViewModel_Factory implements dagger.internal.Factory {
    private final javax.inject.Provider applicationProvider;

    public LoginViewModel_Factory(javax.inject.Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static LoginViewModel_Factory create(javax.inject.Provider applicationProvider) {
        return new LoginViewModel_Factory(applicationProvider);
    }

    public static LoginViewModel newInstance(Application application) {
        return new LoginViewModel(application);
    }

    @Override
    public LoginViewModel get() {
        // The provider's value is cast to Application, so any other type throws ClassCastException
        // here.
        return newInstance((Application) this.applicationProvider.get());
    }
}
