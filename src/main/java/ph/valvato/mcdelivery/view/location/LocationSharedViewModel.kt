/*
 * Backs the location screens. It reads the device's last known fix to move a map camera, and it
 * sends address, store-assignment, store-bind, city-list, place-search, place-detail and
 * reverse-geocode requests to LocationRepository. Each request's result is handed on the main
 * thread to a handler that receives this view model and writes its internal LiveData. Place
 * search, place detail and reverse geocode store their request body before launching, so a
 * matching CoroutineExceptionHandler can post that body to an error LiveData if the coroutine
 * throws. fusedLocationProviderClient, locationRequest and mapView are lateinit and must be
 * assigned before any location or camera call. The save methods hand single values to
 * UserRepository on the IO dispatcher without waiting for them to finish.
 */
package ph.valvato.mcdelivery.view.location

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.base.BaseViewModel
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.models.body.GetAssignedStoreBody
import ph.valvato.mcdelivery.models.body.RequestListBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.store_bind.AddStoreBindBody
import ph.valvato.mcdelivery.models.body.store_bind.UpdateStoreBindBody
import ph.valvato.mcdelivery.models.body.user_address.AddUserAddressBody
import ph.valvato.mcdelivery.models.body.user_address.DelistUserAddressBody
import ph.valvato.mcdelivery.models.body.user_address.UpdateUserAddressBody
import ph.valvato.mcdelivery.models.city_list.CityListResponse
import ph.valvato.mcdelivery.models.grab_maps.PlaceBody
import ph.valvato.mcdelivery.models.grab_maps.PlaceResponse
import ph.valvato.mcdelivery.models.grab_maps.PlacesBody
import ph.valvato.mcdelivery.models.grab_maps.PlacesResponse
import ph.valvato.mcdelivery.models.grab_maps.ReverseGeocodeBody
import ph.valvato.mcdelivery.models.grab_maps.ReverseGeocodeResponse
import ph.valvato.mcdelivery.models.response.AddUserAddressResponse2
import ph.valvato.mcdelivery.models.response.AssignStoreResponse
import ph.valvato.mcdelivery.models.response.DefaultResponse
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.models.response.UpdateUserAddressResponse2
import ph.valvato.mcdelivery.models.user_profile.UserDeliveryAddress
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.repositories.LocationRepository

class LocationSharedViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Exposes the constructor's Application as the base class's app; it is also the context for
     * every permission check below.
     */
    override val app: Application = application

    /**
     * DEFAULT_ZOOM is the zoom used by both moveCameraToUserLocation and zoomToUserLocation;
     * DEFAULT_LONGLAT is built once from the two initial coordinates.
     */
    companion object {
        const val INITIAL_LATITUDE = 14.609054
        const val INITIAL_LONGITUDE = 121.022255
        val DEFAULT_LONGLAT = LatLng(INITIAL_LATITUDE, INITIAL_LONGITUDE)
        const val DEFAULT_ZOOM = 16.0
        const val DEFAULT_ZOOM_FAR = 12.0
    }

    var selectUserDeliveryAddress: UserDeliveryAddress? = null
    /**
     * Holds the latest place-suggestion coroutine so that a new search can cancel the previous one
     * before its result reaches the main-thread handler.
     */
    private var searchJob: Job? = null
    /**
     * Holds the latest reverse-geocode coroutine so that a new pin position cancels the earlier
     * lookup, as searchJob does for suggestions.
     */
    private var pinJob: Job? = null

    var userRepository = UserRepository(app)

    /**
     * These four lateinit handles must be assigned by the caller before use. Reading one before
     * assignment throws UninitializedPropertyAccessException, and only mapView is guarded, through
     * isGrabMapInitialized.
     */
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    lateinit var locationRequest: LocationRequest
    lateinit var geoCoder: Geocoder
    lateinit var mapView: MapView

    lateinit var cameraUpdate: CameraUpdate

    /**
     * Set to true by zoomToUserLocation once a non-null last fix has arrived, even when mapView is
     * still unassigned.
     */
    var isMapInitialized = false

    var locationLat = 0.0
    var locationLong = 0.0

    private var locationRepository = LocationRepository(application)

    var floor = ""
    var street = ""
    var area = ""
    var building = ""
    var establishment = ""

    var myAddress = ""
    var geoAddress: MutableList<Address>? = ArrayList()
    var geoCity: MutableList<Address>? = ArrayList()

    var userAddressComponents = emptyList<Address>()
    var cityName = emptyList<Address>()

    /**
     * Starts at 0,0 until a last known fix replaces it; the Crashlytics logs record its current
     * value when a null pointer is caught.
     */
    var userLatLng = LatLng(0.0, 0.0)

    var geoLocationName = ""
    var geoLocationCity = ""
    var geoCountryCode = ""

    /**
     * Runs only when the reverse-geocode root coroutine throws. It posts whatever body
     * getReverseGeocode stored last. postValue is needed because the handler may run on an IO
     * thread. Cancellation from pinJob.cancel() does not reach this handler.
     */
    private val exceptionReverseHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, _ ->
            errorReverseGeocodeResponseException?.let { _errorReverseGeocodeResponse.postValue(it) }
        }
    /**
     * Runs when getPlaceById's coroutine throws, posting the stored PlaceBody; it is skipped if no
     * body was ever stored.
     */
    private val exceptionPlaceidHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, _ ->
            errorPlaceResponseException?.let { _errorPlaceResponse.postValue(it) }
        }
    /**
     * Runs when getPlaceSuggestions' coroutine throws. A search cancelled by a newer one ends with
     * CancellationException, which does not reach this handler, so no error is posted for it.
     */
    private val exceptionPlaceSuggestHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, _ ->
            errorPlacesResponseEception?.let { _errorPlacesResponse.postValue(it) }
        }

    internal val _requestNewToken = MutableLiveData<Boolean>()
    val requestNewToken: LiveData<Boolean>
        get() = _requestNewToken

    // current location
    private var locationCallback: LocationCallback = LocationResultCallback()

    /**
     * Throws UninitializedPropertyAccessException if fusedLocationProviderClient was never
     * assigned.
     */
    fun stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Either fine or coarse permission is enough to proceed. When neither is granted the method
     * returns without registering anything and without telling the caller.
     */
    fun startLocationUpdates() {
        // Check if the app has permission to access the user's location
        if (ContextCompat.checkSelfPermission(
                app,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                app,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // If permission is not granted, return
            return
        }

        // Delivers fixes on the main looper, so LocationResultCallback runs on the UI thread and
        // may touch views or LiveData values directly.
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }


    /**
     * Reports whether the device location service is on, independent of app permission.
     */
    fun checkDeviceLocationSettings(context: Context): Boolean {
        // From API 28, LocationManager.isLocationEnabled answers directly. Older versions read the
        // secure LOCATION_MODE setting, and a missing setting defaults to LOCATION_MODE_OFF, which
        // reads as false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.isLocationEnabled
        } else {
            val mode = Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            )
            mode != Settings.Secure.LOCATION_MODE_OFF
        }
    }

    fun enableUserLocation() {
        // Check if the app has permission to access the user's location
        if (ContextCompat.checkSelfPermission(
                app,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                app,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // If permission is not granted, return
            return
        }

        if (isGrabMapInitialized) {
        }
    }

    /**
     * Each internal MutableLiveData is written by the response handlers that receive this view
     * model, while screens observe the read-only LiveData beside it.
     */
    internal val _stores = MutableLiveData<AssignStoreResponse>()
    val stores: LiveData<AssignStoreResponse>
        get() = _stores

    internal val _city = MutableLiveData<CityListResponse>()
    val city: LiveData<CityListResponse>
        get() = _city

    internal val _addUserAddress = MutableLiveData<AddUserAddressResponse2>()
    val addUserAddress: LiveData<AddUserAddressResponse2>
        get() = _addUserAddress

    internal val _updateUserAddress = MutableLiveData<UpdateUserAddressResponse2>()
    val updateUserAddress: LiveData<UpdateUserAddressResponse2>
        get() = _updateUserAddress

    internal val _delistUserAddress = MutableLiveData<DefaultResponse>()
    val delistUserAddress: LiveData<DefaultResponse>
        get() = _delistUserAddress

    internal val _addUserStoreBind = MutableLiveData<DefaultResponse>()
    val addUserStoreBind: LiveData<DefaultResponse>
        get() = _addUserStoreBind

    internal val _updateUserStoreBind = MutableLiveData<DefaultResponse>()
    val updateUserStoreBind: LiveData<DefaultResponse>
        get() = _updateUserStoreBind

    internal val _getStoreBind = MutableLiveData<UserStoreBindResponse>()
    val getStoreBind: LiveData<UserStoreBindResponse>
        get() = _getStoreBind


    internal val _reverseGeocodeResponse = MutableLiveData<ReverseGeocodeResponse>()
    val reverseGeocodeResponse: LiveData<ReverseGeocodeResponse>
        get() = _reverseGeocodeResponse

    internal val _placesResponse = MutableLiveData<PlacesResponse>()
    val placesResponse: LiveData<PlacesResponse>
        get() = _placesResponse

    internal val _placeResponse = MutableLiveData<PlaceResponse>()
    val placeResponse: LiveData<PlaceResponse>
        get() = _placeResponse


    // handle exception
    internal var errorReverseGeocodeResponseException: ReverseGeocodeBody? = null
    /**
     * Each of these holds the body of the most recent request of its kind. It is set before launch
     * and read by the matching exception handler, and it is overwritten by every new call.
     */
    internal var errorPlacesResponseEception: PlacesBody? = null
    internal var errorPlaceResponseException: PlaceBody? = null

    /**
     * The error LiveData start with a default-constructed body, so a new observer receives that
     * value at once. Observers must tell it apart from a body posted after a real failure.
     */
    internal val _errorReverseGeocodeResponse = MutableLiveData(
        ReverseGeocodeBody()
    )
    val errorReverseGeocodeResponse: LiveData<ReverseGeocodeBody>
        get() = _errorReverseGeocodeResponse

    internal val _errorPlacesResponse = MutableLiveData(
        PlacesBody()
    )
    val errorPlacesResponse: LiveData<PlacesBody>
        get() = _errorPlacesResponse


    internal val _errorPlaceResponse = MutableLiveData(
        PlaceBody()
    )
    val errorPlaceResponse: LiveData<PlaceBody>
        get() = _errorPlaceResponse


    /**
     * Uses value rather than postValue, so it must be called on the main thread.
     */
    fun setPlaceResponse(response: PlaceResponse?) {
        this._placeResponse.value = response
    }


    /**
     * Launches on the scope that ViewHelpers.postAndCreateScope returns for isLoading and true,
     * with the base class's exceptionHandler. The repository result then goes to
     * GetAssignedStoreResponseHandler on the main thread.
     */
    fun postGetAssignedStore(body: GetAssignedStoreBody) {
        ViewHelpers.postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val result = locationRepository.postAssignedStore(body)

            withContext(Dispatchers.Main) {
                GetAssignedStoreResponseHandler(result, this@LocationSharedViewModel)
            }
        }
    }

    /**
     * Writes with value, so it must be called on the main thread, as the response handlers are.
     */
    fun saveStore(response: AssignStoreResponse?) {
        this._stores.value = response
    }

    /**
     * Follows the same pattern as postGetAssignedStore: the repository call runs in the created
     * scope, and handleAddUserAddressResponse receives the result on the main thread.
     */
    fun postUserAddress(body: AddUserAddressBody) {
        ViewHelpers.postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val result = locationRepository.postUserAddress(body)
            withContext(Dispatchers.Main) {
                handleAddUserAddressResponse(result)
            }
        }
    }
    /**
     * Uses a standalone IO scope, not viewModelScope and not postAndCreateScope, so this method
     * itself passes nothing to isLoading. Failures go to the base exceptionHandler.
     */
    fun postUpdateUserAddress(body: UpdateUserAddressBody) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val result = locationRepository.postUpdateUserAddress(body)
            withContext(Dispatchers.Main) {
                handleUpdateUserAddressResponse(result)
            }
        }
    }
    /**
     * Uses a standalone IO scope like postUpdateUserAddress; the handler gets the result and this
     * view model on the main thread.
     */
    fun postDeListUserAddress(body: DelistUserAddressBody) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val result = locationRepository.postDeListUserAddress(body)
            withContext(Dispatchers.Main) {
                DelistUserAddressResponseHandler(result, this@LocationSharedViewModel)
            }
        }

    }


    // user store bind
    fun postUserStoreBind(body: AddStoreBindBody) {

        // Goes through postAndCreateScope with isLoading, as postUserAddress does;
        // handleAddUserStoreBindResponse runs on the main thread.
        ViewHelpers.postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val result = locationRepository.postUserStoreBind(body)

            withContext(Dispatchers.Main) {
                handleAddUserStoreBindResponse(result)
            }
        }

    }

    fun postUpdateUserStoreBind(body: UpdateStoreBindBody) {

        // Follows the same pattern as postUserStoreBind, for an update body.
        ViewHelpers.postAndCreateScope(isLoading, true).launch(exceptionHandler) {
            val result = locationRepository.postUpdateUserStoreBind(body)

            withContext(Dispatchers.Main) {
                handleUpdateUserStoreBindResponse(result)
            }
        }

    }

    fun postGetUserStoreBind(body: UserIdBody) {
        // Uses a standalone IO scope with no isLoading argument; GetUserStoreBindResponseHandler
        // receives the result on the main thread.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val result = locationRepository.postGetUserStoreBind(body)

            withContext(Dispatchers.Main) {
                GetUserStoreBindResponseHandler(result, this@LocationSharedViewModel)

            }

        }
    }

    fun getCityList(body: RequestListBody) {
        // Uses a standalone IO scope; GetCityListResponseHandler gets the result and this view
        // model, presumably to fill _city.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val result = locationRepository.postGetCityList(body)

            withContext(Dispatchers.Main) {
                GetCityListResponseHandler(result, this@LocationSharedViewModel)
            }
        }
    }

    /**
     * Each save method from here to saveFBUserConfirmCity launches on viewModelScope with
     * Dispatchers.IO and returns at once. A write not yet run when the view model is cleared is
     * cancelled.
     */
    fun saveScheduleNow(orderSchedule: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveScheduleNow(orderSchedule)
        }
    }

    fun saveScheduleLater(orderSchedule: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveScheduleLater(orderSchedule)
        }
    }

    fun saveOrderTime(orderTime: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveOrderTime(orderTime)
        }
    }

    fun saveOrderSchedule(orderSchedule: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveOrderSchedule(orderSchedule)
        }
    }

    fun saveOrderScheduleFB(orderSchedule: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveOrderScheduleFB(orderSchedule)
        }
    }

    fun saveOrderScheduleEmail(orderSchedule: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveOrderScheduleEmail(orderSchedule)
        }
    }

    fun saveLocalStoreBranch(storeBind: Store) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveStoreBranchLocal(storeBind)
        }
    }

    /**
     * The callback runs on the IO thread, and only after saveUserStoreBind returns without
     * throwing. A callback that updates views or sets LiveData.value must switch to the main
     * thread itself.
     */
    fun saveUserStoreBind(storeBind: UserStoreBindResponse, function: () -> Unit) {
        viewModelScope.launch (Dispatchers.IO){
            userRepository.saveUserStoreBind(storeBind)
            function.invoke()
        }
    }

    /**
     * The same save without a completion callback.
     */
    fun saveUserStoreBind(storeBind: UserStoreBindResponse) {
        viewModelScope.launch (Dispatchers.IO){
            userRepository.saveUserStoreBind(storeBind)
        }
    }

    fun saveUserTypeGuest(userType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveUserTypeGuest(userType)
        }
    }

    fun saveUserTypeLogin(userType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveUserTypeLogin(userType)
        }
    }

    fun saveOrderTypeGuest(orderType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveOrderTypeGuest(orderType)
        }
    }

    fun saveOrderTypeFB(orderType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveOrderTypeFB(orderType)
        }
    }

    fun saveOrderTypeEmail(orderType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveOrderTypeEmail(orderType)
        }
    }

    fun saveUserSelectedStore(assignedStore: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveUserAssignedStore(assignedStore)
        }
    }

    fun saveUserConfirmAddress(address: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveUserAddressConfirm(address)
        }
    }

    fun saveUserConfirmCity(city: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveUserCityConfirm(city)
        }
    }

    fun saveEmailUserSelectedStore(assignedStore: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveEmailUserAssignedStore(assignedStore)
        }
    }

    fun saveEmailUserConfirmCity(city: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveEmailUserCityConfirm(city)
        }
    }

    fun saveFBUserSelectedStore(assignedStore: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveFBUserAssignedStore(assignedStore)
        }
    }

    fun saveFBUserConfirmCity(city: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.saveFBUserCityConfirm(city)
        }
    }


    /**
     * Stores the body before launching, so a failure posts this placeId to errorPlaceResponse.
     * Unlike the search and reverse-geocode calls, earlier detail requests are not cancelled, so
     * their handlers can run in any order.
     */
    fun getPlaceById(placeId: String, fromError: Boolean = false) {
        val placeBody = PlaceBody(
            placeId,
            true
        )
        errorPlaceResponseException = placeBody

        CoroutineScope(Dispatchers.IO).launch(exceptionPlaceidHandler) {
            val response = locationRepository.getPlaceById(placeId)
            withContext(Dispatchers.Main) {
                GetPlaceByIdResponseHandler(response, this@LocationSharedViewModel, fromError, placeId)
            }
        }
    }

    /**
     * Example: typing "ab" and then "abc" quickly cancels the "ab" job. If "ab" had not yet
     * reached withContext(Dispatchers.Main), that call throws CancellationException, so only the
     * "abc" result reaches GetPlaceSuggestionsResponseHandler. max_result defaults to 5.
     */
    fun getPlaceSuggestions(place: String, max_result: Int = 5, fromError: Boolean = false) {
        val placesBody = PlacesBody(
            place,
            true
        )
        errorPlacesResponseEception = placesBody

        // The safe call covers the first search, when no job exists yet.
        searchJob?.cancel()
        searchJob = CoroutineScope(Dispatchers.IO).launch(exceptionPlaceSuggestHandler) {
            val response = locationRepository.getPlaceSuggestions(place, max_result)
            withContext(Dispatchers.Main) {
                GetPlaceSuggestionsResponseHandler(
                    response,
                    this@LocationSharedViewModel,
                    fromError,
                    place
                )
            }
        }

    }

    /**
     * Takes longitude before latitude, and passes them in that order to the repository and the
     * handler. Swapping the arguments at a call site would look up a different point without any
     * error.
     */
    fun getReverseGeocode(longtitude: Double, latitude: Double, fromError: Boolean = false) {
        val reverseGeocode = ReverseGeocodeBody(
            longtitude,
            latitude,
            true
        )
        errorReverseGeocodeResponseException = reverseGeocode

        // A new pin position cancels the pending lookup, so only the latest pin's address is
        // delivered to the handler.
        pinJob?.cancel()
        pinJob = CoroutineScope(Dispatchers.IO).launch(exceptionReverseHandler) {
            val response = locationRepository.getReverseGeocode(longtitude, latitude)

            withContext(Dispatchers.Main) {
                GetReverseGeocodeResponseHandler(
                    response,
                    this@LocationSharedViewModel,
                    fromError,
                    longtitude,
                    latitude
                )

            }
        }


    }


    /**
     * method appears only in the log message. When isMapLoading is true the fix is only logged,
     * and neither userLatLng nor the camera changes. The camera jumps without animation, unlike
     * zoomToUserLocation.
     */
    fun moveCameraToUserLocation(method: String, isMapLoading: Boolean) {
        try {
            // Check if the app has permission to access the user's location
            if (ContextCompat.checkSelfPermission(
                    app,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    app,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // If permission is not granted, return
                return
            }

            // lastLocation returns a Task, and its success listener runs later on the main thread.
            // The outer try therefore covers only the permission check and this call, which is why
            // the listener has its own try.
            val locationResult = fusedLocationProviderClient.lastLocation

            locationResult.addOnSuccessListener { location ->
                try {
                    Log.i("SET_LOCATION", "moveCameraToUserLocation $method")

                    if (!isMapLoading) {
                        // lastLocation may succeed with a null location when no fix is cached.
                        // Reading latitude then throws a NullPointerException, which the inner
                        // catch turns into the two Crashlytics log lines.
                        userLatLng = LatLng(location.latitude, location.longitude)
                        // Skips the camera move while mapView is unassigned, but userLatLng has
                        // already been updated.
                        if (isGrabMapInitialized) {
                            mapView.getMapAsync { map ->
                                map.moveCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        userLatLng,
                                        DEFAULT_ZOOM
                                    )
                                )
                            }
                        }
                    }

                } catch (e: NullPointerException) {
                    // Logs the current myAddress and userLatLng as breadcrumbs instead of
                    // rethrowing, so the screen keeps running.
                    FirebaseCrashlytics.getInstance().log("Get Address: $myAddress")
                    FirebaseCrashlytics.getInstance().log("user Lat Lng: $userLatLng")
                }
            }

        } catch (e: NullPointerException) {
            FirebaseCrashlytics.getInstance().log("Get Address: $myAddress")
            FirebaseCrashlytics.getInstance().log("user Lat Lng: $userLatLng")
        }

    }


    /**
     * Zoom into the user location
     */
    fun zoomToUserLocation() {
        // Differs from moveCameraToUserLocation in three ways: it checks for a null fix instead of
        // catching the exception, it animates the camera, and it always acts when a fix exists.
        try {
            // Check if the app has permission to access the user's location
            if (ContextCompat.checkSelfPermission(
                    app,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    app,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // If permission is not granted, return
                return
            }

            val locationResult = fusedLocationProviderClient.lastLocation
            locationResult.addOnSuccessListener { location ->
                if (location != null) {
                    try {
                        userLatLng = LatLng(
                            location.latitude,
                            location.longitude
                        )
                        if (isGrabMapInitialized) {
                            mapView.getMapAsync { map ->
                                map.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        userLatLng,
                                        DEFAULT_ZOOM
                                    )
                                )
                            }
                        }

                    } catch (e: NullPointerException) {
                        FirebaseCrashlytics.getInstance().log("Get Address: $myAddress")
                        FirebaseCrashlytics.getInstance().log("user Lat Lng: $userLatLng")
                    }

                    // Set for any non-null fix, even when mapView is unassigned and the camera did
                    // not move.
                    isMapInitialized = true
                }
            }
        } catch (e: NullPointerException) {
            FirebaseCrashlytics.getInstance().log("Get Address: $myAddress")
            FirebaseCrashlytics.getInstance().log("user Lat Lng: $userLatLng")
        }

    }


    /**
     * Checks only the lateinit mapView; the other lateinit handles have no such guard.
     */
    val isGrabMapInitialized: Boolean
        get() = ::mapView.isInitialized


}
