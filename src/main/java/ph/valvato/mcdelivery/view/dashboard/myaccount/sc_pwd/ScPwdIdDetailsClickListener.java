/*
 * Dispatches clicks on the ID details screen to the add, select, checkout-add or back handler,
 * passing the activity and the clicked view.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd;

import android.view.View;

public final class ScPwdIdDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final ScPwdIdDetailsActivity activity;

    public ScPwdIdDetailsClickListener(ScPwdIdDetailsActivity scPwdIdDetailsActivity, int i) {
        this.type = i;
        this.activity = scPwdIdDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The back handler sits in the default branch, so any code other than 0 to 2 navigates
        // back rather than failing.
        switch (this.type) {
            case 0:
                ScPwdIdDetailsActivity.onAddIdClicked(this.activity, view);
                break;
            case 1:
                ScPwdIdDetailsActivity.onSelectIdClicked(this.activity, view);
                break;
            case 2:
                ScPwdIdDetailsActivity.onCheckoutAddClicked(this.activity, view);
                break;
            default:
                ScPwdIdDetailsActivity.onBackClicked(this.activity, view);
                break;
        }
    }
}
