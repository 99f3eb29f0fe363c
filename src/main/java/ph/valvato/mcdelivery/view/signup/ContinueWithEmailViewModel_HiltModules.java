/*
 * Hilt binding holder for ContinueWithEmailViewModel: BindsModule maps it to ViewModel and
 * KeyModule returns its fully qualified class name as the key.
 */
package ph.valvato.mcdelivery.view.signup;

import androidx.lifecycle.ViewModel;

public final class ContinueWithEmailViewModel_HiltModules {
  private ContinueWithEmailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(ContinueWithEmailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "ph.valvato.mcdelivery.view.signup.ContinueWithEmailViewModel";
    }
  }
}
