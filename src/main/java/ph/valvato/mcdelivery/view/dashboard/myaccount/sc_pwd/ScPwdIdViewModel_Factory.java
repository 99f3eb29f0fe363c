/*
 * Dagger factory that builds a new ScPwdIdViewModel each time get is called, taking the
 * Application from the stored provider.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScPwdIdViewModel_Factory implements Factory {
    private final Provider applicationProvider;

    public ScPwdIdViewModel_Factory(Provider provider) {
        this.applicationProvider = provider;
    }

    public static ScPwdIdViewModel_Factory create(Provider provider) {
        return new ScPwdIdViewModel_Factory(provider);
    }

    public static ScPwdIdViewModel newInstance(Application application) {
        return new ScPwdIdViewModel(application);
    }

    @Override
    public ScPwdIdViewModel get() {
        // The provider is read on every call rather than once, and its value is cast to
        // Application, so it must supply one.
        return newInstance((Application) this.applicationProvider.get());
    }
}
