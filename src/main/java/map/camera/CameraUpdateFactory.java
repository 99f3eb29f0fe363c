/*
 * Static helpers that build CameraPositionUpdate instances, either from just a target and zoom or
 * by copying every field of an existing CameraPosition.
 */
package map.camera;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraUpdateFactory {
    public static CameraPositionUpdate newLatLngZoom(LatLng latLng, double zoom) {
        // Bearing and tilt are set to -1 and padding to null; apply() passes these straight into
        // the resulting CameraPosition.
        return new CameraPositionUpdate(latLng, -1.0d, -1.0d, zoom, null);
    }

    /**
     * cameraPosition must be non-null because its fields are read directly.
     */
    public static CameraPositionUpdate fromCameraPosition(CameraPosition cameraPosition) {
        double bearing = cameraPosition.bearing;
        LatLng latLng = cameraPosition.target;
        double tilt = cameraPosition.tilt;
        double zoom = cameraPosition.zoom;
        double[] padding = cameraPosition.padding;
        return new CameraPositionUpdate(latLng, bearing, tilt, zoom, padding);
    }
}
