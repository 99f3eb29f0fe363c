/*
 * Forwards a dialog's dismissal on the event details screen to one of two static
 * StmEventDetailsActivity handlers. Selector 0 picks start$lambda$32$lambda$29 and every other
 * value picks the second handler, both receiving the stored activity and the dialog.
 */
package ph.valvato.mcdelivery.view.stm;

import android.content.DialogInterface;

public final class StmEventDetailsDismissListener implements DialogInterface.OnDismissListener {
  public final int selector;
  public final StmEventDetailsActivity activity;

  public StmEventDetailsDismissListener(StmEventDetailsActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    switch (selector) {
      case 0:
        StmEventDetailsActivity.start$lambda$32$lambda$29(activity, dialog);
        break;
      default:
        StmEventDetailsActivity.start$lambda$48$lambda$45$lambda$42$lambda$39(activity, dialog);
        break;
    }
  }
}
