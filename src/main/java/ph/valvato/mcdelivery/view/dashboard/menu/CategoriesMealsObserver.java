/*
 * Feeds String values emitted by LiveData into one of three CategoriesMealsFragment helpers, with
 * the selector chosen at construction deciding which helper receives them.
 */
package ph.valvato.mcdelivery.view.dashboard.menu;

import androidx.lifecycle.Observer;

public final class CategoriesMealsObserver implements Observer {
    public final int selector;
    public final CategoriesMealsFragment fragment;

    public CategoriesMealsObserver(CategoriesMealsFragment categoriesMealsFragment, int i2) {
        this.selector = i2;
        this.fragment = categoriesMealsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each branch casts to String; selectors 0 and 1 pick fixed helpers, and all others fall
        // through to the store-bind parser.
        switch (this.selector) {
            case 0:
                CategoriesMealsFragment.observeStoreData$lambda$116(this.fragment, (String) obj);
                return;
            case 1:
                CategoriesMealsFragment.parseLocalStore$lambda$111(this.fragment, (String) obj);
                return;
            default:
                CategoriesMealsFragment.parseUserStoreBind$lambda$118(this.fragment, (String) obj);
                return;
        }
    }
}
