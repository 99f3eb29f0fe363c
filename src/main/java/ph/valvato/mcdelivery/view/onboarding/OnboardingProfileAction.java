/*
 * Zero-argument callback that carries a UserProfileDataResponse captured at construction and, on
 * invoke, passes it with the activity to one of two static OnboardingActivity handlers, returning
 * that handler's result.
 */
package ph.valvato.mcdelivery.view.onboarding;

import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse;

public final class OnboardingProfileAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final OnboardingActivity self;
    public final UserProfileDataResponse response;

    public OnboardingProfileAction(OnboardingActivity activity, UserProfileDataResponse response, int kind) {
        this.kind = kind;
        this.self = activity;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return OnboardingActivity.onProfileForStoreBindLoaded(self, response);
            // Every kind except 0 goes to onProfileForStoreBind, so only kind 0 reaches
            // onProfileForStoreBindLoaded.
            default:
                return OnboardingActivity.onProfileForStoreBind(self, response);
        }
    }
}
