/*
 * Puts eight CouponsDetailsActivity result handlers behind one Function1 class: coupon removal,
 * user id, saved and received coupon codes, loading state, customer coupons, coupon insertion and
 * checkout computation. Each instance serves one of them, picked by the constructor's type. invoke
 * casts its Object argument to what that handler takes before calling it.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details;

import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse;
import ph.valvato.mcdelivery.models.coupon.CustomerGetCouponResponse;
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponResponse;
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponResponse;

import kotlin.jvm.functions.Function1;

/** Forwards a result to the CouponsDetailsActivity handler chosen by {@code type}. */
public final class CouponsDetailsActivityResultDispatcher implements Function1 {
    public final CouponsDetailsActivity activity;

    public final int type;

    public CouponsDetailsActivityResultDispatcher(CouponsDetailsActivity couponsDetailsActivity, int i) {
        this.type = i;
        this.activity = couponsDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Types 1, 2 and 3 all take a String, so a wrong type among them passes the cast and the
        // string reaches a different handler. Other mismatches throw ClassCastException. A value
        // of 7 or above, or a negative value, goes to the checkout handler.
        switch (this.type) {
            case 0:
                return CouponsDetailsActivity.onRemoveCouponResponse(this.activity, (RemoveCouponResponse) obj);
            case 1:
                return CouponsDetailsActivity.bindUserId(this.activity, (String) obj);
            case 2:
                return CouponsDetailsActivity.onSavedCouponCodeChanged(this.activity, (String) obj);
            case 3:
                return CouponsDetailsActivity.onCouponCodeReceived(this.activity, (String) obj);
            case 4:
                return CouponsDetailsActivity.onLoadingChanged(this.activity, (Boolean) obj);
            case 5:
                return CouponsDetailsActivity.onCustomerCouponsLoaded(this.activity, (CustomerGetCouponResponse) obj);
            case 6:
                return CouponsDetailsActivity.onInsertCouponResponse(this.activity, (InsertCouponResponse) obj);
            default:
                return CouponsDetailsActivity.onCheckoutComputed(this.activity, (CheckoutLoggedComputationResponse) obj);
        }
    }
}
