/*
 * Click listener for StoreLocatorStoreSearchActivity. It sends a click to the back handler when
 * the action code is 0 and opens the filter sheet for every other code, passing along the clicked
 * view.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services;

import android.view.View;

public final class StoreSearchClickListener implements View.OnClickListener {
    public final StoreLocatorStoreSearchActivity activity;
    public final int action;

    public StoreSearchClickListener(StoreLocatorStoreSearchActivity storeLocatorStoreSearchActivity, int action) {
        this.action = action;
        this.activity = storeLocatorStoreSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StoreLocatorStoreSearchActivity.onBackClicked(this.activity, view);
                return;
            default:
                StoreLocatorStoreSearchActivity.showFilterSheet(this.activity, view);
                return;
        }
    }
}
