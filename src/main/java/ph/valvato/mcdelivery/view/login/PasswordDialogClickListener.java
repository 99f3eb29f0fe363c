/*
 * Handles clicks for two dialogs in the login screens. The target is held as an Object whose real
 * type depends on the index: a ForgotChangePasswordActivity for 0, an AlertDialog otherwise.
 */
package ph.valvato.mcdelivery.view.login;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class PasswordDialogClickListener implements View.OnClickListener {
    // Selects which click handler runs; also decides the type of target.
    public final int caseIndex;
    /**
     * Cast only inside onClick, so a target that doesn't match the index throws ClassCastException
     * there, not at construction.
     */
    public final Object target;

    public PasswordDialogClickListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ForgotChangePasswordActivity.setupInvalidPasswordDialog$lambda$6((ForgotChangePasswordActivity) this.target, view);
                return;
            default:
                LoginActivity.onEmailFocusChange$lambda$2((AlertDialog) this.target, view);
                return;
        }
    }
}
