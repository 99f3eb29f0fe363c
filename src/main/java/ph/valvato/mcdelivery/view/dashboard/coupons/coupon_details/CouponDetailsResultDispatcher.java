/*
 * Adapts five CouponDetailsFragment result handlers to the single Function1 shape: coupon lookup,
 * loading state, coupon removal, coupon insertion and cart list results. The type chosen at
 * construction must match the value the caller will pass, because invoke casts the argument to
 * that handler's parameter type.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details;

import ph.valvato.mcdelivery.models.coupon.CustomerGetCouponResponse;
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponResponse;
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponResponse;
import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListResponse;

import kotlin.jvm.functions.Function1;

/** Forwards a result to the CouponDetailsFragment handler chosen by {@code type}. */
public final class CouponDetailsResultDispatcher implements Function1 {
    public final CouponDetailsFragment fragment;

    public final int type;

    public CouponDetailsResultDispatcher(CouponDetailsFragment couponDetailsFragment, int i) {
        this.type = i;
        this.fragment = couponDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 to 3 are exact, and 4 or any other value goes to the cart-list handler. A
        // mismatched argument, for example a Boolean reaching type 0, fails the cast with
        // ClassCastException. Null passes every cast and reaches the handler as is.
        switch (this.type) {
            case 0:
                return CouponDetailsFragment.handleGetCouponResponse(this.fragment, (CustomerGetCouponResponse) obj);
            case 1:
                return CouponDetailsFragment.handleLoading(this.fragment, (Boolean) obj);
            case 2:
                return CouponDetailsFragment.handleRemoveCouponResponse(this.fragment, (RemoveCouponResponse) obj);
            case 3:
                return CouponDetailsFragment.handleInsertCouponResponse(this.fragment, (InsertCouponResponse) obj);
            default:
                return CouponDetailsFragment.handleCartListResponse(this.fragment, (CustomerProductCartListResponse) obj);
        }
    }
}
