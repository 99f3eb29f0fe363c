/*
 * Defers a logged-in response step by capturing the activity and a UserProfileDataResponse at
 * construction. Only when invoked does it pass both to one of two handleLoggedInResponse handlers
 * on LoginActivity, returning that handler's result.
 */
package ph.valvato.mcdelivery.view.login;

import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse;

public final class LoginResponseThunk implements kotlin.jvm.functions.Function0 {
    // Selects which response handler this instance forwards to.
    public final int caseIndex;
    public final LoginActivity activity;
    public final UserProfileDataResponse response;

    public LoginResponseThunk(LoginActivity loginActivity, UserProfileDataResponse userProfileDataResponse, int i) {
        this.caseIndex = i;
        this.activity = loginActivity;
        this.response = userProfileDataResponse;
    }

    @Override
    public final Object invoke() {
        // Index 0 runs one handler and any other index runs the other, each with the same captured
        // response.
        switch (this.caseIndex) {
            case 0:
                return LoginActivity.handleLoggedInResponse$lambda$5(this.activity, this.response);
            default:
                return LoginActivity.handleLoggedInResponse$lambda$3(this.activity, this.response);
        }
    }
}
