/*
 * Wraps one of two argument-free CouponDetailsFragment actions as a Function0, chosen once by the
 * constructor's type and fixed in a final field.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details;

import kotlin.jvm.functions.Function0;

/** Runs the CouponDetailsFragment action chosen by {@code type}. */
public final class CouponDetailsFragmentSupplier implements Function0 {
    public final CouponDetailsFragment fragment;

    public final int type;

    public CouponDetailsFragmentSupplier(CouponDetailsFragment couponDetailsFragment, int i) {
        this.type = i;
        this.fragment = couponDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 runs the use-later action. Any other value, such as 1, runs the buy-more action,
        // and its return value becomes the invoke result.
        switch (this.type) {
            case 0:
                return CouponDetailsFragment.onUseLaterClicked(this.fragment);
            default:
                return CouponDetailsFragment.onBuyMoreTapped(this.fragment);
        }
    }
}
