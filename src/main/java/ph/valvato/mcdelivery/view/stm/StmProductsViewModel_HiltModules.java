/*
 * Hilt module holders for StmProductsViewModel: an abstract binding from the view model to
 * ViewModel, and a key module that returns the view model's fully qualified class name.
 */
package ph.valvato.mcdelivery.view.stm;

import androidx.lifecycle.ViewModel;

public final class StmProductsViewModel_HiltModules {
  private StmProductsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(StmProductsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "ph.valvato.mcdelivery.view.stm.StmProductsViewModel";
    }
  }
}
