/*
 * Dagger factory for the ContinueWithEmailViewModel key: create() hands out a single shared
 * instance and get() returns the static provide() result, which reads KeyModule's constant and
 * rejects null through Preconditions.
 */
package ph.valvato.mcdelivery.view.signup;

import dagger.internal.Preconditions;

public final class ContinueWithEmailViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public String get() {
    return provide();
  }

  public static ContinueWithEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * The key goes through checkNotNullFromProvides before being returned, so get() and provide() yield the same
   * string.
   */
  public static String provide() {
    String key = ContinueWithEmailViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Initialized on first access to InstanceHolder, which gives lazy, one-time creation through
     * the class-loading rules.
     */
    private static final ContinueWithEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContinueWithEmailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ContinueWithEmailViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
