/*
 * Adapts CheckOutActivity's static result handlers to Kotlin's one-argument function type, so one
 * class can serve as the callback for many checkout data streams. These streams carry network
 * responses for the computation, coupons, delivery fee, store and product availability, cart and
 * orders, plus plain String and Boolean values. The integer fixed at construction picks both the
 * handler and the type the incoming value is cast to, so the number has to match the stream it is
 * registered on. Whatever the handler returns is passed back to the caller unchanged.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse;
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponResponse;
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponResponse;
import ph.valvato.mcdelivery.models.delivery.DeliveryFeeResponse;
import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListResponse;
import ph.valvato.mcdelivery.models.products_availability.response.CheckoutProductsAvailabilityResponse;
import ph.valvato.mcdelivery.models.response.AssignStoreResponse;
import ph.valvato.mcdelivery.models.response.DefaultResponse;
import ph.valvato.mcdelivery.models.response.GCashResponse;
import ph.valvato.mcdelivery.models.response.PayMayaResponse;
import ph.valvato.mcdelivery.models.response.PlaceCashlessOrderResponse;
import ph.valvato.mcdelivery.models.response.PlaceOrderResponse;
import ph.valvato.mcdelivery.models.store_availability.CheckStoreAvailabilityResponse;
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse;

/**
 * Function1 lets Kotlin code accept an instance wherever it expects a lambda with one parameter.
 */
public final class CheckOutFunction implements kotlin.jvm.functions.Function1 {
    public final CheckOutActivity activity;
    public final int kind;

    public CheckOutFunction(CheckOutActivity checkOutActivity, int i) {
        this.kind = i;
        this.activity = checkOutActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // In each branch the cast runs before the handler, so a value of another type throws
        // ClassCastException. A null argument passes every cast and reaches the handler.
        switch (this.kind) {
            case 0:
                return CheckOutActivity.onComputationResponse(this.activity, (CheckoutLoggedComputationResponse) obj);
            // Cases 1, 4, 5, 12, 20, 22 and the default all take a String. The cast therefore
            // cannot tell these numbers apart, and only the number decides which of these handlers
            // runs.
            case 1:
                return CheckOutActivity.onCheckoutStringChanged(this.activity, (String) obj);
            // Cases 2, 10 and 17 all take a Boolean, so among them the handler choice also depends
            // on the number alone.
            case 2:
                return CheckOutActivity.onCheckoutFlagChanged(this.activity, (Boolean) obj);
            case 3:
                return CheckOutActivity.onUserProfileResponse(this.activity, (UserProfileDataResponse) obj);
            case 4:
                return CheckOutActivity.onCheckoutStoreResult(this.activity, (String) obj);
            case 5:
                return CheckOutActivity.onCheckoutCodeChanged(this.activity, (String) obj);
            case 6:
                return CheckOutActivity.onPayMayaResponse(this.activity, (PayMayaResponse) obj);
            case 7:
                return CheckOutActivity.onGCashResponse(this.activity, (GCashResponse) obj);
            case 8:
                return CheckOutActivity.onPlaceOrderResponse(this.activity, (PlaceOrderResponse) obj);
            case 9:
                return CheckOutActivity.onPlaceCashlessResponse(this.activity, (PlaceCashlessOrderResponse) obj);
            case 10:
                return CheckOutActivity.onInitializeCheckoutFlag(this.activity, (Boolean) obj);
            case 11:
                return CheckOutActivity.onAssignStoreResponse(this.activity, (AssignStoreResponse) obj);
            case 12:
                return CheckOutActivity.onCouponDateResult(this.activity, (String) obj);
            case 13:
                return CheckOutActivity.onProductCartListResponse(this.activity, (CustomerProductCartListResponse) obj);
            case 14:
                return CheckOutActivity.onStoreAvailabilityResponse(this.activity, (CheckStoreAvailabilityResponse) obj);
            case 15:
                return CheckOutActivity.onProductsAvailabilityResponse(this.activity, (CheckoutProductsAvailabilityResponse) obj);
            case 16:
                return CheckOutActivity.onRemoveCouponResponse(this.activity, (RemoveCouponResponse) obj);
            case 17:
                return CheckOutActivity.onSubmitFlagChanged(this.activity, (Boolean) obj);
            case 18:
                return CheckOutActivity.onInsertCouponResponse(this.activity, (InsertCouponResponse) obj);
            case 19:
                return CheckOutActivity.onDefaultResponseResult(this.activity, (DefaultResponse) obj);
            case 20:
                return CheckOutActivity.onCouponDateExpired(this.activity, (String) obj);
            case 21:
                return CheckOutActivity.onDeliveryFeeResponse(this.activity, (DeliveryFeeResponse) obj);
            case 22:
                return CheckOutActivity.onCheckoutStringLoaded(this.activity, (String) obj);
            // Reached for 23 and for any number not listed above.
            default:
                return CheckOutActivity.onCheckoutIdChanged(this.activity, (String) obj);
        }
    }
}
