/*
 * Adapts a one-argument Kotlin function so that each Location it receives is forwarded to
 * StoreDetailLocatorActivity$setupGrabMaps$1$1.onLastLocationReceived, along with the activity and
 * map captured at construction.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services;

import android.location.Location;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class LocationMapCallback implements kotlin.jvm.functions.Function1 {
    public final StoreDetailLocatorActivity activity;
    public final MapboxMap map;

    public LocationMapCallback(StoreDetailLocatorActivity storeDetailLocatorActivity, MapboxMap map) {
        this.activity = storeDetailLocatorActivity;
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        MapboxMap map = this.map;
        // A non-Location argument fails this cast with ClassCastException, while a null argument
        // passes through.
        return StoreDetailLocatorActivity$setupGrabMaps$1$1.onLastLocationReceived(this.activity, map, (Location) obj);
    }
}
