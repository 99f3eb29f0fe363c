/*
 * Map-ready callback whose only state is an index. Once the MapboxMap is ready, it applies one of
 * three default camera resets to it.
 */
package ph.valvato.mcdelivery.view.location;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

public final class MapReadyInitializer implements OnMapReadyCallback {

    // Selects which callback this instance forwards to.
    public final int index;

    public MapReadyInitializer(int index) {
        this.index = index;
    }

    @Override
    public final void onMapReady(MapboxMap map) {
        // Only 0 and 1 are matched exactly; every other index, negatives included, ends in
        // resetMapToDefaultZoom.
        switch (this.index) {
            case 0:
                LocationMapActivity.resetMapToDefaultRegion(map);
                return;
            case 1:
                LocationMapActivity.resetMapToDefaultView(map);
                return;
            default:
                LocationMapActivity.resetMapToDefaultZoom(map);
                return;
        }
    }
}
