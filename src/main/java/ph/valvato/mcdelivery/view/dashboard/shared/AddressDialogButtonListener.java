/*
 * Routes clicks for an AlertDialog to one of four static CompleteAddressDetailsActivity handlers,
 * which receive only the captured dialog and the view, not the activity; the int type picks the
 * handler.
 */
package ph.valvato.mcdelivery.view.dashboard.shared;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AddressDialogButtonListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;

    public AddressDialogButtonListener(AlertDialog alertDialog, int i) {
        this.type = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CompleteAddressDetailsActivity.u(this.dialog, view);
                return;
            case 1:
                CompleteAddressDetailsActivity.J(this.dialog, view);
                return;
            case 2:
                CompleteAddressDetailsActivity.D(this.dialog, view);
                return;
            // Type 3 and any value outside 0 to 2 select this handler.
            default:
                CompleteAddressDetailsActivity.Q(this.dialog, view);
                return;
        }
    }
}
