/*
 * Dagger factory that builds a SurveyViewModel from an Application supplied by a Provider. get
 * asks the provider for a value on each call and passes it to newInstance, which constructs a new
 * view model every time.
 */
package ph.valvato.mcdelivery.view.dashboard.survey;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SurveyViewModel_Factory implements Factory {
    private final Provider applicationProvider;

    public SurveyViewModel_Factory(Provider provider) {
        this.applicationProvider = provider;
    }

    public static SurveyViewModel_Factory create(Provider provider) {
        return new SurveyViewModel_Factory(provider);
    }

    public static SurveyViewModel newInstance(Application application) {
        return new SurveyViewModel(application);
    }

    @Override
    public SurveyViewModel get() {
        // The raw Provider is untyped, so its result is cast to Application; a provider of another
        // type would throw ClassCastException here.
        return newInstance((Application) this.applicationProvider.get());
    }
}
