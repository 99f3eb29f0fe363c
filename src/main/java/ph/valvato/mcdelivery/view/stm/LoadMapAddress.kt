/*
 * Prepares a Mapbox MapView for the recipient address screen. Once the map is ready, the callback
 * calls removeGestures on the activity and removes every current annotation. It then centres the
 * camera on the activity's setMarker at zoom 13, adds markers at that point and applies a style.
 */
package ph.valvato.mcdelivery.view.stm

import android.os.Bundle
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import ph.valvato.mcdelivery.utils.getAwsUrl

suspend fun loadMapAddress(mapView: MapView,activity: StmRecipientAddressStoreDetailsActivity){
    // An empty Bundle is passed, so no saved map state is restored.
    mapView.onCreate(Bundle())
    mapView.getMapAsync { mapboxMap: MapboxMap? ->

        activity.removeGestures(mapboxMap!!)
        val data: MutableList<Marker> = mapboxMap.annotations as ArrayList<Marker>
        for (i in data.indices) {
            mapboxMap.removeAnnotation(data[i])
        }
        val location = LatLng(activity.setMarker.latitude, activity.setMarker.longitude)
        val builderPosition = CameraPosition.Builder()

        builderPosition.target(location)
        builderPosition.zoom(13.0)
        val newPosition = builderPosition.build()
        mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(newPosition))
        activity.addMarkersToMap(mapboxMap, location)
        mapboxMap.setStyle(
            getAwsUrl(activity),
            null
        )
    }
}
