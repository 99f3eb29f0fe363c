/*
 * Camera update chosen by an integer type that derives a new zoom from the position returned by
 * the map's d.c() call and keeps that position's other fields. Type 0 adds one zoom level, type 1
 * subtracts one but not below 0, and every other type keeps the zoom; type 4 also replaces the
 * target with the map's conversion of screen point (0, 0). Equality, hashing and the printed form
 * vary only with type.
 */
package map.camera;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class ZoomUpdate implements CameraUpdate {

    public final int type;

    public ZoomUpdate(int type) {
        this.type = type;
    }

    @Override
    public final CameraPosition apply(MapboxMap mapboxMap) {
        CameraPosition currentPosition = mapboxMap.d.c();
        double minZoom = 0.0d;
        double newZoom;
        CameraPositionBuilder cameraPositionBuilder = new CameraPositionBuilder(currentPosition);
        switch (this.type) {
            case 0:
                // No upper limit is applied here, so zoom 22 becomes 23.
                newZoom = currentPosition.zoom + 1.0d;
                break;
            case 1:
                // Example: zoom 0.5 gives max(-0.5, 0) = 0, while zoom 3 gives 2.
                newZoom = Math.max(currentPosition.zoom - 1.0d, minZoom);
                break;
            default:
                // Other types keep the current zoom
                newZoom = currentPosition.zoom;
                break;
        }

        cameraPositionBuilder.zoom = newZoom;

        // This runs after the switch, and type 4 falls into default there, so a type 4 update
        // keeps the current zoom while moving the target.
        if (this.type == 4) {
            // Also move the target to the location at screen point (0, 0)
            PointF pointF = new PointF(0.0f, 0.0f);
            LatLng screenTarget = mapboxMap.c.b(pointF);

            cameraPositionBuilder.target = screenTarget;
        }
        return cameraPositionBuilder.build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ZoomUpdate.class != obj.getClass()) {
            return false;
        }
        ZoomUpdate zoomUpdate = (ZoomUpdate) obj;
        if (this.type != zoomUpdate.type) {
            return false;
        }
        if (Double.compare(0.0d, 0.0d) != 0) {
            return false;
        }
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        return Float.compare(0.0f, 0.0f) == 0;
    }

    /**
     * Depends only on type, so updates that are equal under equals get the same hash.
     */
    @Override
    public final int hashCode() {
        long zoomBits = Double.doubleToLongBits(0.0d);
        return (((int) (zoomBits ^ (zoomBits >>> 32))) + (this.type * 31)) * 961;
    }

    @Override
    public final String toString() {
        // Zoom and coordinates are printed as fixed text; only type changes the output.
        StringBuilder sb = new StringBuilder("ZoomUpdate{type=");
        sb.append(this.type);
        sb.append(", zoom=0.0, x=0.0, y=0.0}");
        return sb.toString();
    }
}
