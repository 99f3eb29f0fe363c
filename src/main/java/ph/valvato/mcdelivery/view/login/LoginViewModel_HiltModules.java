/*
 * Groups two Hilt module shapes for LoginViewModel: an abstract binding from LoginViewModel to
 * ViewModel, and a key module that returns the view model's fully qualified class name as a fixed
 * string.
 */
package ph.valvato.mcdelivery.view.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {

    public abstract static class BindsModule {
        public abstract ViewModel binds(LoginViewModel input);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "ph.valvato.mcdelivery.view.login.LoginViewModel";
        }
    }

    private LoginViewModel_HiltModules() {
    }
}
