/*
 * Sends clicks on the event details screen to one of six static StmEventDetailsActivity handlers.
 * The selector chosen at construction decides which handler runs, and the stored activity and the
 * clicked view are passed through.
 */
package ph.valvato.mcdelivery.view.stm;

import android.view.View;

public final class StmEventDetailsClickListener implements View.OnClickListener {
  public final int selector;
  public final StmEventDetailsActivity activity;

  public StmEventDetailsClickListener(StmEventDetailsActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (selector) {
      case 0:
        StmEventDetailsActivity.reschedule$lambda$47(activity, view);
        break;
      case 1:
        StmEventDetailsActivity.reschedule$lambda$53(activity, view);
        break;
      case 2:
        StmEventDetailsActivity.reschedule$lambda$50(activity, view);
        break;
      case 3:
        StmEventDetailsActivity.reschedule$lambda$51(activity, view);
        break;
      case 4:
        StmEventDetailsActivity.reschedule$lambda$52(activity, view);
        break;
      // Selector 5 and any value outside 0 to 4 reach
      // onDestroy$lambda$7$lambda$5$lambda$3$lambda$2, so an unexpected selector still runs this
      // handler rather than doing nothing.
      default:
        StmEventDetailsActivity.onDestroy$lambda$7$lambda$5$lambda$3$lambda$2(activity, view);
        break;
    }
  }
}
