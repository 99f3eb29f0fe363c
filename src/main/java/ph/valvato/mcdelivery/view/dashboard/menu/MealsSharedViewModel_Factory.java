/*
 * Builds MealsSharedViewModel instances for Dagger: get pulls an Application from the stored
 * provider and passes it to the view model constructor.
 */
package ph.valvato.mcdelivery.view.dashboard.menu;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MealsSharedViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  public MealsSharedViewModel_Factory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MealsSharedViewModel get() {
    // The provider's result is cast to Application, so the provider must yield one, and each call
    // to get builds a new view model.
    return newInstance((Application) applicationProvider.get());
  }

  public static MealsSharedViewModel_Factory create(Provider applicationProvider) {
    return new MealsSharedViewModel_Factory(applicationProvider);
  }

  public static MealsSharedViewModel newInstance(Application application) {
    return new MealsSharedViewModel(application);
  }
}
