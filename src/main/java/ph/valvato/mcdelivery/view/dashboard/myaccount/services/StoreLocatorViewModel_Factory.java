/*
 * Dagger factory that builds a StoreLocatorViewModel from an Application supplied by an injected
 * provider. create only wraps the provider, while get asks it for the Application on each call and
 * passes it to newInstance, so every get returns a new view model.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services;

import android.app.Application;

public final class StoreLocatorViewModel_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider applicationProvider;

  public StoreLocatorViewModel_Factory(javax.inject.Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static StoreLocatorViewModel_Factory create(javax.inject.Provider applicationProvider) {
    return new StoreLocatorViewModel_Factory(applicationProvider);
  }

  public static StoreLocatorViewModel newInstance(Application application) {
    return new StoreLocatorViewModel(application);
  }

  @Override
  public StoreLocatorViewModel get() {
    return newInstance((Application) applicationProvider.get());
  }
}
