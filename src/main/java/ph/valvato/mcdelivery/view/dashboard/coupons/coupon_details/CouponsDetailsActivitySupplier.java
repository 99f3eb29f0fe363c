/*
 * Exposes ten argument-free CouponsDetailsActivity actions as Function0 values. They cover
 * checkout recomputation, finishing with the coupon cleared, finishing with a checkout redirect or
 * with the coupon removed, use-later, buy-more, clearing the selection, and the coupon error and
 * invalid-coupon responses. The type number is the only link between a caller and its action, so
 * renumbering a case changes what every existing caller runs.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details;

import kotlin.jvm.functions.Function0;

/** Runs the CouponsDetailsActivity action chosen by {@code type}. */
public final class CouponsDetailsActivitySupplier implements Function0 {
    public final CouponsDetailsActivity activity;

    public final int type;

    public CouponsDetailsActivitySupplier(CouponsDetailsActivity couponsDetailsActivity, int i) {
        this.type = i;
        this.activity = couponsDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 8 match exactly; 9 and every value outside 0 to 8 run
        // finishWithRemovedCoupon. For example, type 7 calls invalidCouponRetry while type 8 calls
        // invalidCouponOk.
        switch (this.type) {
            case 0:
                return CouponsDetailsActivity.recomputeCheckout(this.activity);
            case 1:
                return CouponsDetailsActivity.finishWithCouponCleared(this.activity);
            case 2:
                return CouponsDetailsActivity.couponErrorOk(this.activity);
            case 3:
                return CouponsDetailsActivity.finishWithRedirectCheckout(this.activity);
            case 4:
                return CouponsDetailsActivity.useLaterClicked(this.activity);
            case 5:
                return CouponsDetailsActivity.buyMoreClicked(this.activity);
            case 6:
                return CouponsDetailsActivity.clearSelectedCoupon(this.activity);
            case 7:
                return CouponsDetailsActivity.invalidCouponRetry(this.activity);
            case 8:
                return CouponsDetailsActivity.invalidCouponOk(this.activity);
            default:
                return CouponsDetailsActivity.finishWithRemovedCoupon(this.activity);
        }
    }
}
