/*
 * Click listener for buttons inside an onboarding AlertDialog: it keeps the activity, the dialog
 * and a kind, and onClick hands all three plus the clicked view to the static OnboardingActivity
 * handler for that kind, so the handler can act on the dialog. The dialog must exist before the
 * listener is built, since it is captured once in the constructor.
 */
package ph.valvato.mcdelivery.view.onboarding;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class OnboardingDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final OnboardingActivity self;
    /**
     * Held so the handler works on the same dialog the button belongs to; it stays fixed for the
     * listener's life.
     */
    public final AlertDialog dialog;

    public OnboardingDialogClickListener(OnboardingActivity activity, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.self = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                OnboardingActivity.onGuestContinueWithEmailClicked(self, dialog, v);
                break;
            case 1:
                OnboardingActivity.onOrderAsGuestConfirmed(self, dialog, v);
                break;
            case 2:
                OnboardingActivity.onDialogDismissClicked(self, dialog, v);
                break;
            case 3:
                OnboardingActivity.onModalDismissClicked(self, dialog, v);
                break;
            case 4:
                OnboardingActivity.onResponseDialogDismissClicked(self, dialog, v);
                break;
            // Kind 5 and any other unlisted value go to onLoadingDialogDismissed.
            default:
                OnboardingActivity.onLoadingDialogDismissed(self, dialog, v);
                break;
        }
    }
}
