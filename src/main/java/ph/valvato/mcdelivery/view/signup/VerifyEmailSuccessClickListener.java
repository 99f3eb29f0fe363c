/*
 * Click listener for the email-verification success screen that calls the activity's onLoginClick
 * for kind 0 and onOnboardingClick for any other kind; the clicked view itself is ignored.
 */
package ph.valvato.mcdelivery.view.signup;

import android.view.View;

public final class VerifyEmailSuccessClickListener implements View.OnClickListener {
    public final int kind;
    public final VerifyEmailSuccessActivity self;

    public VerifyEmailSuccessClickListener(VerifyEmailSuccessActivity activity, int kind) {
        this.kind = kind;
        this.self = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                self.onLoginClick();
                break;
            default:
                self.onOnboardingClick();
                break;
        }
    }
}
