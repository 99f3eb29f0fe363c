/*
 * Supplies the GiftCertificateViewModel key string through an injectable factory. create returns
 * one shared instance kept in InstanceHolder, which the JVM initialises on the first getInstance
 * call. Both get and provide return the KeyModule string after a non-null check.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates;

import dagger.internal.Preconditions;

public final class GiftCertificateViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public String get() {
    return provide();
  }

  public static GiftCertificateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = GiftCertificateViewModel_HiltModules.KeyModule.provide();
    // checkNotNull throws NullPointerException if KeyModule returns null; the string literal it
    // returns is never null, so the check passes.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final GiftCertificateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftCertificateViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GiftCertificateViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
