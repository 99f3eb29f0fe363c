/*
 * Wires dialog buttons to LoginActivity handlers. Each instance holds the activity and an
 * AlertDialog, and the index fixed at construction chooses among the store modal close, empty
 * password and forgot password dialog handlers.
 */
package ph.valvato.mcdelivery.view.login;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class LoginDialogButtonListener implements View.OnClickListener {
    // Selects which dialog button handler this listener runs.
    public final int caseIndex;
    public final LoginActivity activity;
    public final AlertDialog dialog;

    public LoginDialogButtonListener(LoginActivity loginActivity, AlertDialog alertDialog, int i) {
        this.caseIndex = i;
        this.activity = loginActivity;
        // Passed as the second argument, after the activity, to whichever handler runs.
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 2, or any value other than 0 and 1, runs the forgot password handler.
        switch (this.caseIndex) {
            case 0:
                LoginActivity.showStoreModalCloseDialog$lambda$3(this.activity, this.dialog, view);
                return;
            case 1:
                LoginActivity.showEmptyPasswordDialog$lambda$6(this.activity, this.dialog, view);
                return;
            default:
                LoginActivity.showForgotPasswordDialog$lambda$4(this.activity, this.dialog, view);
                return;
        }
    }
}
