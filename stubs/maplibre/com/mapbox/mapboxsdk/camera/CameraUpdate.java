// Stand-in for MapLibre's CameraUpdate (android-sdk 9.6.0, replaced with the map view).
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {
    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}
