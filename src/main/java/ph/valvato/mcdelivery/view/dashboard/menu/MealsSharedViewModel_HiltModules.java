/*
 * Groups the Hilt bindings for MealsSharedViewModel: an abstract binding of the view model as a
 * ViewModel, and a key module that returns the class's fully qualified name as a string.
 */
package ph.valvato.mcdelivery.view.dashboard.menu;

import androidx.lifecycle.ViewModel;

public final class MealsSharedViewModel_HiltModules {
  private MealsSharedViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(MealsSharedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "ph.valvato.mcdelivery.view.dashboard.menu.MealsSharedViewModel";
    }
  }
}
