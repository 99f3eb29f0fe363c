/*
 * Lets the fourth registration form fragment supply seven result handlers through one
 * OneArgFunction type. The construction index chooses both the handler and the cast applied to the
 * incoming argument, and whatever the handler returns is returned from invoke. Four of the
 * handlers take Strings; the others take registered details, a discount declaration or a
 * submission response.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration;

import ph.valvato.mcdelivery.models.response.SumbitSCPWDResponse;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.DiscountDeclaration;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetails;

public final class SeniorPwdRegistration4Callback implements functions.OneArgFunction {
    /**
     * 0, 1 and 2 call the first three String handlers; 3 expects
     * SeniorPwdDiscountRegisteredDetails, 4 DiscountDeclaration and 5 SumbitSCPWDResponse. 6 and
     * any other value call handleFourthStringResult with a String. A caller passing another type
     * gets ClassCastException.
     */
    public final int caseIndex;

    public final SeniorPwdDiscountRegistration4FormFragment fragment;

    public SeniorPwdRegistration4Callback(SeniorPwdDiscountRegistration4FormFragment seniorPwdDiscountRegistration4FormFragment, int i) {
        this.caseIndex = i;
        this.fragment = seniorPwdDiscountRegistration4FormFragment;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        SeniorPwdDiscountRegistration4FormFragment seniorPwdDiscountRegistration4FormFragment = this.fragment;
        switch (i) {
            case 0:
                return SeniorPwdDiscountRegistration4FormFragment.handleFirstStringResult(seniorPwdDiscountRegistration4FormFragment, (String) obj);
            case 1:
                return SeniorPwdDiscountRegistration4FormFragment.handleSecondStringResult(seniorPwdDiscountRegistration4FormFragment, (String) obj);
            case 2:
                return SeniorPwdDiscountRegistration4FormFragment.handleThirdStringResult(seniorPwdDiscountRegistration4FormFragment, (String) obj);
            case 3:
                return SeniorPwdDiscountRegistration4FormFragment.onRegisteredDetails(seniorPwdDiscountRegistration4FormFragment, (SeniorPwdDiscountRegisteredDetails) obj);
            case 4:
                return SeniorPwdDiscountRegistration4FormFragment.onDiscountDeclaration(seniorPwdDiscountRegistration4FormFragment, (DiscountDeclaration) obj);
            case 5:
                return SeniorPwdDiscountRegistration4FormFragment.onSubmitScPwdResponse(seniorPwdDiscountRegistration4FormFragment, (SumbitSCPWDResponse) obj);
            default:
                // The default is the fourth String handler rather than the next numbered one, so
                // index 6, not 3, reaches it.
                return SeniorPwdDiscountRegistration4FormFragment.handleFourthStringResult(seniorPwdDiscountRegistration4FormFragment, (String) obj);
        }
    }
}
