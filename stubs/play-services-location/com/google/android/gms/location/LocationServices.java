// Stand-in for Play services location (com.google.android.gms:play-services-location 21.0.1): the
// fused provider and the settings check run inside the Google Play services app, which a Robolectric
// device lacks, so every call failed there. These answer from the platform LocationManager instead
// (Robolectric's ShadowLocationManager can switch location on and simulate fixes).
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
