/*
 * Backs a store locator screen: it loads the store list through StoresRepository into LiveData,
 * follows the user's position with a fused location client and a Mapbox map, reverse-geocodes
 * coordinates into a city and country code, and measures straight-line distance to a store. The
 * lateinit fields fusedLocationProviderClient, locationRequest, map and geoCoder must be assigned
 * by the caller before the methods that use them run. zoomToUserLocation writes userLatLng, which
 * getDistanceKilometer then reads. getDistanceKilometer stores its result in distance instead of
 * returning it.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ph.valvato.mcdelivery.base.BaseViewModel
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.ViewHelpers.postAndCreateScope as loadingScope
import ph.valvato.mcdelivery.models.stores.GetStoresResponse
import ph.valvato.mcdelivery.repositories.StoresRepository

class StoreLocatorViewModel(application: Application) : BaseViewModel(application) {
    override val app: Application = application
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    lateinit var cameraUpdate: CameraUpdate
    lateinit var map: MapboxMap
    lateinit var locationRequest: LocationRequest
    /**
     * Stays at 0,0 until zoomToUserLocation receives a last known location, so distances computed
     * before then are measured from that point.
     */
    var userLatLng = LatLng(0.0, 0.0)
    /**
     * Kilometres, overwritten by each getDistanceKilometer call.
     */
    var distance = 0f
    lateinit var geoCoder: Geocoder
    /**
     * Holds the last geocoder result. Nullable because getFromLocation may return null as well as
     * an empty list.
     */
    var geoCity: List<Address>? = ArrayList()
    var geoLocationName: String = ""
    var geoLocationCity: String = ""
    var geoLatLng: LatLng = LatLng(0.0,0.0)
    var geoCountryCode: String = ""

    /**
     * The same instance is passed to requestLocationUpdates and removeLocationUpdates, so removal
     * matches the registration. It only logs fixes and never updates userLatLng.
     */
    private var locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                Log.d("LocationGrabMapActivity", "onLocationResult: $location")
            }
        }
    }

    var userRepository = UserRepository(app)
    var storesRepository = StoresRepository(app)


    /**
     * Written only by getAllStores; observers see the read-only stores view.
     */
    private val _stores = MutableLiveData<GetStoresResponse>()

    val stores: LiveData<GetStoresResponse>
        get() = _stores


    /**
     * Reports whether location services are on at all, not GPS alone. API 28 and above ask
     * LocationManager directly. Older versions read LOCATION_MODE, defaulting to OFF, so an absent
     * setting gives false.
     */
    fun checkDeviceLocationSettings(context: Context): Boolean {
        val gpsEnabled: Boolean
        val manager: LocationManager
        val isLocationEnabled: Boolean

        gpsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            manager = (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            isLocationEnabled = manager.isLocationEnabled
            isLocationEnabled
        } else {
            val mode: Int = Settings.Secure.getInt(
                context.getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            )
            mode != Settings.Secure.LOCATION_MODE_OFF
        }
        return gpsEnabled
    }

    @SuppressLint("MissingPermission")
    suspend fun enableUserLocation() {
        if (ContextCompat.checkSelfPermission(
                app,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ContextCompat.checkSelfPermission(
                app,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
    }

    fun getAllStores() {
        // Marks loading as started, then runs the request under the shared exceptionHandler.
        loadingScope(isLoading, true).launch(exceptionHandler) {
            val response = storesRepository.getStoresList()
            // LiveData.value may only be set on the main thread, hence the switch before touching
            // any LiveData.
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    isLoading.value = false
                    responseError.value = null
                    _stores.value = response.body()
                    // A 2xx reply still emits its body even when the body's own status differs.
                    // For example, HTTP 200 carrying status 404 sets _stores and also logs the
                    // error.
                    if (response.body() != null && response.body()!!.status != 200)
                        logErrorOnFireBase(
                            "An error occurred. Please try again.",
                            "getStoresList"
                        )
                } else {
                    when (response.code()) {
                        in 400..499 -> {
                            // If errorBody is null, or parsing throws, the catch falls back to
                            // onError with no message.
                            try {
                                assignApiErrorToLiveData(
                                    response.errorBody()!!.string(),
                                    "getStoresList"
                                )
                            } catch (e: Exception) {
                                onError(null, "getStoresList")
                            }
                        }
                        in 500..599 -> {
                            // Server errors and any other non-2xx code are reported the same way,
                            // with the HTTP status message.
                            onError(
                                response.message(),
                                "getStoresList"
                            )
                        }
                        else -> {
                            onError(
                                response.message(),
                                "getStoresList"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for at most one address and returns geoLocationCity, which starts as "" and keeps its
     * previous value when the result is null or empty or a call throws. On success, geoCountryCode
     * is updated alongside it.
     */
    fun getCityName(lat: Double, longi: Double): String {
        try {
            geoCity = geoCoder.getFromLocation(lat, longi, 1)
            if (geoCity != null && geoCity!!.isNotEmpty()) {
                geoLocationCity = geoCity!![0].locality
                geoCountryCode = geoCity!![0].countryCode
            }
        } catch (e: IOException) {
            // geocoding unavailable; keep the previous city
        } catch (e: IndexOutOfBoundsException) {
        } catch (e: NullPointerException) {
        } catch (e: UninitializedPropertyAccessException) {
            // geoCoder not set yet
        }
        return geoLocationCity
    }

    fun getDistanceKilometer(storesLatLng: LatLng) {
        val userLocation = Location("User")
        userLocation.latitude = userLatLng.latitude
        userLocation.longitude = userLatLng.longitude

        val storeLocation = Location("Store")
        storeLocation.latitude = storesLatLng.latitude
        storeLocation.longitude = storesLatLng.longitude

        // distanceTo gives metres as a float, so dividing by 1000 gives kilometres. For example,
        // 2500 m becomes 2.5.
        val calDistance = userLocation.distanceTo(storeLocation) / 1000
        distance = calDistance
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // Returns silently unless at least one of fine or coarse permission is granted.
        if (ContextCompat.checkSelfPermission(
                app,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                app,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Callbacks are delivered on the main looper.
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Must run after fusedLocationProviderClient is assigned, or the lateinit access throws.
     */
    fun stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    @SuppressLint("MissingPermission")
    fun zoomToUserLocation() {
        try {
            if (ContextCompat.checkSelfPermission(
                    app,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    app,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // lastLocation resolves asynchronously, so userLatLng changes only after this listener
            // fires. A location of null, meaning no cached fix, makes the property access throw
            // NullPointerException, which the inner catch absorbs.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
                try {
                    userLatLng =
                        LatLng(location.latitude, location.longitude)
                    // Zoom level 16.0 centres the camera closely on the user; map must already be
                    // assigned.
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            userLatLng,
                            16.0
                        )
                    )
                } catch (e: NullPointerException) {
                    // no last known location
                }
            }
        } catch (e: NullPointerException) {

        }
    }
}
