/*
 * Dagger factory that creates a fresh ContinueWithEmailViewModel on every get(), taking the
 * Application from the injected provider each time; newInstance offers the same construction
 * without the provider.
 */
package ph.valvato.mcdelivery.view.signup;

import android.app.Application;

public final class ContinueWithEmailViewModel_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider applicationProvider;

  public ContinueWithEmailViewModel_Factory(javax.inject.Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContinueWithEmailViewModel get() {
    // The raw provider value is cast, so anything other than an Application fails here.
    return newInstance((Application) applicationProvider.get());
  }

  public static ContinueWithEmailViewModel_Factory create(
      javax.inject.Provider applicationProvider) {
    return new ContinueWithEmailViewModel_Factory(applicationProvider);
  }

  public static ContinueWithEmailViewModel newInstance(Application application) {
    return new ContinueWithEmailViewModel(application);
  }
}
