/*
 * Exposes the MealsSharedViewModel key string as a Dagger Factory. Every call to create returns
 * the one shared instance held in InstanceHolder, and both get and provide return the key taken
 * from KeyModule.
 */
package ph.valvato.mcdelivery.view.dashboard.menu;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class MealsSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static MealsSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MealsSharedViewModel_HiltModules.KeyModule.provide();
    // Rejects a null key from the module method before it is handed on.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MealsSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealsSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MealsSharedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
