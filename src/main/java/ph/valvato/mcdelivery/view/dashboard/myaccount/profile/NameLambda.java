/*
 * Wraps the name screen's static handlers as Kotlin one-argument functions, giving each observed
 * value or text change its own callback from one shared class. The type code picks the handler and
 * the cast applied to the argument.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.profile;

import ph.valvato.mcdelivery.models.response.DefaultResponse;
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetails;

import kotlin.jvm.functions.Function1;

public final class NameLambda implements Function1 {
    public final int type;
    public final NameActivity activity;

    public NameLambda(NameActivity nameActivity, int i) {
        this.type = i;
        this.activity = nameActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 takes the profile as a String and 3 as a UserProfileDataResponse. 1 and any unlisted
        // code take field text, 2 takes senior/PWD details, 4 an update DefaultResponse and 5 a
        // Boolean login-expired flag. The handler's result is returned unchanged.
        switch (this.type) {
            case 0:
                return NameActivity.onUserProfileJsonLoaded(this.activity, (String) obj);
            case 1:
                return NameActivity.onLastNameTextChanged(this.activity, (String) obj);
            case 2:
                return NameActivity.handleSeniorPwdDetails(this.activity, (SeniorPwdDiscountRegisteredDetails) obj);
            case 3:
                return NameActivity.handleUserProfileResponse(this.activity, (UserProfileDataResponse) obj);
            case 4:
                return NameActivity.handleUpdateProfileResponse(this.activity, (DefaultResponse) obj);
            case 5:
                return NameActivity.onAccountLoginExpired(this.activity, (Boolean) obj);
            default:
                return NameActivity.onFirstNameTextChanged(this.activity, (String) obj);
        }
    }
}
