/*
 * Serves as both a swipe-to-refresh listener and a Play services task failure listener for the
 * store-locator screens. Failures are routed by action code: 1 goes to StoreLocatorActivity,
 * anything else to StoreDetailLocatorActivity. Refresh ignores the code and always targets
 * StoreLocatorActivity.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnFailureListener;

import ph.valvato.mcdelivery.base.BaseMainActivity;

public final class StoreLocatorRefreshListener implements SwipeRefreshLayout.OnRefreshListener, OnFailureListener {
    public final BaseMainActivity activity;
    public final int action;

    public StoreLocatorRefreshListener(BaseMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exc) {
        switch (this.action) {
            case 1:
                StoreLocatorActivity.onLocationSettingsFailure((StoreLocatorActivity) this.activity, exc);
                return;
            default:
                StoreDetailLocatorActivity.onLocationSettingsFailure((StoreDetailLocatorActivity) this.activity, exc);
                return;
        }
    }

    @Override
    public void onRefresh() {
        // Because of this cast, a refresh delivered to an instance built around any other activity
        // type throws ClassCastException.
        StoreLocatorActivity.onRefreshRequested((StoreLocatorActivity) this.activity);
    }
}
