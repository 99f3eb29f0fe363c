/*
 * Holds two Hilt module types for DashboardSharedViewModel: BindsModule exposes it as a ViewModel,
 * and KeyModule supplies its key.
 */
package ph.valvato.mcdelivery.view.dashboard;

import androidx.lifecycle.ViewModel;

public final class DashboardSharedViewModel_HiltModules {
    private DashboardSharedViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(DashboardSharedViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The key is the view model's fully qualified class name.
         */
        public static String provide() {
            return "ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel";
        }
    }
}
