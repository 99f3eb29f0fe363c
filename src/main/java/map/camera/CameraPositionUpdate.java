/*
 * Immutable set of camera fields that, when applied to a map, yields a CameraPosition by copying
 * itself into a CameraPositionBuilder. When the stored target is null, the target is taken from
 * the position returned by the map's d.c() call while the other four fields still come from this
 * update. equals, hashCode and toString cover all five fields, with padding compared, hashed and
 * printed by array contents.
 */
package map.camera;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.Arrays;

public final class CameraPositionUpdate implements CameraUpdate {

    public final double bearing;

    public final LatLng target;

    public final double tilt;

    public final double zoom;

    public final double[] padding;

    /**
     * The padding array is stored by reference, so later changes to the caller's array show up in
     * this update.
     */
    public CameraPositionUpdate(LatLng latLng, double bearing, double tilt, double zoom, double[] padding) {
        this.bearing = bearing;
        this.target = latLng;
        this.tilt = tilt;
        this.zoom = zoom;
        this.padding = padding;
    }

    @Override
    public final CameraPosition apply(MapboxMap mapboxMap) {
        if (this.target == null) {
            // Without a target, keep the map's current target
            CameraPosition currentPosition = mapboxMap.d.c();
            // The builder copies every field including the null target, which the next step
            // overwrites.
            CameraPositionBuilder cameraPositionBuilder = new CameraPositionBuilder(this);

            cameraPositionBuilder.target = currentPosition.target;

            return cameraPositionBuilder.build();
        }
        return new CameraPositionBuilder(this).build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so only another CameraPositionUpdate can compare equal.
        if (obj != null && CameraPositionUpdate.class == obj.getClass()) {
            CameraPositionUpdate cameraPositionUpdate = (CameraPositionUpdate) obj;
            // Double.compare counts NaN as equal to itself and 0.0 as different from -0.0, which
            // matches the doubleToLongBits values used in hashCode.
            if (Double.compare(cameraPositionUpdate.bearing, this.bearing) != 0) {
                return false;
            }
            if (Double.compare(cameraPositionUpdate.tilt, this.tilt) != 0) {
                return false;
            }
            if (Double.compare(cameraPositionUpdate.zoom, this.zoom) != 0) {
                return false;
            }
            LatLng latLng = cameraPositionUpdate.target;
            LatLng ownTarget = this.target;
            // A null target equals only another null target.
            if (ownTarget != null) {
                if (!ownTarget.equals(latLng)) {
                    return false;
                }
            } else if (latLng != null) {
                return false;
            }
            // Arrays.equals compares element by element and treats two null arrays as equal.
            return Arrays.equals(this.padding, cameraPositionUpdate.padding);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each double's 64 bits are folded into an int as Double.hashCode does, and the parts are
        // chained with multiplier 31 in the order bearing, target, tilt, zoom, padding.
        long bearingBits = Double.doubleToLongBits(this.bearing);
        int bearingHash = ((int) (bearingBits ^ (bearingBits >>> 32))) * 31;
        LatLng latLng = this.target;
        int targetHash = (bearingHash + (latLng != null ? latLng.hashCode() : 0)) * 31;
        long tiltBits = Double.doubleToLongBits(this.tilt);
        int tiltHash = (((int) (tiltBits ^ (tiltBits >>> 32))) + targetHash) * 31;
        long zoomBits = Double.doubleToLongBits(this.zoom);
        return Arrays.hashCode(this.padding) + (((((int) (zoomBits >>> 32)) ^ ((int) zoomBits)) + tiltHash) * 31);
    }

    @Override
    public final String toString() {
        return "CameraPositionUpdate{bearing=" + this.bearing + ", target=" + this.target + ", tilt=" + this.tilt + ", zoom=" + this.zoom + ", padding=" + Arrays.toString(this.padding) + '}';
    }
}
