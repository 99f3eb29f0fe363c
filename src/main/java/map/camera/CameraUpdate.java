/*
 * Single operation shared by camera updates: compute the CameraPosition a map should take.
 */
package map.camera;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {

    CameraPosition apply(MapboxMap mapboxMap);
}
