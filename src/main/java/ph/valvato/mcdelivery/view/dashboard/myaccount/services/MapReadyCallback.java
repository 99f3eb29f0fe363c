/*
 * Receives the Mapbox map-ready event and hands the map to the setup step of one of three
 * activities, picked by the action code stored at construction. The activity is held as
 * BaseMainActivity and cast down in each branch, so the code and the activity's real type must
 * agree or the cast throws ClassCastException.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

import ph.valvato.mcdelivery.base.BaseMainActivity;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final BaseMainActivity activity;
    public final int action;

    public MapReadyCallback(BaseMainActivity baseMainActivity, int action) {
        this.action = action;
        this.activity = baseMainActivity;
    }

    @Override
    public final void onMapReady(MapboxMap map) {
        switch (this.action) {
            case 0:
                StoreDetailLocatorActivity$setupGrabMaps$1$1.configureMapCamera((StoreDetailLocatorActivity) this.activity, map);
                return;
            case 1:
                StoreLocatorActivity$setupGrabMaps$1$1.onMapReady((StoreLocatorActivity) this.activity, map);
                return;
            // Any code other than 0 or 1 reaches this branch.
            default:
                StoreLocatorStoreSearchActivity$onViewCreated$5$1.initMap((StoreLocatorStoreSearchActivity) this.activity, map);
                return;
        }
    }
}
