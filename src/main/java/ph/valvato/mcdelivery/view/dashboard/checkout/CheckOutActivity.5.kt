package ph.valvato.mcdelivery.view.dashboard.checkout

import android.text.Html
import java.util.Locale
import listeners.CheckoutListener
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutBinding
import ph.valvato.mcdelivery.models.body.GetAssignedStoreBody
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog

class CheckOutActivity : BaseMainActivity<ActivityCheckoutBinding>(),
    StoreNotAvailableDialog.Handler,
    CheckoutListener {

    private var isAdvance: Boolean = false
    private var isForPickUp = false
    private var selectedFulfilmentType: CouponConditions.CouponFulfilmentType? = null
    private var orderTime: String? = null
    private var storeBindAddressId: String? = null

    lateinit var storeName: String
    var cityName: String? = null
        private set
    var longitude: String? = null
        private set
    var latitude: String? = null
        private set
    var fullAddress: String? = null
        private set
    var cityId: String? = null
        private set
    var storeId: String? = null
        private set
    var storeCode: String? = null
        private set
    var coordinates: String? = null
        private set
    var fulfillmentType: String? = null
        private set

    // Fills the address, store and fulfilment fields and labels from the store binding JSON,
    // then requests the store assigned to the bound address.
    private fun onInitializeCheckoutResponse(response: String) {
        userStoreBind = gson.fromJson(response, typeStoreBind)
        binding.deliverAddressTextView.text = userStoreBind?.data?.deliveryAddress?.fullAddress
        // Each field is overwritten only when the response has a value, so missing fields keep
        // their earlier values. storeName is lateinit, so reading it throws if it was never set.
        userStoreBind?.data?.deliveryAddress?.addressId?.let { storeBindAddressId = it }
        userStoreBind?.data?.deliveryAddress?.fullAddress?.let { fullAddress = it }
        userStoreBind?.data?.deliveryAddress?.cityName?.let { cityName = it }
        userStoreBind?.data?.storeBranch?.storeName?.let { storeName = it }
        userStoreBind?.data?.deliveryAddress?.longitude?.let { longitude = it }
        userStoreBind?.data?.deliveryAddress?.latitude?.let { latitude = it }
        userStoreBind?.data?.deliveryAddress?.cityId?.let { cityId = it }
        userStoreBind?.data?.storeBranch?.coordinates?.let { coordinates = it }
        userStoreBind?.data?.storeBranch?.storeCode?.let { storeCode = it }
        userStoreBind?.data?.storeBranch?.storeId?.let {
            storeId = it
            // Any fulfilment type other than "delivery", ignoring case, counts as pick-up, and so
            // does a missing one. This flag is recomputed only when the response has a store id;
            // otherwise it keeps its previous value.
            isForPickUp = userStoreBind?.data?.deliveryAddress?.fulfillmentType?.lowercase(Locale.getDefault()) != "delivery"
        }
        userStoreBind?.data?.deliveryAddress?.fulfillmentType?.let { fulfillmentType = it }
        userStoreBind?.data?.deliveryAddress?.orderStartDatetime?.let { orderTime = it }

        // The check is case-sensitive: a missing order type, or anything other than exactly
        // "normal", marks the order as advance.
        isAdvance = userStoreBind?.data?.deliveryAddress?.orderType != "normal"

        selectedFulfilmentType = if (isForPickUp) {
            CouponConditions.CouponFulfilmentType.PICK_UP
        } else {
            CouponConditions.CouponFulfilmentType.DELIVERY
        }


        binding.pickupLabel.text = Html.fromHtml("Pick-up at Example Burger's <b>${userStoreBind?.data?.storeBranch?.storeName}<b>", Html.FROM_HTML_MODE_COMPACT)
        binding.pickupAddressTextView.text = userStoreBind?.data?.storeBranch?.street
        binding.radioCashOnDelivery.text ="Cash on Delivery"
        // Delivery-only views are hidden for pick-up, and the pick-up card is shown only then.
        visible(binding.deliveryFeeLabel, !isForPickUp)
        visible(binding.deliveryPrice, !isForPickUp)
        visible(binding.deliverCV, !isForPickUp)
        visible(binding.pickupCV, isForPickUp)
        visible(binding.addChangeEditText, !isForPickUp)
        // Uses the fields set above, which may be carried over from an earlier response.
        locationVM.postGetAssignedStore(GetAssignedStoreBody(cityName, longitude, latitude))

    }
}
