/*
 * Handles button clicks inside an alert dialog shown by the name screen. It hands both the
 * activity and that dialog to the handler, so the handler can close the dialog itself.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.profile;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class NameDialogClickListener implements View.OnClickListener {
    public final int type;
    public final NameActivity activity;
    public final AlertDialog dialog;

    public NameDialogClickListener(NameActivity nameActivity, AlertDialog alertDialog, int i) {
        this.type = i;
        this.activity = nameActivity;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 runs the dismiss handler; any other value runs the acknowledge handler.
        switch (this.type) {
            case 0:
                NameActivity.onErrorDialogDismissed(this.activity, this.dialog, view);
                break;
            default:
                NameActivity.onErrorDialogAcknowledged(this.activity, this.dialog, view);
                break;
        }
    }
}
