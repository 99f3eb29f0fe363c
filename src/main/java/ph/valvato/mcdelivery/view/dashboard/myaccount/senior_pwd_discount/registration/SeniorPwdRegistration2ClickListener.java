/*
 * Sends clicks on the second registration form to one of three static handlers of the form
 * fragment, chosen by the index given to the constructor. Each instance carries the same fragment
 * reference and its own index.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration;

import android.view.View;

public final class SeniorPwdRegistration2ClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick the first two handlers; 2 and every other value reach handleThirdButtonClick.
     */
    public final int caseIndex;

    public final SeniorPwdDiscountRegistration2FormFragment fragment;

    public SeniorPwdRegistration2ClickListener(SeniorPwdDiscountRegistration2FormFragment seniorPwdDiscountRegistration2FormFragment, int i) {
        this.caseIndex = i;
        this.fragment = seniorPwdDiscountRegistration2FormFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        SeniorPwdDiscountRegistration2FormFragment seniorPwdDiscountRegistration2FormFragment = this.fragment;
        switch (i) {
            case 0:
                // The handler is static, so the fragment is passed explicitly together with the
                // clicked view.
                SeniorPwdDiscountRegistration2FormFragment.handleFirstButtonClick(seniorPwdDiscountRegistration2FormFragment, view);
                return;
            case 1:
                SeniorPwdDiscountRegistration2FormFragment.handleSecondButtonClick(seniorPwdDiscountRegistration2FormFragment, view);
                return;
            default:
                SeniorPwdDiscountRegistration2FormFragment.handleThirdButtonClick(seniorPwdDiscountRegistration2FormFragment, view);
                return;
        }
    }
}
