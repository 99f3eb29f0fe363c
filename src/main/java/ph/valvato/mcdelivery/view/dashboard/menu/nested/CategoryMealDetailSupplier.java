/*
 * Wraps four argument-free CategoryMealDetailFragmentNested helpers as a Kotlin Function0, and the
 * selector chosen at construction decides which value invoke produces.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested;

import kotlin.jvm.functions.Function0;

public final class CategoryMealDetailSupplier implements Function0 {
    public final int selector;
    public final CategoryMealDetailFragmentNested fragment;

    public CategoryMealDetailSupplier(CategoryMealDetailFragmentNested categoryMealDetailFragmentNested, int i2) {
        this.selector = i2;
        this.fragment = categoryMealDetailFragmentNested;
    }

    @Override
    public final Object invoke() {
        int i2 = this.selector;
        CategoryMealDetailFragmentNested categoryMealDetailFragmentNested = this.fragment;
        // Selectors 0 to 2 return the results of the mUserRepository, productId and productImage
        // delegate helpers, and any other value returns the result of the isFromPromotion helper.
        switch (i2) {
            case 0:
                return CategoryMealDetailFragmentNested.mUserRepository_delegate$lambda$1(categoryMealDetailFragmentNested);
            case 1:
                return CategoryMealDetailFragmentNested.productId_delegate$lambda$1(categoryMealDetailFragmentNested);
            case 2:
                return CategoryMealDetailFragmentNested.productImage_delegate$lambda$3(categoryMealDetailFragmentNested);
            default:
                return CategoryMealDetailFragmentNested.isFromPromotion_delegate$lambda$2(categoryMealDetailFragmentNested);
        }
    }
}
