/*
 * Sends clicks from the change-password screen to its back or change-password handler, passing the
 * activity and the clicked view. The type code set at construction picks the handler.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.profile;

import android.view.View;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final int type;
    public final ChangePasswordActivity activity;

    public ChangePasswordClickListener(ChangePasswordActivity changePasswordActivity, int i) {
        this.type = i;
        this.activity = changePasswordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 means back; every other value, not just 1, runs the change-password action.
        switch (this.type) {
            case 0:
                ChangePasswordActivity.onBackClicked(this.activity, view);
                break;
            default:
                ChangePasswordActivity.onChangePasswordClicked(this.activity, view);
                break;
        }
    }
}
