/*
 * Routes a one-argument Kotlin function call to one of five CategoriesMealActivity static helpers,
 * picked by the selector fixed at construction, passing the activity together with the argument
 * cast to the type that helper expects.
 */
package ph.valvato.mcdelivery.view.dashboard.menu;

import ph.valvato.mcdelivery.models.coupon.UpsellResponse;
import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListResponse;

import kotlin.jvm.functions.Function1;

public final class CategoriesMealCallback implements Function1 {
    public final int selector;
    public final CategoriesMealActivity activity;

    public CategoriesMealCallback(CategoriesMealActivity categoriesMealActivity, int i2) {
        this.selector = i2;
        this.activity = categoriesMealActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast happens before the call, so an argument of the wrong type for the chosen
        // selector throws ClassCastException; any selector outside 0 to 3 takes the Boolean
        // branch.
        switch (this.selector) {
            case 0:
                return CategoriesMealActivity.parseUpsellCoupon$lambda$4(this.activity, (String) obj);
            case 1:
                return CategoriesMealActivity.handleUpsellResponse$lambda$6(this.activity, (UpsellResponse) obj);
            case 2:
                return CategoriesMealActivity.updateCartSubTotal$lambda$28(this.activity, (CustomerProductCartListResponse) obj);
            case 3:
                return CategoriesMealActivity.handleUserType$lambda$32(this.activity, (String) obj);
            default:
                return CategoriesMealActivity.handleUpsellGuestFlag$lambda$1(this.activity, (Boolean) obj);
        }
    }
}
