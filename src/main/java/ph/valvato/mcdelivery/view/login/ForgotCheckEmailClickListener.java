/*
 * Dispatches a click to the back or finish handler on ForgotCheckEmailActivity's companion,
 * passing the stored activity and the clicked view.
 */
package ph.valvato.mcdelivery.view.login;

import android.view.View;

public final class ForgotCheckEmailClickListener implements View.OnClickListener {
    // Selects which click handler this listener runs.
    public final int caseIndex;
    public final ForgotCheckEmailActivity activity;

    public ForgotCheckEmailClickListener(ForgotCheckEmailActivity forgotCheckEmailActivity, int i) {
        this.caseIndex = i;
        this.activity = forgotCheckEmailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // An index of 0 runs the back handler; any other value, not only 1, runs the finish
        // handler.
        switch (this.caseIndex) {
            case 0:
                ForgotCheckEmailActivity.Companion.onBackClick(this.activity, view);
                return;
            default:
                ForgotCheckEmailActivity.Companion.onFinishClick(this.activity, view);
                return;
        }
    }
}
