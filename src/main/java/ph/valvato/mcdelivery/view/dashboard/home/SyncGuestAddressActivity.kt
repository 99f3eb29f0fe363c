/*
 * Drives a chain of network calls where each response's observer starts the next step. After the
 * user picks a saved address and confirms, that address is delisted, the guest address is added,
 * and the returned id is bound to the guest's store. The guest bag is then posted to the account,
 * and the next screen opens. Two fields carry state between steps: `selectedAddress`, set by the
 * adapter callbacks, and `addressId`, set by the add-address response. Any unexpected status shows
 * a generic error dialog and ends the chain there.
 */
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
import ph.valvato.mcdelivery.models.body.store_bind.UpdateStoreBindBody
import ph.valvato.mcdelivery.models.body.user_address.AddUserAddressBody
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
    /**
     * `GuestSync` holds only this activity here; its values stay at their defaults until `read()`
     * in `onViewCreated` starts observing the stored guest preferences.
     */
    private val guest = GuestSync(this)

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
        // Stays disabled until `selectedAddressReplace` records a picked address.
        binding.replaceAddressButton.isEnabled = false
        binding.replaceAddressButton.setOnClickListener { openReplaceDialog() }

        // Each profile emission builds a new adapter and passes the current `selectedAddress`, so
        // a re-emission keeps the user's pick.
        userPreferences.userProfile.asLiveData().observe(this) { json ->
            userProfile = gson.fromJson(json, typeToken) as UserProfileDataResponse?
            val addresses = userProfile?.profile?.deliveryAddress.orEmpty()
            binding.selectAddressRV.layoutManager = LinearLayoutManager(this)
            binding.selectAddressRV.adapter = SyncAddressAdapter(this, this, addresses, selectedAddress)
        }
        // The guest values arrive asynchronously through LiveData, and the dialog text and request
        // bodies read whatever has arrived by then.
        guest.read()

        locationVM.isLoading.observe(this) { visible(binding.progressIndicator, it == true) }
        // Adding the guest address waits for a successful delist, so the account's slot is freed
        // before the add is posted.
        locationVM.delistUserAddress.observe(this) { response ->
            if (response.status == 200) locationVM.postUserAddress(AddUserAddressBody(userID, listOf(guest.addressBody())))
            else showError()
        }
        locationVM.addUserAddress.observe(this) { response ->
            if (response.status == 200 && response.addressId.isNotEmpty()) {
                // Only the first returned id is used. It is kept in a field because the 408 branch
                // below builds the store-bind body again from it.
                addressId = response.addressId.first().toString()
                // `userID` must hold a plain integer here, since `toInt()` throws on anything
                // else.
                locationVM.postUserStoreBind(AddStoreBindBody(userID.toInt(), guest.storeBindAddress(addressId), guest.storeBranch()))
            } else showError()
        }
        // 408: the account already has a store bind, so it is updated instead.
        locationVM.addUserStoreBind.observe(this) { response ->
            when (response.status) {
                // A successful add or a successful update (below) both continue with moving the
                // guest bag.
                200 -> overwriteGuestCartToMyBag()
                408 -> locationVM.postUpdateUserStoreBind(UpdateStoreBindBody(userID.toInt(), guest.storeBindAddress(addressId), guest.storeBranch()))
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
                else -> showError()
            }
        }
        // The next screen opens whatever status the delete returns.
        checkoutVM.deleteMultipleProductCart.observe(this) { launchNextScreen() }
        locationVM.is401.observe(this) { if (it == true) accountLoginExpired() }
    }

    /**
     * Empty until the add-address response succeeds.
     */
    private var addressId = ""

    override fun onUserAddressItemClicked(address: UserDeliveryAddress) {
        selectedAddressReplace(address)
    }

    override fun selectedAddressReplace(selectedAddress: UserDeliveryAddress) {
        this.selectedAddress = selectedAddress
        binding.replaceAddressButton.isEnabled = true
    }

    private fun openReplaceDialog() {
        // Returns with no dialog when nothing is picked, which matches the disabled replace
        // button.
        val address = selectedAddress ?: return
        MaterialModalUtil.replaceAddressDialogModal(
            getString(R.string.cannot_sync_address_title),
            "Replace \"${address.addressLabel}\" with ${guest.address}?",
            this
        ).apply {
            // `second` is the confirm button: it closes the dialog and starts the chain with the
            // picked address's id.
            second.setOnClickListener {
                first.dismiss()
                locationVM.postDeListUserAddress(DelistUserAddressBody(address.id, 1, userID))
            }
            third.setOnClickListener { first.dismiss() }
            first.show()
        }
    }

    private fun overwriteGuestCartToMyBag() {
        // A missing or empty stored bag becomes an empty list, which is still posted so the chain
        // reaches its response.
        val json = getSharedPreferences("guest_cart_data", MODE_PRIVATE).getString("guest", null)
        val guestCart: ArrayList<GuestCartListData> =
            if (json.isNullOrEmpty()) arrayListOf() else Gson().fromJson(json, GuestCartListTypeToken().type)
        productsVM.overwriteProductToMyCart(guestCart, userID.toInt())
    }

    /** The dashboard (after the notification permission on API 33+), with this screen's extras. */
    private fun launchNextScreen() {
        // API 33 and above route through the notification-permission screen first.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent(this, PostNotificationPermissionActivity::class.java)
        } else Intent(this, DashboardHomeActivity::class.java)
        // Copying the extras and data URI lets the next screen act on whatever this screen was
        // opened with.
        this.intent.extras?.let { intent.putExtras(it) }
        intent.data = this.intent.data
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Finishing removes this screen from the back stack, so back from the dashboard does not
        // return here.
        finish()
    }

    private fun showError() {
        MaterialModalUtil.showDefaultDialog("", "Uh-oh, there seems to be a problem.", "Try Again", false, this).apply {
            second.setOnClickListener { first.dismiss() }
        }
    }

    override fun reloadApiCalls() {}
}
