// Stand-in for Play services' LocationSettingsResponse (play-services-location, replaced with
// LocationServices): the settings satisfy the request.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
