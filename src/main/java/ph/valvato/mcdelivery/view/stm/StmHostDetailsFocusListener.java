/*
 * Relays focus changes on the host details screen to one of two StmHostDetailsActivity handlers,
 * passing the view and whether it gained focus. Selector 0 picks the first handler and any other
 * value picks the second.
 */
package ph.valvato.mcdelivery.view.stm;

import android.view.View;

public final class StmHostDetailsFocusListener implements View.OnFocusChangeListener {
  public final int selector;
  public final StmHostDetailsActivity activity;

  public StmHostDetailsFocusListener(StmHostDetailsActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final void onFocusChange(View view, boolean focused) {
    switch (selector) {
      case 0:
        StmHostDetailsActivity.start$lambda$56$lambda$10$lambda$8(activity, view, focused);
        break;
      default:
        StmHostDetailsActivity.start$lambda$56$lambda$10$lambda$9(activity, view, focused);
        break;
    }
  }
}
