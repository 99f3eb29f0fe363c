/*
 * Holds two Hilt module types for AlertRedirectionViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule supplies its key.
 */
package ph.valvato.mcdelivery.models.app_alert;

import androidx.lifecycle.ViewModel;

public final class AlertRedirectionViewModel_HiltModules {
    private AlertRedirectionViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(AlertRedirectionViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The key is the view model's fully qualified class name.
         */
        public static String provide() {
            return "ph.valvato.mcdelivery.models.app_alert.AlertRedirectionViewModel";
        }
    }
}
