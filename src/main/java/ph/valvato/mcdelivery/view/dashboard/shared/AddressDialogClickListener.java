/*
 * Pairs a CompleteAddressDetailsActivity with an AlertDialog captured at construction and, on
 * click, passes both plus the view to one of two static handlers; type 0 picks the first and every
 * other value the second.
 */
package ph.valvato.mcdelivery.view.dashboard.shared;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AddressDialogClickListener implements View.OnClickListener {
    public final int type;
    public final CompleteAddressDetailsActivity activity;
    public final AlertDialog dialog;

    /**
     * Arguments arrive as activity, dialog, type, the same order in which the handlers take the
     * activity and dialog.
     */
    public AddressDialogClickListener(CompleteAddressDetailsActivity completeAddressDetailsActivity, AlertDialog alertDialog, int i) {
        this.type = i;
        this.activity = completeAddressDetailsActivity;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CompleteAddressDetailsActivity.A(this.activity, this.dialog, view);
                return;
            default:
                CompleteAddressDetailsActivity.G(this.activity, this.dialog, view);
                return;
        }
    }
}
