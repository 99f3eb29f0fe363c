package ph.valvato.mcdelivery.models.app_alert;

import android.app.Application;

import m5.a_2;

/**
 * Builds an AppAlertViewModel from whatever the application provider yields.
 */
@SuppressWarnings({"unchecked","deprecation"})
public final class AppAlertViewModel_Factory implements a_2 {
    private final a_2 applicationProvider;

    public AppAlertViewModel_Factory(a_2 applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static AppAlertViewModel_Factory create(a_2 applicationProvider) {
        return new AppAlertViewModel_Factory(applicationProvider);
    }

    public static AppAlertViewModel newInstance(Application application) {
        return new AppAlertViewModel(application);
    }

    // Each call builds a new view model. The cast throws ClassCastException if the provider yields
    // anything but an Application.
    @Override
    public AppAlertViewModel get() {
        return newInstance((Application) applicationProvider.get());
    }
}
