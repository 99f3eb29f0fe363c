/*
 * Single-argument callback that forwards edit-meal request results to
 * EditMealDetailFragmentNested: error text, three Boolean loading flags, favorite create and
 * delete responses, product details, cart and product category responses. The type fixed at
 * construction picks the handler and the cast applied to the incoming value, and the handler's
 * return value is passed back.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested;

import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse;
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New;
import ph.valvato.mcdelivery.models.response.CartResponse;
import ph.valvato.mcdelivery.models.response.favorites.CreateFavoritesResponse;
import ph.valvato.mcdelivery.models.response.favorites.DeleteFavoritesResponse;

public final class EditMealResponseHandler implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final EditMealDetailFragmentNested fragment;

    public EditMealResponseHandler(EditMealDetailFragmentNested editMealDetailFragmentNested, int type) {
        this.type = type;
        this.fragment = editMealDetailFragmentNested;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 is error text, 1 general loading, 2 favorite loading and 3 cart loading, 4 and 5
        // favorite delete and create, 6 and 7 product details, and 8 cart. Any other value is read
        // as a ProductCategoryResponse.
        switch (this.type) {
            case 0:
                return EditMealDetailFragmentNested.onErrorMessage(this.fragment, (String) obj);
            case 1:
                return EditMealDetailFragmentNested.onLoadingChanged(this.fragment, (Boolean) obj);
            case 2:
                return EditMealDetailFragmentNested.onFavoriteLoading(this.fragment, (Boolean) obj);
            case 3:
                return EditMealDetailFragmentNested.onCartLoading(this.fragment, (Boolean) obj);
            case 4:
                return EditMealDetailFragmentNested.onDeleteFavoritesResponse(this.fragment, (DeleteFavoritesResponse) obj);
            case 5:
                return EditMealDetailFragmentNested.onCreateFavoritesResponse(this.fragment, (CreateFavoritesResponse) obj);
            case 6:
                return EditMealDetailFragmentNested.onProductDetailsResponse(this.fragment, (ProductDetailsResponse3New) obj);
            case 7:
                // Types 6 and 7 share ProductDetailsResponse3New but reach different handlers, so
                // the type alone separates the two paths.
                return EditMealDetailFragmentNested.onProductDetailsRefreshed(this.fragment, (ProductDetailsResponse3New) obj);
            case 8:
                return EditMealDetailFragmentNested.onCartResponse(this.fragment, (CartResponse) obj);
            default:
                return EditMealDetailFragmentNested.onProductCategoryResponse(this.fragment, (ProductCategoryResponse) obj);
        }
    }
}
