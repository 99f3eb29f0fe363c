/*
 * Forwards navigation destination changes to one of two CategoriesMealActivity static helpers,
 * chosen by the selector set at construction, handing over the controller, destination and
 * arguments unchanged.
 */
package ph.valvato.mcdelivery.view.dashboard.menu;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class CategoriesMealNavListener implements NavController.OnDestinationChangedListener {
    public final int selector;
    public final CategoriesMealActivity activity;

    public CategoriesMealNavListener(CategoriesMealActivity categoriesMealActivity, int i2) {
        this.selector = i2;
        this.activity = categoriesMealActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        // Selector 0 picks the cart handler, and any other value, not just 1, picks the label
        // handler; the listener returns nothing.
        switch (this.selector) {
            case 0:
                CategoriesMealActivity.onCartDestinationChanged$lambda$21(this.activity, navController, navDestination, bundle);
                return;
            default:
                CategoriesMealActivity.onDestinationLabelChanged$lambda$41(this.activity, navController, navDestination, bundle);
                return;
        }
    }
}
