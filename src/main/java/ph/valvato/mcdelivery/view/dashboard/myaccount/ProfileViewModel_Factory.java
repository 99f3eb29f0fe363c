package ph.valvato.mcdelivery.view.dashboard.myaccount;

import android.app.Application;

import androidx.annotation.NonNull;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * ViewModel Factory for {@link ProfileViewModel}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProfileViewModel_Factory implements Factory {

    /**
     * Provider of the application passed into {@link ProfileViewModel}.
     */
    private final Provider applicationProvider;

    /**
     * Primary constructor for the Factory.
     *
     * @param applicationProvider application provider
     */
    public ProfileViewModel_Factory(@NonNull Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    /**
     * Creates a new instance of the Factory.
     *
     * @param applicationProvider application provider
     * @return newly created instance
     */
    public static ProfileViewModel_Factory create(@NonNull Provider applicationProvider) {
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
