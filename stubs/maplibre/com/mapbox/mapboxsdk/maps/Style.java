// Stand-in for MapLibre's Style (android-sdk 9.6.0, replaced with the map view): the style URL only;
// with no renderer nothing is downloaded, and it counts as loaded on the next main-loop turn.
package com.mapbox.mapboxsdk.maps;

public class Style {
    final String uri;
    boolean fullyLoaded;

    Style(String uri) {
        this.uri = uri;
    }

    public boolean isFullyLoaded() {
        return fullyLoaded;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
