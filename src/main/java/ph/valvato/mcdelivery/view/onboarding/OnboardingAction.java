/*
 * Zero-argument callback that, on invoke, calls one of four static OnboardingActivity helpers on
 * the stored activity and returns that helper's result; the kind passed to the constructor picks
 * the helper and never changes.
 */
package ph.valvato.mcdelivery.view.onboarding;

public final class OnboardingAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final OnboardingActivity self;

    public OnboardingAction(OnboardingActivity activity, int kind) {
        this.kind = kind;
        this.self = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return OnboardingActivity.readLoggedInExtra(self);
            case 1:
                return OnboardingActivity.readFacebookLoginExtra(self);
            case 2:
                return OnboardingActivity.readGoToCheckoutGuestExtra(self);
            // Any kind other than 0, 1 or 2, including negatives, lands here, so an unexpected
            // kind calls openSyncGuestAddressScreen instead of failing.
            default:
                return OnboardingActivity.openSyncGuestAddressScreen(self);
        }
    }
}
