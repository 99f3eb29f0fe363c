/*
 * Adapts static change-password handlers to Kotlin one-argument functions, so one class can serve
 * as several callbacks. The type code picks which handler runs and the argument is cast to that
 * handler's input type.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.profile;

import ph.valvato.mcdelivery.models.response.DefaultResponse;

import kotlin.jvm.functions.Function1;

public final class ChangePasswordLambda implements Function1 {
    public final int type;
    public final ChangePasswordActivity activity;

    public ChangePasswordLambda(ChangePasswordActivity changePasswordActivity, int i) {
        this.type = i;
        this.activity = changePasswordActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Codes 0, 1, 2, 5 and any unlisted code expect an Integer; 3 expects a String profile and
        // 4 a DefaultResponse. The handler's return value becomes the function result, and an
        // argument of the wrong type throws ClassCastException.
        switch (this.type) {
            case 0:
                return ChangePasswordActivity.onCharCountChanged(this.activity, (Integer) obj);
            case 1:
                return ChangePasswordActivity.onLowerCaseChanged(this.activity, (Integer) obj);
            case 2:
                return ChangePasswordActivity.onUpperCaseChanged(this.activity, (Integer) obj);
            case 3:
                return ChangePasswordActivity.onUserProfileLoaded(this.activity, (String) obj);
            case 4:
                return ChangePasswordActivity.onUserPasswordResponse(this.activity, (DefaultResponse) obj);
            case 5:
                return ChangePasswordActivity.onDigitChanged(this.activity, (Integer) obj);
            default:
                return ChangePasswordActivity.onSpecialCharChanged(this.activity, (Integer) obj);
        }
    }
}
