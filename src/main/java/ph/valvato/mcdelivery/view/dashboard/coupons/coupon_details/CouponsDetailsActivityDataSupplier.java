/*
 * Captures a CouponsDetailsActivity and the CouponData to act on, so the activity can hand out a
 * Function0 that later runs a coupon-specific action with no arguments.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details;

import ph.valvato.mcdelivery.models.coupon.CouponData;

import kotlin.jvm.functions.Function0;

/** Runs the CouponsDetailsActivity action chosen by {@code type} for the given coupon. */
public final class CouponsDetailsActivityDataSupplier implements Function0 {

    public final int type;
    public final CouponsDetailsActivity activity;
    public final CouponData couponData;

    public CouponsDetailsActivityDataSupplier(CouponsDetailsActivity couponsDetailsActivity, CouponData couponData, int i) {
        this.type = i;
        this.activity = couponsDetailsActivity;
        this.couponData = couponData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 selects use-now and every other value selects the coupon. The coupon stored at
        // construction is always the one used, and because the field is final, a different coupon
        // needs a new instance.
        switch (this.type) {
            case 0:
                return CouponsDetailsActivity.useNowClicked(this.activity, this.couponData);
            default:
                return CouponsDetailsActivity.onCouponSelected(this.activity, this.couponData);
        }
    }
}
