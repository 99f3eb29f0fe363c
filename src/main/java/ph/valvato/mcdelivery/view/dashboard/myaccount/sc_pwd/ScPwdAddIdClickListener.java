/*
 * Routes clicks on the add-ID screen to its back or save handler, picked by the type code.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd;

import android.view.View;

public final class ScPwdAddIdClickListener implements View.OnClickListener {
    public final int type;
    public final ScPwdAddIdActivity activity;

    public ScPwdAddIdClickListener(ScPwdAddIdActivity scPwdAddIdActivity, int i) {
        this.type = i;
        this.activity = scPwdAddIdActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 goes back; any other value saves, so the save button's listener may be built with
        // any non-zero code.
        switch (this.type) {
            case 0:
                ScPwdAddIdActivity.onBackClicked(this.activity, view);
                break;
            default:
                ScPwdAddIdActivity.onSaveClicked(this.activity, view);
                break;
        }
    }
}
