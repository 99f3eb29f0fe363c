/*
 * Groups two holders: an abstract binds declaration that maps GiftCertificateViewModel to
 * ViewModel, and a key module that returns the view model's fully qualified class name as a String
 * key.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates;

import androidx.lifecycle.ViewModel;

public final class GiftCertificateViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated elsewhere.
   */
  private GiftCertificateViewModel_HiltModules() {}

  public abstract static class BindsModule {
    public abstract ViewModel binds(GiftCertificateViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificateViewModel";
    }
  }
}
