/*
 * Routes clicks on the recipient address and store details screen to one of two nested start
 * handlers on StmRecipientAddressStoreDetailsActivity. Selector 0 uses start$lambda$24$lambda$21
 * and every other value uses start$lambda$24$lambda$20.
 */
package ph.valvato.mcdelivery.view.stm;

import android.view.View;

public final class StmRecipientAddressClickListener implements View.OnClickListener {
  public final int selector;
  public final StmRecipientAddressStoreDetailsActivity activity;

  public StmRecipientAddressClickListener(StmRecipientAddressStoreDetailsActivity activity,
      int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (selector) {
      case 0:
        StmRecipientAddressStoreDetailsActivity.start$lambda$24$lambda$21(activity, view);
        break;
      default:
        StmRecipientAddressStoreDetailsActivity.start$lambda$24$lambda$20(activity, view);
        break;
    }
  }
}
