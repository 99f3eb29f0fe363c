/*
 * Dispatches clicks on the first registration screen to one of four static handlers of the
 * selection fragment. Each listener stores the fragment and an index at construction. onClick
 * reads the index and forwards the fragment and the clicked view to the matching handler.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration;

import android.view.View;

public final class SeniorPwdRegistration1ClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 pick the first three handlers. Any other int, for example 3 or 7, falls to
     * handleFourthButtonClick, so an out-of-range index never fails here.
     */
    public final int caseIndex;

    public final SeniorPwdDiscountRegistration1SelectionFragment fragment;

    public SeniorPwdRegistration1ClickListener(SeniorPwdDiscountRegistration1SelectionFragment seniorPwdDiscountRegistration1SelectionFragment, int i) {
        this.caseIndex = i;
        this.fragment = seniorPwdDiscountRegistration1SelectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        SeniorPwdDiscountRegistration1SelectionFragment seniorPwdDiscountRegistration1SelectionFragment = this.fragment;
        switch (i) {
            case 0:
                SeniorPwdDiscountRegistration1SelectionFragment.handleFirstButtonClick(seniorPwdDiscountRegistration1SelectionFragment, view);
                return;
            case 1:
                SeniorPwdDiscountRegistration1SelectionFragment.handleSecondButtonClick(seniorPwdDiscountRegistration1SelectionFragment, view);
                return;
            case 2:
                SeniorPwdDiscountRegistration1SelectionFragment.handleThirdButtonClick(seniorPwdDiscountRegistration1SelectionFragment, view);
                return;
            default:
                // The catch-all branch, so a new handler needs its own case placed ahead of
                // default, or its index lands here.
                SeniorPwdDiscountRegistration1SelectionFragment.handleFourthButtonClick(seniorPwdDiscountRegistration1SelectionFragment, view);
                return;
        }
    }
}
