package ph.valvato.mcdelivery.view.dashboard.home

import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivitySelectAddressBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.store_bind.AddStoreBindBody
import ph.valvato.mcdelivery.models.body.store_bind.DeliveryAddress
import ph.valvato.mcdelivery.models.body.store_bind.StoreBranch
import ph.valvato.mcdelivery.models.body.store_bind.UpdateStoreBindBody
import ph.valvato.mcdelivery.models.body.user_address.AddUserAddressBody
import ph.valvato.mcdelivery.models.body.user_address.Address
import ph.valvato.mcdelivery.models.body.user_address.DelistUserAddressBody
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.product_delete.DeleteMultipleProductCartBody
import ph.valvato.mcdelivery.models.user_profile.UserDeliveryAddress
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.GuestCartListTypeToken
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.home.adapter.SyncAddressAdapter
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel
import ph.valvato.mcdelivery.view.permission.PostNotificationPermissionActivity

/**
 * Opened from login when a guest's address cannot be added because the account already holds the
 * maximum number of addresses. The user picks one saved address to replace with the guest
 * address; the guest address is then bound with the guest's store, the guest bag moves to the
 * account, and the dashboard opens with this screen's extras.
 */
class SyncGuestAddressActivity : BaseMainActivity<ActivitySelectAddressBinding>(), SyncAddressAdapter.Handler {

    private val locationVM: LocationSharedViewModel by viewModels()
    private val productsVM: ProductsSharedViewModel by viewModels()
    private val checkoutVM: CheckoutSharedViewModel by viewModels()
    private var selectedAddress: UserDeliveryAddress? = null
    private var guestAddress = ""
    private var guestFulfillmentType = "delivery"
    private var isScheduleLater = false
    private var orderSchedule: String? = null

    override fun getToolbarBinding(): ToolbarBinding = binding.toolbarView

    override fun getLayoutId(): Int = R.layout.activity_select_address

    override fun onViewCreated() {
        visible(getToolbarBinding().toolbarAction, true)
        visible(getToolbarBinding().toolbarTitle, true)
        getToolbarBinding().toolbarTitle.text = getString(R.string.cannot_sync_address_title)
        getToolbarBinding().toolbarAction.setOnClickListener { onBackPressed() }
        visible(binding.setNewAddressButton, false)
        visible(binding.addNewAddressButton, false)
        visible(binding.replaceAddressButton, true)
        binding.replaceAddressButton.isEnabled = false
        binding.replaceAddressButton.setOnClickListener { openReplaceDialog() }

        userPreferences.userProfile.asLiveData().observe(this) { json ->
            userProfile = gson.fromJson(json, typeToken) as UserProfileDataResponse?
            val addresses = userProfile?.profile?.deliveryAddress.orEmpty()
            binding.selectAddressRV.layoutManager = LinearLayoutManager(this)
            binding.selectAddressRV.adapter = SyncAddressAdapter(this, this, addresses, selectedAddress)
        }
        userPreferences.localStoreBranch.asLiveData().observe(this) { localStore = gson.fromJson(it, typeLocalStoreToken) }
        userPreferences.userAddressConfirm.asLiveData().observe(this) { if (!it.isNullOrEmpty()) guestAddress = it }
        userPreferences.orderTypeGuest.asLiveData().observe(this) { guestFulfillmentType = it.toString() }
        userPreferences.isScheduleLater.asLiveData().observe(this) { isScheduleLater = it == true }
        userPreferences.orderSchedule.asLiveData().observe(this) { orderSchedule = it }

        locationVM.isLoading.observe(this) { visible(binding.progressIndicator, it == true) }
        locationVM.delistUserAddress.observe(this) { response ->
            if (response.status == 200) locationVM.postUserAddress(AddUserAddressBody(userID, listOf(guestAddressBody())))
            else showError()
        }
        locationVM.addUserAddress.observe(this) { response ->
            if (response.status == 200 && response.addressId.isNotEmpty()) {
                addressId = response.addressId.first().toString()
                locationVM.postUserStoreBind(AddStoreBindBody(userID.toInt(), storeBindAddress(), storeBranch()))
            } else showError()
        }
        // 408: the account already has a store bind, so it is updated instead.
        locationVM.addUserStoreBind.observe(this) { response ->
            when (response.status) {
                200 -> overwriteGuestCartToMyBag()
                408 -> locationVM.postUpdateUserStoreBind(UpdateStoreBindBody(userID.toInt(), storeBindAddress(), storeBranch()))
                else -> showError()
            }
        }
        locationVM.updateUserStoreBind.observe(this) { response ->
            if (response.status == 200) overwriteGuestCartToMyBag() else showError()
        }
        // 201: the account's bag could not take the guest items, so it is emptied.
        productsVM.overwriteProductToMyBag.observe(this) { response ->
            when (response.status) {
                200 -> launchNextScreen()
                201 -> checkoutVM.postCustomerDeleteMultipleProductCart(DeleteMultipleProductCartBody(emptyList(), userID))
            }
        }
        checkoutVM.deleteMultipleProductCart.observe(this) { launchNextScreen() }
        locationVM.is401.observe(this) { if (it == true) accountLoginExpired() }
    }

    private var addressId = ""

    override fun onUserAddressItemClicked(address: UserDeliveryAddress) {
        selectedAddressReplace(address)
    }

    override fun selectedAddressReplace(selectedAddress: UserDeliveryAddress) {
        this.selectedAddress = selectedAddress
        binding.replaceAddressButton.isEnabled = true
    }

    private fun openReplaceDialog() {
        val address = selectedAddress ?: return
        MaterialModalUtil.replaceAddressDialogModal(
            getString(R.string.cannot_sync_address_title),
            "Replace \"${address.addressLabel}\" with $guestAddress?",
            this
        ).apply {
            second.setOnClickListener {
                first.dismiss()
                locationVM.postDeListUserAddress(DelistUserAddressBody(address.id, 1, userID))
            }
            third.setOnClickListener { first.dismiss() }
            first.show()
        }
    }

    /** The guest's address, as OnboardingActivity adds it when the account has room. */
    private fun guestAddressBody(): Address {
        val location = getSharedPreferences("user_location", MODE_PRIVATE)
        val guestDetails = getSharedPreferences("checkout_guest_details", MODE_PRIVATE)
        return Address(
            "primary", guestDetails.getString("address_type", "Empty").toString(), guestAddress,
            location.getString("guest_in_company_name", "").toString(), location.getString("guest_in_building", "").toString(),
            location.getString("guest_in_floor", "").toString(), location.getString("guest_in_area", "").toString(),
            location.getString("guest_in_street", "").toString(), guestDetails.getString("notes_to_rider", "").toString(),
            location.getString("guest_city_id", "").toString(), guestDetails.getString("address_details", "").toString(),
            location.getString("guest_latitude", "0.0").toString(), location.getString("guest_longitude", "0.0").toString(),
            "0", "0"
        )
    }

    private fun storeBindAddress(): DeliveryAddress {
        val location = getSharedPreferences("user_location", MODE_PRIVATE)
        val schedule = orderSchedule
        val isAdvance = isScheduleLater && schedule != null
        val orderType = if (isAdvance) "advance" else "normal"
        val start = if (isAdvance) schedule!! else "1000-01-01 00:00:00"
        return DeliveryAddress(
            addressId, "residential", localStore?.cityId.toString().toInt(), localStore?.city.toString(), guestAddress,
            location.getString("guest_longitude", "0.0").toString(), location.getString("guest_latitude", "0.0").toString(),
            guestFulfillmentType, 1, orderType, start, start
        )
    }

    private fun storeBranch(): StoreBranch = localStore.let { store ->
        StoreBranch(
            store?.storeId.toString().toInt(), store?.storeCode.toString(), store?.storeName.toString(), store?.city.toString(),
            store?.storeAddress.toString(), store?.coordinates.toString(), store?.intersectStreet.toString(),
            store?.relevance.toString(), store?.rtaId.toString(), store?.areaSubdDistrict.toString()
        )
    }

    private fun overwriteGuestCartToMyBag() {
        val json = getSharedPreferences("guest_cart_data", MODE_PRIVATE).getString("guest", null)
        val guestCart: ArrayList<GuestCartListData> =
            if (json.isNullOrEmpty()) arrayListOf() else Gson().fromJson(json, GuestCartListTypeToken().type)
        productsVM.overwriteProductToMyCart(guestCart, userID.toInt())
    }

    /** The dashboard (after the notification permission on API 33+), with this screen's extras. */
    private fun launchNextScreen() {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent(this, PostNotificationPermissionActivity::class.java)
        } else Intent(this, DashboardHomeActivity::class.java)
        this.intent.extras?.let { intent.putExtras(it) }
        intent.data = this.intent.data
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }

    private fun showError() {
        MaterialModalUtil.showDefaultDialog("", "Uh-oh, there seems to be a problem.", "Try Again", false, this).apply {
            second.setOnClickListener { first.dismiss() }
        }
    }

    override fun reloadApiCalls() {}
}
