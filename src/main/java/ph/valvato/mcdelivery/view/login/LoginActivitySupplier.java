/*
 * Supplies a zero-argument callback over a BaseMainActivity and returns the handler's return value
 * as its result. Indexes 0 and 1 run LoginActivity handlers, and any other index runs a
 * ForgotChangePasswordActivity handler.
 */
package ph.valvato.mcdelivery.view.login;

import ph.valvato.mcdelivery.base.BaseMainActivity;

public final class LoginActivitySupplier implements kotlin.jvm.functions.Function0 {
    // Selects which handler runs; also decides the concrete activity type.
    public final int caseIndex;
    /**
     * Held as the common base type, and each branch below casts it to the subclass it needs. If
     * the index and the activity don't match, invoke throws ClassCastException.
     */
    public final BaseMainActivity activity;

    public LoginActivitySupplier(BaseMainActivity baseMainActivity, int i) {
        this.caseIndex = i;
        this.activity = baseMainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return LoginActivity.mergeCart$lambda$23((LoginActivity) this.activity);
            case 1:
                return LoginActivity.showUseEmailAddressDialog$lambda$18((LoginActivity) this.activity);
            default:
                return ForgotChangePasswordActivity.onPasswordChangeResponse$lambda$15$lambda$8((ForgotChangePasswordActivity) this.activity);
        }
    }
}
