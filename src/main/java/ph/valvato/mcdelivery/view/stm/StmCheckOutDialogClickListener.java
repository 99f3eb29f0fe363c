/*
 * Click listener that holds the checkout activity and an AlertDialog. It passes both, with the
 * clicked view, to one of two static StmCheckOutActivity handlers: reschedule$lambda$12 for
 * selector 0 and reschedule$lambda$4 for anything else.
 */
package ph.valvato.mcdelivery.view.stm;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class StmCheckOutDialogClickListener implements View.OnClickListener {
  public final int selector;
  public final StmCheckOutActivity activity;
  /**
   * Captured once in the constructor, so each listener stays bound to the dialog it was created
   * with.
   */
  public final AlertDialog dialog;

  public StmCheckOutDialogClickListener(StmCheckOutActivity activity, AlertDialog dialog, int selector) {
    this.selector = selector;
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (selector) {
      case 0:
        StmCheckOutActivity.reschedule$lambda$12(activity, dialog, view);
        break;
      default:
        StmCheckOutActivity.reschedule$lambda$4(activity, dialog, view);
        break;
    }
  }
}
