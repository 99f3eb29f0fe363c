package ph.valvato.mcdelivery.view.stm;

import android.app.Application;

import m5.a_2;

public final class StmProductsViewModel_Factory implements a_2 {
  private final a_2 applicationProvider;

  public StmProductsViewModel_Factory(a_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calls the provider on every get(), so each call builds a new view model. A result that is not
   * an Application throws ClassCastException.
   */
  @Override
  public StmProductsViewModel get() {
    return newInstance((Application) applicationProvider.get());
  }

  public static StmProductsViewModel_Factory create(a_2 applicationProvider) {
    return new StmProductsViewModel_Factory(applicationProvider);
  }

  public static StmProductsViewModel newInstance(Application application) {
    return new StmProductsViewModel(application);
  }
}
