package ph.valvato.mcdelivery.view.dashboard.home

import android.content.Context.MODE_PRIVATE
import androidx.lifecycle.asLiveData
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.models.body.store_bind.DeliveryAddress
import ph.valvato.mcdelivery.models.body.store_bind.StoreBranch
import ph.valvato.mcdelivery.models.body.user_address.Address

/**
 * The guest's store, address, fulfilment and schedule as the guest screens stored them, and the
 * requests that carry them over to an account: its primary address and its store bind. Used by
 * the email log-in and by SyncGuestAddressActivity.
 */
class GuestSync(private val activity: BaseMainActivity<*>) {
    var address = ""
        private set
    private var fulfillmentType = "delivery"
    private var isScheduleLater = false
    private var orderSchedule: String? = null

    /** Reads the stored guest values (the guest store into the screen's localStore). */
    fun read() = with(activity) {
        userPreferences.localStoreBranch.asLiveData().observe(this) { localStore = gson.fromJson(it, typeLocalStoreToken) }
        userPreferences.userAddressConfirm.asLiveData().observe(this) { if (!it.isNullOrEmpty()) address = it }
        userPreferences.orderTypeGuest.asLiveData().observe(this) { fulfillmentType = it.toString() }
        userPreferences.isScheduleLater.asLiveData().observe(this) { isScheduleLater = it == true }
        userPreferences.orderSchedule.asLiveData().observe(this) { orderSchedule = it }
    }

    /** The guest's address, as OnboardingActivity adds it when the account has room. */
    fun addressBody(): Address {
        val location = activity.getSharedPreferences("user_location", MODE_PRIVATE)
        val guestDetails = activity.getSharedPreferences("checkout_guest_details", MODE_PRIVATE)
        return Address(
            "primary", guestDetails.getString("address_type", "Empty").toString(), address,
            location.getString("guest_in_company_name", "").toString(), location.getString("guest_in_building", "").toString(),
            location.getString("guest_in_floor", "").toString(), location.getString("guest_in_area", "").toString(),
            location.getString("guest_in_street", "").toString(), guestDetails.getString("notes_to_rider", "").toString(),
            location.getString("guest_city_id", "").toString(), guestDetails.getString("address_details", "").toString(),
            location.getString("guest_latitude", "0.0").toString(), location.getString("guest_longitude", "0.0").toString(),
            "0", "0"
        )
    }

    /** The synced address [addressId] with the guest's fulfilment and schedule ("advance" when ordered for later). */
    fun storeBindAddress(addressId: String): DeliveryAddress {
        val location = activity.getSharedPreferences("user_location", MODE_PRIVATE)
        val store = activity.localStore
        val schedule = orderSchedule
        val isAdvance = isScheduleLater && schedule != null
        val start = if (isAdvance) schedule!! else Constant.DEFAULT_ORDER_TIME
        return DeliveryAddress(
            addressId, "residential", (store?.cityId ?: location.getString("guest_city_id", null))?.toIntOrNull() ?: 0, store?.city.toString(), address,
            location.getString("guest_longitude", "0.0").toString(), location.getString("guest_latitude", "0.0").toString(),
            fulfillmentType, 1, if (isAdvance) "advance" else "normal", start, start
        )
    }

    fun storeBranch(): StoreBranch = activity.localStore.let { store ->
        StoreBranch(
            store?.storeId?.toIntOrNull() ?: 0, store?.storeCode.toString(), store?.storeName.toString(), store?.city.toString(),
            store?.storeAddress.toString(), store?.coordinates.toString(), store?.intersectStreet.toString(),
            store?.relevance.toString(), store?.rtaId.toString(), store?.areaSubdDistrict.toString()
        )
    }
}
