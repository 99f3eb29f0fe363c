/*
 * Supplies TabLayoutMediator with per-tab setup by delegating each tab to one
 * CategoriesMealsFragment helper.
 */
package ph.valvato.mcdelivery.view.dashboard.menu;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class CategoriesMealsTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int selector;
    public final CategoriesMealsFragment fragment;

    public CategoriesMealsTabConfigurator(CategoriesMealsFragment categoriesMealsFragment, int i2) {
        this.selector = i2;
        this.fragment = categoriesMealsFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i2) {
        // Unlike the sibling dispatchers, this class does not branch on the selector but passes it
        // through to the helper together with the tab and its position.
        CategoriesMealsFragment.setTabTitle$lambda$39$lambda$38(this.selector, this.fragment, tab, i2);
    }
}
