package ph.valvato.mcdelivery.view.dashboard.menu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * ViewModel Factory for {@link FavoritesSharedViewModel}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FavoritesSharedViewModel_Factory implements Factory {

    /**
     * Provider of the application passed into {@link FavoritesSharedViewModel}.
     */
    private final Provider applicationProvider;

    /**
     * Primary constructor for the Factory.
     *
     * @param applicationProvider application provider
     */
    public FavoritesSharedViewModel_Factory(@NonNull Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    /**
     * Creates a new instance of the Factory.
     *
     * @param applicationProvider application provider
     * @return newly created instance
     */
    public static FavoritesSharedViewModel_Factory create(@NonNull Provider applicationProvider) {
        return new FavoritesSharedViewModel_Factory(applicationProvider);
    }

    /**
     * Method to create new instance.
     *
     * @param application context to create instance
     * @return newly created instance
     */
    public static FavoritesSharedViewModel newInstance(@NonNull Application application) {
        // Bypasses the provider, so callers that already hold an Application can build the view
        // model directly.
        return new FavoritesSharedViewModel(application);
    }

    /**
     * Returns a fully constructed {@link FavoritesSharedViewModel}.
     */
    @Override
    public FavoritesSharedViewModel get() {
        // The provider is queried on every call, so each get() builds a new view model. A provider
        // yielding anything other than an Application fails here with ClassCastException.
        return newInstance((Application) applicationProvider.get());
    }
}
