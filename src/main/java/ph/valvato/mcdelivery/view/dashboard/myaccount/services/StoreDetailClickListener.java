/*
 * One click-listener class serves two buttons of StoreDetailLocatorActivity. The action code set
 * at construction sends a click to the toolbar-back handler when it is 0, or to the
 * find-another-store handler for any other value.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services;

import android.view.View;

public final class StoreDetailClickListener implements View.OnClickListener {
    public final StoreDetailLocatorActivity activity;
    public final int action;

    public StoreDetailClickListener(StoreDetailLocatorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StoreDetailLocatorActivity.onToolbarBackClicked(this.activity, view);
                return;
            default:
                StoreDetailLocatorActivity.onFindAnotherStoreClicked(this.activity, view);
                return;
        }
    }
}
