/*
 * Lets ProductUnavailableActivity use one class as the callback for many Kotlin one-argument
 * streams. These carry profile, store and guest-order strings, a guest order-later flag, the cart
 * list, and the delete-cart and availability responses. The integer fixed at construction selects
 * both the handler and the cast applied to the incoming value, so it has to match the type of the
 * stream it is attached to. The handler's return value is passed back unchanged.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListResponse;
import ph.valvato.mcdelivery.models.product_delete.DeleteMultipleProductCartResponse;
import ph.valvato.mcdelivery.models.products_availability.response.CheckoutProductsAvailabilityResponse;

public final class ProductUnavailableFunction implements kotlin.jvm.functions.Function1 {
    public final ProductUnavailableActivity activity;
    public final int kind;

    public ProductUnavailableFunction(ProductUnavailableActivity productUnavailableActivity, int i) {
        this.kind = i;
        this.activity = productUnavailableActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the handler, so a value of another type throws ClassCastException.
        // A null value passes through to the handler.
        switch (this.kind) {
            case 0:
                return ProductUnavailableActivity.handleUserProfile(this.activity, (String) obj);
            case 1:
                return ProductUnavailableActivity.handleDeleteCartResponse(this.activity, (DeleteMultipleProductCartResponse) obj);
            case 2:
                return ProductUnavailableActivity.handleStoreBind(this.activity, (String) obj);
            case 3:
                return ProductUnavailableActivity.handleCachedProductMeals(this.activity, (String) obj);
            // The only Boolean case. The String cases 0, 2, 3, 5, 6 and 7 cannot be told apart by
            // the cast, so only the number sends each value to the right handler.
            case 4:
                return ProductUnavailableActivity.handleGuestOrderLater(this.activity, (Boolean) obj);
            case 5:
                return ProductUnavailableActivity.handleGuestOrderSchedule(this.activity, (String) obj);
            case 6:
                return ProductUnavailableActivity.handleGuestOrderType(this.activity, (String) obj);
            case 7:
                return ProductUnavailableActivity.handleUserType(this.activity, (String) obj);
            case 8:
                return ProductUnavailableActivity.handleCustomerCartList(this.activity, (CustomerProductCartListResponse) obj);
            // Reached for 9 and for any unlisted number.
            default:
                return ProductUnavailableActivity.handleProductsAvailabilityResponse(this.activity, (CheckoutProductsAvailabilityResponse) obj);
        }
    }
}
