/*
 * Receives location updates from Play Services and only writes each delivered Location to the
 * debug log under the LocationGrabMapActivity tag, storing nothing.
 */
package ph.valvato.mcdelivery.view.location

import android.location.Location
import android.util.Log
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationResultCallback : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        locationResult.locations.forEach { location: Location ->

            Log.d("LocationGrabMapActivity", "onLocationResult: " + location)

        }
    }

}
