/*
 * Shows a searchable, filterable list of stores beside a Mapbox map and sets up location tracking
 * for that map. onViewCreated wires the toolbar, search box and filter sheet, configures the
 * location request and map, asks for fine location permission, and then subscribes to the view
 * model's store list. Each stores emission refills storeListItems and rebuilds the adapter. Typing
 * runs filter over that list, and applying the bottom sheet runs filterStoreResults with the
 * service names that item clicks collected in storeFilterService. A granted permission leads to
 * the location settings check, whose resolution dialog reports back through onActivityResult to
 * start updates; the view model holds the shared map, location client, request and camera state.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.services

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.NonNull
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
import com.mapbox.mapboxsdk.geometry.LatLng
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityStoreLocatorSearchBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.stores.StoreMasterService
import ph.valvato.mcdelivery.models.stores.StoresData
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.Permissions
import ph.valvato.mcdelivery.utils.closeKeyboard
import ph.valvato.mcdelivery.utils.getAwsUrl
import ph.valvato.mcdelivery.utils.showKeyboard
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.adapter.StoreBranchFilterAdapter
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.adapter.StoreLocatorSearchResultAdapter
import ph.valvato.mcdelivery.view.dashboard.myaccount.services.widget.StoreFilterBottomSheet
import java.util.ArrayList
import java.util.Locale

class StoreLocatorStoreSearchActivity : BaseMainActivity<ActivityStoreLocatorSearchBinding>(),
    StoreLocatorSearchResultAdapter.Handler, StoreBranchFilterAdapter.Handler,
    StoreFilterBottomSheet.ApplyFilterListener, StoreFilterBottomSheet.ClearFilterListener {

    private val storeLocatorVm: StoreLocatorViewModel by viewModels()

    /**
     * Full store list from the latest stores emission; both filters read from it and never change
     * it, so clearing a search or filter can rebuild the view from here.
     */
    private val storeListItems = ArrayList<StoresData>()
    /**
     * Service names currently ticked in the filter sheet; filled and emptied by
     * onStoreFilerItemClicked and onClearAllFilter, read only by filterStoreResults.
     */
    private val storeFilterService = ArrayList<String>()

    override fun getLayoutId(): Int
        = R.layout.activity_store_locator_search

    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    override fun onApplyCheckedFilter() {
        filterStoreResults()
    }

    /**
     * Only empties the selection; the list on screen keeps its last filtered contents until a
     * filter runs again.
     */
    override fun onClearAllFilter() {
        storeFilterService.clear()
    }

    override fun onStart() {
        super.onStart()
        // The MapView is forwarded each host lifecycle event, as Mapbox requires; the teardown
        // events go to the map before super.
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 is the request code passed to startResolutionForResult in
        // checkSettingsAndStartLocationUpdates, so RESULT_OK means the location settings dialog
        // was accepted.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            storeLocatorVm.startLocationUpdates()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        when (requestCode) {
            // Request code 1 matches the requestPermissions call in onViewCreated.
            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //init location request
                    lifecycleScope.launchWhenCreated {
                        storeLocatorVm.enableUserLocation()
                        checkSettingsAndStartLocationUpdates()
                    }
                } else {
                    //if user denied location permission, set map to default position
                    val defaultLatLng = LatLng(14.603823, 120.981809)
                    storeLocatorVm.cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        defaultLatLng,
                        16.00
                    )
                    storeLocatorVm.map.moveCamera(storeLocatorVm.cameraUpdate)
                }
            }
            else -> {
                // Any other request code gets the same fixed camera fallback as a denial.
                val defaultLatLng = LatLng(14.603823, 120.981809)
                storeLocatorVm.cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    defaultLatLng,
                    16.00
                )
                storeLocatorVm.map.moveCamera(storeLocatorVm.cameraUpdate)
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun checkSettingsAndStartLocationUpdates() {
        // Uses the request configured in onViewCreated (3000 ms interval, 1500 ms fastest, high
        // accuracy), so it must run after that setup.
        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(storeLocatorVm.locationRequest).build()
        val client = LocationServices.getSettingsClient(this)
        val locationSettingsResponseTask =
            client.checkLocationSettings(locationSettingsRequest)
        locationSettingsResponseTask.addOnSuccessListener {
            storeLocatorVm.startLocationUpdates()
        }
        // Only resolvable failures are handled, by showing the system dialog whose result returns
        // to onActivityResult; other failures leave updates unstarted.
        locationSettingsResponseTask.addOnFailureListener { ex ->
            if (ex is ResolvableApiException) {
                try {
                    ex.startResolutionForResult(this, 1001)
                } catch (sendEx: IntentSender.SendIntentException) {
                    sendEx.printStackTrace()
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    override fun onViewCreated() {

        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Stores"
        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarAction.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_back_icon
            )
        )
        getToolbarBinding().toolbarOptionImage.visible(true)
        getToolbarBinding().toolbarOptionImage.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_filter
            )
        )

        getToolbarBinding().toolbarAction.setOnClickListener {
            onBackPressed()
        }

        showKeyboard(binding.searchEditText)

        getToolbarBinding().toolbarOptionImage.setOnClickListener {
            val storeLocatorFilterBottomSheet = StoreFilterBottomSheet(this, storeLocatorVm)
            storeLocatorFilterBottomSheet.show(supportFragmentManager, "storeLocatorFilterBottomSheet")
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

        })

        // Treats a tap-up on the end compound drawable as a clear button: first tap empties the
        // text, a tap on an already empty field removes the icon and hides the keyboard.
        binding.searchEditText.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                if (binding.searchEditText.compoundDrawables[2] != null) {
                    // event.x is relative to the view, and right minus left is its width; with
                    // width 400 and a 48-wide icon, taps at x 352 or more count as hitting it.
                    if (event.x >= binding.searchEditText.right - binding.searchEditText.left - binding.searchEditText.compoundDrawables[2].bounds.width()) {
                        if (binding.searchEditText.text.toString() != "") {
                            binding.searchEditText.setText("")
                        } else {
                            binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            closeKeyboard(binding.root)
                        }
                    }
                }
            }
            // Returning false lets the EditText still handle the touch normally, so cursor
            // placement and focus keep working.
            false
        }

        storeLocatorVm.geoCoder = Geocoder(this, Locale.ENGLISH)
        storeLocatorVm.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
            this
        )
        storeLocatorVm.locationRequest = LocationRequest.create()
        val mapView = binding.mapView

        //set up the map and the last known location
        runOnUiThread {
            lifecycle.coroutineScope.launchWhenCreated {

                storeLocatorVm.locationRequest.interval = 3000
                storeLocatorVm.locationRequest.fastestInterval = 1500
                storeLocatorVm.locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

                // Starts the map's lifecycle with an empty Bundle, so no saved map state is
                // restored on recreation.
                mapView.onCreate(Bundle())
                mapView.getMapAsync { mapboxMap ->
                    mapboxMap.setStyle(getAwsUrl(this@StoreLocatorStoreSearchActivity), null)
                    storeLocatorVm.map = mapboxMap
                }

                if (ContextCompat.checkSelfPermission(
                        this@StoreLocatorStoreSearchActivity,
                        ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // lastLocation can succeed with a null location; reading its latitude then
                    // throws, the catch swallows it and userLatLng keeps its previous value.
                    storeLocatorVm.fusedLocationProviderClient.lastLocation.addOnSuccessListener {
                        try {
                            storeLocatorVm.userLatLng = LatLng(it.latitude, it.longitude)
                        } catch (e: NullPointerException) {
                        }
                    }
                } else {
                    // When a rationale should be shown, the work is handed to
                    // Permissions.hasLocationPermission instead of requesting directly; otherwise
                    // the request uses code 1, answered in onRequestPermissionsResult.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this@StoreLocatorStoreSearchActivity,
                            ACCESS_FINE_LOCATION
                        )
                    ) {
                        Permissions.hasLocationPermission(this@StoreLocatorStoreSearchActivity)
                    } else {
                        ActivityCompat.requestPermissions(
                            this@StoreLocatorStoreSearchActivity,
                            arrayOf(ACCESS_FINE_LOCATION),
                            1
                        )
                    }

                }

            }
        }

        subscribeGetListStoresData()

        // The spinner is cleared at once; loading progress is shown through the isLoading observer
        // instead.
        binding.swipeRefreshLayout.setOnRefreshListener{
            subscribeGetListStoresData()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onStoreFilerItemClicked(item: StoreMasterService) {
        // Adds the service when the item reports unchecked and removes it otherwise; a name
        // already present can be added again, and remove drops just one copy.
        if(!item.isChecked){
            storeFilterService.add(item.serviceName)
        } else {
            storeFilterService.remove(item.serviceName)
        }
    }

    override fun onStoreResultItemClicked(item: StoresData, km: String) {
        if (isConnectionOn()) {

            // The store, its coordinates converted to Double and the distance label are passed in
            // one bundle to the detail screen; offline, a network dialog is shown instead.
            val intent = Intent(this, StoreDetailLocatorActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("storesData", item)
            bundle.putDouble("pinnedLatitude", item.latitude.toDouble())
            bundle.putDouble("pinnedLongitude", item.longitude.toDouble())
            bundle.putString("kilometerString", km)

            intent.putExtras(bundle)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.anim_nochange)

        } else {
            MaterialModalUtil.displayNetworkDialog(
                bar = null,
                fragmentManager = supportFragmentManager
            )
        }
    }

    /**
     * Keeps stores whose branch name matches case-sensitively or after lowercasing both sides, or
     * whose address detail or branch location contains the text case-sensitively. An empty string
     * matches every store whose branchName can be read. For "mall", a branch named "SM Mall"
     * matches only through the lowercase check.
     */
    private fun filter(text: String) {

        val tempList = ArrayList<StoresData>()

        for (stores in storeListItems) {
            try {
                if (stores.branchName.contains(text) ||
                    stores.branchName.lowercase(Locale.ROOT).contains(text.lowercase(Locale.getDefault()))
                    || fieldContains(stores.addressDetail, text)
                    || fieldContains(stores.branchLocation, text)
                ) {
                    tempList.add(stores)
                }
            } catch (e: NullPointerException) {
                //ignored
            }
        }
        if(tempList.isEmpty()){
            binding.storeSearchResultRV.visible(false)
            binding.noSearchResultLayout.visible(true)
        } else {
            binding.storeSearchResultRV.visible(true)
            binding.noSearchResultLayout.visible(false)
        }

        // The adapter exists only after the first stores emission, so before that only the
        // empty-state visibility changes; the adapter receives a fresh copy of the results.
        binding.storeSearchResultRV.adapter?.let {
            (it as StoreLocatorSearchResultAdapter).updateList(ArrayList(tempList))
        }
    }

    /**
     * A null field counts as no match rather than an error.
     */
    private fun fieldContains(value: String?, text: String): Boolean =
        value?.contains(text) == true

    /**
     * Keeps stores offering every selected service: with selection [A, B], a store offering [A, B,
     * C] stays and one offering only [A] is dropped. An empty selection keeps all stores, since
     * containsAll of an empty list is true. It ignores any text typed in the search box.
     */
    private fun filterStoreResults() {

        val tempList = ArrayList<StoresData>()
        val tempListFilter: ArrayList<StoresData> = arrayListOf()

        for (stores in storeListItems) {
            val branchList = stores.storeBranchServices.map {
                it.storeMasterServices.servicesName
            }

            if (branchList.containsAll(storeFilterService)) {
                tempListFilter.add(stores)
            }
        }

        tempList.addAll(tempListFilter)

        if(tempList.isEmpty()){
            binding.storeSearchResultRV.visible(false)
            binding.noSearchResultLayout.visible(true)
        } else {
            binding.storeSearchResultRV.visible(true)
            binding.noSearchResultLayout.visible(false)
        }

        binding.storeSearchResultRV.adapter?.let {
            (it as StoreLocatorSearchResultAdapter).updateList(ArrayList(tempList))
        }
    }

    override fun reloadApiCalls() {

    }

    private fun subscribeGetListStoresData() {

        //progress indicator operations
        storeLocatorVm.isLoading.observe(this) {
            // The list is hidden while loading and shown again once loading ends, alongside the
            // progress indicator.
            binding.progressIndicator.visible(it)
            if(it){
                binding.storeSearchResultRV.visibility = View.GONE
            } else {
                binding.storeSearchResultRV.visibility = View.VISIBLE
            }

        }

        // Triggers the fetch whose result arrives through the stores observer below.
        storeLocatorVm.getAllStores()

        storeLocatorVm.stores.observe(this) {
            storeListItems.clear()
            storeListItems.addAll(it.data)

            // Each emission installs a new layout manager and a new adapter over storeListItems,
            // replacing any search or filter results shown before.
            with(binding.storeSearchResultRV) {
                layoutManager = LinearLayoutManager(this@StoreLocatorStoreSearchActivity)
                setHasFixedSize(true)
                adapter = StoreLocatorSearchResultAdapter(
                    this@StoreLocatorStoreSearchActivity,
                    this@StoreLocatorStoreSearchActivity,
                    storeListItems,
                    storeLocatorVm
                )

                // The count check stops a second divider being stacked on later emissions or
                // refreshes.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        DividerItemDecoration(
                            this@StoreLocatorStoreSearchActivity,
                            DividerItemDecoration.VERTICAL
                        )
                    )
                }
            }
        }
    }
}
