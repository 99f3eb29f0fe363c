/*
 * Lets one Observer class feed String emissions into four CategoryMealDetailFragmentNested
 * helpers, with the selector set at construction choosing which helper receives them.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested;

import androidx.lifecycle.Observer;

public final class CategoryMealDetailNestedObserver implements Observer {
    public final int selector;
    public final CategoryMealDetailFragmentNested fragment;

    public CategoryMealDetailNestedObserver(CategoryMealDetailFragmentNested categoryMealDetailFragmentNested, int i2) {
        this.selector = i2;
        this.fragment = categoryMealDetailFragmentNested;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Every branch casts to String, so the observed LiveData must emit strings; selectors 0 to
        // 2 pick fixed helpers and any other value goes to handleMealSelection. A null emission
        // passes the cast unchanged and reaches the helper as null.
        switch (this.selector) {
            case 0:
                CategoryMealDetailFragmentNested.onMealPoscodeReceived$lambda$42(this.fragment, (String) obj);
                return;
            case 1:
                CategoryMealDetailFragmentNested.initializeMealWith$lambda$5(this.fragment, (String) obj);
                return;
            case 2:
                CategoryMealDetailFragmentNested.onMealSizeSelected$lambda$45$lambda$44(this.fragment, (String) obj);
                return;
            default:
                CategoryMealDetailFragmentNested.handleMealSelection$lambda$47(this.fragment, (String) obj);
                return;
        }
    }
}
