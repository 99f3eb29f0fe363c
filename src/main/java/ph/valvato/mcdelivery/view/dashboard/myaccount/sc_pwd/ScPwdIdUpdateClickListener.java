/*
 * Sends clicks on the ID update screen to its remove, back or update handler.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd;

import android.view.View;

public final class ScPwdIdUpdateClickListener implements View.OnClickListener {
    public final int type;
    public final ScPwdIdUpdateActivity activity;

    public ScPwdIdUpdateClickListener(ScPwdIdUpdateActivity scPwdIdUpdateActivity, int i) {
        this.type = i;
        this.activity = scPwdIdUpdateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 removes and 1 goes back; any other value updates, so the remove button's listener must
        // be built with exactly 0.
        switch (this.type) {
            case 0:
                ScPwdIdUpdateActivity.onRemoveClicked(this.activity, view);
                break;
            case 1:
                ScPwdIdUpdateActivity.onBackClicked(this.activity, view);
                break;
            default:
                ScPwdIdUpdateActivity.onUpdateClicked(this.activity, view);
                break;
        }
    }
}
