/*
 * Kotlin function object that delivers asynchronous results into StoreLocatorStoreSearchActivity.
 * The action code set at construction fixes the expected argument type and handler: 0 is a
 * Location, 1 a LocationSettingsResponse, 2 a Boolean loading flag, and any other value a
 * GetStoresResponse. Each instance therefore serves one kind of result.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services;

import android.location.Location;

import com.google.android.gms.location.LocationSettingsResponse;

import ph.valvato.mcdelivery.models.stores.GetStoresResponse;

public final class StoreSearchResultHandler implements kotlin.jvm.functions.Function1 {
    public final StoreLocatorStoreSearchActivity activity;
    public final int action;

    public StoreSearchResultHandler(StoreLocatorStoreSearchActivity storeLocatorStoreSearchActivity, int action) {
        this.action = action;
        this.activity = storeLocatorStoreSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return StoreLocatorStoreSearchActivity$onViewCreated$5$1.onLocationReceived(this.activity, (Location) obj);
            case 1:
                return StoreLocatorStoreSearchActivity.onLocationSettingsSuccess(this.activity, (LocationSettingsResponse) obj);
            case 2:
                return StoreLocatorStoreSearchActivity.updateLoadingState(this.activity, (Boolean) obj);
            // Any other code expects stores, unlike StoreLocatorResultHandler, where stores use
            // code 1.
            default:
                return StoreLocatorStoreSearchActivity.onStoresLoaded(this.activity, (GetStoresResponse) obj);
        }
    }
}
