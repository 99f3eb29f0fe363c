/*
 * Holds the Hilt bindings for OnboardingViewModel: BindsModule exposes it as a ViewModel and
 * KeyModule supplies its fully qualified class name as the key.
 */
package ph.valvato.mcdelivery.view.onboarding;

import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "ph.valvato.mcdelivery.view.onboarding.OnboardingViewModel";
    }
  }
}
