/*
 * Groups the Hilt module declarations for LocationSharedViewModel: one relating it to ViewModel
 * and one supplying its string key.
 */
package ph.valvato.mcdelivery.view.location;

import androidx.lifecycle.ViewModel;

public final class LocationSharedViewModel_HiltModules {
    private LocationSharedViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds(LocationSharedViewModel locationSharedViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The key is the view model's fully qualified class name, so this literal must match
            // if the class is renamed or moved.
            return "ph.valvato.mcdelivery.view.location.LocationSharedViewModel";
        }
    }
}
