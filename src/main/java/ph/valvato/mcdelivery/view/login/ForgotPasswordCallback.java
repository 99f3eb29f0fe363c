/*
 * Feeds observed values into ForgotPasswordActivity and returns the handler's result as the
 * Function1 result. Index 0 forwards an EmailResetPasswordResponse and any other index forwards a
 * UserIdRefreshTokenResponse.
 */
package ph.valvato.mcdelivery.view.login;

import ph.valvato.mcdelivery.models.response.EmailResetPasswordResponse;
import ph.valvato.mcdelivery.models.response.UserIdRefreshTokenResponse;

public final class ForgotPasswordCallback implements kotlin.jvm.functions.Function1 {
    // Selects which observer callback this instance forwards to.
    public final int caseIndex;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordCallback(ForgotPasswordActivity forgotPasswordActivity, int i) {
        this.caseIndex = i;
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast follows the index, not the argument. Each index must be paired with its
        // matching response type, or a ClassCastException is thrown.
        switch (this.caseIndex) {
            case 0:
                return ForgotPasswordActivity.setupObservers$lambda$1(this.activity, (EmailResetPasswordResponse) obj);
            default:
                return ForgotPasswordActivity.setupObservers$lambda$2(this.activity, (UserIdRefreshTokenResponse) obj);
        }
    }
}
