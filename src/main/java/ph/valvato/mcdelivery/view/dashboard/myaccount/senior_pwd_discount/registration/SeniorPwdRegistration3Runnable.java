/*
 * Wraps one of two static actions of the third registration form fragment as a Runnable, so the
 * action can be queued and run later, for example by posting it to a view. The index stored at
 * construction picks the action.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration;

public final class SeniorPwdRegistration3Runnable implements Runnable {
    /**
     * 0 runs runFirstPostedAction; every other value, including negatives, runs
     * runSecondPostedAction.
     */
    public final int caseIndex;

    public final SeniorPwdDiscountRegistration3FormFragment fragment;

    public SeniorPwdRegistration3Runnable(SeniorPwdDiscountRegistration3FormFragment seniorPwdDiscountRegistration3FormFragment, int i) {
        this.caseIndex = i;
        this.fragment = seniorPwdDiscountRegistration3FormFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseIndex;
        SeniorPwdDiscountRegistration3FormFragment seniorPwdDiscountRegistration3FormFragment = this.fragment;
        switch (i) {
            case 0:
                SeniorPwdDiscountRegistration3FormFragment.runFirstPostedAction(seniorPwdDiscountRegistration3FormFragment);
                return;
            default:
                SeniorPwdDiscountRegistration3FormFragment.runSecondPostedAction(seniorPwdDiscountRegistration3FormFragment);
                return;
        }
    }
}
