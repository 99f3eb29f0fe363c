/*
 * Sends clicks on the STM start screen to seven static StmStartActivity handlers through one
 * listener class. The selector fixed at construction picks the handler that gets the activity and
 * the clicked view.
 */
package ph.valvato.mcdelivery.view.stm;

import android.view.View;

public final class StmStartClickListener implements View.OnClickListener {
  public final int selector;
  public final StmStartActivity activity;

  public StmStartClickListener(StmStartActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (selector) {
      case 0:
        StmStartActivity.reschedule$lambda$10(activity, view);
        break;
      case 1:
        StmStartActivity.reschedule$lambda$14(activity, view);
        break;
      case 2:
        StmStartActivity.reschedule$lambda$16$lambda$15(activity, view);
        break;
      case 3:
        StmStartActivity.reschedule$lambda$19$lambda$18(activity, view);
        break;
      case 4:
        StmStartActivity.reschedule$lambda$20(activity, view);
        break;
      case 5:
        StmStartActivity.reschedule$lambda$8(activity, view);
        break;
      // Selector 6 and any value outside 0 to 5 end up here, so an unexpected selector still runs
      // reschedule$lambda$9.
      default:
        StmStartActivity.reschedule$lambda$9(activity, view);
        break;
    }
  }
}
