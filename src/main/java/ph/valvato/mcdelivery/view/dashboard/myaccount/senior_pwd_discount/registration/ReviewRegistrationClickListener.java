/*
 * Serves two buttons of the review dialog with one listener class. The index given at construction
 * decides, on each click, whether the dialog calls confirmRegistration and then closes, or only
 * closes.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration;

import android.view.View;

public final class ReviewRegistrationClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 confirms and then dismisses, and every other value,
     * including negatives, only dismisses.
     */
    public final int caseIndex;

    public final ReviewRegistrationDialogFragment fragment;

    public ReviewRegistrationClickListener(ReviewRegistrationDialogFragment reviewRegistrationDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = reviewRegistrationDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        ReviewRegistrationDialogFragment reviewRegistrationDialogFragment = this.fragment;
        switch (i) {
            case 0:
                // confirmRegistration is called before dismiss, so it runs while this fragment is
                // still attached to its dialog.
                reviewRegistrationDialogFragment.confirmRegistration();
                reviewRegistrationDialogFragment.dismiss();
                return;
            default:
                reviewRegistrationDialogFragment.dismiss();
                return;
        }
    }
}
