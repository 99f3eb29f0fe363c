package ph.valvato.mcdelivery.view.dashboard.checkout.fragments

import androidx.lifecycle.asLiveData
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentCheckoutBagBinding
import ph.valvato.mcdelivery.utils.DateFormatUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.view.dashboard.adapters.GuestOrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.OrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.widget.MyBagFulfillmentTypeBottomSheet

class CheckoutMyBagFragment : BaseFragment<FragmentCheckoutBagBinding>(),
    OrderSummaryAdapter.Handler, GuestOrderSummaryAdapter.Handler, MyBagFulfillmentTypeBottomSheet.Handler {

    private var isDashboardOpened = false

    private var isGuestUser = false

    private var isScheduledForLater = false

    private var isReviewButtonClicked = false

    private var userAddress: String? = null

    private var coordinates: String? = null

    private var loginUserAddress: String? = null

    private var storeBindAddressId: String? = null

    private var addressType: String? = null

    private var storeId: String? = null

    private var guestStoreId: String? = null

    private var storeCode: String? = null

    private var storeName: String? = null

    private var storeCityName: String? = null

    private var storeStreet: String? = null

    private var storeRta: String? = null

    private var storeRelevance: String? = null

    private var storeIntersect: String? = null

    private var storeAreaSubd: String? = null

    private var longitude: String? = null

    private var latitude: String? = null

    private var fulfillmentType: String? = null

    private var orderType: String? = null

    private var cityId: String? = null

    private var cityName: String? = null

    private var userID: String? = null

    private var guestOrderSchedule: String = ""

    private var availableDate: String? = null

    // Guests take their order setup from the locally saved preferences,
    // logged-in users from the saved store binding.
    private fun subscribeObservers() {

        userPreferences.userTypeLogin.asLiveData().observe(viewLifecycleOwner) { userTypes ->
            if (userTypes == "Guest") {
                isGuestUser = true
                isDashboardOpened = false
                isReviewButtonClicked = false
                // Set by the orderTypeGuest observer below and passed to initGuestData each time
                // it emits.
                var guestOrderType = ""

                userPreferences.isScheduleLater.asLiveData().observe(viewLifecycleOwner){
                    isScheduledForLater = it

                }

                userPreferences.localStoreBranch.asLiveData().observeOnce(viewLifecycleOwner){
                    localStore = gson.fromJson(it, typeLocalStoreToken)

                    // If localStore or its storeId is null, toString() gives the text "null", not
                    // a null reference.
                    guestStoreId = localStore?.storeId.toString()
                }

                userPreferences.userAddressConfirm.asLiveData().observe(viewLifecycleOwner) {
                    // A null preference value is stored as the text "null".
                    userAddress = it.toString()
                }

                userPreferences.userAssignedStore.asLiveData().observe(viewLifecycleOwner) {
                    binding.mcdoBranchName.text = resources.getString(
                        R.string.generic_mcdo_branch, it)
                }

                userPreferences.orderSchedule.asLiveData().observe(viewLifecycleOwner) {
                    guestOrderSchedule = it.toString()

                }

                userPreferences.orderTypeGuest.asLiveData().observe(viewLifecycleOwner) {
                    guestOrderType = it.toString()
                    fulfillmentType = guestOrderType

                    // This reads whatever the schedule observers above last delivered; before they
                    // emit, the defaults are false and "".
                    if (isScheduledForLater && DateFormatUtil.withinAnHour(guestOrderSchedule)){
                        orderType = if (isScheduledForLater) "advance" else "normal"
                        if (orderType != "advance"){
                            locationVm.saveOrderTypeGuest(guestOrderType)
                            locationVm.saveScheduleLater(false)
                            locationVm.saveOrderSchedule("1000-01-01 00:00:00")
                        }

                    }

                    // Runs on every orderTypeGuest emission, after fulfillmentType has been
                    // updated.
                    initGuestData(guestOrderType,isScheduledForLater)
                }
            } else {

                userPreferences.userStoreBind.asLiveData().observe(viewLifecycleOwner) { usb ->
                    userStoreBind = gson.fromJson(usb, typeStoreBind)

                    // Each field below is overwritten only when the bind carries a value, so a
                    // missing value keeps the one from an earlier emission.
                    userStoreBind?.data?.userId?.let { userID = it }

                    userStoreBind?.data?.deliveryAddress?.addressId?.let { storeBindAddressId = it }

                    userStoreBind?.data?.deliveryAddress?.addressType?.let { addressType = it }

                    userStoreBind?.data?.deliveryAddress?.fullAddress?.let { loginUserAddress = it }

                    userStoreBind?.data?.deliveryAddress?.cityName?.let { cityName = it }

                    userStoreBind?.data?.storeBranch?.storeName?.let { storeNames ->
                        storeName = storeNames

                        binding.mcdoBranchName.text = resources.getString(
                            R.string.generic_mcdo_branch, storeNames)
                    }

                    userStoreBind?.data?.deliveryAddress?.longitude?.let { longitude = it }

                    userStoreBind?.data?.deliveryAddress?.latitude?.let { latitude = it }

                    userStoreBind?.data?.deliveryAddress?.cityId?.let { cityId = it }

                    userStoreBind?.data?.storeBranch?.coordinates?.let { coordinates = it }

                    userStoreBind?.data?.storeBranch?.storeCode?.let { storeCode = it }

                    userStoreBind?.data?.storeBranch?.storeId?.let { storeId = it }

                    userStoreBind?.data?.storeBranch?.city?.let { storeCityName = it }

                    userStoreBind?.data?.storeBranch?.street?.let { storeStreet = it }

                    userStoreBind?.data?.storeBranch?.rtaId?.let { storeRta = it }

                    userStoreBind?.data?.storeBranch?.relevance?.let { storeRelevance = it }

                    userStoreBind?.data?.storeBranch?.areaSubdDistrict?.let { storeAreaSubd = it }

                    userStoreBind?.data?.storeBranch?.intersectStreet?.let { storeIntersect = it }

                    // A null or blank fulfillment type is stored as "", which the check below
                    // shows as "Pick-up".
                    userStoreBind?.data?.deliveryAddress?.fulfillmentType.let { orderTypes ->
                        val orderTypeType = if (orderTypes.isNullOrBlank()) "" else userStoreBind?.data?.deliveryAddress?.fulfillmentType!!
                        fulfillmentType = orderTypeType
                    }

                    val availDate = userStoreBind?.data?.deliveryAddress?.orderStartDatetime
                    availDate?.let { availableDate = it }

                    // This is always overwritten: a missing order type becomes the text "null",
                    // which is not "advance", so the label falls to "(Now)".
                    orderType = userStoreBind?.data?.deliveryAddress?.orderType.toString()

                    // Anything other than "delivery" in any case, including "", is labelled
                    // "Pick-up".
                    var statusBind = if (fulfillmentType.equals("delivery", ignoreCase = true)) {
                        "Deliver"
                    } else "Pick-up"

                    // For advance orders the label reads like "Deliver (<formatted start date>)".
                    if (orderType == "advance"){
                        statusBind =
                            statusBind + " (" +
                            (if (availDate != null){
                                DateFormatUtil.formatStoreBindToDisplayDate(availDate)
                            }else null) +  ")"

                        binding.mcdoOrderType.text = statusBind

                    } else {
                        statusBind = "$statusBind (Now)"
                        binding.mcdoOrderType.text = statusBind
                    }

                    // fulfillmentType was just set to a non-null string, so this always runs, with
                    // "" when the bind had none.
                    fulfillmentType?.let { loadFulfillmentData(it) }
                }
                isGuestUser = false
            }
            userPreferences.userTypeLogin.asLiveData().removeObservers(viewLifecycleOwner)
        }
    }

}
