/*
 * Shows a bottom sheet on the home screen that summarises the current store and the order type
 * with its address, and lets the user change the store, change the order type or cancel. Guest
 * users get labels driven live by repository flows converted to LiveData, while other users get
 * labels computed once from the passed store-bind response. Changing the store packs city,
 * coordinates and address parts into a Bundle for SelectStoreActivity and finishes the host
 * activity. The dismiss listener removes the observers held on the stored LiveData instances, so
 * every button that dismisses also stops the label updates.
 */
package ph.valvato.mcdelivery.view.dashboard.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.UserRepository
import ph.valvato.mcdelivery.databinding.BottomSheetHomeFragmentBinding
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.view.dashboard.home.SelectAddressActivity
import ph.valvato.mcdelivery.view.location.LocationMapActivity
import ph.valvato.mcdelivery.view.location.SelectStoreActivity

/**
 * The guest branch for labels and order-type navigation is chosen by the userTypeLogin value,
 * while the change-store data source is chosen by isGuest, so the two can disagree; function runs
 * before either change button navigates, but not on cancel.
 */
fun showHomeUserBottomSheetDialog(
    activity: Activity,
    userRepository: UserRepository,
    lifecycleOwner: LifecycleOwner,
    userStoreBindData: UserStoreBindResponse?,
    profileData: UserProfileDataResponse?,
    isGuest: Boolean,
    function: () -> Unit
){
    val binding = DataBindingUtil.inflate<BottomSheetHomeFragmentBinding>(
        activity.layoutInflater, R.layout.bottom_sheet_home_fragment, null, true
    )
    val dialog = BottomSheetDialog(activity)
    dialog.setContentView(binding.root)
    // The sheet is shown before any observer has delivered, so labels keep their layout defaults
    // until values arrive.
    dialog.show()

    // Read by the change-store click; observeOnce takes a single emission, so the value stays ""
    // if the click happens before the city arrives.
    var guestCityName = ""
    userRepository.userCityConfirm.asLiveData().observeOnce(lifecycleOwner) { value ->
        value?.let { guestCityName = it }
    }


    // Observed while the sheet is open, so a later address confirmation still reaches the
    // store-change intent.
    var guestUserAddress = ""
    // This is a separate LiveData instance from guestAddressLive below, which is why the dismiss
    // listener removes observers from both.
    val guestUserAddressLive = userRepository.userAddressConfirm.asLiveData()
    guestUserAddressLive.observe(lifecycleOwner)
    {value ->
        value?.let { guestUserAddress = it }
    }

    // Each asLiveData call wraps the flow in a new LiveData, so these references are kept to let
    // the dismiss listener remove observers from the same instances.
    val userType = userRepository.userTypeLogin.asLiveData()
    val guestStoreLive = userRepository.userAssignedStore.asLiveData()
    val guestOrderTypeLive = userRepository.orderTypeGuest.asLiveData()
    val guestAddressLive = userRepository.userAddressConfirm.asLiveData()
    // Removing observers per LiveData also clears the second userType observer registered further
    // down; the city observer from observeOnce is not touched here.
    dialog.setOnDismissListener {
        userType.removeObservers(lifecycleOwner)
        guestStoreLive.removeObservers(lifecycleOwner)
        guestOrderTypeLive.removeObservers(lifecycleOwner)
        guestAddressLive.removeObservers(lifecycleOwner)
        guestUserAddressLive.removeObservers(lifecycleOwner)
    }
    // Each userType emission rebuilds the labels for the branch it selects.
    userType.observe(lifecycleOwner)
    {
        if(it == "Guest"){
            // Clearing before observing again keeps at most one observer per LiveData when
            // userType emits more than once.
            guestStoreLive.removeObservers(lifecycleOwner)
            guestStoreLive.observe(lifecycleOwner) { value ->
                value?.let { binding.storeAddressLabel.text = it }
            }
            guestOrderTypeLive.removeObservers(lifecycleOwner)
            guestOrderTypeLive.observe(lifecycleOwner) {
                val isDelivery = it
                // The label also needs the guest's confirmed address
                guestAddressLive.removeObservers(lifecycleOwner)
                guestAddressLive.observe(lifecycleOwner) { guestAddress ->
                    val statusChange = if(isDelivery.toString().equals("delivery", ignoreCase = true)) "Deliver" else "Pick-up"
                    val statusDirection = if(isDelivery.toString().equals("delivery", ignoreCase = true)) "to" else "from"
                    val status = "$statusChange $statusDirection $guestAddress"
                    if(isDelivery == "delivery"){
                        binding.orderTypeLabel.text = status
                    }else{
                        binding.orderTypeLabel.text = status
                    }
                }
            }
        }else{
            // The non-guest labels come from the arguments passed in, so later repository changes
            // do not refresh them.
            val orderType = userStoreBindData?.data?.deliveryAddress?.fulfillmentType
            val changeType = if(orderType.toString().equals("delivery", ignoreCase = true)) "Deliver" else "Pick-up"
            val addressId = userStoreBindData?.data?.deliveryAddress?.addressId ?: ""
            val label = profileData?.profile?.deliveryAddress?.firstOrNull { address -> address.id == addressId }?.addressLabel
            val street = profileData?.profile?.deliveryAddress?.firstOrNull { address -> address.id == addressId }?.street
            val companyName = profileData?.profile?.deliveryAddress?.firstOrNull { address -> address.id == addressId }?.companyName
            val area = profileData?.profile?.deliveryAddress?.firstOrNull { address -> address.id == addressId }?.area
            val floor = profileData?.profile?.deliveryAddress?.firstOrNull { address -> address.id == addressId }?.floor
            val building = profileData?.profile?.deliveryAddress?.firstOrNull { address -> address.id == addressId }?.building
            // A missing store name sets the label text to null.
            binding.storeAddressLabel.text = userStoreBindData?.data?.storeBranch?.storeName
            val direction = if(orderType.toString().equals("delivery", ignoreCase = true)) "to" else "from"
            // When there is no full address, the order-type label keeps its previous text.
            userStoreBindData?.data?.deliveryAddress?.fullAddress?.let {
                binding.orderTypeLabel.text = "$changeType $direction $it"
            }
        }
    }

    binding.changeStoreAddress.setOnClickListener {
        function.invoke()
        val b = Bundle()
        val intent = Intent(activity, SelectStoreActivity::class.java)
        b.putBoolean("isFromDashboard", true)
        b.putBoolean("isFromLocation", false)
        val cityName: String
        val cityId: String
        val latitude: String
        val longitude: String
        val fullAddress: String
        // Guest coordinates come from the "user_location" preferences, falling back to "0.0" when
        // a key is absent.
        if(isGuest){
            val sharedPreferences = activity.getSharedPreferences("user_location", Context.MODE_PRIVATE)
            cityName = guestCityName
            cityId = "Empty"
            latitude = sharedPreferences.getString("guest_latitude", "0.0").toString()
            longitude = sharedPreferences.getString("guest_longitude", "0.0").toString()
            fullAddress = guestUserAddress
        }else{
            // Each missing field falls back to "Empty", or to "0.0" for coordinates.
            cityName = userStoreBindData?.data?.deliveryAddress?.cityName ?: "Empty"
            cityId = userStoreBindData?.data?.deliveryAddress?.cityId ?: "Empty"
            latitude = userStoreBindData?.data?.deliveryAddress?.latitude ?: "0.0"
            longitude = userStoreBindData?.data?.deliveryAddress?.longitude ?: "0.0"
            fullAddress = userStoreBindData?.data?.deliveryAddress?.fullAddress ?: "Empty"
        }

        b.putString("map_city_name", cityName)
        b.putString("map_city_id", cityId)
        b.putString("map_longitude", longitude)
        b.putString("map_latitude", latitude)
        // Fulfillment and order type come from the store-bind data for guests too, so they are
        // null when it is absent.
        b.putString("fulfillment_type", userStoreBindData?.data?.deliveryAddress?.fulfillmentType)
        b.putString("order_type", userStoreBindData?.data?.deliveryAddress?.orderType)
        b.putString("map_full_address", fullAddress)
        // Each address part comes from the profile address whose id matches the bound addressId;
        // no match puts null in the bundle.
        b.putString("map_company_name", profileData?.profile?.deliveryAddress
            ?.firstOrNull { it.id == userStoreBindData?.data?.deliveryAddress?.addressId }?.companyName)
        b.putString("map_street", profileData?.profile?.deliveryAddress
            ?.firstOrNull { it.id == userStoreBindData?.data?.deliveryAddress?.addressId }?.street)
        b.putString("map_area", profileData?.profile?.deliveryAddress
            ?.firstOrNull { it.id == userStoreBindData?.data?.deliveryAddress?.addressId }?.area)
        b.putString("map_building", profileData?.profile?.deliveryAddress
            ?.firstOrNull { it.id == userStoreBindData?.data?.deliveryAddress?.addressId }?.building)
        b.putString("map_floor", profileData?.profile?.deliveryAddress
            ?.firstOrNull { it.id == userStoreBindData?.data?.deliveryAddress?.addressId }?.floor)
        b.putString("address_id", userStoreBindData?.data?.deliveryAddress?.addressId)
        intent.putExtras(b)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
        // Dismissing first runs the observer cleanup, and finishing the host means back navigation
        // does not return to it.
        dialog.dismiss()
        activity.finish()

    }


    // setOnClickListener replaces the earlier listener, so repeated userType emissions never stack
    // handlers. Guests go to LocationMapActivity and others to SelectAddressActivity, and unlike
    // the store change, the host activity is not finished.
    userType.observe(lifecycleOwner) {
        if(it == "Guest"){
            binding.changeOrderType.setOnClickListener {
                function.invoke()
                val intent = Intent(activity, LocationMapActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
                dialog.dismiss()
            }
        }else{
            binding.changeOrderType.setOnClickListener {
                function.invoke()
                val intent = Intent(activity, SelectAddressActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
                dialog.dismiss()
            }
        }
    }


    // Cancel only dismisses, which still runs the observer cleanup, but it does not invoke
    // function.
    binding.homeBottomCancel.setOnClickListener {
        dialog.dismiss()
    }
}
