/*
 * Holds two Hilt modules for CheckoutSharedViewModel. One supplies the view model's fully
 * qualified class name as a key, and the other declares it as a ViewModel.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import androidx.lifecycle.ViewModel;

public final class CheckoutSharedViewModel_HiltModules {

    public static final class KeyModule {
        /**
         * The constructor is private because only the static provide method is used.
         */
        private KeyModule() {
        }

        public static String provide() {
            return "ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel";
        }
    }

    public abstract static class BindsModule {
        /**
         * Abstract with no body. It declares that a CheckoutSharedViewModel can be supplied where
         * a ViewModel is requested.
         */
        public abstract ViewModel binds(CheckoutSharedViewModel input);
    }

    private CheckoutSharedViewModel_HiltModules() {
    }
}
