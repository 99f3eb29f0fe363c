/*
 * Sends clicks on the checkout screen to one of three static StmCheckOutActivity handlers, picked
 * by the selector given at construction. Selectors 0 and 1 each have their own handler, and every
 * other value falls to reschedule$lambda$29.
 */
package ph.valvato.mcdelivery.view.stm;

import android.view.View;

public final class StmCheckOutClickListener implements View.OnClickListener {
  public final int selector;
  public final StmCheckOutActivity activity;

  public StmCheckOutClickListener(StmCheckOutActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (selector) {
      case 0:
        StmCheckOutActivity.reschedule$lambda$19(activity, view);
        break;
      case 1:
        StmCheckOutActivity.restart$lambda$17(activity, view);
        break;
      default:
        StmCheckOutActivity.reschedule$lambda$29(activity, view);
        break;
    }
  }
}
