/*
 * Builds GiftCertificateViewModel instances for dependency injection: get() reads the Application
 * from the stored provider on each call and passes it to newInstance, so each call returns a new
 * view model.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates;

import android.app.Application;

public final class GiftCertificateViewModel_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider applicationProvider;

  public GiftCertificateViewModel_Factory(javax.inject.Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GiftCertificateViewModel get() {
    // A provider value that is not an Application throws ClassCastException here.
    return newInstance((Application) applicationProvider.get());
  }

  public static GiftCertificateViewModel_Factory create(
      javax.inject.Provider applicationProvider) {
    return new GiftCertificateViewModel_Factory(applicationProvider);
  }

  public static GiftCertificateViewModel newInstance(Application application) {
    return new GiftCertificateViewModel(application);
  }
}
