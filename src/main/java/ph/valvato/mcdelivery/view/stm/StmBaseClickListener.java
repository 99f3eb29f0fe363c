/*
 * Shares one click listener class between two screens. Selector 0 sends clicks to
 * StmTermsAndCondition and any other value sends them to StmTrackOrderActivity, each handler
 * getting the cast activity and the clicked view.
 */
package ph.valvato.mcdelivery.view.stm;

import android.view.View;

import ph.valvato.mcdelivery.base.BaseMainActivity;

public final class StmBaseClickListener implements View.OnClickListener {
  public final int selector;
  /**
   * Must be the screen the selector picks, because onClick downcasts it to that class.
   */
  public final BaseMainActivity activity;

  public StmBaseClickListener(BaseMainActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (selector) {
      case 0:
        StmTermsAndCondition.reschedule$lambda$2((StmTermsAndCondition) activity, view);
        break;
      default:
        StmTrackOrderActivity.reschedule$lambda$5((StmTrackOrderActivity) activity, view);
        break;
    }
  }
}
