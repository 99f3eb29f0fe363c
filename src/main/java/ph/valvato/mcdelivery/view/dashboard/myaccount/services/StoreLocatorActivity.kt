/*
 * Shows a map and a list of stores, loads the stores through StoreLocatorViewModel and filters
 * them by the services the user picks. When the screen is created it builds the toolbar, gives the
 * view model its Geocoder, location client and location request, sets up the map asynchronously
 * and starts the store fetch. The stores LiveData observer fills three parallel lists (stores, map
 * pins, distances) and rebuilds the list adapter. Location permission is checked when the map is
 * ready and again in onStart; a denied or missing location leaves the camera on fixed default
 * coordinates. The filter bottom sheet edits storeFilterService through the handler callbacks, and
 * filterStoreResults pushes the matching subset to the adapter.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.mapbox.mapboxsdk.geometry.LatLng
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityStoreLocatorBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.stores.StoreMasterService
import ph.valvato.mcdelivery.models.stores.StoresData
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.Permissions
import ph.valvato.mcdelivery.utils.SlideAnimation
import ph.valvato.mcdelivery.utils.getAwsUrl
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.adapter.StoreBranchFilterAdapter
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.adapter.StoreLocatorAdapter
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.widget.StoreFilterBottomSheet

class StoreLocatorActivity : BaseMainActivity<ActivityStoreLocatorBinding>(),
    StoreLocatorAdapter.Handler, StoreBranchFilterAdapter.Handler,
    StoreFilterBottomSheet.ApplyFilterListener, StoreFilterBottomSheet.ClearFilterListener {

    /**
     * Set only inside the stores observer loop, one pin per store; reading it before the first
     * emission throws.
     */
    private lateinit var pinLatLong: LatLng
    /**
     * Cursor into the stores list that is never reset. Each emission handles only indices from
     * this value upward: a first emission of 5 stores leaves it at 5, and a later emission of 7
     * adds pins and distances only for indices 5 and 6.
     */
    private var pinStore = 0

    /**
     * Shared with the list adapter and the filter bottom sheet; the activity assigns its map,
     * geocoder, location client and location request.
     */
    private val storeLocatorVm by viewModels<StoreLocatorViewModel>()

    /**
     * storesListPins and distanceListStoreItems are appended in the same loop step, so index i in
     * each refers to the same store.
     */
    private val storesListPins: ArrayList<LatLng> = arrayListOf()
    private val mutableListStoreItems: ArrayList<StoresData> = arrayListOf()
    private val distanceListStoreItems: ArrayList<Float> = arrayListOf()

    //filters
    private val storeFilterService: ArrayList<String> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.activity_store_locator

    override fun getToolbarBinding(): ToolbarBinding {
        return binding.toolbarView
    }

    private var storesTime = ""
    @SuppressLint("SetTextI18n")
    override fun onViewCreated() {

        window.statusBarColor = ContextCompat.getColor(this, R.color.brown_d7b614)

        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Stores"

        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarAction.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_close
            )
        )

        getToolbarBinding().toolbarOptionImage.visible(true)
        getToolbarBinding().toolbarOptionImage.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_filter
            )
        )

        getToolbarBinding().toolbarOptionImage.setOnClickListener {
            // The sheet receives this activity, which implements its apply and clear listeners,
            // plus the shared view model.
            StoreFilterBottomSheet(this, storeLocatorVm).show(
                supportFragmentManager,
                "storeLocatorFilterBottomSheet"
            )
        }

        getToolbarBinding().toolbarAction.setOnClickListener {
            onBackPressed()
        }

        // Tapping the search field opens a separate search screen instead of accepting input in
        // place.
        binding.storeLocatorEditText.setOnClickListener {
            startActivity(Intent(this, StoreLocatorStoreSearchActivity::class.java))
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }

        // Geocoder results for this screen use English locale formatting.
        this.storeLocatorVm.geoCoder = Geocoder(this, Locale.ENGLISH)

        this.storeLocatorVm.fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        // Created with defaults here; the intervals and priority are set later inside
        // setupGrabMaps.
        this.storeLocatorVm.locationRequest = LocationRequest.create()

        binding.storeLocatorViewModel = this.storeLocatorVm
        binding.lifecycleOwner = this

        setupGrabMaps()

        subscribeGetStoresData()

        // isRefreshing is turned off right after the fetch starts, so the spinner closes at once
        // and the isLoading shimmer shows progress.
        binding.swipeRefreshLayout.setOnRefreshListener {
            subscribeGetStoresData()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        binding.viewAllStoresButton.setOnClickListener {
            // The 300 ms duration set below replaces any duration the constructor sets. After the
            // slide starts, the header and store list show and the single-store panel hides.
            val slideAnim = SlideAnimation(binding.frameLayoutStores, 550, 750)
            slideAnim.interpolator = AccelerateInterpolator()
            slideAnim.duration = 300
            binding.frameLayoutStores.animation = slideAnim
            binding.frameLayoutStores.startAnimation(slideAnim)
            binding.headerLayout.visible(true)
            binding.storeSelectionLayout.visible(true)
            binding.storePinSelectedLayout.visible(false)
        }

    }

    /**
     * Refetches stores only when a connection is present; otherwise it shows the network dialog
     * and fetches nothing.
     */
    override fun reloadApiCalls() {
        if (isConnectionOn()) {
            subscribeGetStoresData()
        } else {
            MaterialModalUtil.displayNetworkDialog(null, supportFragmentManager)
        }
    }

    /**
     * Checks the device location settings against the view model's request before any updates
     * start. On success it starts updates and then zooms to the user.
     */
    private fun checkSettingsAndStartLocationUpdates() {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(
                storeLocatorVm.locationRequest
            )
        val client: SettingsClient = LocationServices.getSettingsClient(this)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            storeLocatorVm.startLocationUpdates()
            lifecycleScope.launchWhenCreated {
                storeLocatorVm.zoomToUserLocation()
            }
        }
        // A resolvable failure opens the system settings dialog with request code 1001; any other
        // failure is ignored here.
        task.addOnFailureListener { e ->
            if (e is ResolvableApiException) {
                try {
                    e.startResolutionForResult(this, 1001)
                } catch (sendEx: IntentSender.SendIntentException) {
                    sendEx.printStackTrace()
                }
            }
        }
    }

    /**
     * Keeps a store only if its service names contain every selected name. With an empty filter
     * containsAll is true, so all stores match; with ["A","B"], a store offering A, B and C
     * matches and one offering only A does not.
     */
    private fun filterStoreResults() {

        val filterStore: MutableList<StoresData> = mutableListOf()
        val resultStore: ArrayList<StoresData> = arrayListOf()
        // The result of filter is discarded; matches are collected through filterStore as a side
        // effect.
        mutableListStoreItems.filter {
            val serviceCheck =
                it.storeBranchServices.map { serviceItem -> serviceItem.storeMasterServices.servicesName }
                    .containsAll(
                        storeFilterService
                    )
            if (serviceCheck) {
                filterStore.add(it)
            }
            serviceCheck
        }
        resultStore.addAll(filterStore)
        // An empty result hides the list and shows the no-results layout; otherwise the reverse.
        if (resultStore.isEmpty()) {
            binding.storesResultRV.visible(false)
            binding.noSearchResultLayout.visible(true)
        } else {
            binding.storesResultRV.visible(true)
            binding.noSearchResultLayout.visible(false)
        }
        (binding.storesResultRV.adapter as StoreLocatorAdapter?)?.updateList(ArrayList(resultStore))

    }

    /**
     * Location updates start here only if permission is already held; onStop stops them, so
     * updates run only while the screen is visible.
     */
    override fun onStart() {
        subscribeUserLocation()
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        this.storeLocatorVm.stopLocationUpdates()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Code 1 matches the requestPermissions call in setupGrabMaps; grantResults[0] is the fine
        // location result.
        when (requestCode) {
            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A grant enables the user location, zooms to it and refetches stores; a
                    // denial moves the camera to the default point at zoom 11.
                    lifecycleScope.launchWhenCreated {
                        this@StoreLocatorActivity.storeLocatorVm.enableUserLocation()
                        this@StoreLocatorActivity.storeLocatorVm.zoomToUserLocation()
                    }
                    subscribeGetStoresData()
                } else {
                    this@StoreLocatorActivity.storeLocatorVm.cameraUpdate =
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                14.603823,
                                120.981809
                            ), 11.0
                        )
                    this@StoreLocatorActivity.storeLocatorVm.map.moveCamera(this@StoreLocatorActivity.storeLocatorVm.cameraUpdate)
                }
            }
            else -> {
                this@StoreLocatorActivity.storeLocatorVm.cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    LatLng(14.603823, 120.981809), 11.0
                )
                this@StoreLocatorActivity.storeLocatorVm.map.moveCamera(this@StoreLocatorActivity.storeLocatorVm.cameraUpdate)
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setupGrabMaps() {
        val mapView = binding.mapView
        // The work runs on the UI thread once the lifecycle reaches CREATED; the map reference
        // exists in the view model only after getMapAsync calls back.
        runOnUiThread {
            lifecycle.coroutineScope.launchWhenCreated {

                // Configure the location request's update intervals and priority
                storeLocatorVm.locationRequest.interval = 3000
                // Updates come every 3000 ms, never faster than 1500 ms, at high accuracy.
                storeLocatorVm.locationRequest.fastestInterval = 1500
                storeLocatorVm.locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

                // An empty Bundle is passed, so the map restores no saved state.
                mapView.onCreate(Bundle())
                mapView.getMapAsync {
                    it.setStyle(
                        getAwsUrl(this@StoreLocatorActivity)
                    ) {
                    }
                    this@StoreLocatorActivity.storeLocatorVm.map = it
                    // The camera first goes to the default point at zoom 11, then to the user
                    // position if one can be read.
                    this@StoreLocatorActivity.storeLocatorVm.cameraUpdate =
                        CameraUpdateFactory.newLatLngZoom(LatLng(14.603823, 120.981809), 11.0)
                    this@StoreLocatorActivity.storeLocatorVm.map.moveCamera(this@StoreLocatorActivity.storeLocatorVm.cameraUpdate)

                    if (ContextCompat.checkSelfPermission(
                            this@StoreLocatorActivity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // lastLocation can deliver null. The !! then throws, and the catch
                        // refetches stores and zooms to the default point at zoom 16.
                        this@StoreLocatorActivity.storeLocatorVm.fusedLocationProviderClient.lastLocation
                            .addOnSuccessListener { location: Location? ->
                                try {
                                    this@StoreLocatorActivity.storeLocatorVm.userLatLng =
                                        LatLng(location!!.latitude, location.longitude)
                                    this@StoreLocatorActivity.storeLocatorVm.cameraUpdate =
                                        CameraUpdateFactory.newLatLngZoom(
                                            this@StoreLocatorActivity.storeLocatorVm.userLatLng,
                                            16.0
                                        )
                                    this@StoreLocatorActivity.storeLocatorVm.map.moveCamera(this@StoreLocatorActivity.storeLocatorVm.cameraUpdate)
                                } catch (_: NullPointerException) {
                                    subscribeGetStoresData()
                                    this@StoreLocatorActivity.storeLocatorVm.cameraUpdate =
                                        CameraUpdateFactory.newLatLngZoom(
                                            LatLng(
                                                14.603823,
                                                120.981809
                                            ), 16.0
                                        )
                                    this@StoreLocatorActivity.storeLocatorVm.map.moveCamera(this@StoreLocatorActivity.storeLocatorVm.cameraUpdate)
                                }
                            }
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this@StoreLocatorActivity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        // When the rationale should be shown, the handling is left to
                        // Permissions.hasLocationPermission.
                        Permissions.hasLocationPermission(
                            this@StoreLocatorActivity
                        )
                    } else {
                        // Request code 1 is answered in onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(
                            this@StoreLocatorActivity,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            1
                        )
                    }

                    // Show the distance label only when device location is on and known
                    it.addOnCameraIdleListener {
                        // A userLatLng with either coordinate exactly 0.0 counts as unknown, so
                        // the label stays hidden.
                        if (storeLocatorVm.checkDeviceLocationSettings(this@StoreLocatorActivity) &&
                            storeLocatorVm.userLatLng.latitude != 0.0 &&
                            storeLocatorVm.userLatLng.longitude != 0.0
                        ) {
                            binding.kmTextView.visible(true)
                        } else {
                            binding.kmTextView.visible(false)
                        }
                    }

                }
            }
        }
    }

    private fun subscribeUserLocation() {

        //Location Permission
        if (Permissions.hasLocationPermission(this)) {

            checkSettingsAndStartLocationUpdates()
        }
    }

    private fun subscribeGetStoresData() {
        // The fetch starts before the observers are attached, and both observers use this activity
        // as lifecycle owner.
        storeLocatorVm.getAllStores()
        storeLocatorVm.isLoading.observe(this) {
            // While loading, the shimmer shows and the store list is GONE; when loading ends, the
            // reverse.
            binding.shimmerLayout.visible(it)
            binding.storeSelectionLayout.visibility = if (it) View.GONE else View.VISIBLE
        }

        storeLocatorVm.stores.observe(this) {
            // The full list is replaced on each emission, so the adapter and the filter always
            // start from the latest data.
            mutableListStoreItems.clear()
            mutableListStoreItems.addAll(it.data)

            while (pinStore < it.data.size) {
                pinLatLong =
                    LatLng(it.data.get(pinStore).latitude.toDouble(), it.data.get(pinStore).longitude.toDouble())
                storesListPins.add(pinLatLong)

                var storeLatLong: LatLng = LatLng(it.data.get(pinStore).latitude.toDouble(),it.data.get(pinStore).longitude.toDouble())
                // distance is read from the view model right after each call, in the same step, so
                // the distance list stays aligned with the pins.
                storeLocatorVm.getDistanceKilometer(storeLatLong)
                distanceListStoreItems.add(storeLocatorVm.distance)

                pinStore++
    }

            for (indexPin in 0 until storesListPins.size) {
            }

            binding.storesResultRV.layoutManager = LinearLayoutManager(this)
            binding.storesResultRV.setHasFixedSize(true)
            // A new adapter is created on each emission and is given mutableListStoreItems itself;
            // filtering later passes a copied subset through updateList.
            binding.storesResultRV.adapter =
                StoreLocatorAdapter(
                    this, this, mutableListStoreItems, storeLocatorVm
                )
            // The observer reruns on each emission; without this check, a new divider would stack
            // on the RecyclerView each time.
            if (binding.storesResultRV.itemDecorationCount == 0) {
                binding.storesResultRV.addItemDecoration(
                    DividerItemDecoration(
                        this,
                        DividerItemDecoration.VERTICAL
                    )
                )
            }
        }

    }

    override fun onStoreItemClicked(item: StoresData, storesTime: String, km: String) {

        // Details open only with a connection; otherwise the network dialog shows and nothing is
        // started.
        if (isConnectionOn()) {
            val bundle = Bundle()
            val intent = Intent(this, StoreDetailLocatorActivity::class.java)

            // The whole store goes in as a Serializable, with the open-hours text and distance
            // text that the adapter passes in.
            bundle.putSerializable("storesData", item)
            // the tapped store's position, where the details map opens
            bundle.putDouble("pinnedLatitude", item.latitude.toDouble())
            bundle.putDouble("pinnedLongitude", item.longitude.toDouble())
            bundle.putString("timeStore",storesTime)
            bundle.putString("kilometerString",km)

            intent.putExtras(bundle)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        } else {
            MaterialModalUtil.displayNetworkDialog(null, this@StoreLocatorActivity.supportFragmentManager)
        }

    }

    /**
     * isChecked is the item's state when tapped: unchecked adds the name, checked removes one
     * occurrence. The list changes only after onApplyCheckedFilter.
     */
    override fun onStoreFilerItemClicked(item: StoreMasterService) {
        if (!item.isChecked) {
            storeFilterService.add(item.serviceName)
        } else {
            storeFilterService.remove(item.serviceName)
        }
    }

    /**
     * Clears only the selected names; the shown list stays as it is until a filter is applied
     * again.
     */
    override fun onClearAllFilter() {
        storeFilterService.clear()
    }

    /**
     * Applying a filter with an empty selection shows all stores again, because containsAll of an
     * empty list is true.
     */
    override fun onApplyCheckedFilter() {
        filterStoreResults()
    }
}
