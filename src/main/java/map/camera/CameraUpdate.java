package map.camera;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.maps.a0_2;

/**
 * Computes the camera position to move to for the given map.
 */
public interface CameraUpdate {

    CameraPosition apply(a0_2 mapboxMap);
}
