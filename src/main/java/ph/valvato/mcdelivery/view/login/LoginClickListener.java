/*
 * Sends a click to one of three input event handlers on LoginActivity, chosen by the index set at
 * construction, with the activity and the clicked view as arguments.
 */
package ph.valvato.mcdelivery.view.login;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    // Selects which click handler this listener runs.
    public final int caseIndex;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.caseIndex = i;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 and 1 each name a handler; 2 and every other value, negative ones included, reach the
        // third.
        switch (this.caseIndex) {
            case 0:
                LoginActivity.setupInputEvents$lambda$12(this.activity, view);
                return;
            case 1:
                LoginActivity.setupInputEvents$lambda$13(this.activity, view);
                return;
            default:
                LoginActivity.setupInputEvents$lambda$14(this.activity, view);
                return;
        }
    }
}
