/*
 * Holds the Hilt module pieces for StoreLocatorViewModel: an abstract binding of it to ViewModel
 * and a key module that returns its fully qualified class name.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services;

import androidx.lifecycle.ViewModel;

public final class StoreLocatorViewModel_HiltModules {
  private StoreLocatorViewModel_HiltModules() {}

  public abstract static class BindsModule {
    public abstract ViewModel binds(StoreLocatorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "ph.valvato.mcdelivery.view.dashboard.myaccount.services.StoreLocatorViewModel";
    }
  }
}
