package ph.valvato.mcdelivery.view.dashboard.survey;

import android.app.Application;

import m5.a_2;

public final class SurveyViewModel_Factory implements a_2 {
    private final a_2 applicationProvider;

    public SurveyViewModel_Factory(a_2 provider) {
        this.applicationProvider = provider;
    }

    public static SurveyViewModel_Factory create(a_2 provider) {
        return new SurveyViewModel_Factory(provider);
    }

    public static SurveyViewModel newInstance(Application application) {
        return new SurveyViewModel(application);
    }

    @Override
    public SurveyViewModel get() {
        // The provider is resolved on every get, so each call builds a new SurveyViewModel. The
        // cast fails if the provider yields something other than an Application.
        return newInstance((Application) this.applicationProvider.get());
    }
}
