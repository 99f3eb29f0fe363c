/*
 * Shows one store's details from the launching intent's extras: its name, address, opening hours,
 * distance, payment icons and a horizontal list of branch services, along with a map centred on
 * the store's pinned coordinates. onViewCreated reads the extras and stores the pin in setMarker.
 * It then starts map setup, whose callbacks read setMarker and the location client that must
 * already be in the view model. The view model holds the map, the camera update and the user
 * position that the map and location callbacks share. Location updates start in onStart through a
 * settings check and stop in onStop, while the MapView lifecycle is forwarded alongside.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services

import android.Manifest
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.ActivityStoreDetailsLocatorBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.stores.StoreBranchService
import ph.valvato.mcdelivery.models.stores.StoreMasterService
import ph.valvato.mcdelivery.models.stores.StoresData
import ph.valvato.mcdelivery.utils.Permissions
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.adapter.StoreBranchFilterAdapter
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.adapter.StoreBranchServicesAdapter
import ph.valvato.mcdelivery.utils.getAwsUrl

class StoreDetailLocatorActivity : BaseMainActivity<ActivityStoreDetailsLocatorBinding>()
    , StoreBranchServicesAdapter.Handler, StoreBranchFilterAdapter.Handler {

    /**
     * Pinned store position taken from the extras; it is lateinit, so it must be assigned in
     * onViewCreated before any map or permission callback reads it.
     */
    private lateinit var setMarker : LatLng

    private val storeLocatorVm: StoreLocatorViewModel by viewModels()
    /**
     * Backing list handed to StoreBranchServicesAdapter; it is filled once from storesData in
     * onViewCreated.
     */
    private val storeBranchServicesItems: MutableList<StoreBranchService>  = mutableListOf()

    /**
     * init our mapView and our grab map SDK
     */
    private fun configureMap(view: MapView) = lifecycle.coroutineScope.launchWhenCreated {
        // An empty Bundle is passed, so no saved map state is restored when the activity is
        // recreated.
        view.onCreate(Bundle())
        // Once the map is ready it is handed to configureMapCamera.
        view.getMapAsync(this@StoreDetailLocatorActivity::configureMapCamera)
    }

    /**
     * Moves the camera to the store, loads the map style and, when fine location
     * permission is granted, fetches the last known location.
     */
    private fun configureMapCamera(map: MapboxMap) {
        // kept for the location callbacks, which move this map
        storeLocatorVm.map = map
        // Initial view is the store at zoom 13; the location and permission paths later tighten
        // this to zoom 16.
        val menuOption = com.mapbox.mapboxsdk.camera.CameraPosition.Builder().target(LatLng(setMarker.latitude, setMarker.longitude)).zoom(13.0)
        map.moveCamera(CameraUpdateFactory.newCameraPosition(menuOption.build()))


        // The style is loaded from the URL returned by getAwsUrl(); its callback does no further
        // work.
        map.setStyle(getAwsUrl(), ::onStyleLoaded)

        // The last known location is requested only with fine permission granted; if permission is
        // missing and no rationale applies, neither branch runs and the camera stays at zoom 13.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            storeLocatorVm.fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
                onLastLocationReceived(location, map)
            }
        }
        else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Permissions.hasLocationPermission(this)
        }
    }

    /**
     * Callback for the loaded map style; nothing to do.
     */
    private fun onStyleLoaded(style: Style) {
    }

    /**
     * Stores the user's last known location and animates the camera to the store; if that fails
     * with a null value, the camera is moved to the store instead.
     */
    private fun onLastLocationReceived(pointBuilder: Location?, map: MapboxMap) {
        // If the location is null (no fix yet), reading latitude throws before userLatLng is
        // assigned, so the earlier user position is kept and the camera only goes to the store.
        try {
            // The `!!` throws NullPointerException for a null location, which sends control to the
            // catch block below.
            storeLocatorVm.userLatLng = LatLng(pointBuilder!!.latitude, pointBuilder.longitude)
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(setMarker, 16.0))
        }
        catch (e: NullPointerException) {
            // storeLocatorVm.map is the same map assigned at the top of configureMapCamera, so
            // this moves the map currently on screen.
            storeLocatorVm.cameraUpdate = CameraUpdateFactory.newLatLngZoom(setMarker, 16.0)
            storeLocatorVm.map.moveCamera(storeLocatorVm.cameraUpdate)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated() = with(binding) {
        // Tints the status bar with the app's primary_90 colour.
        window.statusBarColor = ContextCompat.getColor(this@StoreDetailLocatorActivity, R.color.primary_90)
        val bundle: Bundle? = intent.extras
        // storesData is required; every later field lookup reads from it.
        val storesData = bundle?.getSerializable("storesData") as StoresData
        // Bundle.getDouble returns 0.0 for a missing key, so absent extras pin the store at 0.0,
        // 0.0.
        val pinnedLatitude = bundle.getDouble("pinnedLatitude")
        val pinnedLongitude = bundle.getDouble("pinnedLongitude")
        // Both strings may be null; a non-blank timeStore replaces the computed opening-hours text
        // below.
        val timeStore = bundle.getString("timeStore")
        val kilometerString = bundle.getString("kilometerString")
        // Only whether this array is null or empty is used; its elements are never read.
        val paymentMethods = bundle.getParcelableArray("paymentMethods")
        getFacebookEventManager().logFindLocationEvent(storesData.branchName, userID)

        // Set before setupGrabMaps below, because the map callbacks read it.
        setMarker = LatLng(pinnedLatitude, pinnedLongitude)


        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarAction.setImageDrawable(ContextCompat.getDrawable(this@StoreDetailLocatorActivity, R.drawable.ic_location_icon))
        getToolbarBinding().toolbarAction.setOnClickListener {
            onBackPressed()
        }

        // Both values go into the view model before the map is set up, because configureMapCamera
        // reads the client and the settings check reads the request.
        storeLocatorVm.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this@StoreDetailLocatorActivity)
        storeLocatorVm.locationRequest = LocationRequest.create()

        binding.storeLocatorViewModel = (storeLocatorVm)
        binding.lifecycleOwner = this@StoreDetailLocatorActivity

        setupGrabMaps()

        // The distance is shown only when the device location-settings check passes and permission
        // is held; otherwise it is hidden, although its text is still set below.
        if (storeLocatorVm.checkDeviceLocationSettings(this@StoreDetailLocatorActivity)) {
            if (Permissions.hasLocationPermission(this@StoreDetailLocatorActivity)) {
                storeKmText.visible(true)
            }
            else {
                storeKmText.visible(false)
            }
        }
        else {
            storeKmText.visible(false)
        }

        storeName.text = storesData.branchName
        storeAddress.text = storesData.addressDetail
        // Precedence is a non-blank timeStore first, then "Temporary Closed" when
        // isTemporaryClosed is 1, then "Open 24 hours" when isOpen24hours is not 0, and last the
        // first operating-hours entry.
        if (timeStore.isNullOrBlank().not()) {
            storeHoursText.text = timeStore
        }
        else {
            if (storesData.storeBranchOperatingTemporaryStatus.isTemporaryClosed != 1) {
                if (storesData.storeBranchOperatingTemporaryStatus.isOpen24hours == 0) {
                    // Only entry 0 of storeBranchOperatingHours is read; an empty timeTo or
                    // timeFrom there shows "Temporary Closed".
                    if (storesData.storeBranchOperatingHours[0].timeTo != "" &&
                        storesData.storeBranchOperatingHours[0].timeFrom != "") {
                        try {
                            // timeTo is parsed and re-formatted with the same Constant.code12Hours
                            // format, and the result is kept in the shared Constant.date. The text
                            // reads timeFrom + "AM to " + formatted timeTo + "PM", and a parse
                            // failure is swallowed, leaving the hours text unchanged.
                            Constant.date = Constant.code12Hours.parse(storesData.storeBranchOperatingHours[0].timeTo)!!
                            val expectedDate = Constant.code12Hours.format(Constant.date)
                            storeHoursText.text = storesData.storeBranchOperatingHours[0].timeFrom + "AM to " + expectedDate + "PM"
                        } catch (e: java.lang.Exception) {

                        }
                    }
                    else {
                        storeHoursText.text = "Temporary Closed"
                    }
                }
                else {
                    storeHoursText.text = "Open 24 hours"
                }
            }
            else {
                storeHoursText.text = "Temporary Closed"
            }
        }
        // Always assigned, even when the view is hidden; a null value displays as empty text.
        storeKmText.text = kilometerString

        // With any payment methods, the card, GCash and PayMaya icons are shown; with a null or
        // empty array, only the cash-on-delivery label is shown.
        if (paymentMethods.isNullOrEmpty().not()) {
            paymentLabel.visible(true)
            creditCardIcon.visible(true)
            gcashIcon.visible(true)
            paymayaIcon.visible(true)
            cashOnDeliverLabel.visible(false)
        }
        else {
            paymentLabel.visible(false)
            creditCardIcon.visible(false)
            gcashIcon.visible(false)
            paymayaIcon.visible(false)
            cashOnDeliverLabel.visible(true)
        }

        // Copies the services in their original order into the adapter's list.
        storesData.storeBranchServices.indices.forEach { i ->
            storeBranchServicesItems.add(storesData.storeBranchServices[i])
        }

        storeBranchServicesRV.apply {
            // Horizontal, non-reversed row of service chips.
            layoutManager =  LinearLayoutManager(this@StoreDetailLocatorActivity, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = StoreBranchServicesAdapter(this@StoreDetailLocatorActivity, this@StoreDetailLocatorActivity, storeBranchServicesItems)
        }

        binding.findAnotherStoreButton.setOnClickListener {
            onBackPressed()
        }

        binding.getDirectionsButton.setOnClickListener {
            // Without a connection, displayNoInternetConnection is shown and no intent is sent.
            if (isConnectionOn()) {
                val strLatitude: String = pinnedLatitude.toString()
                val strLongitude: String = pinnedLongitude.toString()

                // The string resource is filled with the coordinate strings, then passed through
                // String.format with Locale.ENGLISH so numeric placeholders use a dot decimal
                // separator, e.g. 14.5547 rather than 14,5547.
                val gmmIntentUri = Uri.parse(String.format(Locale.ENGLISH, resources.getString(R.string.map_google_directions_label, strLatitude, strLongitude), pinnedLatitude, pinnedLongitude))
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // The intent targets only the Google Maps app; when resolveActivity finds no
                // handler, the tap does nothing.
                mapIntent.setPackage("com.google.android.apps.maps")
                try {
                    if (mapIntent.resolveActivity(packageManager) != null) {
                        startActivity(mapIntent)
                    }
                }
                catch (npe: NullPointerException) {
                    //exception no action needed
                }
            }
            else {
                displayNoInternetConnection()
            }
        }
    }

    /**
     * Checks the device settings against the view model's locationRequest; the result goes to the
     * success or failure handler.
     */
    private fun checkSettingsAndStartLocationUpdates() {
        val getLocationSettings = LocationSettingsRequest.Builder().addLocationRequest(storeLocatorVm.locationRequest).build()
        val settingsClient = LocationServices.getSettingsClient(this)
        settingsClient.checkLocationSettings(getLocationSettings)
            .addOnSuccessListener(::onLocationSettingsSuccess)
            .addOnFailureListener(::onLocationSettingsFailure)
    }

    private fun onLocationSettingsSuccess(response: LocationSettingsResponse) {
        // Updates start only after the settings check succeeds.
        storeLocatorVm.startLocationUpdates()
        // launchWhenCreated defers the camera move and the user-location layer until the activity
        // has reached at least CREATED; the move waits for the map, which may not be ready yet.
        lifecycleScope.launchWhenCreated {
            binding.mapView.getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLngZoom(setMarker, 16.0)) }
            storeLocatorVm.enableUserLocation()
        }
    }

    private fun onLocationSettingsFailure(e: Exception) {
        // Only resolvable failures show the system resolution dialog, under request code 1001; any
        // other failure leaves location updates off.
        if (e is ResolvableApiException) {
            try {
                e.startResolutionForResult(this, 1001)
            }
            catch (sendEx: IntentSender.SendIntentException) {
                sendEx.printStackTrace()
            }
        }
    }

    /**
     * Runs on the main thread; configureMap launches its setup once the lifecycle reaches CREATED.
     */
    private fun setupGrabMaps() {
        binding.mapView.apply {
            val drawable = ContextCompat.getDrawable(this@StoreDetailLocatorActivity, R.drawable.custom_bitmap)
            runOnUiThread { configureMap(this) }
        }
    }

    /**
     * This screen has no API calls to reload.
     */
    override fun reloadApiCalls() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 1 is handled as a location-permission answer.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On a grant, location updates are started, and a user position of exactly 0.0,
                // 0.0 is treated as unknown, so the distance stays hidden.
                lifecycleScope.launchWhenCreated {
                    checkSettingsAndStartLocationUpdates()

                    if ((storeLocatorVm.userLatLng.latitude == 0.0) && (storeLocatorVm.userLatLng.longitude == 0.0)) {
                        binding.storeKmText.visible(false)
                    }
                }
            }
            else {
                // On a denial, the distance is hidden and the map view model's map jumps to the
                // store at zoom 16; this relies on configureMapCamera having already stored that
                // map.
                binding.storeKmText.visible(false)
                storeLocatorVm.cameraUpdate = CameraUpdateFactory.newLatLngZoom(setMarker, 16.0)
                storeLocatorVm.map.moveCamera(storeLocatorVm.cameraUpdate)
            }
        }
        else {
            // Any other request code gets the same fallback as a denial.
            binding.storeKmText.visible(false)
            storeLocatorVm.cameraUpdate = CameraUpdateFactory.newLatLngZoom(setMarker, 16.0)
            storeLocatorVm.map.moveCamera(storeLocatorVm.cameraUpdate)
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView
    override fun getLayoutId(): Int
        = R.layout.activity_store_details_locator
    /**
     * Both adapter callbacks are empty, so tapping a filter or service item has no effect here.
     */
    override fun onStoreFilerItemClicked(item: StoreMasterService) {
    }

    override fun onStoreBranchServicesItemClicked(item: StoreBranchService) {
    }

    override fun onStart() {
        // Runs on every start, so updates resume each time the screen becomes visible, mirroring
        // stopLocationUpdates in onStop.
        subscribeUserLocation()
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
        // Stops the updates started in onStart so none continue while the screen is not visible.
        storeLocatorVm.stopLocationUpdates()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    private fun subscribeUserLocation() {
        // Without permission nothing starts here; updates then begin from
        // onRequestPermissionsResult once permission is granted.
        if (Permissions.hasLocationPermission(this)) {
            checkSettingsAndStartLocationUpdates()
        }
    }

    companion object {
        private const val MARKER_ICON = "MARKER_ICON"
    }
}
