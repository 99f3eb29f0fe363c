/*
 * Adapts SplashActivity callbacks to Kotlin's one-argument Function1 interface. The selector fixed
 * at construction chooses which static SplashActivity handler gets the stored activity and the
 * cast argument.
 */
package ph.valvato.mcdelivery.view.splash;

import ph.valvato.mcdelivery.models.response.EmailVerificationResponse;

import kotlin.jvm.functions.Function1;

public final class SplashActivityFunction implements Function1 {
  /**
   * Any value other than 0 takes the default branch, so selectors 1 and 5 behave the same. Case 0
   * needs a String and the default needs an EmailVerificationResponse; any other argument type
   * throws ClassCastException.
   */
  public final int selector;
  public final SplashActivity activity;

  public SplashActivityFunction(SplashActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object value) {
    switch (selector) {
      case 0:
        return SplashActivity.reschedule$lambda$33(activity, (String) value);
      default:
        return SplashActivity.reschedule$lambda$35(activity, (EmailVerificationResponse) value);
    }
  }
}
