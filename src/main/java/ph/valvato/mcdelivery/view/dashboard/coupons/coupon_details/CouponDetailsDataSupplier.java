/*
 * Binds a CouponDetailsFragment and one CouponData into a no-argument Function0, so a caller can
 * run a coupon action later without passing the coupon again.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details;

import ph.valvato.mcdelivery.models.coupon.CouponData;

import kotlin.jvm.functions.Function0;

/** Runs the CouponDetailsFragment action chosen by {@code type} for the given coupon. */
public final class CouponDetailsDataSupplier implements Function0 {

    public final int type;
    public final CouponDetailsFragment fragment;
    public final CouponData couponData;

    public CouponDetailsDataSupplier(CouponDetailsFragment couponDetailsFragment, CouponData couponData, int i) {
        this.type = i;
        this.fragment = couponDetailsFragment;
        this.couponData = couponData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 runs the use-now action and every other value runs coupon selection. Whatever the
        // static handler returns is handed back unchanged as the Function0 result.
        switch (this.type) {
            case 0:
                return CouponDetailsFragment.onUseNowClicked(this.fragment, this.couponData);
            default:
                return CouponDetailsFragment.handleCouponSelected(this.fragment, this.couponData);
        }
    }
}
