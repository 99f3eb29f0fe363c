/*
 * Dagger factory that exposes the view model key string from KeyModule.provide. create returns one
 * shared instance held in InstanceHolder instead of building a new factory each time.
 */
package ph.valvato.mcdelivery.view.stm;

import dagger.internal.Factory;

public final class StmProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static StmProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = StmProductsViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the provider method returns null, so a null key never enters
    // the dependency graph.
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is created when this holder class is first initialized, on the first call to create,
   * and every later caller gets that same object.
   */
  public static final class InstanceHolder {
    private static final StmProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StmProductsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static StmProductsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
