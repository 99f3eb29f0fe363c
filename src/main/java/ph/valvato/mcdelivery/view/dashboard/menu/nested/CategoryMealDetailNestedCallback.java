/*
 * Turns twelve CategoryMealDetailFragmentNested static helpers into one Kotlin Function1 type, and
 * the selector stored at construction picks which helper handles the argument. Each branch casts
 * the argument to the response type its helper takes, covering product categories, meal details,
 * cart, token refresh, favorites and boolean flags, and returns the helper's result to the caller.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested;

import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse;
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New;
import ph.valvato.mcdelivery.models.response.CartResponse;
import ph.valvato.mcdelivery.models.response.UserIdRefreshTokenResponse;
import ph.valvato.mcdelivery.models.response.favorites.CreateFavoritesResponse;
import ph.valvato.mcdelivery.models.response.favorites.DeleteFavoritesResponse;

import kotlin.jvm.functions.Function1;

public final class CategoryMealDetailNestedCallback implements Function1 {
    public final int selector;
    public final CategoryMealDetailFragmentNested fragment;

    public CategoryMealDetailNestedCallback(CategoryMealDetailFragmentNested categoryMealDetailFragmentNested, int i2) {
        this.selector = i2;
        this.fragment = categoryMealDetailFragmentNested;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selectors 0 and 1 both take a ProductCategoryResponse, and selector 7 and the default
        // both take a UserIdRefreshTokenResponse. The same response type can therefore reach
        // different helpers, and only the selector tells them apart.
        switch (this.selector) {
            case 0:
                return CategoryMealDetailFragmentNested.onProductCategories$lambda$37(this.fragment, (ProductCategoryResponse) obj);
            case 1:
                return CategoryMealDetailFragmentNested.onWishlistResponse$lambda$39(this.fragment, (ProductCategoryResponse) obj);
            case 2:
                return CategoryMealDetailFragmentNested.handlePromotionFlag$lambda$13(this.fragment, (Boolean) obj);
            case 3:
                return CategoryMealDetailFragmentNested.onMealFlagUpdated$lambda$14(this.fragment, (Boolean) obj);
            case 4:
                return CategoryMealDetailFragmentNested.onMealDetailsLoaded$lambda$7(this.fragment, (ProductDetailsResponse3New) obj);
            case 5:
                return CategoryMealDetailFragmentNested.handleMealFetched$lambda$11(this.fragment, (String) obj);
            case 6:
                return CategoryMealDetailFragmentNested.onCartResponse$lambda$22(this.fragment, (CartResponse) obj);
            case 7:
                return CategoryMealDetailFragmentNested.onUserIdRefreshTokenResponse$lambda$23(this.fragment, (UserIdRefreshTokenResponse) obj);
            case 8:
                return CategoryMealDetailFragmentNested.onFavoritesCreated$lambda$41(this.fragment, (CreateFavoritesResponse) obj);
            case 9:
                return CategoryMealDetailFragmentNested.onDeleteFavoritesResponse$lambda$43(this.fragment, (DeleteFavoritesResponse) obj);
            case 10:
                // This branch calls onFlagChanged, whose name has no lambda suffix, but it is
                // dispatched the same way as the others.
                return CategoryMealDetailFragmentNested.onFlagChanged(this.fragment, (Boolean) obj);
            default:
                // Selectors 11 and above, and any negative value, end here and save the user
                // tokens.
                return CategoryMealDetailFragmentNested.saveUserTokens$lambda$8(this.fragment, (UserIdRefreshTokenResponse) obj);
        }
    }
}
