/*
 * Dagger factory that builds a new OnboardingViewModel on each get() call, pulling the Application
 * from the injected provider at that moment rather than at construction.
 */
package ph.valvato.mcdelivery.view.onboarding;

import android.app.Application;

public final class OnboardingViewModel_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider applicationProvider;

  public OnboardingViewModel_Factory(javax.inject.Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The provider is untyped, so a value that is not an Application fails here with
    // ClassCastException.
    return newInstance((Application) applicationProvider.get());
  }

  public static OnboardingViewModel_Factory create(javax.inject.Provider applicationProvider) {
    return new OnboardingViewModel_Factory(applicationProvider);
  }

  public static OnboardingViewModel newInstance(Application application) {
    return new OnboardingViewModel(application);
  }
}
