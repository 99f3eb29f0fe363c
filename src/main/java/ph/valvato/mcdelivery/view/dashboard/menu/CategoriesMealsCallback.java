/*
 * Dispatches a one-argument Kotlin function call to one of five CategoriesMealsFragment static
 * helpers, chosen by the selector stored at construction, and returns whatever that helper
 * returns.
 */
package ph.valvato.mcdelivery.view.dashboard.menu;

import ph.valvato.mcdelivery.models.product_list.ProductListResponse;

import kotlin.jvm.functions.Function1;

public final class CategoriesMealsCallback implements Function1 {
    public final int selector;
    public final CategoriesMealsFragment fragment;

    public CategoriesMealsCallback(CategoriesMealsFragment categoriesMealsFragment, int i2) {
        this.selector = i2;
        this.fragment = categoriesMealsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 2 expect a String, case 3 a Boolean and any other selector a
        // ProductListResponse; a mismatched argument fails at the cast.
        switch (this.selector) {
            case 0:
                return CategoriesMealsFragment.handleError$lambda$11(this.fragment, (String) obj);
            case 1:
                return CategoriesMealsFragment.handleCategoriesResponse$lambda$12(this.fragment, (String) obj);
            case 2:
                return CategoriesMealsFragment.handleProductList$lambda$17(this.fragment, (String) obj);
            case 3:
                return CategoriesMealsFragment.updateShimmerVisibility$lambda$9(this.fragment, (Boolean) obj);
            default:
                return CategoriesMealsFragment.handleProductListResponse$lambda$14(this.fragment, (ProductListResponse) obj);
        }
    }
}
