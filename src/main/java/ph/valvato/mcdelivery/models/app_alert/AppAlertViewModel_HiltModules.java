/*
 * Holds two Hilt module types for AppAlertViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies its key.
 */
package ph.valvato.mcdelivery.models.app_alert;

import androidx.lifecycle.ViewModel;

public final class AppAlertViewModel_HiltModules {
    private AppAlertViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(AppAlertViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The key is the view model's fully qualified class name.
         */
        public static String provide() {
            return "ph.valvato.mcdelivery.models.app_alert.AppAlertViewModel";
        }
    }
}
