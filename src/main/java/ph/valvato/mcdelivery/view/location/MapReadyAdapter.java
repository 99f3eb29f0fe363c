/*
 * Map-ready callback with two roles chosen by index: 0 configures the newly ready MapboxMap for
 * LocationMapActivity, and any other index moves the map to a stored LatLng. The runtime type of
 * target must match the index.
 */
package ph.valvato.mcdelivery.view.location;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

public final class MapReadyAdapter implements OnMapReadyCallback {

    // Selects which callback this instance forwards to.
    public final int index;

    // Either the LocationMapActivity or the LatLng, depending on index.
    public final Object target;

    public MapReadyAdapter(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onMapReady(MapboxMap map) {
        switch (this.index) {
            case 0:
                // target is cast here, so index 0 paired with a LatLng throws ClassCastException;
                // the reverse pairing fails in the default branch.
                LocationMapActivity.configureGrabMap((LocationMapActivity) this.target, map);
                return;
            default:
                LocationMapActivity.moveMapToLatLng((LatLng) this.target, map);
                return;
        }
    }
}
