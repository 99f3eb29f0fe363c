/*
 * Sends clicks on the host details screen to four static StmHostDetailsActivity handlers.
 * Selectors 0, 1 and 2 each name one handler, and every other value falls to
 * onCreate$lambda$38$lambda$7 with the same activity and view.
 */
package ph.valvato.mcdelivery.view.stm;

import android.view.View;

public final class StmHostDetailsClickListener implements View.OnClickListener {
  public final int selector;
  public final StmHostDetailsActivity activity;

  public StmHostDetailsClickListener(StmHostDetailsActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (selector) {
      case 0:
        StmHostDetailsActivity.onCreate$lambda$38$lambda$10(activity, view);
        break;
      case 1:
        StmHostDetailsActivity.start$lambda$56(activity, view);
        break;
      case 2:
        StmHostDetailsActivity.start$lambda$36(activity, view);
        break;
      default:
        StmHostDetailsActivity.onCreate$lambda$38$lambda$7(activity, view);
        break;
    }
  }
}
