package ph.valvato.mcdelivery.view.dashboard.myaccount;

import android.app.Application;

import androidx.annotation.NonNull;

import m5.a_2;

/**
 * ViewModel Factory for {@link ProfileViewModel}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProfileViewModel_Factory implements a_2 {

    /**
     * Provider of the application passed into {@link ProfileViewModel}.
     */
    private final a_2 applicationProvider;

    /**
     * Primary constructor for the Factory.
     *
     * @param applicationProvider application provider
     */
    public ProfileViewModel_Factory(@NonNull a_2 applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    /**
     * Creates a new instance of the Factory.
     *
     * @param applicationProvider application provider
     * @return newly created instance
     */
    public static ProfileViewModel_Factory create(@NonNull a_2 applicationProvider) {
        return new ProfileViewModel_Factory(applicationProvider);
    }

    /**
     * Method to create new instance.
     *
     * @param application context to create instance
     * @return newly created instance
     */
    public static ProfileViewModel newInstance(@NonNull Application application) {
        // Skips the provider entirely; use it when an Application is already at hand.
        return new ProfileViewModel(application);
    }

    /**
     * Returns a fully constructed {@link ProfileViewModel}.
     */
    @Override
    public ProfileViewModel get() {
        // A fresh ProfileViewModel is built on each call; nothing is cached. The cast throws
        // ClassCastException unless the provider yields an Application.
        return newInstance((Application) applicationProvider.get());
    }
}
