/*
 * Serves as the single-argument callback for checkout network results, loading flags and messages
 * in CheckoutMyBagFragment. The type picked at construction selects one of 26 fragment handlers,
 * casts the incoming value to the class that handler takes, and returns the handler's result to
 * the caller. Coupons, cart, availability, app alerts, store assignment, delivery fee, upsell and
 * checkout each get their own type numbers for responses, Boolean loading states and String
 * messages. Because one class covers all of them, each callback differs only in the integer it is
 * built with.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments;

import ph.valvato.mcdelivery.models.app_alert.AppAlertResponse;
import ph.valvato.mcdelivery.models.coupon.CustomerGetCouponResponse;
import ph.valvato.mcdelivery.models.coupon.UpsellResponse;
import ph.valvato.mcdelivery.models.delivery.DeliveryFeeResponse;
import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListResponse;
import ph.valvato.mcdelivery.models.products_availability.response.CheckoutProductsAvailabilityResponse;
import ph.valvato.mcdelivery.models.response.AssignStoreResponse;
import ph.valvato.mcdelivery.models.response.CartResponse;

public final class CheckoutMyBagResponseHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 through 24 map to specific handlers; anything else, including 25 or a negative
     * number, reaches onErrorMessage.
     */
    public final int type;
    public final CheckoutMyBagFragment fragment;

    public CheckoutMyBagResponseHandler(CheckoutMyBagFragment checkoutMyBagFragment, int type) {
        this.type = type;
        this.fragment = checkoutMyBagFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts obj to a different class, so a callback must be built with the type
        // matching what its source emits. For example, type 5 expects a Boolean, and receiving a
        // String there throws ClassCastException.
        switch (this.type) {
            case 0:
                return CheckoutMyBagFragment.onCouponResponse(this.fragment, (CustomerGetCouponResponse) obj);
            case 1:
                return CheckoutMyBagFragment.onCouponMessage(this.fragment, (String) obj);
            case 2:
                return CheckoutMyBagFragment.onCouponError(this.fragment, (String) obj);
            case 3:
                return CheckoutMyBagFragment.onCartListMessage(this.fragment, (String) obj);
            case 4:
                return CheckoutMyBagFragment.onCartListResponse(this.fragment, (CustomerProductCartListResponse) obj);
            case 5:
                // The loading cases cast to the boxed Boolean, so a null value reaches the handler
                // as null instead of being unboxed here.
                return CheckoutMyBagFragment.onCartListLoading(this.fragment, (Boolean) obj);
            case 6:
                return CheckoutMyBagFragment.onAvailabilityResponse(this.fragment, (CheckoutProductsAvailabilityResponse) obj);
            case 7:
                return CheckoutMyBagFragment.onAppAlertResponse(this.fragment, (AppAlertResponse) obj);
            case 8:
                return CheckoutMyBagFragment.onAvailabilityMessage(this.fragment, (String) obj);
            case 9:
                return CheckoutMyBagFragment.onAppAlertMessage(this.fragment, (String) obj);
            case 10:
                return CheckoutMyBagFragment.onAssignStoreResponse(this.fragment, (AssignStoreResponse) obj);
            case 11:
                // Types 11 and 15 both take a CartResponse but reach different handlers: one for
                // an updated cart and one for a removed item.
                return CheckoutMyBagFragment.onCartUpdated(this.fragment, (CartResponse) obj);
            case 12:
                return CheckoutMyBagFragment.onCartUpdateLoading(this.fragment, (Boolean) obj);
            case 13:
                return CheckoutMyBagFragment.onDeliveryFeeResponse(this.fragment, (DeliveryFeeResponse) obj);
            case 14:
                return CheckoutMyBagFragment.onDeliveryFeeLoading(this.fragment, (Boolean) obj);
            case 15:
                return CheckoutMyBagFragment.onCartItemRemoved(this.fragment, (CartResponse) obj);
            case 16:
                return CheckoutMyBagFragment.onUpsellResponse(this.fragment, (UpsellResponse) obj);
            case 17:
                // Types 13 and 17 both carry a DeliveryFeeResponse; which handler runs depends
                // only on the type, not on the response contents.
                return CheckoutMyBagFragment.onDeliveryFeeRefreshed(this.fragment, (DeliveryFeeResponse) obj);
            case 18:
                return CheckoutMyBagFragment.onDeliveryFeeMessage(this.fragment, (String) obj);
            case 19:
                return CheckoutMyBagFragment.onUpsellLoading(this.fragment, (Boolean) obj);
            case 20:
                return CheckoutMyBagFragment.onUpsellMessage(this.fragment, (String) obj);
            case 21:
                return CheckoutMyBagFragment.onCheckoutLoading(this.fragment, (Boolean) obj);
            case 22:
                return CheckoutMyBagFragment.onAssignStoreMessage(this.fragment, (String) obj);
            case 23:
                return CheckoutMyBagFragment.onCartMessage(this.fragment, (String) obj);
            case 24:
                return CheckoutMyBagFragment.onCheckoutMessage(this.fragment, (String) obj);
            default:
                return CheckoutMyBagFragment.onErrorMessage(this.fragment, (String) obj);
        }
    }
}
