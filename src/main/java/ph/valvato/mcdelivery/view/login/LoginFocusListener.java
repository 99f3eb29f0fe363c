/*
 * Forwards focus changes on LoginActivity inputs to one of two handlers picked by the index given
 * at construction, passing the view and whether it now has focus.
 */
package ph.valvato.mcdelivery.view.login;

import android.view.View;

public final class LoginFocusListener implements View.OnFocusChangeListener {
    // Selects which focus handler this listener runs.
    public final int caseIndex;
    public final LoginActivity activity;

    public LoginFocusListener(LoginActivity loginActivity, int i) {
        this.caseIndex = i;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Only 0 selects the first handler; all other values select the second.
        switch (this.caseIndex) {
            case 0:
                LoginActivity.setupInputEvents$lambda$9(this.activity, view, z);
                return;
            default:
                LoginActivity.setupInputEvents$lambda$11(this.activity, view, z);
                return;
        }
    }
}
