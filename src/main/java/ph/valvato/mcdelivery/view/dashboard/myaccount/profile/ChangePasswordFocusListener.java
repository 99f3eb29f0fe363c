/*
 * Forwards focus changes from the three password fields of the change-password screen to the
 * matching static handler. It passes the view and whether it gained focus.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.profile;

import android.view.View;

public final class ChangePasswordFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final ChangePasswordActivity activity;

    public ChangePasswordFocusListener(ChangePasswordActivity changePasswordActivity, int i) {
        this.type = i;
        this.activity = changePasswordActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // 0 is the current-password field and 1 the new password. Any other value falls to the
        // confirm-password handler, so a wrong code quietly targets that field.
        switch (this.type) {
            case 0:
                ChangePasswordActivity.onCurrentPasswordFocusChanged(this.activity, view, z);
                break;
            case 1:
                ChangePasswordActivity.onPasswordFocusChanged(this.activity, view, z);
                break;
            default:
                ChangePasswordActivity.onConfirmPasswordFocusChanged(this.activity, view, z);
                break;
        }
    }
}
