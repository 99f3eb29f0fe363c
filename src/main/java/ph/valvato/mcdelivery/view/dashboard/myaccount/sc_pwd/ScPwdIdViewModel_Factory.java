package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd;

import android.app.Application;

import m5.a_2;

/**
 * Builds a new ScPwdIdViewModel on every get, reading the Application from the provider at that
 * call, not at construction.
 */
public final class ScPwdIdViewModel_Factory implements a_2 {
    private final a_2 applicationProvider;

    public ScPwdIdViewModel_Factory(a_2 provider) {
        this.applicationProvider = provider;
    }

    public static ScPwdIdViewModel_Factory create(a_2 provider) {
        return new ScPwdIdViewModel_Factory(provider);
    }

    public static ScPwdIdViewModel newInstance(Application application) {
        return new ScPwdIdViewModel(application);
    }

    @Override
    public ScPwdIdViewModel get() {
        return newInstance((Application) this.applicationProvider.get());
    }
}
