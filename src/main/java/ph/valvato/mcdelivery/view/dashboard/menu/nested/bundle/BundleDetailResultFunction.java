/*
 * Adapts results of asynchronous loads and server calls for the bundle detail screen into calls on
 * the fragment's static handlers. It is typed as a Kotlin Function1 so it can be passed wherever a
 * one-argument callback is expected. Each instance is bound to one index, and that index decides
 * both which handler runs and what type the raw input is cast to.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle;

import androidx.annotation.NonNull;

import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse;
import ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New;
import ph.valvato.mcdelivery.models.response.CartResponse;
import ph.valvato.mcdelivery.models.response.favorites.CreateFavoritesResponse;
import ph.valvato.mcdelivery.models.response.favorites.DeleteFavoritesResponse;

import kotlin.jvm.functions.Function1;

/**
 * Lambda-free one-argument function for {@link CategoryMealBundleDetailFragmentNested}.
 *
 * <p>Forwards results by index to handler methods on the parent fragment.</p>
 */
public final class BundleDetailResultFunction implements Function1 {

    private final CategoryMealBundleDetailFragmentNested fragment;
    /**
     * Expected input per index: 0 and 1 take a ProductCategoryResponse, 2 to 4 a Boolean, 5 and 6
     * favorites responses, 7 parsed product details, and any other value a CartResponse.
     */
    private final int index;

    public BundleDetailResultFunction(@NonNull CategoryMealBundleDetailFragmentNested fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    /**
     * The input must match the type for this instance's index, otherwise the cast throws
     * ClassCastException before the handler runs. The handler's return value is passed back
     * unchanged.
     */
    @Override
    public Object invoke(@NonNull Object input) {
        switch (index) {
            case 0: return CategoryMealBundleDetailFragmentNested.onProductCategoryLoaded(fragment, (ProductCategoryResponse) input);
            case 1: return CategoryMealBundleDetailFragmentNested.onProductCategoryRefreshed(fragment, (ProductCategoryResponse) input);
            case 2: return CategoryMealBundleDetailFragmentNested.onFavoriteCheckResult(fragment, (Boolean) input);
            case 3: return CategoryMealBundleDetailFragmentNested.onAddToCartServerResult(fragment, (Boolean) input);
            case 4: return CategoryMealBundleDetailFragmentNested.onDeleteFromCartResult(fragment, (Boolean) input);
            case 5: return CategoryMealBundleDetailFragmentNested.onAddFavoriteResult(fragment, (CreateFavoritesResponse) input);
            case 6: return CategoryMealBundleDetailFragmentNested.onRemoveFavoriteResult(fragment, (DeleteFavoritesResponse) input);
            case 7: return CategoryMealBundleDetailFragmentNested.onProductDetailsParsed(fragment, (ProductDetailsResponse3New) input);
            default: return CategoryMealBundleDetailFragmentNested.onCartResponse(fragment, (CartResponse) input);
        }
    }
}
