/*
 * Wraps one of two zero-argument SplashActivity handlers as a Kotlin Function0. Selector 0 calls
 * reschedule$lambda$38, every other value calls restart$lambda$39, and each call passes the stored
 * activity.
 */
package ph.valvato.mcdelivery.view.splash;

import kotlin.jvm.functions.Function0;

public final class SplashActivitySupplier implements Function0 {
  public final int selector;
  public final SplashActivity activity;

  public SplashActivitySupplier(SplashActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return SplashActivity.reschedule$lambda$38(activity);
      default:
        return SplashActivity.restart$lambda$39(activity);
    }
  }
}
