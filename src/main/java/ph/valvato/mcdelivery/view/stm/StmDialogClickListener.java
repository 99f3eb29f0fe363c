/*
 * Click listener that holds only an AlertDialog, with no activity. It passes the dialog and the
 * clicked view to one of six static handlers on three STM screens, chosen by the integer given at
 * construction.
 */
package ph.valvato.mcdelivery.view.stm;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class StmDialogClickListener implements View.OnClickListener {
  public final int selector;
  /**
   * Stored as given and handed unchanged to whichever handler the selector picks.
   */
  public final AlertDialog dialog;

  public StmDialogClickListener(AlertDialog dialog, int selector) {
    this.selector = selector;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (selector) {
      case 0:
        StmFoodPackageActivity.reschedule$lambda$11(dialog, view);
        break;
      case 1:
        StmRecipientAddressStoreDetailsActivity.start$lambda$28(dialog, view);
        break;
      case 2:
        StmRecipientAddressStoreDetailsActivity.start$lambda$24$lambda$21$lambda$20(dialog, view);
        break;
      case 3:
        StmRecipientAddressStoreDetailsActivity.start$lambda$43(dialog, view);
        break;
      case 4:
        StmRecipientAddressStoreDetailsActivity.start$lambda$44(dialog, view);
        break;
      // Selector 5, and any value above it or below 0, goes to this StmRecipientDetailsActivity
      // handler.
      default:
        StmRecipientDetailsActivity.handleFab$lambda$132$lambda$130$lambda$128$lambda$127(dialog, view);
        break;
    }
  }
}
