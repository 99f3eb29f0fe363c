// Stand-in for MapLibre's OnMapReadyCallback (android-sdk 9.6.0, replaced with the map view).
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
