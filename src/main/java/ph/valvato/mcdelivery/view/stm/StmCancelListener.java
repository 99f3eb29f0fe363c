/*
 * Forwards dialog cancellation to static handlers on StmEventDetailsActivity or
 * StmRecipientDetailsActivity. The selector fixed at construction picks the handler, and the
 * stored activity is cast to that handler's class.
 */
package ph.valvato.mcdelivery.view.stm;

import android.content.DialogInterface;

import ph.valvato.mcdelivery.base.BaseMainActivity;

public final class StmCancelListener implements DialogInterface.OnCancelListener {
  public final int selector;
  public final BaseMainActivity activity;

  public StmCancelListener(BaseMainActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    switch (selector) {
      case 0:
        StmEventDetailsActivity.reschedule$lambda$22$lambda$19$lambda$16$lambda$15((StmEventDetailsActivity) activity, dialog);
        break;
      case 1:
        StmEventDetailsActivity.reschedule$lambda$48$lambda$45$lambda$42$lambda$41((StmEventDetailsActivity) activity, dialog);
        break;
      // Any selector besides 0 and 1 reaches here, so in that case the activity passed in must be
      // a StmRecipientDetailsActivity or the cast throws ClassCastException.
      default:
        StmRecipientDetailsActivity.reschedule$lambda$1((StmRecipientDetailsActivity) activity, dialog);
        break;
    }
  }
}
