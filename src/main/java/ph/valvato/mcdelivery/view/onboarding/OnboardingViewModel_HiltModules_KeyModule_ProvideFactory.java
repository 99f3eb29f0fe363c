package ph.valvato.mcdelivery.view.onboarding;

import C.m_2;

public final class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements m5.a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * The key goes through m_2.c before being returned, so get() and provide() yield the same
   * string.
   */
  public static String provide() {
    String key = OnboardingViewModel_HiltModules.KeyModule.provide();
    m_2.c(key);
    return key;
  }

  /**
   * INSTANCE is created once, during class initialization, which the first create() call triggers.
   */
  public static final class InstanceHolder {
    private static final OnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OnboardingViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
