/*
 * Adapts the listing fragment's static handlers to Kotlin's one-argument function type, so that
 * they can be passed where a Function1 is expected. classId picks the handler and also the type
 * the untyped argument is cast to. Ids 0, 4 and 6 expect a Boolean, and 1 and 2 expect a String.
 * Id 3 expects a user profile response, 5 a checkout computation response and 7 a discount check
 * state. Any other id expects registered details. Whatever the handler returns is passed back
 * unchanged.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount;

import kotlin.jvm.functions.Function1;
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse;
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.ScPwdCheckDiscountState;
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetails;

public final class SeniorPwdDiscountListingCallback implements Function1 {
    // Selects which fragment callback this function forwards to
    public final int classId;
    public final SeniorPwdDiscountListingFragment fragment;

    public SeniorPwdDiscountListingCallback(SeniorPwdDiscountListingFragment seniorPwdDiscountListingFragment, int classId) {
        this.classId = classId;
        this.fragment = seniorPwdDiscountListingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseId = this.classId;
        SeniorPwdDiscountListingFragment seniorPwdDiscountListingFragment = this.fragment;
        // The cast is chosen by classId alone, so an argument of any other type throws
        // ClassCastException. A null argument passes every cast and reaches the handler as null.
        switch (caseId) {
            case 0:
                return SeniorPwdDiscountListingFragment.onLoadingChanged(seniorPwdDiscountListingFragment, (Boolean) obj);
            case 1:
                return SeniorPwdDiscountListingFragment.onErrorMessage(seniorPwdDiscountListingFragment, (String) obj);
            case 2:
                return SeniorPwdDiscountListingFragment.onMessageReceived(seniorPwdDiscountListingFragment, (String) obj);
            case 3:
                return SeniorPwdDiscountListingFragment.onUserProfileLoaded(seniorPwdDiscountListingFragment, (UserProfileDataResponse) obj);
            case 4:
                return SeniorPwdDiscountListingFragment.onCheckStatusChanged(seniorPwdDiscountListingFragment, (Boolean) obj);
            case 5:
                return SeniorPwdDiscountListingFragment.onComputationLoaded(seniorPwdDiscountListingFragment, (CheckoutLoggedComputationResponse) obj);
            case 6:
                return SeniorPwdDiscountListingFragment.onVisibilityChanged(seniorPwdDiscountListingFragment, (Boolean) obj);
            case 7:
                return SeniorPwdDiscountListingFragment.onDiscountStateChanged(seniorPwdDiscountListingFragment, (ScPwdCheckDiscountState) obj);
            // Every id above 7, and any negative id, lands here and is cast to registered details.
            default:
                return SeniorPwdDiscountListingFragment.onRegisteredDetailsLoaded(seniorPwdDiscountListingFragment, (SeniorPwdDiscountRegisteredDetails) obj);
        }
    }
}
