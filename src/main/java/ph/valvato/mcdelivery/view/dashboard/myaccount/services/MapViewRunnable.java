/*
 * Runnable that performs the map-view setup of one of three activities, chosen by the action code,
 * passing along the MapView captured at construction. The setup runs only when run() is invoked,
 * not at construction, and the activity cast in each branch must match the code.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services;

import com.mapbox.mapboxsdk.maps.MapView;

import ph.valvato.mcdelivery.base.BaseMainActivity;

public final class MapViewRunnable implements Runnable {
    public final BaseMainActivity activity;
    public final MapView mapView;
    public final int action;

    public MapViewRunnable(BaseMainActivity baseMainActivity, MapView mapView, int action) {
        this.action = action;
        this.activity = baseMainActivity;
        this.mapView = mapView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                StoreDetailLocatorActivity.setupMapView((StoreDetailLocatorActivity) this.activity, this.mapView);
                return;
            case 1:
                StoreLocatorActivity.setupMapView((StoreLocatorActivity) this.activity, this.mapView);
                return;
            // Codes other than 0 and 1, including negatives, fall here and cast to
            // StoreLocatorStoreSearchActivity.
            default:
                StoreLocatorStoreSearchActivity.setupMapView((StoreLocatorStoreSearchActivity) this.activity, this.mapView);
                return;
        }
    }
}
