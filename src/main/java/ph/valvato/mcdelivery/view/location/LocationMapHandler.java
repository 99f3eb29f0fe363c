/*
 * Adapts a Kotlin one-argument callback that receives an Android Location to LocationMapActivity,
 * carrying the activity and the MapboxMap captured at construction. Index 0 forwards to
 * onGrabMapLocationFetched, and every other index forwards to onLastLocationReceived.
 */
package ph.valvato.mcdelivery.view.location;

import android.location.Location;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import kotlin.jvm.functions.Function1;

public final class LocationMapHandler implements Function1 {
    // Selects which callback this instance forwards to.
    public final int index;
    public final LocationMapActivity activity;
    public final MapboxMap map;

    public LocationMapHandler(LocationMapActivity activity, MapboxMap map, int index) {
        this.index = index;
        this.activity = activity;
        this.map = map;
    }

    @Override
    public final Object invoke(Object object) {
        // Both branches cast the argument to Location: a null location passes through, while a
        // value of another type throws ClassCastException.
        switch (this.index) {
            case 0: {
                return LocationMapActivity.onGrabMapLocationFetched(this.activity, this.map, (Location) object);
            }
        }
        return LocationMapActivity.onLastLocationReceived(this.activity, this.map, (Location) object);
    }
}
