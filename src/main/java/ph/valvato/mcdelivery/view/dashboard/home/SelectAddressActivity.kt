/*
 * Shows the user's saved delivery addresses in one of two modes, chosen by the "isFromMore" extra.
 * In management mode a tap opens the edit screen and a long press enters a multi-select delete
 * mode. In select mode a tap asks locationVM for the assigned store and then opens the fulfillment
 * type bottom sheet. The list comes from the stored profile in userPreferences and is copied into
 * userAddress, which every SelectAddressAdapter built here shares; reloads post a profile request
 * through profileVM. onViewCreated must register all observers first, and then each onResume
 * leaves delete mode and reloads.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivitySelectAddressBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.GetAssignedStoreBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.user_address.multiple_delete.Address
import ph.valvato.mcdelivery.models.body.user_address.multiple_delete.DeleteUserAddressBody
import ph.valvato.mcdelivery.models.user_profile.UserDeliveryAddress
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.home.adapter.SelectAddressAdapter
import ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel
import ph.valvato.mcdelivery.view.dashboard.shared.CompleteAddressDetailsActivity
import ph.valvato.mcdelivery.view.location.LocationMapActivity
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel
import ph.valvato.mcdelivery.view.location.widget.showGrabMapsFulfillmentTypeBottomSheetDialog

/**
 * Acts as the adapter's Handler, so row taps arrive in onUserAddressItemClicked and long-press
 * selections arrive in getSelectedAddressDeletion.
 */
class SelectAddressActivity : BaseMainActivity<ActivitySelectAddressBinding>(),SelectAddressAdapter.Handler {

    private val locationVM by viewModels<LocationSharedViewModel>()
    private val profileVM by viewModels<ProfileViewModel>()
    /**
     * The single list passed to every adapter created here. It is cleared and refilled on each
     * stored-profile emission, and selected items are removed from it after a delete response.
     */
    private val userAddress = ArrayList<UserDeliveryAddress>()
    /**
     * Holds the latest selection reported by the adapter in delete mode. The delete button sends
     * it, and the delete observer removes these same items from userAddress.
     */
    private var deletedArrayData = emptyList<UserDeliveryAddress>()
    /**
     * True while multi-select delete mode is active. While it is set, both the toolbar action and
     * back leave the mode instead of closing the screen.
     */
    private var hasLongPressed:Boolean = false
    private var hasvalidAddress:Boolean = false
    private var redirect:Boolean = false
    private var isFromMore:Boolean = false
    private var isfromLogin:Boolean = false
    /**
     * "0" means no address is pending. A non-"0" id from the map result, in the login flow, makes
     * the next successful profile response open the fulfillment sheet for that address, and the
     * value is then reset.
     */
    private var selectedAddressId: String = "0"
    /**
     * On OK from the edit screen only the address list is refetched; the result extras are not
     * read.
     */
    private val launchCompleteAddressActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data
            reloadUserProfileData()
        }
    }
    /**
     * The map screen may return "ADDRESS_ID" for a newly saved address. The id is kept before
     * reloading so that the profile observer can find the address in the fresh response.
     */
    private val launchLocationMap = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data

            data?.getStringExtra("ADDRESS_ID")?.let {
                selectedAddressId = it
            }

            reloadUserProfileData()
        }
    }
    /**
     * The address id of the current store binding, handed to each new adapter. It stays empty
     * until userStoreBind emits a delivery address id, and an adapter that already exists only
     * picks up a change when it is rebuilt.
     */
    private var addressIdUserStoreBind: String = ""

    override fun getToolbarBinding(): ToolbarBinding = binding.toolbarView


    override fun getLayoutId(): Int {
        return R.layout.activity_select_address
    }

    override fun onViewCreated() {
        val bundle = intent.extras

        // Drawing edge to edge means the insets are applied by hand: the two listeners below pad
        // the top by the status bar height and the bottom by the navigation bar height.
        window.statusBarColor = ContextCompat.getColor(this, R.color.yellow_f2bf00)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The outer root view gets the top padding and the yellow background, so the status bar
        // strip matches the color set above. binding.root gets the bottom padding and stays white.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView) { v, insets ->
            val top = ViewHelpers.getStatusBarInsets(v, "v", insets, "insets").top
            v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
            v.setBackgroundColor(ContextCompat.getColor(this@SelectAddressActivity, R.color.yellow_f2bf00))
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bottom = ViewHelpers.getNavigationBarInsets(v, "v", insets, "insets").bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            v.setBackgroundColor(ContextCompat.getColor(this@SelectAddressActivity, R.color.white_ffffff))
            insets
        }

        // When extras are missing, all three flags fall back to false.
        isFromMore = bundle?.getBoolean("isFromMore", false) ?: false
        isfromLogin = bundle?.getBoolean("isFromLogin",false) ?: false
        hasvalidAddress = bundle?.getBoolean("hasValidAddress",false) ?: false
        // redirect is true only for the plain select mode, where neither More nor login started
        // the screen. showAddressLimit uses it: opened from login, redirect is false and the limit
        // dialog offers only "Okay".
        redirect = if (!isFromMore && !isfromLogin) true else false
        visible(getToolbarBinding().toolbarAction, true)
        visible(getToolbarBinding().toolbarTitle, true)

        // A login that arrives without a valid address shows an informational modal on top of the
        // list.
        if (isfromLogin && !hasvalidAddress) {
            showUpdateOldAddressModal()
        }

        // Works like onBackPressed: in delete mode it leaves the mode, otherwise it goes back.
        getToolbarBinding().toolbarAction.setOnClickListener {

            if(hasLongPressed){
                binding.deleteAddressButton.visibility = View.GONE
                binding.addNewAddressButton.visibility = View.VISIBLE
                // resetStatus runs on the old adapter before a fresh one replaces it. The new
                // adapter starts with no items selected, and the add button comes back in place of
                // delete.
                val adapter = binding.selectAddressRV.adapter as SelectAddressAdapter
                adapter.resetStatus()
                hasLongPressed = false
                binding.selectAddressRV.layoutManager = LinearLayoutManager(applicationContext)
                binding.selectAddressRV.setHasFixedSize(true)
                binding.selectAddressRV.adapter = SelectAddressAdapter(
                    this,
                    this,
                    userAddress, isFromMore,addressIdUserStoreBind
                )
            }else{
                onBackPressed()
            }

        }

        // Starts observing the stored profile before the network observers below exist, so the
        // screen fills from the cached profile first.
        displayAddressList()


        // Parses the stored store binding and keeps only its delivery address id, for marking rows
        // in later adapters.
        userPreferences.userStoreBind.asLiveData().observe(this){ response ->
            userStoreBind = gson.fromJson(response, typeStoreBind) as UserStoreBindResponse?
            userStoreBind?.data?.deliveryAddress?.addressId?.let {
                addressIdUserStoreBind = it
            }
        }

        locationVM.isLoading.observe(this) { response ->
            visible(binding.progressIndicator,response)
        }

        binding.setNewAddressButton.setOnClickListener {
            validateAddNewAddress()
        }
        binding.addNewAddressButton.setOnClickListener {
            validateAddNewAddress()
        }
        binding.deleteAddressButton.setOnClickListener {
            showDeleteDialogModal(deletedArrayData)
        }

        profileVM.is401.observe(this) {
            if (it) {
                accountLoginExpired()
            }
        }

        // After a response is taken, saveStore(null) clears it, and the null guard skips that
        // cleared value when it comes back through this observer.
        locationVM.stores.observe(this) { response ->
            if(response == null){
                return@observe
            }

            locationVM.saveStore(null)

            // Only a 200 response continues, and the sheet is shown for the address saved in
            // onUserAddressItemClicked. An empty store list passes hasNoAvailableStore = true,
            // which the sheet receives as isCallbackOnly.
            if (response.status == 200) {
                locationVM.selectUserDeliveryAddress?.let {
                    showFulfillmentType(it,response.storeList.isEmpty())
                }
            }
        }

        profileVM.userProfileResponse.observe(this) { response ->
            if(response == null){
                return@observe
            }

            // The response is cleared the same way as stores, so a handled profile is not
            // processed twice.
            profileVM.setGetUserProfile(null)

            if (response.status == 200) {
                profileVM.saveUserProfile(response)

                // Only in the login flow, with an id returned from the map, is the freshly added
                // address looked up and its sheet opened. When getSelectedAddress finds no match,
                // the id stays pending for the next response.
                if (isfromLogin && selectedAddressId != "0") {
                    getSelectedAddress(response, selectedAddressId)?.let{ data ->
                        showFulfillmentType(data)
                        selectedAddressId = "0"
                    }
                }
            }
        }

        // Runs for any delete response. The local list is trimmed and the buttons are recomputed
        // by the same rule as displayAddressList, and the profile is refetched whatever the
        // status. Example: with 7 addresses, deleting 2 leaves 5, and 5 <= 6 shows the add button
        // in More mode.
        profileVM.deleteUserAddress.observe(this){ response ->
            binding.deleteAddressButton.visibility = View.GONE
            binding.addNewAddressButton.visibility = View.VISIBLE
            userAddress.removeAll(deletedArrayData)

            if (isFromMore) {
                visible(binding.frameLayout2, false)
                visible(binding.setNewAddressButton, false)
                // The button is still shown at exactly 6 addresses, but tapping it then shows the
                // limit dialog, because validateAddNewAddress blocks at a size of 6 or more.
                if (userAddress.size <= 6) {
                    visible(binding.addNewAddressButton, true)
                }else{
                    visible(binding.addNewAddressButton, false)
                }
            }else{
                visible(binding.addNewAddressButton, false)
                if (userAddress.size <= 6) {
                    visible(binding.setNewAddressButton, true)
                }else{
                    visible(binding.setNewAddressButton, false)
                }
            }
            // Leaves delete mode and drops any pending address id before the list reloads.
            selectedAddressId = "0"
            hasLongPressed = false

            profileVM.postGetUserProfile(UserIdBody(userId = userID))
            if(response.status == 200){
                MaterialModalUtil.showDefaultDialog("", "Addresses removed successfully.", "OK", false, this).apply {
                    second.setOnClickListener { first.dismiss() }
                }
            }
        }
    }

    /**
     * Each call registers another observer on the stored profile, bound to this activity's
     * lifecycle. Every emission rebuilds userAddress, the visibility of the empty view, the title,
     * the button visibility and the adapter.
     */
    private fun displayAddressList(){
        userPreferences.userProfile.asLiveData().observe(this){ response ->
            userProfile = gson.fromJson(response, typeToken) as UserProfileDataResponse?

            userProfile?.profile?.deliveryAddress?.let { deliveryAddress ->
                userAddress.clear()
                userAddress.addAll(deliveryAddress)

                visible(binding.addressDisplay, true)
                visible(binding.emptyAddressEmptyView,false)
            }

            // The empty view appears only when the address list is null. In that case userAddress
            // is not cleared and keeps its previous contents.
            if(userProfile?.profile?.deliveryAddress== null){
                visible(binding.addressDisplay, false)
                visible(binding.emptyAddressEmptyView,true)
            }

            if (isFromMore) {
                getToolbarBinding().toolbarTitle.text = "My Addresses"
                visible(binding.frameLayout2, false)
                visible(binding.setNewAddressButton, false)
                if (userAddress.size <= 6) {
                    visible(binding.addNewAddressButton, true)
                }else{
                    visible(binding.addNewAddressButton, false)
                }
            }else{
                getToolbarBinding().toolbarTitle.text = "Select Address"
                visible(binding.addNewAddressButton, false)
                if (userAddress.size <= 6) {
                    visible(binding.setNewAddressButton, true)
                }else{
                    visible(binding.setNewAddressButton, false)
                }
            }

            // A new adapter is created on each emission, so it always reflects the current
            // userAddress and addressIdUserStoreBind.
            binding.selectAddressRV.layoutManager = LinearLayoutManager(applicationContext)
            binding.selectAddressRV.setHasFixedSize(true)
            binding.selectAddressRV.adapter = SelectAddressAdapter(
                this,
                this,
                userAddress,isFromMore,addressIdUserStoreBind
            )
        }
    }

    /**
     * Delete mode is entered only in More mode. Each callback replaces deletedArrayData with the
     * adapter's current selection, and in select mode the callback does nothing.
     */
    override fun getSelectedAddressDeletion(arrayUserDeliveryAddress: List<UserDeliveryAddress>) {
        if(isFromMore){
            hasLongPressed = true
            binding.deleteAddressButton.visibility = View.VISIBLE
            binding.setNewAddressButton.visibility = View.GONE
            binding.addNewAddressButton.visibility = View.GONE
            deletedArrayData = arrayUserDeliveryAddress
        }
    }

    override fun onUserAddressItemClicked(item: UserDeliveryAddress, ship: Boolean) {
        if (item.geotagX.isEmpty() && item.geotagY.isEmpty() || item.geotagX.toDoubleOrNull() == 0.0 && item.geotagY.toDoubleOrNull() == 0.0) {
            val bundle = Bundle()
            val intent = Intent(this, LocationMapActivity::class.java)
            // The map screen gets the address id to update, and its result goes through
            // launchLocationMap, which reloads the profile.
            bundle.putBoolean("updateAddressActivity", true)
            bundle.putString("address_id", item.id )
            intent.putExtras(bundle)
            launchLocationMap.launch(intent)
            overridePendingTransition(R.anim.slide_fragment_in_transition,R.anim.slide_fragment_out_transition)
            return
        }

        if (isFromMore) {
            openEditAddressActivity(item)
            return
        }

        // Stored on the shared view model so that the stores observer knows which address the
        // store lookup belongs to. Note that geotagY is passed before geotagX.
        locationVM.selectUserDeliveryAddress = item


        locationVM.postGetAssignedStore(
            GetAssignedStoreBody(
                item.cityName,
                item.geotagY,
                item.geotagX
            )
        )
    }

    /**
     * The "Try Again" button only hides the progress indicator and closes the dialog; it does not
     * send the request again.
     */
    private fun displayModalDialog(title: String, message: String) {
        MaterialModalUtil.showDefaultDialog(title, message, "Try Again",false, this).apply {
            second.setOnClickListener{
                updatePlaceButton()
                first.dismiss()
            }
        }
    }

    private fun updatePlaceButton() {
        visible(binding.progressIndicator,false)
    }

    override fun reloadApiCalls() {
        reloadUserProfileData()


    }

    /**
     * Returns the address whose id matches, or null when the profile, its address list or a match
     * is missing.
     */
    private fun getSelectedAddress(profileData: UserProfileDataResponse?, addressId : String?): UserDeliveryAddress?{
        return try {
            profileData?.profile?.deliveryAddress?.find { it.id == addressId }
        }catch (e: Exception) {
            null
        }
    }

    /**
     * Opens a new instance of this screen in management mode on top of the current one, reached
     * from the limit dialog.
     */
    private fun navigateToMyAddresses() {
        val intent = Intent(this, SelectAddressActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("isFromMore",true)
        intent.putExtras(bundle)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_fragment_in_transition,R.anim.slide_fragment_out_transition)

    }

    /**
     * Each address field is passed as a separate string extra. "full_address" also carries
     * addressLabel, and the result comes back through launchCompleteAddressActivity.
     */
    private fun openEditAddressActivity(userDeliveryAddress: UserDeliveryAddress){
        val intent = Intent(this, CompleteAddressDetailsActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("fromSelectAddressActivity",true)
        bundle.putString("user_id",userDeliveryAddress.userId)
        bundle.putString("address_id",userDeliveryAddress.id)
        bundle.putString("address_label",userDeliveryAddress.addressLabel)
        bundle.putString("status",userDeliveryAddress.status)
        bundle.putString("company_name",userDeliveryAddress.companyName)
        bundle.putString("building",userDeliveryAddress.building)
        bundle.putString("floor",userDeliveryAddress.floor)
        bundle.putString("area",userDeliveryAddress.area)
        bundle.putString("street",userDeliveryAddress.street)
        bundle.putString("city",userDeliveryAddress.city)
        bundle.putString("full_address",userDeliveryAddress.addressLabel)
        bundle.putString("geoTagX",userDeliveryAddress.geotagX)
        bundle.putString("geoTagY",userDeliveryAddress.geotagY)
        bundle.putString("delisted",userDeliveryAddress.delisted)
        bundle.putString("is_verified",userDeliveryAddress.isVerified)
        bundle.putString("city_name",userDeliveryAddress.cityName)
        bundle.putString("address_remarks",userDeliveryAddress.addressRemarks)
        bundle.putString("landmark",userDeliveryAddress.landmark)
        bundle.putString("address_type",userDeliveryAddress.type)
        intent.putExtras(bundle)
        launchCompleteAddressActivity.launch(intent)
        overridePendingTransition(R.anim.slide_fragment_in_transition,R.anim.slide_fragment_out_transition)
    }

    /**
     * Every selected address becomes an Address entry with delisted = 1, and all of them are sent
     * as one request for userID. The deleteUserAddress observer handles the reply.
     */
    private fun processData(data : List<UserDeliveryAddress>){
        val arrayAddressDeleted : MutableList<Address> = mutableListOf()

        for (i in data){
            arrayAddressDeleted.add(
                Address(
                    address_id = i.id,
                    delisted = 1
                )
            )
        }

        profileVM.deleteUserAddress(
            DeleteUserAddressBody(
                arrayAddressDeleted,
                user_id = userID
            )
        )
    }

    private fun reloadUserProfileData(){
        // observeOnce reads the stored user id only once per reload, and a null id sends no
        // request.
        userPreferences.userIdData.asLiveData().observeOnce(this) { data ->
            data?.let {
                profileVM.postGetUserProfile(UserIdBody(userId = data))
            }
        }

        // Keeps userProfile in step with the stored profile, separately from the list observer
        // added by displayAddressList.
        userPreferences.userProfile.asLiveData().observe(this) { response ->
            userProfile = gson.fromJson(response, typeToken) as UserProfileDataResponse?
        }

        displayAddressList()
    }

    /**
     * Shown when an add is tried with 6 or more addresses. The primary button takes select mode to
     * address management; in the other modes it only closes the dialog.
     */
    private fun showAddressLimit() {
        val textOk: String
        val detailsText = "To better manage your account, you can only save up to 6 addresses. To add a new one, please remove those that you rarely use."
        if (redirect) {
            textOk = "Manage My Addresses"
        }else{
            textOk = "Okay"
        }
        // The second button navigates only when redirect is set and always closes the dialog; the
        // third button just closes it.
        MaterialModalUtil.showCustomDefaultDialog("Uh-oh, you\u2019ve reached the limit!", detailsText, textOk, "Back",true, redirect, this).apply {
            second.setOnClickListener {
                if (redirect) {
                    navigateToMyAddresses()
                }
                first.dismiss()
            }
            third.setOnClickListener { first.dismiss() }
        }

    }

    /**
     * The parameter hides the field of the same name and holds the selection taken when the delete
     * button was tapped. Cancel, or closing the dialog with back or outside, hands the full
     * userAddress list back to the adapter without deleting anything.
     */
    private fun showDeleteDialogModal(deletedArrayData: List<UserDeliveryAddress>) {
        MaterialModalUtil.deleteAddressDialogModal(modalTitle = "Delete Address", modalMessage = "Are you sure you want to delete selected addresses?",this).apply {
            second.setOnClickListener {
                first.dismiss()
                processData(deletedArrayData)
            }
            third.setOnClickListener {
                first.dismiss()
                (binding.selectAddressRV.adapter as SelectAddressAdapter).updateList(userAddress)
            }
            first.setOnCancelListener {
                (binding.selectAddressRV.adapter as SelectAddressAdapter).updateList(userAddress)
            }
            first.show()

        }
    }

    /**
     * The OK button hands the full address list back to the adapter before closing the dialog.
     */
    private fun showDeleteDialogNotSuccess() {

        MaterialModalUtil.showDefaultDialog("Oops!", "Sorry currently selected address cannot be deleted. Please set another address or add new","OK",false, this).apply {
            second.setOnClickListener {
                (binding.selectAddressRV.adapter as SelectAddressAdapter).updateList(userAddress)
                first.dismiss()
            }
        }
    }

    private fun showFulfillmentType(
        userDeliveryAddress: UserDeliveryAddress,
        hasNoAvailableStore: Boolean = false
    ) {
        // Responses arrive through observers, so the check keeps the sheet from being attached to
        // an activity that has already been destroyed.
        if (!isDestroyed) {
            with(userDeliveryAddress) {
                // The sheet gets the address fields plus the time and day sets from the base
                // activity. The trailing lambda is the callback it can invoke to show the "No
                // available stores" dialog.
                showGrabMapsFulfillmentTypeBottomSheetDialog(
                    this@SelectAddressActivity,
                    lifecycle,
                    supportFragmentManager,
                    userPreferences,
                    this@SelectAddressActivity,
                    locationVM,
                    addressLabel,
                    city,
                    cityName,
                    geotagY,
                    geotagX,
                    isFromLocation = false,
                    isFromDashboard = true,
                    addressId = id,
                    companyName = companyName,
                    street = street,
                    area = area,
                    building = building,
                    floor = floor,
                    getTimeSet = getTimeSet(),
                    getTimeSetForToday = getTimeSetForToday(),
                    getDaySet = getDaySet(),
                    getDaySetValues = getDaySetValues(),
                    isCallbackOnly = hasNoAvailableStore
                ) {
                    displayModalDialog(
                        "No available stores",
                        "Sorry, there are currently no available stores that can deliver to your location."
                    )
                }
            }
        }
    }

    /**
     * Shown once from onViewCreated for a login that has no valid address; its button only closes
     * the modal.
     */
    private fun showUpdateOldAddressModal(){
        MaterialModalUtil.checkoutDialogModal(responseTitle = getString(R.string.update_old_address_header), responseMessage = getString(R.string.update_old_address_subheader),getString(R.string.update_old_address_ok), false, this).apply {
            second.setOnClickListener { first.dismiss() }
            first.show()
        }

    }

    private fun validateAddNewAddress() {
        // Example: with 6 saved addresses, 6 >= 6 shows the limit dialog and the map screen is not
        // opened.
        if (userAddress.size >= 6) {
            showAddressLimit()
            return
        }

        val bundle = Bundle()
        val intent = Intent(this, LocationMapActivity::class.java)
        bundle.putBoolean("fromSelectAddressActivityToLocation", true)
        // In the login flow the map opens for a result, so the returned ADDRESS_ID can trigger the
        // fulfillment sheet. In other flows it opens with no result to handle.
        if (isfromLogin) {
            bundle.putBoolean("isfromLogin", true)
            intent.putExtras(bundle)
            launchLocationMap.launch(intent)
        }else{
            intent.putExtras(bundle)
            startActivity(intent)
        }
        overridePendingTransition(R.anim.slide_from_bottom,R.anim.slide_to_top)
    }

    /**
     * In delete mode, back clears the selection and rebuilds the adapter rather than closing.
     * Otherwise it closes with the back transition.
     */
    override fun onBackPressed() {
        if(hasLongPressed){
            binding.deleteAddressButton.visibility = View.GONE
            binding.addNewAddressButton.visibility = View.VISIBLE
            val adapter = binding.selectAddressRV.adapter as SelectAddressAdapter
            adapter.resetStatus()
            hasLongPressed = false
            binding.selectAddressRV.layoutManager = LinearLayoutManager(applicationContext)
            binding.selectAddressRV.setHasFixedSize(true)
            binding.selectAddressRV.adapter = SelectAddressAdapter(
                this,
                this,
                userAddress, isFromMore,addressIdUserStoreBind
            )
        }else{
            super.onBackPressed()
            overridePendingTransition(R.anim.go_back_transition,R.anim.go_back_transition_in)
        }
    }

    /**
     * Every return to the screen hides the delete button, leaves delete mode and reloads the
     * profile through reloadApiCalls.
     */
    override fun onResume() {
        super.onResume()
        visible(binding.deleteAddressButton,false)
        hasLongPressed = false
        reloadApiCalls()
    }
}
