/*
 * Click listener shared by several onboarding views: each instance holds the activity and a fixed
 * kind, and onClick passes the clicked view to the static OnboardingActivity handler that kind
 * selects. Kinds 0 to 4 map to the privacy, terms, carousel login, guest order and login handlers.
 */
package ph.valvato.mcdelivery.view.onboarding;

import android.view.View;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int kind;
    public final OnboardingActivity self;

    public OnboardingClickListener(OnboardingActivity activity, int kind) {
        this.kind = kind;
        this.self = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                OnboardingActivity.onPrivacyClicked(self, v);
                break;
            case 1:
                OnboardingActivity.onTermsClicked(self, v);
                break;
            case 2:
                OnboardingActivity.loginWithCarouselClicked(self, v);
                break;
            case 3:
                OnboardingActivity.onGuestOrderClicked(self, v);
                break;
            case 4:
                OnboardingActivity.onLoginClicked(self, v);
                break;
            // Kind 5 and any unlisted value reach the Facebook login handler.
            default:
                OnboardingActivity.onFacebookLoginClicked(self, v);
                break;
        }
    }
}
