/*
 * One-argument callback that sends each value to one of ten FavoritesFragment handlers according
 * to the kind code fixed at construction. It casts the value to that handler's parameter type and
 * returns the handler's result, so the value type fed to each kind must match.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.favorites;

import ph.valvato.mcdelivery.models.coupon.UpsellResponse;
import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListResponse;
import ph.valvato.mcdelivery.models.product_list.ProductListResponse;
import ph.valvato.mcdelivery.models.response.favorites.GetFavoritesResponse;

import kotlin.jvm.functions.Function1;

public final class FavoritesResponseHandler
        implements Function1 {

    public final FavoritesFragment fragment;
    public final int kind;

    @Override
    public final Object invoke(Object value) {
        // Kind 0 takes the guest-upsell Boolean, 1 a coupon String, 2 a cart list, 3 an upsell
        // response, 4 a product list, 5 a favorites response, 6 the loading Boolean, 7 the
        // progress Boolean and 8 the user-type String. Any other kind treats the value as an error
        // String. A mismatched non-null value throws ClassCastException.
        switch (kind) {
            case 0:
                return FavoritesFragment.onUpsellGuestFlagChanged(
                        fragment, (Boolean) value);
            case 1:
                return FavoritesFragment.onUpsellCouponLoaded(
                        fragment, (String) value);
            case 2:
                return FavoritesFragment.onCartListChanged(
                        fragment, (CustomerProductCartListResponse) value);
            case 3:
                return FavoritesFragment.onUpsellResponseChanged(
                        fragment, (UpsellResponse) value);
            case 4:
                return FavoritesFragment.onProductListChanged(
                        fragment, (ProductListResponse) value);
            case 5:
                return FavoritesFragment.onFavoritesResponseChanged(
                        fragment, (GetFavoritesResponse) value);
            case 6:
                return FavoritesFragment.onLoadingChanged(
                        fragment, (Boolean) value);
            case 7:
                return FavoritesFragment.onProgressVisibilityChanged(
                        fragment, (Boolean) value);
            case 8:
                return FavoritesFragment.onUserTypeChanged(
                        fragment, (String) value);
            default:
                return FavoritesFragment.onRequestError(
                        fragment, (String) value);
        }
    }

    public FavoritesResponseHandler(
            FavoritesFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
}
