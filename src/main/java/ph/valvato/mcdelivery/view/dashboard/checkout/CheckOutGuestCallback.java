/*
 * Adapts the Kotlin one-argument function type to nineteen different CheckOutGuestActivity
 * callbacks, selected by kind, so one class can serve many distinct callbacks on the guest
 * checkout screen. invoke takes an untyped value and casts it to the type its handler expects,
 * from plain strings and flags to payment, store, delivery-fee, computation and order responses.
 * It returns whatever that handler returns. Each instance is bound to one activity and one kind
 * for its lifetime.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import ph.valvato.mcdelivery.models.checkout_computation_guest.response.CheckoutGuestComputationResponse;
import ph.valvato.mcdelivery.models.delivery.DeliveryFeeResponse;
import ph.valvato.mcdelivery.models.products_availability.response.CheckoutProductsAvailabilityResponse;
import ph.valvato.mcdelivery.models.response.AssignStoreResponse;
import ph.valvato.mcdelivery.models.response.GCashResponse;
import ph.valvato.mcdelivery.models.response.PayMayaResponse;
import ph.valvato.mcdelivery.models.response.PlaceCashlessOrderResponse;
import ph.valvato.mcdelivery.models.response.PlaceOrderResponse;
import ph.valvato.mcdelivery.models.store_availability.CheckStoreAvailabilityResponse;

public final class CheckOutGuestCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Routing key: 0 to 17 each have a dedicated case, and any other value reaches
     * onCashlessOrderPlaced, so an unexpected kind runs the cashless handler rather than failing.
     */
    public final int kind;
    /**
     * The activity whose static handlers receive every value; it is passed to them as their first
     * argument.
     */
    public final CheckOutGuestActivity activity;

    public CheckOutGuestCallback(CheckOutGuestActivity checkOutGuestActivity, int kind) {
        this.kind = kind;
        this.activity = checkOutGuestActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // The raw Object parameter means a value whose runtime type does not fit the chosen kind
        // throws ClassCastException at the cast, while null passes any cast and reaches the
        // handler as null. Example: kind 8 given a GCashResponse calls onGCashResponse; kind 8
        // given a String throws before any handler runs.
        switch (this.kind) {
            case 0:
                return CheckOutGuestActivity.onViewCreatedText24(this.activity, (String) value);
            case 1:
                return CheckOutGuestActivity.onCityNameSelected(this.activity, (String) value);
            case 2:
                return CheckOutGuestActivity.onStoreIdChanged(this.activity, (String) value);
            case 3:
                return CheckOutGuestActivity.onBooleanChanged(this.activity, (Boolean) value);
            case 4:
                return CheckOutGuestActivity.onViewCreatedResultBridge(this.activity, (String) value);
            case 5:
                return CheckOutGuestActivity.onAddressFieldChanged(this.activity, (String) value);
            case 6:
                return CheckOutGuestActivity.onViewCreatedCallback(this.activity, (String) value);
            case 7:
                return CheckOutGuestActivity.onPayMayaResponse(this.activity, (PayMayaResponse) value);
            case 8:
                return CheckOutGuestActivity.onGCashResponse(this.activity, (GCashResponse) value);
            case 9:
                return CheckOutGuestActivity.onBooleanResult(this.activity, (Boolean) value);
            case 10:
                return CheckOutGuestActivity.onAssignStoreResponse(this.activity, (AssignStoreResponse) value);
            case 11:
                return CheckOutGuestActivity.onViewCreatedText10(this.activity, (String) value);
            case 12:
                return CheckOutGuestActivity.onProductsAvailabilityResult(this.activity, (CheckoutProductsAvailabilityResponse) value);
            case 13:
                return CheckOutGuestActivity.onStoreAvailabilityResult(this.activity, (CheckStoreAvailabilityResponse) value);
            case 14:
                return CheckOutGuestActivity.onDeliveryFeeResponse(this.activity, (DeliveryFeeResponse) value);
            case 15:
                return CheckOutGuestActivity.onNameInputChanged(this.activity, (String) value);
            case 16:
                return CheckOutGuestActivity.onCheckoutComputationResult(this.activity, (CheckoutGuestComputationResponse) value);
            case 17:
                return CheckOutGuestActivity.onPlaceOrderResponse(this.activity, (PlaceOrderResponse) value);
            default:
                return CheckOutGuestActivity.onCashlessOrderPlaced(this.activity, (PlaceCashlessOrderResponse) value);
        }
    }
}
