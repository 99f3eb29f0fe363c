/*
 * Handles clicks on a dialog of the ID update screen. It gives the handler the dialog and then the
 * activity, so the handler can close the dialog itself.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ScPwdIdUpdateDialogClickListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;
    public final ScPwdIdUpdateActivity activity;

    public ScPwdIdUpdateDialogClickListener(AlertDialog alertDialog, ScPwdIdUpdateActivity scPwdIdUpdateActivity, int i) {
        this.type = i;
        this.dialog = alertDialog;
        this.activity = scPwdIdUpdateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls confirmDeleteScPwdId; any other value calls dismissDialogAndFinish, so only an
        // exact 0 leads to deletion.
        switch (this.type) {
            case 0:
                ScPwdIdUpdateActivity.confirmDeleteScPwdId(this.dialog, this.activity, view);
                break;
            default:
                ScPwdIdUpdateActivity.dismissDialogAndFinish(this.dialog, this.activity, view);
                break;
        }
    }
}
