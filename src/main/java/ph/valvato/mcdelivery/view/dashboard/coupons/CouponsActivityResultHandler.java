/*
 * Adapts CouponsActivity's one-argument observers to Kotlin's Function1, so observed values and
 * API responses reach the activity. invoke casts the untyped argument to the type the chosen
 * handler takes and returns that handler's result. The cast runs before the handler, so pairing a
 * mode with the wrong value type throws ClassCastException here, while a null argument passes
 * every cast and reaches the handler as null.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons;

import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse;
import ph.valvato.mcdelivery.models.coupon.CustomerGetCouponResponse;
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponResponse;
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponResponse;

// Single-argument observers of CouponsActivity; mode selects the handler and the argument type.
public final class CouponsActivityResultHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;


    /**
     * Held for the life of this object, so an observer that is still registered keeps the activity
     * reachable.
     */
    public final CouponsActivity activity;

    public CouponsActivityResultHandler(
            CouponsActivity activity,
            int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override 
    public final Object invoke(Object arg) {
        // Argument types by mode: 0 CheckoutLoggedComputationResponse; 1, 4, 5 and 6 Boolean; 2,
        // 3, 7 and 8 String; 9 CustomerGetCouponResponse; 10 InsertCouponResponse; 11 and any
        // other value RemoveCouponResponse. For example, mode 10 given an InsertCouponResponse
        // calls onInsertCouponResponse, while mode 10 given a String fails at the cast.
        switch (mode) {
            case 0:
                return CouponsActivity.onCheckoutComputed(activity, (CheckoutLoggedComputationResponse) arg);
            case 1:
                return CouponsActivity.onLoginExpiredChanged(activity, (Boolean) arg);
            case 2:
                return CouponsActivity.onCouponApplyError(activity, (String) arg);
            case 3:
                return CouponsActivity.onCouponValidationFailed(activity, (String) arg);
            case 4:
                return CouponsActivity.setLoadingState(activity, (Boolean) arg);
            case 5:
                return CouponsActivity.setProgressVisibility(activity, (Boolean) arg);
            case 6:
                return CouponsActivity.onCheckoutLoadingChanged(activity, (Boolean) arg);
            case 7:
                return CouponsActivity.onUpsellLoaded(activity, (String) arg);
            case 8:
                return CouponsActivity.onUserStoreBindLoaded(activity, (String) arg);
            case 9:
                return CouponsActivity.onCustomerGetCouponResponse(activity, (CustomerGetCouponResponse) arg);
            case 10:
                return CouponsActivity.onInsertCouponResponse(activity, (InsertCouponResponse) arg);
            default:
                return CouponsActivity.onRemoveCouponResponse(activity, (RemoveCouponResponse) arg);
        }
    }
}
