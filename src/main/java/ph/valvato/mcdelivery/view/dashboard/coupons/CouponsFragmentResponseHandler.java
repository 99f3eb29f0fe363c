/*
 * Adapts CouponsFragment's one-argument observers to Kotlin's Function1, so observed values and
 * API responses reach the fragment. invoke casts the untyped argument to the type the selected
 * handler takes and returns that handler's result. A mismatched type throws ClassCastException
 * before the handler runs, while null passes every cast.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons;

import ph.valvato.mcdelivery.models.app_alert.AppAlertResponse;
import ph.valvato.mcdelivery.models.coupon.CustomerGetCouponResponse;
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponResponse;
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponResponse;
import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListResponse;

// Single-argument observers of CouponsFragment; mode selects the handler and the argument type.
public final class CouponsFragmentResponseHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;


    /**
     * Despite the field name, this holds the CouponsFragment passed first to every handler, and it
     * stays reachable while this observer is held.
     */
    public final CouponsFragment activity;

    public CouponsFragmentResponseHandler(
            CouponsFragment activity,
            int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // Argument types by mode: 0 to 3 Boolean; 4 to 8, 10, 11 and 13 String; 9
        // AppAlertResponse; 12 RemoveCouponResponse; 14 CustomerProductCartListResponse; 15
        // InsertCouponResponse; 16 and any other value CustomerGetCouponResponse. For example,
        // mode 14 with a cart list response calls handleCartListResponse, and mode 20 falls to
        // handleCustomerGetCouponResponse.
        switch (mode) {
            case 0: return CouponsFragment.handleAccountLoginExpired(activity, (Boolean) arg);
            case 1: return CouponsFragment.updateLoadingIndicator(activity, (Boolean) arg);
            case 2: return CouponsFragment.updateLoadingWithFrontIndicator(activity, (Boolean) arg);
            case 3: return CouponsFragment.updateLoadingState(activity, (Boolean) arg);
            case 4: return CouponsFragment.parseUpsellCoupon(activity, (String) arg);
            case 5: return CouponsFragment.applyUserId(activity, (String) arg);
            case 6: return CouponsFragment.applyAlertIds(activity, (String) arg);
            case 7: return CouponsFragment.applyAlertIdsPublishedOnce(activity, (String) arg);
            case 8: return CouponsFragment.applySelectedCouponCode(activity, (String) arg);
            case 9: return CouponsFragment.handleAppAlertResponse(activity, (AppAlertResponse) arg);
            case 10: return CouponsFragment.applySelectedCouponId(activity, (String) arg);
            case 11: return CouponsFragment.handleRedirectLink(activity, (String) arg);
            case 12: return CouponsFragment.handleRemoveCouponResponse(activity, (RemoveCouponResponse) arg);
            case 13: return CouponsFragment.applyCouponIdDataDeeplink(activity, (String) arg);
            case 14: return CouponsFragment.handleCartListResponse(activity, (CustomerProductCartListResponse) arg);
            case 15: return CouponsFragment.handleInsertCouponResponse(activity, (InsertCouponResponse) arg);
            default: return CouponsFragment.handleCustomerGetCouponResponse(activity, (CustomerGetCouponResponse) arg);
        }
    }
}
