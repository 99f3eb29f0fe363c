package ph.valvato.mcdelivery.view.splash;

import ph.valvato.mcdelivery.view.stm.StmCheckOutActivity;

import z5.a_2;

/**
 * Holds no activity. Selectors 0 to 2 call static methods, with case 2 in StmCheckOutActivity. Any
 * other value returns a fixed message string.
 */
public final class SplashStaticSupplier implements a_2 {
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
      default:
        return "cancelling in-flight call";
    }
  }
}
