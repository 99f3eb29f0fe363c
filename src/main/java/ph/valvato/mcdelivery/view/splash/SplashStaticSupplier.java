/*
 * Supplies values from static handlers that need no activity instance. A fixed selector chooses
 * between two SplashActivity handlers, one StmCheckOutActivity handler and a constant message.
 */
package ph.valvato.mcdelivery.view.splash;

import ph.valvato.mcdelivery.view.stm.StmCheckOutActivity;

import kotlin.jvm.functions.Function0;

public final class SplashStaticSupplier implements Function0 {
  public final int selector;

  public SplashStaticSupplier(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return SplashActivity.reschedule$lambda$42();
      case 1:
        return SplashActivity.reschedule$lambda$44();
      case 2:
        return StmCheckOutActivity.reschedule$lambda$0();
      // Any selector of 3 or more, or below 0, returns this fixed string without calling a
      // handler.
      default:
        return "cancelling in-flight call";
    }
  }
}
