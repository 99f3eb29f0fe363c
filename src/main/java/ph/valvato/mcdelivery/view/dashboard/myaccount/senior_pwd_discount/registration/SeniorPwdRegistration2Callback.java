/*
 * Adapts five result handlers of the second registration form fragment to the single
 * OneArgFunction interface, so one class can be handed to code expecting a one-argument callback.
 * The construction index fixes which handler receives the argument and which cast is applied to
 * it. The handler's return value is passed back from invoke unchanged.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration;

import ph.valvato.mcdelivery.models.response.DefaultResponse;
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse;

public final class SeniorPwdRegistration2Callback implements functions.OneArgFunction {
    /**
     * Must agree with the type the caller delivers: 0 expects a Long, 1 a String, 2 a
     * UserProfileDataResponse, 3 a DefaultResponse, and any other value a Boolean. A mismatch
     * throws ClassCastException at the cast.
     */
    public final int caseIndex;

    public final SeniorPwdDiscountRegistration2FormFragment fragment;

    public SeniorPwdRegistration2Callback(SeniorPwdDiscountRegistration2FormFragment seniorPwdDiscountRegistration2FormFragment, int i) {
        this.caseIndex = i;
        this.fragment = seniorPwdDiscountRegistration2FormFragment;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        SeniorPwdDiscountRegistration2FormFragment seniorPwdDiscountRegistration2FormFragment = this.fragment;
        switch (i) {
            case 0:
                // A null argument passes any of these casts and reaches the handler as null.
                return SeniorPwdDiscountRegistration2FormFragment.onLongResult(seniorPwdDiscountRegistration2FormFragment, (Long) obj);
            case 1:
                return SeniorPwdDiscountRegistration2FormFragment.onStringResult(seniorPwdDiscountRegistration2FormFragment, (String) obj);
            case 2:
                return SeniorPwdDiscountRegistration2FormFragment.onUserProfileDataResponse(seniorPwdDiscountRegistration2FormFragment, (UserProfileDataResponse) obj);
            case 3:
                return SeniorPwdDiscountRegistration2FormFragment.onDefaultResponse(seniorPwdDiscountRegistration2FormFragment, (DefaultResponse) obj);
            default:
                return SeniorPwdDiscountRegistration2FormFragment.onBooleanResult(seniorPwdDiscountRegistration2FormFragment, (Boolean) obj);
        }
    }
}
