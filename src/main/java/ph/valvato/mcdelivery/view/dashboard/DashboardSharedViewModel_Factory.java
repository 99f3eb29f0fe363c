package ph.valvato.mcdelivery.view.dashboard;

import android.app.Application;

/**
 * Builds a DashboardSharedViewModel from whatever the application provider yields.
 */
@SuppressWarnings({"unchecked","deprecation"})
public final class DashboardSharedViewModel_Factory implements m5.a_2 {
    private final m5.a_2 applicationProvider;

    public DashboardSharedViewModel_Factory(m5.a_2 applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static DashboardSharedViewModel_Factory create(m5.a_2 applicationProvider) {
        return new DashboardSharedViewModel_Factory(applicationProvider);
    }

    public static DashboardSharedViewModel newInstance(Application application) {
        return new DashboardSharedViewModel(application);
    }

    // Each call builds a new view model. The cast throws ClassCastException if the provider yields
    // anything but an Application.
    @Override
    public DashboardSharedViewModel get() {
        return newInstance((Application) applicationProvider.get());
    }
}
