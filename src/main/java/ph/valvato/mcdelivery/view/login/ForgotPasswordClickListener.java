/*
 * Runs one of two setup click handlers on ForgotPasswordActivity, chosen by the index given at
 * construction, passing the activity and the clicked view.
 */
package ph.valvato.mcdelivery.view.login;

import android.view.View;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    // Selects which click handler this listener runs.
    public final int caseIndex;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity, int i) {
        this.caseIndex = i;
        this.activity = forgotPasswordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 reaches the first handler; every other index, negative ones included, runs the
        // second.
        switch (this.caseIndex) {
            case 0:
                ForgotPasswordActivity.setup$lambda$0(this.activity, view);
                return;
            default:
                ForgotPasswordActivity.setup$lambda$2(this.activity, view);
                return;
        }
    }
}
