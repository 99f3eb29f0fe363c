/*
 * Postpones building a result from a checkout computation response until invoke is called, pairing
 * the listing fragment with a response captured at construction. classId 0 builds the computed
 * discount, 1 the registered discount, and any other value the response summary.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount;

import kotlin.jvm.functions.Function0;
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse;

public final class SeniorPwdDiscountResponseProvider implements Function0 {
    // Selects which fragment callback this function forwards to
    public final int classId;
    public final SeniorPwdDiscountListingFragment fragment;
    /**
     * Set once and never replaced, so every invoke works on the same response, and a newer
     * response needs a new provider.
     */
    public final CheckoutLoggedComputationResponse response;

    public SeniorPwdDiscountResponseProvider(SeniorPwdDiscountListingFragment seniorPwdDiscountListingFragment, CheckoutLoggedComputationResponse checkoutLoggedComputationResponse, int classId) {
        this.classId = classId;
        this.fragment = seniorPwdDiscountListingFragment;
        this.response = checkoutLoggedComputationResponse;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SeniorPwdDiscountListingFragment.buildComputedDiscount(this.fragment, this.response);
            case 1:
                return SeniorPwdDiscountListingFragment.buildRegisteredDiscount(this.fragment, this.response);
            default:
                return SeniorPwdDiscountListingFragment.buildResponseSummary(this.fragment, this.response);
        }
    }
}
