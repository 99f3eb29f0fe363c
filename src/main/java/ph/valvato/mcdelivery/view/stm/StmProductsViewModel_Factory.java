/*
 * Dagger factory that builds a StmProductsViewModel. get takes an Application from the injected
 * provider and hands it to newInstance. create and newInstance let callers build the factory or
 * the view model directly.
 */
package ph.valvato.mcdelivery.view.stm;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StmProductsViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  public StmProductsViewModel_Factory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StmProductsViewModel get() {
    // Each call asks the provider again and builds a new view model, because this factory keeps no
    // cached instance.
    return newInstance((Application) applicationProvider.get());
  }

  public static StmProductsViewModel_Factory create(Provider applicationProvider) {
    return new StmProductsViewModel_Factory(applicationProvider);
  }

  public static StmProductsViewModel newInstance(Application application) {
    return new StmProductsViewModel(application);
  }
}
