/*
 * Routes a click on a dialog's view to one of four static handlers. The integer given at
 * construction picks the handler, and the listener passes along the dialog it holds so the handler
 * can act on it.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AlertDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public final int kind;

    public AlertDialogClickListener(AlertDialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 to 2 pick a named handler. Any other value, including a negative one, goes to
        // the PayMaya web view handler.
        switch (this.kind) {
            case 0:
                CheckOutActivity.onStoreNotAvailableClick(this.dialog, view);
                return;
            case 1:
                CheckOutGuestActivity.dismissModalOnClick(this.dialog, view);
                return;
            case 2:
                CheckOutGuestActivity.onLoginSignupCancelClick(this.dialog, view);
                return;
            default:
                PayMayaWebViewActivity.dismissDialogClick(this.dialog, view);
                return;
        }
    }
}
