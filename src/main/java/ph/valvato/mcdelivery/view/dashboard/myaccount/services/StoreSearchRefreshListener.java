/*
 * Implements both the swipe-to-refresh and the Play services task failure callbacks for
 * StoreLocatorStoreSearchActivity. Unlike the other dispatchers it has no action code, so each
 * callback has exactly one target: a refresh goes to onSwipeRefresh, and a failed task's exception
 * goes to onLocationSettingsFailed.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnFailureListener;

public final class StoreSearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener, OnFailureListener {
    public final StoreLocatorStoreSearchActivity activity;

    public StoreSearchRefreshListener(StoreLocatorStoreSearchActivity storeLocatorStoreSearchActivity) {
        this.activity = storeLocatorStoreSearchActivity;
    }

    @Override
    public void onFailure(Exception exc) {
        StoreLocatorStoreSearchActivity.onLocationSettingsFailed(this.activity, exc);
    }

    @Override
    public void onRefresh() {
        StoreLocatorStoreSearchActivity.onSwipeRefresh(this.activity);
    }
}
