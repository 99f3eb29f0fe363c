/*
 * Forwards focus changes from a view to one of two password input handlers on
 * ForgotChangePasswordActivity. The index set at construction chooses the handler, and the view
 * and its new focus state are passed through.
 */
package ph.valvato.mcdelivery.view.login;

import android.view.View;

public final class ForgotChangePasswordFocusListener implements View.OnFocusChangeListener {
    // Selects which focus handler this listener runs.
    public final int caseIndex;
    public final ForgotChangePasswordActivity activity;

    public ForgotChangePasswordFocusListener(ForgotChangePasswordActivity forgotChangePasswordActivity, int i) {
        this.caseIndex = i;
        this.activity = forgotChangePasswordActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // 0 picks the first handler and every other value picks the second; z is true when the
        // view has just gained focus.
        switch (this.caseIndex) {
            case 0:
                ForgotChangePasswordActivity.initPasswordInputEvents$lambda$7$lambda$0(this.activity, view, z);
                return;
            default:
                ForgotChangePasswordActivity.initPasswordInputEvents$lambda$7$lambda$1(this.activity, view, z);
                return;
        }
    }
}
