/*
 * Lets the user pick a delivery location on a map, either by dragging the map, by tapping the
 * my-location button, or by typing into a search field that lists place suggestions. Camera idle
 * events and picked suggestions go to the shared view model for reverse geocoding or place lookup.
 * Its observers then write the resolved label, coordinates and address parts into this activity's
 * fields and turn the confirm button on. Confirming posts the city and coordinates for an
 * assigned-store lookup, and the store observer routes by the launch extras to one of several
 * screens, back to the caller with a result, or to a fulfillment-type bottom sheet. The
 * isNearbySearchEnable, didSelectAddress and currentAddress flags are shared between the map
 * listeners, the text watcher and the observers, so that updates made by the code don't undo each
 * other.
 */
package ph.valvato.mcdelivery.view.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.geo.models.Coordinates
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.ActivityLocationGrabMapBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.GetAssignedStoreBody
import ph.valvato.mcdelivery.models.body.RequestListBody
import ph.valvato.mcdelivery.models.city_list.City
import ph.valvato.mcdelivery.models.grab_maps.PlaceResponse
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.Permissions
import ph.valvato.mcdelivery.utils.TextUtil
import ph.valvato.mcdelivery.utils.closeKeyboard
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.getAwsUrl
import ph.valvato.mcdelivery.utils.startNewActivity
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.shared.CompleteAddressDetailsActivity
import ph.valvato.mcdelivery.view.location.adapter.Places
import ph.valvato.mcdelivery.view.location.adapter.PredictionsAdapter
import ph.valvato.mcdelivery.view.location.widget.showGrabMapsFulfillmentTypeBottomSheetDialog
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity
import ph.valvato.mcdelivery.view.stm.StmRecipientAddressStoreDetailsActivity
import java.util.ArrayList
import java.util.Locale

/**
 * Implements PredictionsAdapter.Handler so that a tapped suggestion comes back through setPlaceId.
 * The map view has no lifecycle of its own here, so each activity callback below forwards to the
 * matching mapView call.
 */
class LocationMapActivity : BaseMainActivity<ActivityLocationGrabMapBinding>(),
    PredictionsAdapter.Handler {

    companion object {
        /**
         * Intent extra key read in onViewCreated. When it is true, back press goes straight to the
         * default behaviour, and the flag is also passed to the fulfillment bottom sheet.
         */
        const val IS_FROM_LOCATION_SHARING = "IS_FROM_LOCATION_SHARING"
    }

    /**
     * Scoped to this activity. onViewCreated fills in its geocoder, location client and location
     * request, and setUpGrabMaps gives it the map view. The observers in setupObservers and
     * setupListeners listen to its LiveData.
     */
    private val locationVm: LocationSharedViewModel by viewModels()

    /**
     * Lazy, so the adapter is built on first use, after the activity exists. The activity passes
     * itself as the Handler that receives taps.
     */
    private val predictionsAdapter by lazy { PredictionsAdapter(this) }

    /**
     * Assigned only inside the camera idle listener, and only while isMapInitialized is true.
     * Reading it before that first assignment throws.
     */
    lateinit var cameraPosition: CameraPosition

    /**
     * When true, the next camera idle reverse geocodes the map centre. onViewCreated and a user
     * drag gesture set it to true. A suggestion pick, search focus and an applied reverse-geocode
     * result set it to false.
     */
    private var isNearbySearchEnable = false

    /**
     * Overwritten by the parsed municipality, then normalised by subscribeOverrideCityName. It is
     * sent in the store request and forwarded in every outgoing bundle or result.
     */
    private var userCity = "Manila City"
    /**
     * Stays "0" unless subscribeOverrideCityName finds a city-list name equal to userCity in upper
     * case.
     */
    private var userCityId = "0"
    /**
     * (0, 0) means no center yet. See the check at the end of the camera idle listener.
     */
    private var currentCenter = LatLng(0.0, 0.0)
    /**
     * Label last written by the code itself. The text watcher disables confirm whenever the field
     * text differs from it, so it must be updated before each programmatic setText.
     */
    private var currentAddress = ""
    /**
     * Taken from the launch extra. It selects the store-routing branch that opens the
     * complete-address screen with a_l_ keys.
     */
    private var fromMyAddressToLocation = false
    private var centerCoordinates = Coordinates()

    /**
     * Set to true when a 200 store response carries an empty list. It is passed to the fulfillment
     * bottom sheet.
     */
    private var showNoStores = false

    /**
     * Stores from 200 responses are appended here. The STM branch searches this list for the first
     * store with isStm.
     */
    private var storeItems: ArrayList<Store> = ArrayList()
    /**
     * Filled by the city-list response. subscribeOverrideCityName matches against it, and it stays
     * empty until that response arrives.
     */
    private val cityItems: ArrayList<City> = ArrayList()

    /**
     * Mirrors the stored login flag through isUserLoginCheckerLiveData. It decides what back press
     * does.
     */
    private var isLogin = false

    /**
     * Filled from the address label. companyName, building and floor all get the same value, the
     * first two comma-separated parts. street gets the third part and area the last three. These
     * are then copied into the outgoing bundles and results.
     */
    private var companyName = ""
    private var street = ""
    private var building = ""
    private var area = ""
    private var floor = ""
    private var landmark = ""

    /**
     * Taken from the launch extra. On the first location fix it makes the passed coordinates and
     * address win over the device location. In store routing it returns the choice to the caller
     * as an activity result.
     */
    private var isFromEditAddressDetails = false
    private var isFromLogin = false
    private var showDefaultCompleteAddress: Boolean = false
    /**
     * Selects the routing branch that opens the complete-address screen with u_l_ keys through the
     * result launcher.
     */
    private var toUpdateAddressDetails = false
    /**
     * Checked first in store routing. The route needs at least one store with isStm in storeItems.
     */
    private var toStmRecipientDetails = false
    /**
     * Both prices come from the launch extras and are forwarded unchanged to the STM recipient
     * screen.
     */
    private var toStmProductPrice = 0.0
    private var toStmAddOnProductPrice = 0.0

    /**
     * Coordinates from the launch extras, 0.0 when absent. They are only read on the first
     * location fix in the edit-address flow.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * Defaults to "0" when the extra is missing. It is forwarded as u_l_address_id.
     */
    private var addressID = ""
    private var completeAddress = ""
    /**
     * Raw city text before prefix stripping and normalisation into userCity.
     */
    private var parseUserCity = ""

    /**
     * Kept so that showReloadMap can dismiss the dialog it showed on an earlier call.
     */
    private var failedMapDialog: AlertDialog? = null
    /**
     * Built once by showNotAvailableLocation and shown again on later calls instead of being
     * rebuilt.
     */
    private var noLocationMapDialog: AlertDialog? = null
    /**
     * Nullable, so every read compares it with == true.
     */
    private var isFromLocationSharing: Boolean? = false
    /**
     * Starts true. The text watcher sets it to whether the search field lacked focus during the
     * change. While it is false, confirm sends "0.0" for both coordinates.
     */
    private var didSelectAddress = true

    override fun getLayoutId(): Int
        = R.layout.activity_location_grab_map
    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    private var isUserGuest: Boolean = false
    /**
     * Reads the launch extras and configures the view model and views. It then calls
     * setUpGrabMaps, setupObservers and setupListeners. The view model's locationRequest must
     * exist before setUpGrabMaps, because the style callback sets its intervals.
     */
    override fun onViewCreated() {

        window.statusBarColor = ContextCompat.getColor(this, R.color.primaryColor)

        // Pads the toolbar top by the status-bar height so the title sits below the bar. The other
        // paddings are kept, and the insets are returned unconsumed so other listeners still see
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(getToolbarBinding().root) { v, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.setPadding(v.paddingLeft, topInset, v.paddingRight, v.paddingBottom)
            insets
        }

        // Pads the root bottom by the navigation-bar height so the confirm button isn't hidden
        // behind the bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
            insets
        }

        val bundle = intent.extras
        // Registers the login observer early, so isLogin is current before any back press.
        isUserLoginCheckerLiveData()

        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Location"
        // Each extra is read with its default. The ?.let only skips when there is no bundle at
        // all, and then every field keeps its initial value.
        bundle?.getBoolean("fromSelectAddressActivityToLocation", false)?.let { fromMyAddressToLocation = it }
        bundle?.getBoolean(IS_FROM_LOCATION_SHARING, false)?.let { isFromLocationSharing = it }
        bundle?.getBoolean("fromEditAddressDetails", false)?.let { isFromEditAddressDetails = it }
        showDefaultCompleteAddress = isFromEditAddressDetails
        bundle?.getBoolean("updateAddressActivity", false)?.let { toUpdateAddressDetails = it }
        bundle?.getBoolean("stmAddRecipientLocation", false)?.let { toStmRecipientDetails = it }
        bundle?.getDouble("stmFoodPackageSelectedPrice", 0.0)?.let { toStmProductPrice = it }
        bundle?.getDouble("stmFoodPackageSelectedAddOnPrice", 0.0)?.let { toStmAddOnProductPrice = it }
        bundle?.getDouble("latitude", 0.0)?.let { latitude = it }
        bundle?.getDouble("longitude", 0.0)?.let { longitude = it }
        bundle?.getString("complete_address", "")?.let { completeAddress = it }
        bundle?.getString("address_id", "0")?.let { addressID = it }

        bundle?.getBoolean("isfromLogin", false)?.let { isFromLogin = it }

        // Geocoder results are requested in English. The location request is created here, but its
        // interval and priority are set later in the style callback.
        locationVm.apply {
            geoCoder = Geocoder(this@LocationMapActivity, Locale.ENGLISH)
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this@LocationMapActivity)
            locationRequest = LocationRequest.create()
        }

        binding.apply {
            locationSharedViewModel = locationVm
            lifecycleOwner = this@LocationMapActivity
            predictionsRecyclerView.layoutManager = LinearLayoutManager(this@LocationMapActivity)
            predictionsRecyclerView.adapter = predictionsAdapter
            // Hides the soft keyboard as soon as the user starts dragging the suggestion list.
            predictionsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        val view = window.decorView
                        val inputManager =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            })
        }

        // Turned on so that the first camera idle after setup reverse geocodes the centre.
        isNearbySearchEnable = true

        setUpGrabMaps()

        setupObservers()

        setupListeners()
    }

    /**
     * Called by the adapter when a suggestion is tapped. Clearing focus before the result arrives
     * keeps didSelectAddress true when the label is set. Turning nearby search off stops the
     * following camera move from reverse geocoding over the pick. The result comes back through
     * placeResponse into onNearbySearchResult.
     */
    override fun setPlaceId(placeId: String, fullAddress: String) {
        binding.predictionsRecyclerView.visible(false)
        binding.searchStoreLocationEt.clearFocus()
        didSelectAddress = true
        binding.root.closeKeyboard()
        isNearbySearchEnable = false
        locationVm.getPlaceById(placeId)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    /**
     * Requests the location permission before super.onStart if it is missing. The answer comes
     * back in onRequestPermissionsResult.
     */
    override fun onStart() {
        subscribeUserLocation()
        super.onStart()
        binding.mapView.onStart()
    }

    /**
     * Stops location updates while the screen is hidden. onStart doesn't restart them; only the
     * map setup and the my-location button do.
     */
    override fun onStop() {
        super.onStop()
        locationVm.stopLocationUpdates()
        binding.mapView.onStop()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    /**
     * Only hides the loading modal. No request is repeated here.
     */
    override fun reloadApiCalls() {
        modal.hideLoading()
    }

    /**
     * Fewer than five characters clears the list without a request. For example "abcd" clears it,
     * while "abcde" asks the view model for suggestions, which arrive in placesResponse.
     */
    private fun getPlaces(name: CharSequence?) {
        if (name.isNullOrEmpty() || name.length < 5) {
            predictionsAdapter.setData(emptyList())
            return
        }
        locationVm.getPlaceSuggestions(name.toString())
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Disables confirm, creates the map, and once the style is loaded configures location updates,
     * the my-location button, the first camera position and the camera listeners. The reload
     * dialog in the idle listener calls this again.
     */
    @SuppressLint("MissingPermission")
    private fun setUpGrabMaps() {
        binding.confirmLocation.enable(false)
        val mapView = binding.mapView

        // The map gets a fresh empty Bundle. State saved in onSaveInstanceState is not read back here.
        mapView.onCreate(Bundle())
        // Stored in the view model so onNearbySearchResult can reach the map through
        // locationVm.mapView.
        locationVm.mapView = mapView
        mapView.getMapAsync { map ->
            map.setStyle(getAwsUrl(), null)
            map.getStyle { _ ->
                locationVm.locationRequest.interval = 2000
                locationVm.locationRequest.fastestInterval = 1500
                locationVm.locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

                binding.apply {
                    // Checks device location settings first, then the permission. With both in
                    // place, it reverse geocodes the last known fix and zooms to it at level 16.
                    myLocationIcon.setOnClickListener {
                        // Location services are off, so the dialog's confirm opens the system
                        // location settings and nothing else happens on this tap.
                        if (!locationVm.checkDeviceLocationSettings(this@LocationMapActivity)) {
                            showPleaseAllowLocation {
                                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            }
                            return@setOnClickListener
                        }
                        if (ContextCompat.checkSelfPermission(
                                this@LocationMapActivity,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                            == PackageManager.PERMISSION_GRANTED
                        ) {
                            // lastLocation can deliver null when the device has no recent fix,
                            // which leads to the settings dialogs in the else branches.
                            locationVm.enableUserLocation()
                            locationVm.startLocationUpdates()
                            locationVm.fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
                                if (location != null) {
                                    Log.i("SET_LOCATION", "onViewCreated locationTask.addOnSuccessListener")
                                    locationVm.userLatLng = LatLng(
                                        location.latitude,
                                        location.longitude
                                    )
                                    // The view model takes longitude first. Every call in this
                                    // activity keeps that order.
                                    locationVm.getReverseGeocode(
                                        location.longitude,
                                        location.latitude
                                    )
                                    map.animateCamera(
                                        CameraUpdateFactory.newLatLngZoom(
                                            locationVm.userLatLng,
                                            16.0
                                        )
                                    )
                                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                                        this@LocationMapActivity,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    )
                                ) {
                                    // No fix while a rationale should be shown: the app-details
                                    // dialog appears only if the permission check also fails.
                                    if (!Permissions.hasLocationPermission(this@LocationMapActivity)) {
                                        showPleaseAllowLocation {
                                            val intent =
                                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                            val uri = Uri.fromParts(
                                                "package",
                                                this@LocationMapActivity.packageName,
                                                null
                                            )
                                            intent.data = uri
                                            startActivity(intent)
                                        }
                                    }
                                } else {
                                    // No fix and no rationale: the dialog's confirm opens this
                                    // app's details page in system settings.
                                    showPleaseAllowLocation {
                                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        val uri = Uri.fromParts(
                                            "package",
                                            this@LocationMapActivity.packageName,
                                            null
                                        )
                                        intent.data = uri
                                        startActivity(intent)
                                    }
                                }
                                // Set after any lastLocation answer, null or not, so later camera
                                // idles are processed.
                                locationVm.isMapInitialized = true
                            }
                        } else {
                            // Permission is not granted, so the tap only offers the app-details
                            // settings page. In the rationale case it does so only when
                            // hasLocationPermission also reports false.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    this@LocationMapActivity,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                )
                            ) {
                                if (!Permissions.hasLocationPermission(this@LocationMapActivity)) {
                                    showPleaseAllowLocation {
                                        val intent =
                                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        val uri = Uri.fromParts(
                                            "package",
                                            this@LocationMapActivity.packageName,
                                            null
                                        )
                                        intent.data = uri
                                        startActivity(intent)
                                    }
                                }
                            } else {
                                showPleaseAllowLocation {
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    val uri = Uri.fromParts(
                                        "package",
                                        this@LocationMapActivity.packageName,
                                        null
                                    )
                                    intent.data = uri
                                    startActivity(intent)
                                }
                            }
                        }
                    }

                    // First positioning when the style loads: with permission, the map centres on
                    // the last known fix. Without it, the map is not moved here.
                    if (ContextCompat.checkSelfPermission(
                            this@LocationMapActivity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        locationVm.enableUserLocation()
                        locationVm.startLocationUpdates()
                        locationVm.fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
                            if (location != null) {
                                // Center the map on the user's current location
                                Log.i("SET_LOCATION", "onViewCreated locationTask.addOnSuccessListener")
                                // Edit-address flow: the passed coordinates win only if latitude
                                // and longitude both differ from the fixed pair in the condition.
                                // currentAddress is set before setText, so the watcher leaves
                                // confirm enabled unless the address is shorter than five
                                // characters.
                                if (isFromEditAddressDetails && latitude != 14.609054 && longitude != 121.022255) {
                                    binding.confirmLocation.enable(true)
                                    locationVm.userLatLng = LatLng(
                                        latitude,
                                        longitude
                                    )
                                    currentAddress = completeAddress
                                    binding.searchStoreLocationEt.setText(completeAddress)
                                    Log.i("SET_LOCATION_TEXT", "onViewCreated : $completeAddress")
                                } else {
                                    locationVm.userLatLng = LatLng(
                                        location.latitude,
                                        location.longitude
                                    )
                                }
                                // Set before the camera animates, so the idle that follows copies
                                // the target into currentCenter and, with nearby search on,
                                // reverse geocodes it.
                                locationVm.isMapInitialized = true
                                currentCenter = locationVm.userLatLng
                                map.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        locationVm.userLatLng,
                                        16.0
                                    )
                                )
                            } else {
                                // No last fix: the map centres on the default point at zoom 12.
                                // isMapInitialized is not set here. The check at the end of the
                                // idle listener turns it on once currentCenter is non-zero, which
                                // affects later idles.
                                currentCenter = LocationSharedViewModel.DEFAULT_LONGLAT
                                map.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LocationSharedViewModel.DEFAULT_LONGLAT,
                                        12.0
                                    )
                                )
                            }
                        }
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this@LocationMapActivity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        Permissions.hasLocationPermission(this@LocationMapActivity)
                    }

                    // Only a user gesture changes state here. Camera moves started by the code
                    // leave the button and the flags alone.
                    map.addOnCameraMoveStartedListener { reason ->
                        // 1: the camera move was started by a user gesture
                        if (reason == MapboxMap.OnCameraMoveStartedListener.REASON_API_GESTURE) {
                            // The centre is about to change, so the shown address no longer
                            // matches. Confirm stays off until the next reverse-geocode result,
                            // which nearby search (turned back on here) allows.
                            confirmLocation.enable(false)
                            myLocationIcon.visible(true)
                            clearTextIcon.visible(false)
                            predictionsRecyclerView.visible(false)
                            root.closeKeyboard()
                            isNearbySearchEnable = true
                        }
                    }

                    // Runs after every camera movement settles, whether a user drag or a code
                    // animation. It does nothing but the final check until isMapInitialized is
                    // true.
                    map.addOnCameraIdleListener {
                        if (locationVm.isMapInitialized) {
                            cameraPosition = map.cameraPosition
                            currentCenter = cameraPosition.target
                            // Location updates stop once the camera has settled on a position, so
                            // a later fix doesn't affect this pick.
                            locationVm.stopLocationUpdates()
                            // A missing style counts as not loaded. In that case the reload dialog
                            // offers to run setUpGrabMaps again, the text is cleared, and the
                            // centre and city fall back to defaults.
                            val isMapReady = map.style?.isFullyLoaded ?: false
                            if (!isMapReady) {
                                showReloadMap(refreshFunction = { setUpGrabMaps() }) { }
                                binding.searchStoreLocationEt.setText("")
                                binding.confirmLocation.enable(false)
                                currentCenter = LocationSharedViewModel.DEFAULT_LONGLAT
                                userCity = "MANILA CITY"
                                return@addOnCameraIdleListener
                            }

                            when (isMapReady) {
                                true -> {
                                    // A suggestion pick sets isNearbySearchEnable to false (setPlaceId),
                                    // so the camera move to that place doesn't reverse-geocode
                                    // over the chosen address. A drag gesture sets it back to true
                                    // (the camera move started listener).
                                    if (isNearbySearchEnable) {
                                        locationVm.getReverseGeocode(
                                            currentCenter.longitude,
                                            currentCenter.latitude
                                        )
                                    }
                                    // The suggestion list is hidden after each processed idle,
                                    // including when reverse geocoding is skipped.
                                    predictionsRecyclerView.visible(false)
                                }
                                false -> Unit
                            }
                        }
                        // Runs on every idle, even when the block above was skipped. A non-zero
                        // centre set elsewhere, for example the default at the permission
                        // fallback, turns processing on for later idles.
                        if (currentCenter.longitude != 0.0 || currentCenter.latitude != 0.0) {
                            locationVm.isMapInitialized = true
                        }
                    }

                    // Tapping the map only hides the suggestion list. Returning true consumes the
                    // click.
                    map.addOnMapClickListener {
                        predictionsRecyclerView.visible(false)
                        true
                    }

                }
            }
        }
    }

    /**
     * Builds a new dialog on every call and does nothing once the activity is destroyed. Confirm
     * runs the given action and then dismisses the dialog.
     */
    private fun showPleaseAllowLocation(function: () -> Unit) {
        if (isDestroyed) return

        val (modalDialog, confirm) = MaterialModalUtil.showDefaultDialog(
            resources.getString(R.string.please_allow_location_first),
            resources.getString(R.string.we_were_unable_to_fetch_your_current_location_at_this_moment_please_allow_us_to_use_your_current_location_on_your_profile_privacy_settings),
            resources.getString(R.string.btn_dismiss_ok),
            false,
            this
        )

        confirm.setOnClickListener {
            function()
            modalDialog.dismiss()
        }
    }

    /**
     * The first call builds and stores the dialog together with that call's action. Later calls
     * only show the stored dialog again when it isn't showing, and the action passed to them is
     * not bound.
     */
    private fun showNotAvailableLocation(function: () -> Unit) {
        if (isDestroyed) return

        if (noLocationMapDialog == null) {
            val (modalDialog, confirm) = MaterialModalUtil.showDefaultDialog(
                resources.getString(R.string.location_not_available),
                resources.getString(R.string.currently_on_de_mo_testing_areas),
                resources.getString(R.string.btn_dismiss_ok),
                false,
                this
            )

            confirm.setOnClickListener {
                function()
                modalDialog.dismiss()
            }
            noLocationMapDialog = modalDialog
        } else {
            if (noLocationMapDialog?.isShowing == false) {
                if (noLocationMapDialog?.window?.decorView?.isShown != true) {
                    noLocationMapDialog?.show()
                }
            }
        }
    }

    /**
     * Every confirm here also runs updatePlaceButton. This is how the confirm button leaves its
     * loading state after a store error or a no-stores result.
     */
    private fun displayModalDialog(title: String, message: String) {
        val (modalDialog, confirm) = MaterialModalUtil.showDefaultDialog(
            title,
            message,
            "Try Again",
            false,
            this
        )

        confirm.setOnClickListener {
            updatePlaceButton()
            modalDialog.dismiss()
        }
    }

    /**
     * Dismissing the earlier dialog first keeps only one reload dialog on screen. Each retry path
     * passes its own refresh action. Storing the dialog lets the next call dismiss it.
     */
    private fun showReloadMap(refreshFunction: () -> Unit, cancelFunction: () -> Unit) {
        if (isDestroyed) return

        // Any earlier dialog is replaced, so refresh and cancel are bound to this call's actions.
        failedMapDialog?.dismiss()
        val (modalDialog, refresh, cancel) = MaterialModalUtil.showCustomDefaultDialog(
            resources.getString(R.string.location_services_unavailable),
            resources.getString(R.string.unable_to_determine_your_current_location_at_this_time),
            resources.getString(R.string.refresh_page),
            resources.getString(R.string.btn_cancel),
            true,
            true,
            this
        )

        refresh.setOnClickListener {
            refreshFunction()
            modalDialog.dismiss()
        }

        cancel.setOnClickListener {
            cancelFunction()
            modalDialog.dismiss()
        }
        failedMapDialog = modalDialog
    }

    @SuppressLint("SetTextI18n")
    private fun setupListeners() {
        binding.apply {
            confirmLocation.setOnClickListener {
                // With a connection, posts the assigned-store request and puts the button into
                // loading: empty text, progress indicator on, not clickable. The stores observer
                // or an error dialog's confirm restores it through updatePlaceButton.
                if (isConnectionOn()) {
                    // Normalises userCity again before sending, because the map-failure path in the
                    // camera idle listener can reset it to a raw value.
                    subscribeOverrideCityName()
                    // When the user has edited the text with focus since the last address was set,
                    // didSelectAddress is false, and the request carries "0.0" for both longitude
                    // and latitude instead of the map centre.
                    locationVm.postGetAssignedStore(GetAssignedStoreBody(userCity.trim(),
                        if (didSelectAddress) currentCenter.longitude.toString() else "0.0",
                        if (didSelectAddress) currentCenter.latitude.toString() else "0.0"))
                    confirmLocation.text = ""
                    progressIndicator.visible(true)
                    confirmLocation.isClickable = false
                    // Saved in the view model so the fulfillment bottom sheet receives the label
                    // shown at confirm time.
                    locationVm.geoLocationName = binding.searchStoreLocationEt.text.toString()
                } else {
                    displayNoInternetConnection()
                }
                // Runs with or without a connection, so the updates stop and the suggestion list
                // is hidden either way.
                locationVm.stopLocationUpdates()
                predictionsRecyclerView.visible(false)
            }

            searchStoreLocationEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) { /* do nothing */
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // This only ever disables the button. Enabling happens in setUpGrabMaps, the
                    // reverse-geocode observer and onNearbySearchResult, each after the address is
                    // resolved.
                    if (s.isNullOrEmpty() || s.length < 5 || currentAddress != s) {
                        confirmLocation.enable(false)
                    }
                    // Typing with focus makes this false. Code that clears focus before calling
                    // setText makes it true, and that is how the reverse-geocode and suggestion
                    // paths keep real coordinates for confirm.
                    didSelectAddress = !binding.searchStoreLocationEt.hasFocus()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            with(TextUtil) {
                // Waits until 500 ms after the last change. Suggestions are fetched only while the
                // field has focus, so labels set by the code never trigger a search.
                searchStoreLocationEt.afterTextChangedDebounce(500L) { name ->
                    if (binding.searchStoreLocationEt.hasFocus()) {
                        getPlaces(name)
                    }
                }
            }

            // Gaining focus stops location updates and turns nearby search off, so camera moves
            // while the user searches don't overwrite the typed text.
            searchStoreLocationEt.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    locationVm.stopLocationUpdates()
                    isNearbySearchEnable = false
                }
            }

            // Any touch shows the clear icon and hides the my-location icon. Returning false lets
            // the field still handle the touch normally.
            searchStoreLocationEt.setOnTouchListener { v, event ->
                if (event != null) {
                    clearTextIcon.visible(true)
                    myLocationIcon.visible(false)
                }

                false
            }

            clearTextIcon.setOnClickListener {
                // Clearing the text fires the watcher, which disables confirm because the text is
                // now empty.
                searchStoreLocationEt.text?.clear()
            }

            // Handles the assigned-store response. A null value is ignored. Otherwise saveStore is
            // called with null before the response is routed.
            locationVm.stores.observe(this@LocationMapActivity) { response ->
                if (response == null) return@observe
                locationVm.saveStore(null)

                // Status 200 routes after a delay, and the listed error codes show the server's
                // message. Any other status does nothing here.
                when (response.status) {
                    200 -> {
                        showNoStores = false
                        if (response.storeList.isNullOrEmpty()) {
                            showNoStores = true
                        }
                        storeItems.addAll(response.storeList)
                        // Routing runs 3000 ms later on the main thread. Both outcomes live inside
                        // this delayed block.
                        Handler(Looper.getMainLooper()).postDelayed({

                            // With stores, the first matching flag picks the route in this order:
                            // STM recipient, update address, edit address, my address, and
                            // otherwise the fulfillment bottom sheet.
                            if (response.storeList.isNotEmpty()) {

                                if (toStmRecipientDetails) {
                                    // With no isStm store, a dialog is shown and the delayed block
                                    // returns early, skipping updatePlaceButton. The dialog's Try
                                    // Again restores the button instead.
                                    val stmStore =
                                        storeItems.firstOrNull { data -> data.isStm }
                                            ?: run {
                                                displayModalDialog(
                                                    "No available STM store",
                                                    "Sorry, there are currently no STM stores that can deliver to your location."
                                                )
                                                return@postDelayed
                                            }

                                    Bundle().also { bundle ->
                                        val intent =
                                            Intent(
                                                this@LocationMapActivity,
                                                StmRecipientAddressStoreDetailsActivity::class.java
                                            )

                                        bundle.putString(
                                            "stm_address_label",
                                            binding.searchStoreLocationEt.text.toString()
                                        )
                                        bundle.putString("stm_company_name", companyName)
                                        bundle.putString("stm_city_name", userCity)
                                        bundle.putDouble("stm_latitude", currentCenter.latitude)
                                        bundle.putDouble("stm_longitude", currentCenter.longitude)
                                        bundle.putString("stm_building", building)
                                        bundle.putString("stm_floor", floor)
                                        bundle.putString("stm_area", area)
                                        bundle.putString("stm_street", street)
                                        // Each first { isStm } finds the same store as stmStore.
                                        // The early return above means one always exists when
                                        // these lines run.
                                        bundle.putString("stm_store_area_subd_district", storeItems.first { data -> data.isStm }.areaSubdDistrict)
                                        bundle.putString("stm_store_city", storeItems.first { data -> data.isStm }.city)
                                        bundle.putString("stm_store_city_id", storeItems.first { data -> data.isStm }.cityId)
                                        bundle.putString("stm_store_coordinates", storeItems.first { data -> data.isStm }.coordinates)
                                        bundle.putString("stm_store_delivery_time", storeItems.first { data -> data.isStm }.deliveryTime)
                                        bundle.putString("stm_store_intersect_street", storeItems.first { data -> data.isStm }.intersectStreet)
                                        bundle.putString("stm_store_relevance", storeItems.first { data -> data.isStm }.relevance)
                                        bundle.putString("stm_store_rta_id", storeItems.first { data -> data.isStm }.rtaId)
                                        bundle.putString("stm_store_store_code", storeItems.first { data -> data.isStm }.storeCode)
                                        // The STM store id is converted with toInt() before it is
                                        // stored as an Int extra.
                                        bundle.putInt("stm_store_store_id",
                                            storeItems.first { data -> data.isStm }
                                                .storeId.toInt())
                                        bundle.putString("stm_store_store_name", storeItems.first { data -> data.isStm }.storeName)
                                        bundle.putString("stm_store_street", storeItems.first { data -> data.isStm }.street)

                                        bundle.putDouble(
                                            "stm_product_price",
                                            toStmProductPrice
                                        )
                                        bundle.putDouble(
                                            "stm_addOn_product_price",
                                            toStmAddOnProductPrice
                                        )

                                        intent.putExtras(bundle)
                                        startActivity(intent)
                                        // Finishing right after starting the STM screen removes
                                        // this screen from the back stack.
                                        finish()
                                        overridePendingTransition(
                                            R.anim.slide_in_right,
                                            R.anim.hold
                                        )
                                    }
                                } else if (toUpdateAddressDetails) {
                                    // Opened through launchCompleteAddressActivity, so this screen
                                    // stays open. It closes only when the details screen reports a
                                    // successful save.
                                    Bundle().also { bundle ->
                                        val intent =
                                            Intent(
                                                this@LocationMapActivity,
                                                CompleteAddressDetailsActivity::class.java
                                            )
                                        bundle.putBoolean("updateAddressActivity", true)
                                        bundle.putString("u_l_user_id", userID)
                                        bundle.putString("u_l_address_id", addressID)
                                        bundle.putString(
                                            "u_l_address_label",
                                            binding.searchStoreLocationEt.text.toString()
                                        )
                                        bundle.putString("u_l_company_name", companyName)
                                        bundle.putString("u_l_city_name", userCity)
                                        bundle.putString("u_l_city_id", userCityId)
                                        bundle.putString(
                                            "u_l_latitude",
                                            currentCenter.latitude.toString()
                                        )
                                        bundle.putString(
                                            "u_l_longitude",
                                            currentCenter.longitude.toString()
                                        )
                                        bundle.putString("u_l_building", building)
                                        bundle.putString("u_l_floor", floor)
                                        bundle.putString("u_l_area", area)
                                        bundle.putString("u_l_street", street)
                                        // New or updated locations are sent as neither delisted
                                        // nor verified, both as the string "0".
                                        bundle.putString("u_l_delisted", "0")
                                        bundle.putString("u_l_verified", "0")
                                        intent.putExtras(bundle)
                                        launchCompleteAddressActivity.launch(intent)
                                        overridePendingTransition(
                                            R.anim.slide_in_right,
                                            R.anim.hold
                                        )
                                    }
                                } else if (isFromEditAddressDetails) {
                                    // Returns the pick to the caller. The city id comes from the
                                    // first store in the response, not from userCityId.
                                    val resultIntent = Intent()
                                    resultIntent.putExtra(
                                        Constant.resultLocationFullAddress,
                                        binding.searchStoreLocationEt.text.toString()
                                    )
                                    resultIntent.putExtra(
                                        Constant.resultLocationCityId,
                                        response.storeList.first().cityId
                                    )
                                    resultIntent.putExtra(Constant.resultLocationCityName, userCity)
                                    resultIntent.putExtra(
                                        Constant.resultLocationCompanyName,
                                        companyName
                                    )
                                    resultIntent.putExtra(Constant.resultLocationStreet, street)
                                    resultIntent.putExtra(Constant.resultLocationArea, area)
                                    resultIntent.putExtra(Constant.resultLocationBuilding, building)
                                    resultIntent.putExtra(Constant.resultLocationFloor, floor)
                                    resultIntent.putExtra(
                                        Constant.resultLocationLongitude,
                                        currentCenter.longitude.toString()
                                    )
                                    resultIntent.putExtra(
                                        Constant.resultLocationLatitude,
                                        currentCenter.latitude.toString()
                                    )

                                    setResult(Activity.RESULT_OK, resultIntent)
                                    finish()
                                } else if (fromMyAddressToLocation) {
                                    // Both the label and the parsed parts go to the
                                    // complete-address screen under a_l_ keys.
                                    Bundle().also { bundle ->
                                        val intent =
                                            Intent(
                                                this@LocationMapActivity,
                                                CompleteAddressDetailsActivity::class.java
                                            )
                                        bundle.putBoolean("fromLocationActivity", true)
                                        bundle.putString(
                                            "a_l_address_label",
                                            binding.searchStoreLocationEt.text.toString()
                                        )
                                        // The details screen puts the building (the first two
                                        // label parts) before this, so the street goes here.
                                        bundle.putString("a_l_company_name", street)
                                        bundle.putString("a_l_city_name", userCity)
                                        bundle.putString("a_l_city_id", userCityId)
                                        bundle.putString(
                                            "a_l_latitude",
                                            currentCenter.latitude.toString()
                                        )
                                        bundle.putString(
                                            "a_l_longitude",
                                            currentCenter.longitude.toString()
                                        )
                                        bundle.putString("a_l_building", building)
                                        bundle.putString("a_l_floor", floor)
                                        bundle.putString("a_l_area", area)
                                        bundle.putString("a_l_street", street)
                                        // This second a_l_city_id replaces the userCityId value
                                        // put above, so the screen receives the first store's city
                                        // id.
                                        bundle.putString("a_l_city_id", response.storeList.first().cityId)
                                        bundle.putString("a_l_delisted", "0")
                                        bundle.putString("a_l_verified", "0")
                                        intent.putExtras(bundle)
                                        // From login, the launcher is used so a successful save
                                        // can be passed back through this activity's result
                                        // (launchCompleteAddressActivity). Otherwise this screen is replaced.
                                        if (isFromLogin) {
                                            launchCompleteAddressActivity.launch(intent)
                                        } else {
                                            startActivity(intent)
                                            finish()
                                            overridePendingTransition(
                                                R.anim.slide_in_right,
                                                R.anim.hold
                                            )
                                        }
                                    }
                                } else {
                                    // Guards against showing the sheet after the activity has been
                                    // closed during the 3000 ms delay.
                                    if (!isFinishing && !isDestroyed) {
                                        // The sheet receives the centre as strings with longitude
                                        // first, the parsed address parts, the schedule sets and
                                        // showNoStores. The trailing lambda shows the no-stores
                                        // dialog when the sheet invokes it.
                                        showGrabMapsFulfillmentTypeBottomSheetDialog(
                                            this@LocationMapActivity,
                                            lifecycle,
                                            supportFragmentManager,
                                            this@LocationMapActivity.userPreferences,
                                            this@LocationMapActivity,
                                            this@LocationMapActivity.locationVm,
                                            this@LocationMapActivity.locationVm.geoLocationName,
                                            userCityId,
                                            userCity,
                                            currentCenter.longitude.toString(),
                                            currentCenter.latitude.toString(),
                                            isFromLocation = true,
                                            isFromDashboard = false,
                                            "0",
                                            companyName,
                                            street,
                                            area,
                                            building,
                                            floor,
                                            getTimeSet(),
                                            getTimeSetForToday(),
                                            getDaySet(),
                                            getDaySetValues(),
                                            showNoStores,
                                            isFromLocationSharing
                                        ) {
                                            displayModalDialog(
                                                "No available stores",
                                                "Sorry, there are currently no available stores that can deliver to your location."
                                            )
                                        }
                                    }
                                }

                                // Restores the confirm button after routing in every branch except
                                // the early STM return.
                                updatePlaceButton()
                            } else {

                                // Empty store list: the four flows that need a store show the
                                // no-stores dialog. The default flow still opens the bottom sheet,
                                // with showNoStores set to true.
                                if (toStmRecipientDetails || toUpdateAddressDetails || isFromEditAddressDetails || fromMyAddressToLocation) {
                                    displayModalDialog(
                                        "No available stores",
                                        "Sorry, there are currently no available stores that can deliver to your location."
                                    )
                                } else {

                                    if (!isDestroyed) {
                                        showGrabMapsFulfillmentTypeBottomSheetDialog(
                                            this@LocationMapActivity,
                                            lifecycle,
                                            supportFragmentManager,
                                            this@LocationMapActivity.userPreferences,
                                            this@LocationMapActivity,
                                            this@LocationMapActivity.locationVm,
                                            this@LocationMapActivity.locationVm.geoLocationName,
                                            userCityId,
                                            userCity,
                                            currentCenter.longitude.toString(),
                                            currentCenter.latitude.toString(),
                                            isFromLocation = true,
                                            isFromDashboard = false,
                                            "0",
                                            companyName,
                                            street,
                                            area,
                                            building,
                                            floor,
                                            getTimeSet(),
                                            getTimeSetForToday(),
                                            getDaySet(),
                                            getDaySetValues(),
                                            showNoStores,
                                            isFromLocationSharing
                                        ) {
                                            displayModalDialog(
                                                "No available stores",
                                                "Sorry, there are currently no available stores that can deliver to your location."
                                            )
                                        }
                                    }
                                }
                            }
                        }, 3000)
                    }
                    // These statuses show the server's error text. The dialog's Try Again restores
                    // the confirm button.
                    429, 508, 711, 713 -> displayModalDialog("Oops", response.error)
                }
            }

            // Any non-null error shows the same timeout message. The error's own content is not
            // shown.
            locationVm.responseError.observe(this@LocationMapActivity, { err ->
                if (err != null) {
                    displayModalDialog("Oops", "Endpoint request timed out")
                }
            })

            // The city list is requested once per setup. Only 200 responses add to cityItems, and
            // other statuses leave it as it is.
            locationVm.getCityList(RequestListBody("list"))
            locationVm.city.observe(this@LocationMapActivity, { res ->
                if (res.status == 200)
                    cityItems.addAll(res.cityList)
            })
        }

    }

    /**
     * Observes the stored login flag. Only when logged in does the toolbar action show and act as
     * back.
     */
    private fun isUserLoginCheckerLiveData() {
        userPreferences.isLogin.asLiveData().observe(this, { isLogin ->
            if (isLogin != null) {
                this.isLogin = isLogin
                if (isLogin) {
                    binding.toolbarView.toolbarAction.visible(true)
                    binding.toolbarView.toolbarAction.setOnClickListener { onBackPressed() }
                }
            }
        })
    }

    /**
     * Location sharing always uses the default back behaviour. Otherwise a user who isn't logged
     * in is sent to onboarding.
     */
    override fun onBackPressed() {

        if (isFromLocationSharing == true) {
            super.onBackPressed()
            return
        }

        if (!isLogin) {
            startNewActivity(OnboardingActivity::class.java)
            overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.exit_reverse
            )
            finish()

        }
        super.onBackPressed()
        if (isLogin) {
            overridePendingTransition(
                R.anim.anim_slide_in_left,
                R.anim.anim_slide_out_right
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupObservers() {

        userPreferences.userTypeLogin.asLiveData().observe(this, Observer {
            isGuest = it == "Guest"
        })

        // A 401 signal from the view model ends the session through accountLoginExpired.
        locationVm.is401.observe(this) {
            if (it) accountLoginExpired()
        }

        // Builds suggestion rows. Items whose text is exactly "Philippines, Philippines" are
        // dropped. Each row's short text is the first two comma-separated parts, so "A St, B Town,
        // C Province" gives "A St,  B Town", with the leading space of the second part kept.
        locationVm.placesResponse.observe(this) { res ->

            val places = arrayListOf<Places>()
            res.data.forEach { item ->

                val place = if (item.text == "Philippines, Philippines") {
                    null
                } else {
                    val address = item.text.split(",")
                    val words = address.take(2).joinToString(", ")
                    Places(
                        item.placeId,
                        item.text,
                        words,
                        item.text
                    )
                }
                place?.let { places.add(it) }
            }
            predictionsAdapter.setData(places)
            binding.predictionsRecyclerView.scheduleLayoutAnimation()
            binding.predictionsRecyclerView.visible(true)
        }

        // A non-empty result goes to onNearbySearchResult. A null response, null data or an empty
        // list only disables confirm.
        locationVm.placeResponse.observe(this@LocationMapActivity) { res ->
            res?.data?.let {
                if (it.isNotEmpty()) onNearbySearchResult(res) else {
                    binding.confirmLocation.enable(false)
                }
            } ?: run {
                binding.confirmLocation.enable(false)
            }
        }

        // Applies the best reverse-geocode result, the first item, to the fields, and lists all
        // results as suggestions. An empty or null result clears the text and shows the
        // not-available dialog.
        locationVm.reverseGeocodeResponse.observe(this) { res ->
            if (!res.data.isNullOrEmpty()) {
                val places = res.data.map { item ->
                    val words = item.place.label.split(",")
                    Places(
                        item.placeId,
                        item.place.label,
                        words.take(2).joinToString(", "),
                        item.place.label
                    )
                }

                predictionsAdapter.setData(places)
                binding.predictionsRecyclerView.scheduleLayoutAnimation()
                binding.predictionsRecyclerView.visible(true)

                // The point is read with its last element as latitude and its first as longitude.
                // For example [121.0, 14.5] gives LatLng(14.5, 121.0). A missing point falls back
                // to the default centre.
                currentCenter = if (!res.data.first().place.geometry.point.isNullOrEmpty()) {
                    LatLng(
                        res.data.first().place.geometry.point.last().toDouble(),
                        res.data.first().place.geometry.point.first().toDouble()
                    )
                } else {
                    LocationSharedViewModel.DEFAULT_LONGLAT
                }

                // Worked example: the label "Unit 5, Tower A, Main St, Dist, Town, Region" gives
                // companyName, building and floor "Unit 5,  Tower A", street "Main St" and area
                // "Dist,  Town,  Region".
                val label = res.data.first().place.label
                val words = label.split(",")

                companyName = words.take(2).joinToString(", ")
                building = words.take(2).joinToString(", ")
                floor = words.take(2).joinToString(", ")
                // A label with fewer than three comma-separated parts leaves street empty.
                street = words.getOrNull(2)?.trim() ?: ""
                area = words.takeLast(3).joinToString(", ").trim()
                // Without a municipality, takeLast(5).dropLast(4) keeps the fifth part from the
                // end, " Tower A" in the example above. A label with fewer than five parts gives
                // an empty string.
                parseUserCity = res.data.first().place.municipality ?: words.takeLast(5).dropLast(4)
                    .joinToString(", ")

                try {
                    // Trims, then strips the listed prefixes. "City of Makati" becomes "Makati",
                    // which subscribeOverrideCityName then turns into "Makati City".
                    userCity = parseUserCity.trim().replace("Lungsod ng ", "")
                        .replace("City of ", "").replace("Bayan ng", "")

                    subscribeOverrideCityName()

                } catch (e: StringIndexOutOfBoundsException) {
                    e.printStackTrace()
                }


                // Focus is cleared before setText, so the text watcher sees no focus and keeps
                // didSelectAddress true. This lets confirm send the real coordinates instead of
                // "0.0".
                binding.searchStoreLocationEt.clearFocus()
                didSelectAddress = true
                binding.root.closeKeyboard()
                isNearbySearchEnable = false
                // currentAddress must be set before setText. The text watcher compares the new
                // text against it while setText runs.
                currentAddress = label
                binding.searchStoreLocationEt.setText(label)
                binding.confirmLocation.enable(true)

            } else {
                // No result for this point: the field is emptied, confirm is disabled, and the
                // not-available dialog is shown or reshown with no action.
                binding.searchStoreLocationEt.setText("")
                binding.confirmLocation.enable(false)
                showNotAvailableLocation { }
            }
        }

        // A failed place lookup disables confirm. On is_error, the reload dialog retries the same
        // place id with the extra flag set to true, and cancel clears the search text.
        locationVm.errorPlaceResponse.observe(this) { res ->
            binding.confirmLocation.enable(false)
            if (res.is_error) {
                showReloadMap({ locationVm.getPlaceById(res.placeId, true) }) {
                    binding.searchStoreLocationEt.setText("")
                }
            }
        }

        // Same pattern for reverse geocoding. The retry reuses the failed coordinates from the
        // error's longtitude and latitude fields, longitude first.
        locationVm.errorReverseGeocodeResponse.observe(this) { res ->
            binding.confirmLocation.enable(false)
            if (res.is_error) {

                showReloadMap(
                    { locationVm.getReverseGeocode(res.longtitude, res.latitude, true) }) {
                    binding.searchStoreLocationEt.setText("")
                }
            }
        }

        // Same pattern for suggestions. The retry repeats the query text with fromError set to
        // true.
        locationVm.errorPlacesResponse.observe(this) { res ->
            binding.confirmLocation.enable(false)
            if (res.is_error) {
                showReloadMap({ locationVm.getPlaceSuggestions(res.place, fromError = true) }) {
                    binding.searchStoreLocationEt.setText("")
                }
            }
        }
    }

    /**
     * Applies a picked place. It sets the centre, fills the field with the label, parses the same
     * address parts as the reverse-geocode observer, normalises the city, animates the map, and
     * enables confirm.
     */
    private fun onNearbySearchResult(response: PlaceResponse?) {

        // Throws on null or empty data. The only caller, the place observer, reaches here only after checking
        // that data is non-empty.
        val place = response?.data?.first()!!
        // Uses the same last-is-latitude, first-is-longitude reading of the point as the
        // reverse-geocode observer.
        val geometry = if (!place.geometry.point.isNullOrEmpty()) {
            LatLng(
                place.geometry.point.last().toDouble(),
                place.geometry.point.first().toDouble()
            )
        } else {
            LocationSharedViewModel.DEFAULT_LONGLAT
        }

        currentCenter = geometry
        // Set before setText below, so the text watcher sees matching text and doesn't disable
        // confirm. Because setPlaceId has already cleared focus, didSelectAddress also stays true.
        currentAddress = place.label

        // Parse the address label
        val addressParts = place.label.split(",")
        Log.i("SET_LOCATION_TEXT", "onNearbySearchResult : ${place.label}")


        // Set the address text
        binding.searchStoreLocationEt.apply {
            setText(place.label)
            setSelection(place.label.length) // Move cursor to end
        }
        binding.predictionsRecyclerView.visible(false)

        // Assign address components from the label parts
        val companyName = addressParts.take(2).joinToString(", ")
        this.companyName = companyName
        this.building = companyName
        this.floor = companyName

        this.street = addressParts.getOrNull(2)?.trim() ?: ""
        this.area = addressParts.takeLast(3).joinToString(", ").trim()
        // Falls back to the fifth-from-last label part when the place has no municipality, or to
        // an empty string for shorter labels.
        this.parseUserCity = place.municipality ?: addressParts.takeLast(5).dropLast(4).joinToString(", ")

        try {
            userCity = parseUserCity.trim()
                .replace("Lungsod ng ", "")
                .replace("City of ", "")
                .replace("Bayan ng", "")

            subscribeOverrideCityName()

        } catch (e: StringIndexOutOfBoundsException) {
            e.printStackTrace()
        }

        // The camera only moves once the view model reports the map as ready. Nearby search was
        // turned off in setPlaceId, so the idle that follows doesn't reverse geocode over this
        // place.
        if (locationVm.isGrabMapInitialized) {
            locationVm.mapView.getMapAsync { map ->
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(geometry, 16.0))
            }
        }

        // Enabled last, after every field the confirm request reads has been set.
        binding.confirmLocation.enable(true)
    }

    /**
     * Restores the confirm button's text, hides the progress indicator and makes the button
     * clickable again after a store request or a dialog.
     */
    private fun updatePlaceButton() {
        binding.confirmLocation.text = "Confirm Location"
        binding.progressIndicator.visible(false)
        binding.confirmLocation.isClickable = true
    }

    /**
     * Asks for the permission only when it is missing. When it is already granted, nothing happens
     * here.
     */
    private fun subscribeUserLocation() {
        if (!Permissions.hasLocationPermission(this)) {
            Permissions.requestLocationPermission(this)
        }
    }

    private fun saveGuestArea(area: String) {
        val sharedPreferences = getSharedPreferences("user_location", MODE_PRIVATE)
        val editor = sharedPreferences?.edit()
        editor?.putString("guest_in_area", area)
        editor?.apply()
    }

    private fun saveGuestBuilding(building: String) {
        val sharedPreferences = getSharedPreferences("user_location", MODE_PRIVATE)
        val editor = sharedPreferences?.edit()
        editor?.putString("guest_in_building", building)
        editor?.apply()
    }

    private fun saveGuestCompanyName(companyName: String) {
        val sharedPreferences = getSharedPreferences("user_location", MODE_PRIVATE)
        val editor = sharedPreferences?.edit()
        editor?.putString("guest_in_company_name", companyName)
        editor?.apply()
    }

    private fun saveGuestFloor(floor: String) {
        val sharedPreferences = getSharedPreferences("user_location", MODE_PRIVATE)
        val editor = sharedPreferences?.edit()
        editor?.putString("guest_in_floor", floor)
        editor?.apply()
    }

    private fun saveGuestLandmark(landmark: String) {
        val sharedPreferences = getSharedPreferences("user_location", MODE_PRIVATE)
        val editor = sharedPreferences?.edit()
        editor?.putString("guest_landmark", landmark)
        editor?.apply()
    }

    private fun saveGuestLongLat(longitude: String, latitude: String) {
        val sharedPreferences = getSharedPreferences("user_location", MODE_PRIVATE)
        val editor = sharedPreferences?.edit()
        editor?.putString("guest_longitude", longitude)
        editor?.putString("guest_latitude", latitude)
        editor?.apply()
    }

    private fun saveGuestStreet(street: String) {
        val sharedPreferences = getSharedPreferences("user_location", MODE_PRIVATE)
        val editor = sharedPreferences?.edit()
        editor?.putString("guest_in_street", street)
        editor?.apply()
    }

    /**
     * Handles the location permission answer. Any outcome other than granted with device location
     * on sends the map to the default centre at zoom 12, with isMapInitialized set to false.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == Constant.PERMISSION_LOCATION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Granted, but location services are off. The map moves to the default only if the
                // view model reports it as ready; otherwise only the centre field is reset.
                if (!locationVm.checkDeviceLocationSettings(this)) {
                    locationVm.isMapInitialized = false
                    currentCenter = LocationSharedViewModel.DEFAULT_LONGLAT
                    if (locationVm.isGrabMapInitialized) {
                        binding.mapView.getMapAsync { map ->
                            map.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LocationSharedViewModel.DEFAULT_LONGLAT,
                                    12.0
                                )
                            )
                        }
                    }
                    return
                }

                // Granted with location services on: processing is turned on before
                // moveCameraToUserLocation, so the idle that follows its camera move is handled.
                locationVm.isMapInitialized = true
                locationVm.enableUserLocation()
                locationVm.moveCameraToUserLocation(
                    "onRequestPermissionsResult",
                    isFromEditAddressDetails
                )
            } else {
                // With isMapInitialized false, the camera idle listener skips copying the target
                // and reverse geocoding.
                locationVm.isMapInitialized = false
                currentCenter = LocationSharedViewModel.DEFAULT_LONGLAT
                if (locationVm.isGrabMapInitialized) {
                    binding.mapView.getMapAsync { map ->
                        map.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LocationSharedViewModel.DEFAULT_LONGLAT,
                                12.0
                            )
                        )
                    }
                }
            }
        } else {
            // A request code other than the location one also resets the map to the default
            // centre.
            locationVm.isMapInitialized = false
            currentCenter = LocationSharedViewModel.DEFAULT_LONGLAT
            if (locationVm.isGrabMapInitialized) {
                binding.mapView.getMapAsync { map ->
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LocationSharedViewModel.DEFAULT_LONGLAT,
                            12.0
                        )
                    )
                }
            }
        }
        // Called after this screen's own handling, for every request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Registered as a property initialiser, because registerForActivityResult must be called
     * before the activity reaches STARTED. Both complete-address launches in the store observer
     * use it.
     */
    private val launchCompleteAddressActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val returnResultCheckIntent: Intent? = result.data
                val checkIf = returnResultCheckIntent?.getBooleanExtra(
                    "UPDATE_ADDRESS_SUCCESS",
                    false
                )
                // Only a RESULT_OK carrying UPDATE_ADDRESS_SUCCESS true closes this screen, and
                // the details screen's own result intent is passed on as this screen's result. Any
                // other outcome keeps this screen open.
                checkIf?.let {
                    if (it) {
                        val addressId =
                            returnResultCheckIntent.getStringExtra("ADDRESS_ID")
                        val returnIntent = Intent()
                        returnIntent.putExtra("UPDATE_ADDRESS_SUCCESS", true)
                        returnIntent.putExtra("ADDRESS_ID", addressId)
                        setResult(RESULT_OK, result.data)
                        finish()
                    }
                }
            }
        }

    /**
     * Normalises userCity for the store request and the outgoing bundles. Confirm, the
     * reverse-geocode observer and onNearbySearchResult each call it after setting userCity.
     */
    private fun subscribeOverrideCityName() {
        // Exact matches only. For example "Maynila" becomes "Manila City" and "Biñan" becomes
        // "Binan", while a value that isn't listed, or that differs only in case, is left
        // unchanged.
        when (userCity) {
            "Makati" -> userCity = "Makati City"
            "Manila" -> userCity = "Manila City"
            "Muntinlupa" -> userCity = "Muntinlupa City"
            "Taguig" -> userCity = "Taguig City"
            "Maynila" -> userCity = "Manila City"
            "Santa Cruz" -> userCity = "Sta Cruz Laguna"
            "General Santos" -> userCity = "General Santos City"
            "Antipolo" -> userCity = "Antipolo City"
            "Dasmariñas" -> userCity = "Dasmarinas"
            "Parañaque" -> userCity = "Paranaque City"
            "Biñan" -> userCity = "Binan"
            "Pasay" -> userCity = "Pasay City"
            "Pasig" -> userCity = "Pasig City"
            "Lungsod Quezon" -> userCity = "Quezon City"
            "Marikina" -> userCity = "Marikina City"
            "Alabang" -> userCity = "Alabang City"
            "Las Pinas" -> userCity = "Las Pinas City"
            "Mandaluyong" -> userCity = "Mandaluyong City"
            "San Juan" -> userCity = "San Juan City"
            "San Fernando" -> userCity = "San Fernando City"
        }

        // Takes a city-list name when its first space-separated word equals the whole of userCity
        // in upper case. For example, userCity "Binan" becomes the list's "BINAN …" entry. A
        // multi-word value such as "Makati City" only matches an entry whose first word is "MAKATI
        // CITY", so in practice it keeps its own spelling. If cityItems is still empty because the
        // list request in setupListeners hasn't answered, userCity is left unchanged.
        userCity = cityItems.find {
            it.name.split(" ").toTypedArray().first() == userCity.uppercase()
        }?.name ?: userCity

        // The id needs an exact match between userCity in upper case and a list name. With no
        // match, userCityId goes back to its initial "0".
        userCityId =
            cityItems.find { userCity.uppercase() == it.name }?.id ?: "0"
    }
}
