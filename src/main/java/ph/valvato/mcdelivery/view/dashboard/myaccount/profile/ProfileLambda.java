/*
 * Exposes the profile screen's static handlers as Kotlin one-argument functions. The type code
 * picks which handler receives the cast argument, and that handler's result is returned.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.profile;

import ph.valvato.mcdelivery.models.response.DefaultResponse;
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse;

import kotlin.jvm.functions.Function1;

public final class ProfileLambda implements Function1 {
    public final int type;
    public final ProfileActivity activity;

    public ProfileLambda(ProfileActivity profileActivity, int i) {
        this.type = i;
        this.activity = profileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 and 1 take Strings, 2 a Long birthday value, 3 a Boolean login-expired flag and 4 a
        // DefaultResponse. Any other code takes a UserProfileDataResponse, and a value of another
        // type throws ClassCastException.
        switch (this.type) {
            case 0:
                return ProfileActivity.updatePasswordVisibility(this.activity, (String) obj);
            case 1:
                return ProfileActivity.parseUserProfile(this.activity, (String) obj);
            case 2:
                return ProfileActivity.updateProfileBirthday(this.activity, (Long) obj);
            case 3:
                return ProfileActivity.handleLoginExpired(this.activity, (Boolean) obj);
            case 4:
                return ProfileActivity.handleUpdateResponse(this.activity, (DefaultResponse) obj);
            default:
                return ProfileActivity.applyUserProfile(this.activity, (UserProfileDataResponse) obj);
        }
    }
}
