// Stand-in for MapLibre's UiSettings (android-sdk 9.6.0, replaced with the map view): whether the
// view's pan and tap gestures act. No compass is drawn, so its margins are not kept.
package com.mapbox.mapboxsdk.maps;

public final class UiSettings {
    boolean gesturesEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }

    public void setCompassMargins(int left, int top, int right, int bottom) {
    }
}
