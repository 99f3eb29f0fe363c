/*
 * Holds the Hilt key and binding declarations for ProfileViewModel. The key is the view model's
 * fully qualified class name as a string.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {
    private ProfileViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel";
        }
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds(ProfileViewModel vm);
    }
}
