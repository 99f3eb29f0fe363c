/*
 * Wraps twelve static result handlers on EditMealBundleDetailFragmentNested as Kotlin one-argument
 * functions. Each result stream can get its own Function1 instance: favorites, cart, product
 * details, categories, store values and progress flags. The integer stored at construction picks
 * the handler; invoke casts the argument to that handler's type and returns the handler's result.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle;

public final class EditMealBundleResultMapper implements kotlin.jvm.functions.Function1 {

    // Selects which fragment callback the result is forwarded to.
    public final int $opening;
    public final EditMealBundleDetailFragmentNested function;

    /**
     * The parameter named function becomes $opening, while the fragment is stored in the field
     * that is also named function.
     */
    public EditMealBundleResultMapper(EditMealBundleDetailFragmentNested editMealBundleDetailFragmentNested, int function) {
        this.$opening = function;
        this.function = editMealBundleDetailFragmentNested;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Codes 3 and 6 both expect ProductDetailsResponse3New but reach different handlers, and
        // codes 2, 9 and 10 all take a Boolean. A mismatched code can therefore pass the cast and
        // run a different handler without any error. Any code above 10 or below 0 treats obj as
        // GetFavoritesResponse.
        switch ($opening) {
            case 0:
                return EditMealBundleDetailFragmentNested.onFavoriteDeleted(function, (ph.valvato.mcdelivery.models.response.favorites.DeleteFavoritesResponse) obj);
            case 1:
                return EditMealBundleDetailFragmentNested.onFavoriteCreated(function, (ph.valvato.mcdelivery.models.response.favorites.CreateFavoritesResponse) obj);
            case 2:
                return EditMealBundleDetailFragmentNested.onLoginExpired(function, (java.lang.Boolean) obj);
            case 3:
                return EditMealBundleDetailFragmentNested.onProductDetailsLoaded(function, (ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New) obj);
            case 4:
                return EditMealBundleDetailFragmentNested.onCartResponse(function, (ph.valvato.mcdelivery.models.response.CartResponse) obj);
            case 5:
                return EditMealBundleDetailFragmentNested.onStoreBindLoaded(function, (java.lang.String) obj);
            case 6:
                return EditMealBundleDetailFragmentNested.onProductDetailsUpdated(function, (ph.valvato.mcdelivery.models.product_details_mobile.ProductDetailsResponse3New) obj);
            case 7:
                return EditMealBundleDetailFragmentNested.onCategoriesLoaded(function, (ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse) obj);
            case 8:
                return EditMealBundleDetailFragmentNested.onLocalStoreLoaded(function, (java.lang.String) obj);
            case 9:
                return EditMealBundleDetailFragmentNested.onProgressChanged(function, (java.lang.Boolean) obj);
            case 10:
                return EditMealBundleDetailFragmentNested.onRefreshProgress(function, (java.lang.Boolean) obj);
            default:
                return EditMealBundleDetailFragmentNested.onFavoritesLoaded(function, (ph.valvato.mcdelivery.models.response.favorites.GetFavoritesResponse) obj);
        }
    }
}
