/*
 * Collects camera fields (bearing, target, tilt, zoom, padding) from one of several sources and
 * turns them into a Mapbox CameraPosition through build(). Every constructor first resets the
 * fields to -1 for numbers and null for target and padding, then copies from the source only when
 * it is non-null, so a null source yields a builder of those defaults. The fields are public and
 * mutable, so the update classes overwrite single fields after construction and before build().
 */
package map.camera;

import android.content.res.TypedArray;

import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraPositionBuilder {

    /**
     * A value of -1 marks a field that was not supplied; build() passes it on unchanged rather
     * than replacing it.
     */
    public double bearing;
    public LatLng target;

    public double tilt;

    public double zoom;

    public double[] padding;

    public CameraPositionBuilder() {
        this.bearing = -1.0d;
        this.target =  null;
        this.tilt = -1.0d;
        this.zoom = -1.0d;
        this.padding =  null;
    }

    public CameraPositionBuilder(@Nullable CameraPosition cameraPosition) {
        this.bearing = -1.0d;
        this.target =  null;
        this.tilt = -1.0d;
        this.zoom = -1.0d;
        this.padding =  null;
        if (cameraPosition != null) {
            this.bearing = cameraPosition.bearing;

            this.target = cameraPosition.target;

            this.tilt = cameraPosition.tilt;

            this.zoom = cameraPosition.zoom;

            this.padding = cameraPosition.padding;
        }
    }

    /**
     * Reads float attributes at indexes 2, 5, 6, 7 and 8, each defaulting to 0 when absent;
     * padding stays null on this path.
     */
    public CameraPositionBuilder(@Nullable TypedArray typedArray) {
        this.bearing = -1.0d;
        this.target =  null;
        this.tilt = -1.0d;
        this.zoom = -1.0d;
        this.padding =  null;
        if (typedArray != null) {
            this.bearing = typedArray.getFloat(2, 0.0f);

            double dLatitude = typedArray.getFloat(5, 0.0f);
            double dLongitude = typedArray.getFloat(6, 0.0f);
            // A target is always created when the array is given, so missing latitude and
            // longitude attributes give LatLng(0, 0) rather than null.
            this.target = new LatLng(dLatitude, dLongitude);
            this.tilt = typedArray.getFloat(7, 0.0f);
            this.zoom = typedArray.getFloat(8, 0.0f);
        }
    }

    public CameraPositionBuilder(@Nullable CameraPositionUpdate cameraPositionUpdate) {
        this.bearing = -1.0d;
        this.target =  null;
        this.tilt = -1.0d;
        this.zoom = -1.0d;
        this.padding =  null;
        if (cameraPositionUpdate != null) {
            this.bearing = cameraPositionUpdate.bearing;

            this.target = cameraPositionUpdate.target;

            this.tilt = cameraPositionUpdate.tilt;

            this.zoom = cameraPositionUpdate.zoom;

            this.padding = cameraPositionUpdate.padding;
        }
    }

    /**
     * A non-null ZoomUpdate only sets zoom to 0; its type is not read and every other field keeps
     * its default.
     */
    public CameraPositionBuilder(@Nullable ZoomUpdate zoomUpdate) {

        this.bearing = -1.0d;
        this.target =  null;
        this.tilt = -1.0d;
        this.zoom = -1.0d;
        this.padding =  null;
        if (zoomUpdate != null) {
            this.zoom = 0.0d;
        }
    }

    /**
     * Values go through as they are, so any -1 defaults or a null target reach the CameraPosition
     * unchanged.
     */
    public final CameraPosition build() {
        return new CameraPosition(this.target, this.zoom, this.tilt, this.bearing, this.padding);
    }
}
