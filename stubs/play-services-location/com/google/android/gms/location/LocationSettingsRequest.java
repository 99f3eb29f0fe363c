// Stand-in for Play services' LocationSettingsRequest (play-services-location, replaced with
// LocationServices): the settings check asks only whether location is on.
package com.google.android.gms.location;

public final class LocationSettingsRequest {
    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
