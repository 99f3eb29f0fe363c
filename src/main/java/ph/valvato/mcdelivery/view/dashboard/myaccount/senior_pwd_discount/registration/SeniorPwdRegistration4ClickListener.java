/*
 * Routes clicks on the fourth registration form to one of three static handlers of the form
 * fragment, selected by the index given when the listener is created. Separate instances with
 * different indexes share the same fragment.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration;

import android.view.View;

public final class SeniorPwdRegistration4ClickListener implements View.OnClickListener {
    /**
     * 0 and 1 reach the first two handlers; 2 and every other value reach handleThirdButtonClick.
     */
    public final int caseIndex;

    public final SeniorPwdDiscountRegistration4FormFragment fragment;

    public SeniorPwdRegistration4ClickListener(SeniorPwdDiscountRegistration4FormFragment seniorPwdDiscountRegistration4FormFragment, int i) {
        this.caseIndex = i;
        this.fragment = seniorPwdDiscountRegistration4FormFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        SeniorPwdDiscountRegistration4FormFragment seniorPwdDiscountRegistration4FormFragment = this.fragment;
        switch (i) {
            case 0:
                // The handler is static, so the fragment is passed explicitly along with the
                // clicked view.
                SeniorPwdDiscountRegistration4FormFragment.handleFirstButtonClick(seniorPwdDiscountRegistration4FormFragment, view);
                return;
            case 1:
                SeniorPwdDiscountRegistration4FormFragment.handleSecondButtonClick(seniorPwdDiscountRegistration4FormFragment, view);
                return;
            default:
                SeniorPwdDiscountRegistration4FormFragment.handleThirdButtonClick(seniorPwdDiscountRegistration4FormFragment, view);
                return;
        }
    }
}
