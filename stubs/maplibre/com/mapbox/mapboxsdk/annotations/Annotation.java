// Stand-in for MapLibre's Annotation (android-sdk 9.6.0, replaced with the map view): what a map holds.
package com.mapbox.mapboxsdk.annotations;

public abstract class Annotation {
}
