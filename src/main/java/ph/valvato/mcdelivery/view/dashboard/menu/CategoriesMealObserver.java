/*
 * Lets a single Observer class serve four LiveData subscriptions of CategoriesMealActivity, with
 * each instance fixing at construction which static helper receives the emitted value.
 */
package ph.valvato.mcdelivery.view.dashboard.menu;

import androidx.lifecycle.Observer;

public final class CategoriesMealObserver implements Observer {
    public final int selector;
    public final CategoriesMealActivity activity;

    public CategoriesMealObserver(CategoriesMealActivity categoriesMealActivity, int i2) {
        this.selector = i2;
        this.activity = categoriesMealActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Every branch casts the emitted value to String, so the observed data must carry strings;
        // selectors above 2, and negatives, all reach updateGuestState.
        switch (this.selector) {
            case 0:
                CategoriesMealActivity.updateUserStoreBind$lambda$46(this.activity, (String) obj);
                return;
            case 1:
                CategoriesMealActivity.handleUserId$lambda$47(this.activity, (String) obj);
                return;
            case 2:
                CategoriesMealActivity.updateDeliveryFee$lambda$30(this.activity, (String) obj);
                return;
            default:
                CategoriesMealActivity.updateGuestState$lambda$33(this.activity, (String) obj);
                return;
        }
    }
}
