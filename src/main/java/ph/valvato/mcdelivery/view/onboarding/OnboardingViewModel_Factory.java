package ph.valvato.mcdelivery.view.onboarding;

import android.app.Application;

/**
 * Each get() builds a new OnboardingViewModel; no instance is kept between calls.
 */
public final class OnboardingViewModel_Factory implements m5.a_2 {
  private final m5.a_2 applicationProvider;

  public OnboardingViewModel_Factory(m5.a_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The provider must yield an Application, or this cast throws ClassCastException.
    return newInstance((Application) applicationProvider.get());
  }

  public static OnboardingViewModel_Factory create(m5.a_2 applicationProvider) {
    return new OnboardingViewModel_Factory(applicationProvider);
  }

  public static OnboardingViewModel newInstance(Application application) {
    return new OnboardingViewModel(application);
  }
}
