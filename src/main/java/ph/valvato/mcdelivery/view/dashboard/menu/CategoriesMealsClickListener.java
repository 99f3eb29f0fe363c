/*
 * Routes view clicks on CategoriesMealsFragment to its back helper or its search helper, as set by
 * the selector at construction, and passes the clicked view along.
 */
package ph.valvato.mcdelivery.view.dashboard.menu;

import android.view.View;

public final class CategoriesMealsClickListener implements View.OnClickListener {
    public final int selector;
    public final CategoriesMealsFragment fragment;

    public CategoriesMealsClickListener(CategoriesMealsFragment categoriesMealsFragment, int i2) {
        this.selector = i2;
        this.fragment = categoriesMealsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the back helper, and any other value opens search.
        switch (this.selector) {
            case 0:
                CategoriesMealsFragment.goBack$lambda$5$lambda$4(this.fragment, view);
                return;
            default:
                CategoriesMealsFragment.openSearch$lambda$7$lambda$6(this.fragment, view);
                return;
        }
    }
}
