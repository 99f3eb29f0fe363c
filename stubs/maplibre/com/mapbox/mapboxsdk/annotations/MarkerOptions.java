// Stand-in for MapLibre's MarkerOptions (android-sdk 9.6.0, replaced with the map view).
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class MarkerOptions {
    private LatLng position;
    private Icon icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(Icon icon) {
        this.icon = icon;
        return this;
    }

    /**
     * Unlike the library, a null position does not throw here.
     */
    public Marker getMarker() {
        return new Marker(position, icon);
    }
}
