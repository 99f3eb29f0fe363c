/*
 * Prepares a map view for the address details screen. Once the map is ready, it clears existing
 * markers, centres the camera on the activity's marker position, adds markers there and applies a
 * style URL.
 */
package ph.valvato.mcdelivery.view.dashboard.shared

import android.os.Bundle
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import ph.valvato.mcdelivery.utils.getAwsUrl

internal fun loadMapAddress(mapView: MapView, activity: CompleteAddressDetailsActivity) {

    // The map view's onCreate must run before getMapAsync, and the empty Bundle means no saved map
    // state is restored.
    mapView.onCreate(Bundle())
    mapView.getMapAsync { mapboxMap ->
        activity.removeGestures(mapboxMap)
        // Clearing first stops markers from piling up when this runs again on the same map.
        for (marker in mapboxMap.markers) {
            mapboxMap.removeMarker(marker)
        }

        //Here, you can set pov of camera or zoom
        val location =
            LatLng(activity.setMarker.latitude, activity.setMarker.longitude)
        val builder = CameraPosition.Builder()
        builder.target(location)
        builder.zoom(13.0)
        val position = builder.build()
        mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(position))

        //Here, you can add markers to the map
        activity.addMarkersToMap(mapboxMap, location)

        mapboxMap.setStyle(getAwsUrl(activity), null)
    }
}
