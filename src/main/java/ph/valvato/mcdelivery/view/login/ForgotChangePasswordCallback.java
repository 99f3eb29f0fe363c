/*
 * Puts six ForgotChangePasswordActivity callbacks behind one Function1 type. The index fixed at
 * construction picks which static method receives the activity and the argument, and that method's
 * return value is handed back unchanged.
 */
package ph.valvato.mcdelivery.view.login;

import ph.valvato.mcdelivery.models.response.DefaultResponse;

public final class ForgotChangePasswordCallback implements kotlin.jvm.functions.Function1 {
    // Selects which activity callback this instance forwards to.
    public final int caseIndex;
    public final ForgotChangePasswordActivity activity;

    public ForgotChangePasswordCallback(ForgotChangePasswordActivity forgotChangePasswordActivity, int i) {
        this.caseIndex = i;
        this.activity = forgotChangePasswordActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes 0 through 4 cast the argument to Integer, so a non-Integer argument there throws
        // ClassCastException. Any other index expects a DefaultResponse. A null argument passes
        // either cast.
        switch (this.caseIndex) {
            case 0:
                return ForgotChangePasswordActivity.setup$lambda$2(this.activity, (Integer) obj);
            case 1:
                return ForgotChangePasswordActivity.setup$lambda$3(this.activity, (Integer) obj);
            case 2:
                return ForgotChangePasswordActivity.setup$lambda$4(this.activity, (Integer) obj);
            case 3:
                return ForgotChangePasswordActivity.setup$lambda$5(this.activity, (Integer) obj);
            case 4:
                return ForgotChangePasswordActivity.setup$lambda$6(this.activity, (Integer) obj);
            default:
                return ForgotChangePasswordActivity.setObservers$lambda$1(this.activity, (DefaultResponse) obj);
        }
    }
}
