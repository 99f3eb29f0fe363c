/*
 * Shows the stores assigned to a chosen location and binds the user to the one they pick.
 * onViewCreated reads location and order details from the intent extras, registers LiveData
 * observers, and asks the location view model for stores by city and coordinates; three stores
 * show until the load-more button reveals the rest. A click branches on the saved account type: a
 * guest's choice goes to shared preferences and the dashboard opens, while a signed-in user's
 * address and store bind are posted. Bind responses chain through the observers, fetching and
 * saving the new bind before doFinishedStoreUpdate navigates onward.
 */
package ph.valvato.mcdelivery.view.location

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivitySelectStoreBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.GetAssignedStoreBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.store_bind.AddStoreBindBody
import ph.valvato.mcdelivery.models.body.store_bind.DeliveryAddress
import ph.valvato.mcdelivery.models.body.store_bind.StoreBranch
import ph.valvato.mcdelivery.models.body.store_bind.UpdateStoreBindBody
import ph.valvato.mcdelivery.models.body.user_address.AddUserAddressBody
import ph.valvato.mcdelivery.models.body.user_address.Address
import ph.valvato.mcdelivery.models.product_delete.DeleteMultipleProductCartBody
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.location.adapter.SelectStoreAdapter
import ph.valvato.mcdelivery.view.stm.StmStartActivity
import java.util.Locale

/**
 * Implements SelectStoreAdapter.Handler, so the adapter built in onViewCreated reports taps on a
 * row through onStoreItemClicked.
 */
class SelectStoreActivity: BaseMainActivity<ActivitySelectStoreBinding>(), SelectStoreAdapter.Handler{
    private val checkoutVM: CheckoutSharedViewModel by viewModels()
    private val productVm: ProductsSharedViewModel by viewModels()
    private val locationVM: LocationSharedViewModel by viewModels()
    /**
     * Index of the next store to copy from the first stores response into storeItems; the copy
     * loop stops at 3, and nothing in this class sets it back to 0.
     */
    private var storeItem = 0
    /**
     * Backing list for the adapter: the adapter is built with this list, and later updates pass it
     * a new ArrayList copy of it.
     */
    private val storeItems = arrayListOf<Store>()
    /**
     * Holds the single address built on a store click; it is cleared first so a repeated click
     * still posts only one address through postUserAddress.
     */
    private val addressItems = arrayListOf<Address>()
    /**
     * Taken from the saved login flag; onBackPressed uses it to choose the dashboard over the
     * location map.
     */
    private var isLogin = false
    private var isFromDashboard = false
    var isFromLocation = false
    /**
     * Nullable; only an exact true from the IS_FROM_LOCATION_SHARING extra makes back simply
     * finish this screen.
     */
    private var isFromLocationSharing: Boolean? = false
    private var pinLong : String = ""
    private var pinLat : String = ""
    /**
     * Store id of the last clicked row; compared with bindedStoreId to decide whether the cart is
     * cleared after a store change.
     */
    var selectedStoreId : String? = null
    var selectedFulfillmentType: String = ""
    var orderTypeSelected: String = ""
    var addressID: String = ""
    var cityName: String = ""
    var cityId: String = ""
    var userLong: String = ""
    var userLat: String = ""
    var userAddress: String = ""
    var companyName : String = ""
    var street : String =""
    var area : String =""
    var floor : String =""
    var building : String =""
    var landmark : String =""
    var coordinates : String =""
    /**
     * Set on a click when the fulfillment type is send to many in any letter case; it makes the
     * bind carry delivery as its fulfillment type and makes doFinishedStoreUpdate open
     * StmStartActivity.
     */
    var proceedToStm : Boolean = false
    var selectedOrderTime: String = ""
    /**
     * Id of the store the user is already bound to, from the saved guest store or the saved user
     * bind; null until one of the JSON loaders runs.
     */
    var bindedStoreId: String? = null

    lateinit var sharedPref: SharedPreferences

    override fun getLayoutId() = R.layout.activity_select_store

    override fun reloadApiCalls() {
    }

    override fun getToolbarBinding(): ToolbarBinding = binding.toolbarView

    private fun setLoginState(loggedIn: Boolean) {
        isLogin = loggedIn
    }

    /**
     * Restores the guest's saved store: bindedStoreId, which a clicked store is compared with.
     */
    private fun applyLocalStoreJson(json: String?) {
        localStore = gson.fromJson<Store>(
            json,
            typeLocalStoreToken)
        bindedStoreId = localStore?.storeId
    }

    /**
     * Signed-in counterpart of applyLocalStoreJson: parses the saved user bind and takes the store
     * id from data.storeBranch; a null anywhere along that chain leaves bindedStoreId null, so the
     * next bind update counts as a store change.
     */
    private fun applyStoreBindJson(json: String?) {
        userStoreBind = gson.fromJson<UserStoreBindResponse>(json,
            typeStoreBind)
        bindedStoreId = userStoreBind?.data?.storeBranch?.storeId
    }

    /**
     * A null or empty saved id keeps the current userID instead of overwriting it.
     */
    private fun setUserIdIfPresent(userId: String?) {
        if (!userId.isNullOrEmpty()) {
            userID = userId
        }
    }

    /**
     * Last step after a bind is saved. The send-to-many path opens StmStartActivity and leaves
     * this screen open; otherwise the dashboard starts with this screen's extras and data
     * forwarded, the three product cache files cleared, and isNewStore set, and this screen
     * finishes.
     */
    private fun doFinishedStoreUpdate() {
        if (proceedToStm) {
            startActivity(Intent(this, StmStartActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.stay)
        } else {
            val intent = Intent(this, DashboardHomeActivity::class.java)
            val extras = this.intent.extras
            extras?.let {
                intent.putExtras(it)
            }
            intent.data = this.intent.data

            val productListTimeStampPref = getSharedPreferences("productListTimestamp", MODE_PRIVATE)
            val prefProductMealListData = getSharedPreferences("prefProductMealListData", MODE_PRIVATE)
            val prefProductCategoriesListData = getSharedPreferences("prefProductCategoriesListData", MODE_PRIVATE)

            // Clear the SharedPreferences
            productListTimeStampPref.edit().clear().commit()
            // commit() writes synchronously, so each cleared cache is already stored when the
            // dashboard starts.
            prefProductMealListData.edit().clear().commit()
            prefProductCategoriesListData.edit().clear().commit()
            // Added after the forwarded extras, so isNewStore is true even if the incoming extras
            // carried another value for that key.
            val bundle = Bundle()
            bundle.putBoolean("isNewStore", true)
            intent.putExtras(bundle)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.stay)
            finish()
        }
    }

    /**
     * super.onBackPressed() runs first; the branch then picks the next screen: a plain finish when
     * opened from location sharing, the dashboard for a signed-in user, or the location map
     * otherwise. isLogin stays false until the login flag arrives, so an early back goes to the
     * map.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isFromLocationSharing == true) {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_in_right, R.anim.stay)
            finish()
        } else {
            if (isLogin) {
                // Back to dashboard
                val intent = Intent(this, DashboardHomeActivity::class.java)
                startActivity(intent)
                @Suppress("DEPRECATION")
                overridePendingTransition(R.anim.slide_in_right, R.anim.stay)
                finish()
            } else {
                // Back to set location
                val intent = Intent(this, LocationMapActivity::class.java)
                startActivity(intent)
                @Suppress("DEPRECATION")
                overridePendingTransition(R.anim.slide_in_left, R.anim.anim_stay)
                finish()
            }
        }
    }

    /**
     * Reads the extras, then registers every observer the store-bind chain relies on; the stores
     * request itself is sent from setupAddressDisplay once the saved account type arrives.
     */
    override fun onViewCreated(){
        // Extract data from intent extras
        val extras = intent.extras
        getSharedPreferences("user_location", MODE_PRIVATE)

        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.statusBarColor = ContextCompat.getColor(this, R.color.darkYellow)
        // Pads the toolbar top by the system bar inset so its content sits below the status bar;
        // left, right and bottom padding are kept.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView.root) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBarsInsets.top, v.paddingRight, v.paddingBottom)
            insets
        }
        visible(getToolbarBinding().toolbarAction, true)

        visible(getToolbarBinding().toolbarTitle, true)

        getToolbarBinding().toolbarTitle.text = "Select Store"

        // English-locale Geocoder handed to the location view model.
        locationVM.geoCoder = Geocoder(this, Locale.ENGLISH)

        userPreferences.isLogin.asLiveData().observeOnce(this) {
            setLoginState(it)
        }

        // getBoolean returns false for a missing key, so these are null only when the intent has
        // no extras, and then the fields keep false.
        val isFromLocationParam = extras?.getBoolean("isFromLocation", false)
        val isFromDashboardParam = extras?.getBoolean("isFromDashboard", false)
        val isFromLocationSharingParam = extras?.getBoolean("IS_FROM_LOCATION_SHARING", false)

        // Check if isFromLocationSharing is not null and assign its value
        isFromLocationSharingParam?.let {
            isFromLocationSharing = it
        }
        // getString with a default returns that default when the key is absent, so with extras
        // present a missing map_city_name gives "Empty" and a missing map_longitude gives "0.0";
        // the let is skipped only when there are no extras, leaving the field empty.
        extras?.getString("map_city_name", "Empty")?.let { cityName = it }
        extras?.getString("map_city_id", "Empty")?.let { cityId = it }
        extras?.getString("map_longitude", "0.0")?.let { userLong = it }
        extras?.getString("map_latitude", "0.0")?.let { userLat = it }
        extras?.getString("map_full_address", "address")?.let { userAddress = it }
        extras?.getString("fulfillment_type", "fulfillment type")?.let { selectedFulfillmentType = it }
        extras?.getString("order_type", "order type")?.let { orderTypeSelected = it }
        println("Order Type selected is $orderTypeSelected")
        extras?.getString("address_id", "0")?.let { addressID = it }
        val mapCompanyName = extras?.getString("map_company_name", "Empty")
        mapCompanyName?.let { companyName = it }
        extras?.getString("map_street", "Empty")?.let { street = it }
        extras?.getString("map_area", "Empty")?.let { area = it }
        extras?.getString("map_building", "Empty")?.let { building = it }
        extras?.getString("map_floor", "Empty")?.let { floor = it }
        // A missing selected_order_time falls back to the same 1000-01-01 00:00:00 string that
        // normal orders use below.
        extras?.getString("selected_order_time", "1000-01-01 00:00:00")?.let { selectedOrderTime = it }

        // Use the extracted values
        isFromDashboardParam?.let {
            isFromDashboard = it
        }
        isFromLocationParam?.let {
            isFromLocation = it
        }

        binding.toolbarView.toolbarAction.setOnClickListener {
            onBackPressed()
        }

        // This observer and the checkoutVM one below both drive the load-more button, so whichever
        // loading flag changed last decides whether it shows.
        locationVM.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                visible(binding.loadMoreStoresButton, false)
            } else {
                visible(binding.loadMoreStoresButton, true)
            }
        }

        checkoutVM.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                visible(binding.loadMoreStoresButton, false)
            } else {
                visible(binding.loadMoreStoresButton, true)
            }
        }

        userPreferences.userTypeLogin.asLiveData().observeOnce(this) {
            // The account type "Guest" picks the guest path.
            setupAddressDisplay(mapCompanyName, it)
        }

        locationVM.is401.observe(this) { shouldLogout ->
            if (shouldLogout) {
                accountLoginExpired()
            }
        }

        // While stores load, the shimmer replaces the list; both switch back when loading ends.
        locationVM.isLoading.observe(this) { isLoading ->
            visible(binding.shimmerLayout, isLoading)
            binding.selectStoreRV.visibility = if (isLoading) View.GONE else View.VISIBLE
        }

        // Null responses are ignored; saveStore(null) runs before the status check on every
        // non-null response.
        locationVM.stores.observe(this) { getAssignedStoreResponse ->
            if (getAssignedStoreResponse == null) {
                return@observe
            }
            locationVM.saveStore(null)
            if (getAssignedStoreResponse.status == 200) {
                // Display stores
                try {
                    // Copies at most the first three stores. With two stores, index 2 throws
                    // IndexOutOfBoundsException, the catch hides load-more, and the list keeps
                    // those two; with three or more the loop ends without throwing.
                    while (storeItem < 3) {
                        storeItems.add(getAssignedStoreResponse.storeList[storeItem])
                        storeItem++
                    }
                } catch (e: IndexOutOfBoundsException) {
                    visible(binding.loadMoreStoresButton, false)
                }
                // Orders by available, highest first, before the adapter gets a copy.
                storeItems.sortByDescending { it.available }
                (binding.selectStoreRV.adapter as SelectStoreAdapter?)?.updateList(
                    ArrayList(storeItems)
                )

                // Load More Button
                binding.loadMoreStoresButton.setOnClickListener {
                    // Clearing first makes the full list replace the first three instead of being
                    // appended to them; the shimmer shows during the 1000 ms delay on the main
                    // looper, then the whole storeList, sorted the same way, is shown.
                    storeItems.clear()
                    visible(binding.loadMoreStoresButton, false)
                    visible(binding.selectStoreRV, false)
                    visible(binding.shimmerLayout, true)
                    Handler(Looper.getMainLooper()).postDelayed({
                        storeItems.addAll(getAssignedStoreResponse.storeList)
                        // Sort in descending order
                        storeItems.sortByDescending { it.available }
                        // Update List
                        (binding.selectStoreRV.adapter as SelectStoreAdapter?)?.updateList(
                            ArrayList(
                                storeItems
                            )
                        )
                        visible(binding.shimmerLayout, false)
                        visible(binding.selectStoreRV, true)
                    }, 1000)
                }
            }
            // A 429 status shows a dialog with the response error; its button calls reloadApiCalls
            // and closes the dialog.
            if (getAssignedStoreResponse.status == 429) {
                val (modalDialog, actionButton) = MaterialModalUtil.showDefaultDialog(
                    "Oops", getAssignedStoreResponse.error, "Try Again", false, this
                )
                actionButton.setOnClickListener {
                    reloadApiCalls()
                    modalDialog.dismiss()
                }
            }
        }

        // The adapter starts with storeItems and this activity as its Handler.
        val selectStoreAdapter = SelectStoreAdapter(this, this, storeItems)
        binding.selectStoreRV.apply {
            layoutManager = LinearLayoutManager(applicationContext)
            setHasFixedSize(true)
            adapter = selectStoreAdapter
        }
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val dividerDrawable =
            ColorDrawable(ContextCompat.getColor(this, R.color.darkYellow))
        divider.setDrawable(dividerDrawable)
        binding.selectStoreRV.addItemDecoration(divider)

        userPreferences.userIdData.asLiveData().observeOnce(this){
            setUserIdIfPresent(it)
        }

        // After a bind update succeeds, the same store as the saved bind goes straight to fetching
        // the bind; a different store first resets the default upselling and posts a cart delete
        // with an empty id list for this user, and the delete observer below then fetches the
        // bind.
        locationVM.updateUserStoreBind.observe(this) {
            if (it.status == 200) {
                if (selectedStoreId == bindedStoreId) {
                    locationVM.postGetUserStoreBind(UserIdBody(userID))
                } else {
                    productVm.setDefaultUpselling { }
                    checkoutVM.postCustomerDeleteMultipleProductCart(
                        DeleteMultipleProductCartBody(emptyList(), userID)
                    )
                }
            }
        }

        // Only a 200 response is saved; doFinishedStoreUpdate runs inside the callback passed to
        // saveUserStoreBind.
        locationVM.getStoreBind.observe(this) {
            if (it.status == 200) {
                locationVM.saveUserStoreBind(it) {
                    doFinishedStoreUpdate()
                }
            }
        }

        // Runs on every delete response, whatever its status, and fetches the bind, which the
        // getStoreBind observer then saves.
        checkoutVM.deleteMultipleProductCart.observe(this){
            locationVM.postGetUserStoreBind(UserIdBody(userID))
        }
    }

    /**
     * Both branches request the assigned stores with the same city and coordinates. A guest's
     * address line uses the order type, and the saved local store is read once; other users keep
     * watching the saved bind, and send-to-many shows the note in place of the address line, which
     * then stays unset.
     */
    private fun setupAddressDisplay(mapCompanyName: String?, userType: String?) {
        if (userType == "Guest") {
            binding.userAddressConfirmed.text = "$orderTypeSelected to $userAddress"
            locationVM.postGetAssignedStore(
                GetAssignedStoreBody(
                    cityName, userLong, userLat
                )
            )
            userPreferences.localStoreBranch.asLiveData().observeOnce(this) {
                applyLocalStoreJson(it)
            }
        } else {
            // Observed continuously, not once, so bindedStoreId follows every saved bind update.
            userPreferences.userStoreBind.asLiveData().observe(this) {
                applyStoreBindJson(it)
            }
            locationVM.postGetAssignedStore(
                GetAssignedStoreBody(
                    cityName, userLong, userLat
                )
            )
            // Lowercased with the default locale, so any casing of send to many matches.
            if (selectedFulfillmentType.lowercase(Locale.getDefault()) == "send to many") {
                visible(binding.stmNoteLayout, true)
            } else {
                visible(binding.stmNoteLayout, false)
                binding.userAddressConfirmed.text =
                    "$selectedFulfillmentType to $mapCompanyName $userAddress"
            }
        }
    }

    /**
     * Shows progress, records the clicked store, then, when connected and the store has a city id,
     * builds the address and hands the rest to handleStoreSelection once the account type is read.
     * The addUserStoreBind observer registered here answers the bind that handleStoreSelection
     * posts.
     */
    override fun onStoreItemClicked(item: Store) {
        visible(binding.progressIndicator, true)
        selectedStoreId = item.storeId
        if (selectedFulfillmentType.lowercase(Locale.getDefault()) == "send to many") {
            proceedToStm = true
        }
        // Without a connection only the no-internet display runs; the progress indicator stays
        // visible.
        if (isConnectionOn()){
            item.cityId?.let {
                // The address carries the store's own city id, not cityId from the extras.
                addressItems.clear()
                addressItems.add(Address(
                    "primary", "residential", userAddress, companyName, building, floor,
                    area, street, landmark, it, "", userLat, userLong, "0", "0"
                ))
                userPreferences.userTypeLogin.asLiveData().observeOnce(this) { accountType ->
                    handleStoreSelection(item, accountType)
                }

                // Removing earlier observers first keeps one observer per click, so a repeated
                // click does not answer a response twice or with an earlier click's store.
                locationVM.addUserStoreBind.removeObservers(this)
                locationVM.addUserStoreBind.observe(this) { response ->
                    when (response.status) {
                        // Status handling for the add-bind call: 200 fetches the new bind, which
                        // the getStoreBind observer saves before it navigates. 408 sends an
                        // update of the bind with the same store and address. 508 shows a dialog
                        // after 1000 ms.
                        200 -> locationVM.postGetUserStoreBind(UserIdBody(userID))
                        408 -> {
                            if (proceedToStm) {selectedFulfillmentType = "delivery"}
                            // userID and cityId must be numeric strings; toInt() throws
                            // otherwise, for example on the "Empty" default.
                            val updateStoreBindBody = UpdateStoreBindBody(
                                userID.toInt(),
                                DeliveryAddress(
                                    addressID, "residential",
                                    cityId.toInt(), cityName, userAddress,
                                    userLong, userLat, selectedFulfillmentType,
                                    1, orderTypeSelected,
                                    selectedOrderTime,
                                    selectedOrderTime
                                ),
                                StoreBranch(
                                    item.storeId.toInt(), item.storeCode, item.storeName, item.city,
                                    item.storeAddress, item.storeCoordinates,
                                    item.intersectStreet, item.relevance, item.rtaId ?: "",
                                    item.areaSubdDistrict,
                                )
                            )
                            locationVM.postUpdateUserStoreBind(updateStoreBindBody)
                            visible(binding.progressIndicator, false)
                        }
                        508 -> {
                            Handler(Looper.getMainLooper()).postDelayed({
                                val (modalDialog, actionButton) = MaterialModalUtil.showDefaultDialog(
                                    "Oops!", response.message, "Try Again", false, this
                                )
                                actionButton.setOnClickListener {
                                    visible(binding.progressIndicator, false)
                                    modalDialog.dismiss()
                                }
                            }, 1000)
                        }
                    }
                }

            }?:run{
                // Store without a city id: a dialog whose button hides the progress indicator, and
                // nothing is posted.
                val (modalDialog, actionButton) = MaterialModalUtil.showDefaultDialog(
                    "Oops", "City id is Missing", "Try Again", false, this
                )
                actionButton.setOnClickListener {
                    visible(binding.progressIndicator, false)
                    modalDialog.dismiss()
                }
                modalDialog.show()
            }
        }else{
            displayNoInternetConnection()
        }
    }

    /**
     * The guest path saves the choice on the device and opens the dashboard directly, with no
     * server call and no isNewStore extra. The signed-in path posts to the server: from the
     * location screen an address is added first and its id goes into the bind; from the dashboard
     * the bind is posted at once with the extras' address id and a normal order.
     */
    private fun handleStoreSelection(storeModel: Store, accountType: String?) {
        if (accountType == "Guest") {
            locationVM.saveUserSelectedStore(storeModel.storeName)
            saveGuestStoreId(storeModel.storeId)
            // Non-null here because onStoreItemClicked calls this only inside item.cityId?.let.
            saveGuestCityId(storeModel.cityId!!)
            saveGuestStoreCode(storeModel.storeCode)
            saveGuestCoordinates(storeModel.coordinates)
            locationVM.saveLocalStoreBranch(storeModel)
            locationVM.saveUserConfirmAddress(userAddress)
            locationVM.saveUserConfirmCity(cityName)
            saveGuestLongLat(userLong, userLat)
            saveGuestCompanyName(companyName)
            saveGuestStreet(street)
            saveGuestBuilding(building)
            saveGuestArea(area)
            saveGuestFloor(floor)
            saveGuestLandmark(landmark)
            if (isFromLocation) {
                locationVM.saveOrderTypeGuest(selectedFulfillmentType)
                // Example: orderTypeSelected "normal" saves schedule-later false and the
                // 1000-01-01 00:00:00 schedule; any other value saves true and selectedOrderTime.
                locationVM.saveScheduleLater(orderTypeSelected != "normal")
                locationVM.saveOrderSchedule(if (orderTypeSelected == "normal") "1000-01-01 00:00:00" else selectedOrderTime)
            }

            // bindedStoreId comes from the saved local store; when it differs, including when
            // nothing was saved, the guest cart file is wiped and the upselling reset.
            if (selectedStoreId != bindedStoreId) {
                productVm.setDefaultUpselling { }
                // Delete all cart of the different store
                getSharedPreferences("guest_cart_data", MODE_PRIVATE).edit().clear().apply()
            }
            val intent = Intent(this, DashboardHomeActivity::class.java)
            val extras = this.intent.extras
            extras?.let {
                intent.putExtras(it)
            }
            intent.data = this.intent.data
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.stay)
            finish()
        }else {
            // The addUserAddress observer is replaced on each call, so one address response leads
            // to a single bind post.
            if (isFromLocation) {
                locationVM.postUserAddress(
                    AddUserAddressBody(
                        userID, addressItems
                    )
                )

                locationVM.addUserAddress.removeObservers(this)
                locationVM.addUserAddress.observe(this) { response ->
                    val status = response.status
                    if (status == 200) {
                        // Only the first returned address id is used, and the bind body below
                        // takes the same value; first() throws if addressId is empty.
                        addressID = response.addressId.first().toString()
                        // Send to many is posted as delivery, while proceedToStm still routes the
                        // final step to StmStartActivity.
                        if (proceedToStm) {selectedFulfillmentType = "delivery"}
                        val storeBindBody = AddStoreBindBody(
                            userID.toInt(),
                            DeliveryAddress(
                                response.addressId.first().toString(), "residential",
                                cityId.toInt(), cityName, userAddress,
                                userLong, userLat, selectedFulfillmentType,
                                1, orderTypeSelected,
                                if (orderTypeSelected == "normal") "1000-01-01 00:00:00" else selectedOrderTime,
                                if (orderTypeSelected == "normal") "1000-01-01 00:00:00" else selectedOrderTime
                            ),
                            StoreBranch(
                                storeModel.storeId.toInt(), storeModel.storeCode, storeModel.storeName, storeModel.city,
                                storeModel.storeAddress, storeModel.storeCoordinates,
                                storeModel.intersectStreet, storeModel.relevance, storeModel.rtaId ?: "",
                                storeModel.areaSubdDistrict,
                            )
                        )
                        locationVM.postUserStoreBind(storeBindBody)
                        visible(binding.progressIndicator, false)
                    } else if (listOf(422, 400, 402, 403, 500, 501, 502, 503, 504, 505, 506, 507, 508, 509).contains(status)) {
                        // Statuses in this list get the fixed busy-server message with the
                        // response error code; any other non-200 status shows the response's own
                        // error text.
                        showErrorDialog("Seems like our servers are busy at the moment. Please try again after 5-10mins. Apologies for the inconvenience. (ERR: ${response.errorCode})")
                    } else {
                        showErrorDialog(response.error)
                    }
                }
            }
            // Posts the bind without adding an address first: it uses addressID from the extras
            // and the store's own city, with a normal order and the 1000-01-01 00:00:00 times.
            if (isFromDashboard) {
                if (proceedToStm) {selectedFulfillmentType = "delivery"}
                val storeBindBody = AddStoreBindBody(
                    userID.toInt(),
                    DeliveryAddress(
                        addressID, "residential",
                        storeModel.cityId!!.toInt(), storeModel.city, userAddress,
                        userLong, userLat, selectedFulfillmentType,
                        1, "normal",
                        "1000-01-01 00:00:00",
                        "1000-01-01 00:00:00"
                    ),
                    StoreBranch(
                        storeModel.storeId.toInt(), storeModel.storeCode, storeModel.storeName, storeModel.city,
                        storeModel.storeAddress, storeModel.storeCoordinates,
                        storeModel.intersectStreet, storeModel.relevance, storeModel.rtaId ?: "",
                        storeModel.areaSubdDistrict,
                    )
                )

                locationVM.postUserStoreBind(storeBindBody)
            }
        }
    }

    /**
     * Each saveGuest helper writes one key, saveGuestLongLat two, to the user_location preferences
     * with apply(), which saves asynchronously.
     */
    private fun saveGuestStoreId(storeId: String) {
        with (getSharedPreferences("user_location", MODE_PRIVATE)) {
            edit()
                ?.putString("guest_store_id", storeId)
                ?.apply()
        }
    }

    private fun saveGuestCityId(cityId: String) {
        with (getSharedPreferences("user_location", MODE_PRIVATE)) {
            edit()
                ?.putString("guest_city_id", cityId)
                ?.apply()
        }
    }

    private fun saveGuestStoreCode(storeCode: String) {
        with (getSharedPreferences("user_location", MODE_PRIVATE)) {
            edit()
                ?.putString("guest_store_code", storeCode)
                ?.apply()
        }
    }

    private fun saveGuestCoordinates(coordinates: String) {
        with (getSharedPreferences("user_location", MODE_PRIVATE)) {
            edit()
                ?.putString("guest_coordinates", coordinates)
                ?.apply()
        }
    }

    /**
     * Both coordinates go through one editor, so they are applied together.
     */
    private fun saveGuestLongLat(longitude: String, latitude: String) {
        with (getSharedPreferences("user_location", MODE_PRIVATE)) {
            edit()?.apply {
                putString("guest_longitude", longitude)
                putString("guest_latitude", latitude)
                apply()
            }
        }
    }

    private fun saveGuestCompanyName(company: String){
        with (getSharedPreferences("user_location", MODE_PRIVATE)) {
            edit()
                ?.putString("guest_in_company_name", company)
                ?.apply()
        }
    }
    private fun saveGuestStreet(street: String) {
        with (getSharedPreferences("user_location", MODE_PRIVATE)) {
            edit()
                ?.putString("guest_in_street", street)
                ?.apply()
        }
    }

    private fun saveGuestBuilding(building: String) {
        with (getSharedPreferences("user_location", MODE_PRIVATE)) {
            edit()
                ?.putString("guest_in_building", building)
                ?.apply()
        }
    }
    private fun saveGuestArea(area: String) {
        with (getSharedPreferences("user_location", MODE_PRIVATE)) {
            edit()
                ?.putString("guest_in_area", area)
                ?.apply()
        }
    }
    private fun saveGuestFloor(floor: String) {
        with (getSharedPreferences("user_location", MODE_PRIVATE)) {
            edit()
                ?.putString("guest_in_floor", floor)
                ?.apply()
        }
    }
    private fun saveGuestLandmark(landmark: String) {
        with (getSharedPreferences("user_location", MODE_PRIVATE)) {
            edit()
                ?.putString("guest_landmark", landmark)
                ?.apply()
        }
    }
    /**
     * Shows the standard Oops dialog whose Try Again button only dismisses it; the progress
     * indicator is left as it is.
     */
    private fun showErrorDialog(message: String) {
        val (modalDialog, actionButton) = MaterialModalUtil.showDefaultDialog(
            "Oops!",
            message,
            "Try Again",
            false,
            this
        )
        actionButton.setOnClickListener {
            modalDialog.dismiss()
        }
    }
}
