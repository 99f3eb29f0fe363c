/*
 * Maps clicks on the third registration form to ten static handlers of the form fragment. One
 * class serves every button. The int given to the constructor is stored, and on each click the
 * switch forwards the fragment and the clicked view to the handler of that number.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration;

import android.view.View;

public final class SeniorPwdRegistration3ClickListener implements View.OnClickListener {
    /**
     * Index n from 0 to 8 calls the handler for button n+1; for example, 3 calls
     * handleFourthButtonClick. 9 and every other value, including negatives, call
     * handleTenthButtonClick.
     */
    public final int caseIndex;

    public final SeniorPwdDiscountRegistration3FormFragment fragment;

    public SeniorPwdRegistration3ClickListener(SeniorPwdDiscountRegistration3FormFragment seniorPwdDiscountRegistration3FormFragment, int i) {
        this.caseIndex = i;
        this.fragment = seniorPwdDiscountRegistration3FormFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        // The field is final, so every click of this listener reaches the same fragment instance
        // it was built with.
        SeniorPwdDiscountRegistration3FormFragment seniorPwdDiscountRegistration3FormFragment = this.fragment;
        switch (i) {
            case 0:
                SeniorPwdDiscountRegistration3FormFragment.handleFirstButtonClick(seniorPwdDiscountRegistration3FormFragment, view);
                return;
            case 1:
                SeniorPwdDiscountRegistration3FormFragment.handleSecondButtonClick(seniorPwdDiscountRegistration3FormFragment, view);
                return;
            case 2:
                SeniorPwdDiscountRegistration3FormFragment.handleThirdButtonClick(seniorPwdDiscountRegistration3FormFragment, view);
                return;
            case 3:
                SeniorPwdDiscountRegistration3FormFragment.handleFourthButtonClick(seniorPwdDiscountRegistration3FormFragment, view);
                return;
            case 4:
                SeniorPwdDiscountRegistration3FormFragment.handleFifthButtonClick(seniorPwdDiscountRegistration3FormFragment, view);
                return;
            case 5:
                SeniorPwdDiscountRegistration3FormFragment.handleSixthButtonClick(seniorPwdDiscountRegistration3FormFragment, view);
                return;
            case 6:
                SeniorPwdDiscountRegistration3FormFragment.handleSeventhButtonClick(seniorPwdDiscountRegistration3FormFragment, view);
                return;
            case 7:
                SeniorPwdDiscountRegistration3FormFragment.handleEighthButtonClick(seniorPwdDiscountRegistration3FormFragment, view);
                return;
            case 8:
                SeniorPwdDiscountRegistration3FormFragment.handleNinthButtonClick(seniorPwdDiscountRegistration3FormFragment, view);
                return;
            default:
                // Catches 9 and any unmatched value, so a new handler must get its own case ahead
                // of this one or its clicks land on the tenth handler.
                SeniorPwdDiscountRegistration3FormFragment.handleTenthButtonClick(seniorPwdDiscountRegistration3FormFragment, view);
                return;
        }
    }
}
