package ph.valvato.mcdelivery.view.dashboard.menu;

import android.app.Application;

import m5.a_2;

/**
 * Builds MealsSharedViewModel from an application provider.
 */
public final class MealsSharedViewModel_Factory implements a_2 {
  private final a_2 applicationProvider;

  public MealsSharedViewModel_Factory(a_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MealsSharedViewModel get() {
    // Each call makes a fresh view model and keeps nothing. The provided object must be an
    // Application, or the cast throws.
    return newInstance((Application) applicationProvider.get());
  }

  public static MealsSharedViewModel_Factory create(a_2 applicationProvider) {
    return new MealsSharedViewModel_Factory(applicationProvider);
  }

  public static MealsSharedViewModel newInstance(Application application) {
    return new MealsSharedViewModel(application);
  }
}
