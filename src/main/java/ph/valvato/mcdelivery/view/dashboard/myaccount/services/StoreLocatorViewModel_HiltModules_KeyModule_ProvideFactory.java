/*
 * Dagger factory exposing the key string from StoreLocatorViewModel_HiltModules.KeyModule. It
 * holds no state, so create hands out one shared instance kept in InstanceHolder, and get
 * delegates to the static provide.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services;

import dagger.internal.Preconditions;

public final class StoreLocatorViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public String get() {
    return provide();
  }

  public static StoreLocatorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String s = StoreLocatorViewModel_HiltModules.KeyModule.provide();
    // Throws if the module returned null, so get never yields null.
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final StoreLocatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreLocatorViewModel_HiltModules_KeyModule_ProvideFactory();

    public static StoreLocatorViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
