package ph.valvato.mcdelivery.view.dashboard.menu;

import C.m_2;

import m5.a_2;

/**
 * The factory holds no state, so every caller shares the single instance from InstanceHolder.
 */
public final class MealsSharedViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static MealsSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MealsSharedViewModel_HiltModules.KeyModule.provide();
    m_2.c(key);
    return key;
  }

  /**
   * The holder class is initialised on the first getInstance call, and the JVM runs that
   * initialisation once and thread-safely.
   */
  public static final class InstanceHolder {
    private static final MealsSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealsSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MealsSharedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
