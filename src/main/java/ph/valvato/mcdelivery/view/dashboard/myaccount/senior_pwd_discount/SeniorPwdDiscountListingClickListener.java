/*
 * Forwards a click on the listing screen to one of the fragment's static handlers, passing the
 * fragment and the clicked view. classId 0 to 3 select add, edit, retry and close, and any other
 * value selects upload.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount;

import android.view.View;

public final class SeniorPwdDiscountListingClickListener implements View.OnClickListener {
    // Selects which fragment callback this listener forwards to
    public final int classId;
    public final SeniorPwdDiscountListingFragment fragment;

    public SeniorPwdDiscountListingClickListener(SeniorPwdDiscountListingFragment seniorPwdDiscountListingFragment, int classId) {
        this.classId = classId;
        this.fragment = seniorPwdDiscountListingFragment;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.classId;
        // The listener holds a strong reference to the fragment, so the fragment stays reachable
        // for as long as the listener is attached to a view.
        final SeniorPwdDiscountListingFragment seniorPwdDiscountListingFragment = this.fragment;
        switch (caseId) {
            case 0:
                SeniorPwdDiscountListingFragment.onAddClicked(seniorPwdDiscountListingFragment, view);
                return;
            case 1:
                SeniorPwdDiscountListingFragment.onEditClicked(seniorPwdDiscountListingFragment, view);
                return;
            case 2:
                SeniorPwdDiscountListingFragment.onRetryClicked(seniorPwdDiscountListingFragment, view);
                return;
            case 3:
                SeniorPwdDiscountListingFragment.onCloseClicked(seniorPwdDiscountListingFragment, view);
                return;
            // Any id outside 0 to 3 ends up here, so a new action needs its own case above default
            // or it opens upload.
            default:
                SeniorPwdDiscountListingFragment.onUploadClicked(seniorPwdDiscountListingFragment, view);
                return;
        }
    }
}
