/*
 * Routes clicks from several StoreLocatorActivity views through one listener type, using the
 * action code given at construction: 0 opens the filter, 1 goes back, 2 starts a search, and any
 * other value runs the store-layout animation. Each handler receives the clicked view along with
 * the activity.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services;

import android.view.View;

public final class StoreLocatorClickListener implements View.OnClickListener {
    public final StoreLocatorActivity activity;
    public final int action;

    public StoreLocatorClickListener(StoreLocatorActivity storeLocatorActivity, int action) {
        this.action = action;
        this.activity = storeLocatorActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StoreLocatorActivity.onFilterClicked(this.activity, view);
                return;
            case 1:
                StoreLocatorActivity.onBackClicked(this.activity, view);
                return;
            case 2:
                StoreLocatorActivity.onSearchClicked(this.activity, view);
                return;
            // Codes 3 and above, and negatives, all trigger the animation.
            default:
                StoreLocatorActivity.animateStoreLayout(this.activity, view);
                return;
        }
    }
}
