/*
 * Holds the Hilt modules for ScPwdIdViewModel: an abstract binding as a ViewModel, and a key
 * module returning the class's fully qualified name as a string key.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd;

import androidx.lifecycle.ViewModel;

public final class ScPwdIdViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(ScPwdIdViewModel scPwdIdViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel";
        }
    }

    /**
     * Private, keeping the holder from being instantiated outside the class.
     */
    private ScPwdIdViewModel_HiltModules() {
    }
}
