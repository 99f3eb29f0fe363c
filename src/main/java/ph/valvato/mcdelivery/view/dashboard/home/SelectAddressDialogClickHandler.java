/*
 * Binds an AlertDialog and its SelectAddressActivity to a click listener for a button in that
 * dialog. The static handler receives the dialog first, then the activity and the clicked view.
 */
package ph.valvato.mcdelivery.view.dashboard.home;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** Handles a click in a SelectAddressActivity dialog with the handler chosen by {@code type}. */
public final class SelectAddressDialogClickHandler implements View.OnClickListener {

    public final int type;
    public final SelectAddressActivity activity;
    public final AlertDialog dialog;

    public SelectAddressDialogClickHandler(SelectAddressActivity selectAddressActivity, AlertDialog alertDialog, int i) {
        this.type = i;
        this.activity = selectAddressActivity;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 to 2 select try-again, address-limit management and removed-addresses
        // confirmation. A value of 3, or any other value, selects delete cancellation.
        switch (this.type) {
            case 0:
                SelectAddressActivity.onTryAgainClicked(this.dialog, this.activity, view);
                break;
            case 1:
                SelectAddressActivity.onAddressLimitManageClicked(this.dialog, this.activity, view);
                break;
            case 2:
                SelectAddressActivity.onRemovedAddressesConfirmed(this.dialog, this.activity, view);
                break;
            default:
                SelectAddressActivity.onDeleteCancelClicked(this.dialog, this.activity, view);
                break;
        }
    }

    /**
     * Builds the same listener as the three-argument constructor with type 3, without the caller
     * passing a number; the argument order differs as well.
     */
    public SelectAddressDialogClickHandler(AlertDialog alertDialog, SelectAddressActivity selectAddressActivity) {
        this.type = 3;
        this.dialog = alertDialog;
        this.activity = selectAddressActivity;
    }
}
