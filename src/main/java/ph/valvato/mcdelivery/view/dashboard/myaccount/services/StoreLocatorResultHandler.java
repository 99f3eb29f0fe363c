/*
 * Kotlin function object through which StoreLocatorActivity receives asynchronous results. The
 * action code picks both the argument type and the handler: 0 is a user Location, 1 a
 * GetStoresResponse, 2 a LocationSettingsResponse, and any other value a Boolean loading flag.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services;

import android.location.Location;

import com.google.android.gms.location.LocationSettingsResponse;

import ph.valvato.mcdelivery.models.stores.GetStoresResponse;

public final class StoreLocatorResultHandler implements kotlin.jvm.functions.Function1 {
    public final StoreLocatorActivity activity;
    public final int action;

    public StoreLocatorResultHandler(StoreLocatorActivity storeLocatorActivity, int action) {
        this.action = action;
        this.activity = storeLocatorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return StoreLocatorActivity$setupGrabMaps$1$1.onUserLocationUpdate(this.activity, (Location) obj);
            case 1:
                return StoreLocatorActivity.onStoresResponse(this.activity, (GetStoresResponse) obj);
            case 2:
                return StoreLocatorActivity.onLocationSettingsResult(this.activity, (LocationSettingsResponse) obj);
            // Any code outside 0 to 2 expects a Boolean, so passing another type throws
            // ClassCastException.
            default:
                return StoreLocatorActivity.onLoadingChanged(this.activity, (Boolean) obj);
        }
    }
}
