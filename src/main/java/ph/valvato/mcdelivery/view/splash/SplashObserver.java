/*
 * Feeds observer updates into SplashActivity handlers. The selector set in the constructor chooses
 * one of three targets, and the changed value is cast to the type that target expects: an
 * ArrayList for 0 and an Integer otherwise.
 */
package ph.valvato.mcdelivery.view.splash;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class SplashObserver implements Observer {
  public final int selector;

  public SplashObserver(SplashActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    switch (selector) {
      case 0:
        SplashActivity.reschedule$lambda$20(activity, (ArrayList) value);
        break;
      case 1:
        SplashActivity.reschedule$lambda$26(activity, (Integer) value);
        break;
      // Selectors other than 0 and 1 land here, so both 2 and 9 send an Integer to
      // reschedule$lambda$28.
      default:
        SplashActivity.reschedule$lambda$28(activity, (Integer) value);
        break;
    }
  }

  public final SplashActivity activity;
}
