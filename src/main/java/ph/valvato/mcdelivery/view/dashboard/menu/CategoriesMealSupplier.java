/*
 * Wraps two argument-free CategoriesMealActivity helpers as a Kotlin Function0, and the selector
 * given at construction decides which one invoke runs.
 */
package ph.valvato.mcdelivery.view.dashboard.menu;

import kotlin.jvm.functions.Function0;

public final class CategoriesMealSupplier implements Function0 {
    public final int selector;
    public final CategoriesMealActivity activity;

    public CategoriesMealSupplier(CategoriesMealActivity categoriesMealActivity, int i2) {
        this.selector = i2;
        this.activity = categoriesMealActivity;
    }

    @Override
    public final Object invoke() {
        // Selector 0 opens the dashboard path, and every other value runs the snackbar helper.
        switch (this.selector) {
            case 0:
                return CategoriesMealActivity.openDashboardWithUpsell$lambda$17(this.activity);
            default:
                return CategoriesMealActivity.showGuestUpsellSnackBar$lambda$10(this.activity);
        }
    }
}
