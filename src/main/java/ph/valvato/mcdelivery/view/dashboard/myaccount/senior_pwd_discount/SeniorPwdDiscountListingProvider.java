/*
 * Supplies values from the listing fragment on demand through Kotlin's no-argument function type.
 * classId 0 to 4 return the user id, the selected discount type, the context, the checkout
 * computation and the discount list through the fragment's static getters. Any other value calls
 * refreshAdapter and passes it the fragment. The getter runs again on each invoke, and nothing is
 * cached at construction.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount;

import kotlin.jvm.functions.Function0;

public final class SeniorPwdDiscountListingProvider implements Function0 {
    // Selects which fragment callback this function forwards to
    public final int classId;
    public final SeniorPwdDiscountListingFragment fragment;

    public SeniorPwdDiscountListingProvider(SeniorPwdDiscountListingFragment seniorPwdDiscountListingFragment, int classId) {
        this.classId = classId;
        this.fragment = seniorPwdDiscountListingFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SeniorPwdDiscountListingFragment.getUserId(this.fragment);
            case 1:
                return SeniorPwdDiscountListingFragment.getSelectedDiscountType(this.fragment);
            case 2:
                return SeniorPwdDiscountListingFragment.getFragmentContext(this.fragment);
            case 3:
                return SeniorPwdDiscountListingFragment.getCheckoutComputation(this.fragment);
            case 4:
                return SeniorPwdDiscountListingFragment.getSeniorPwdDiscountList(this.fragment);
            // Unlike the other cases, this calls into
            // SeniorPwdDiscountListingFragment$deleteButton$1 rather than the fragment class.
            default:
                return SeniorPwdDiscountListingFragment$deleteButton$1.refreshAdapter(this.fragment);
        }
    }
}
