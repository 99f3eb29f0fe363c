package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Intent
import android.graphics.Typeface
import androidx.appcompat.app.AlertDialog
import listeners.BalloonClickListener
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutGuestBinding
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog

/**
 * Guest checkout screen. As the store-unavailable dialog's handler, it sends the user to the
 * dashboard to change store.
 */
class CheckOutGuestActivity : BaseMainActivity<ActivityCheckoutGuestBinding>(),
    StoreNotAvailableDialog.Handler,
    BalloonClickListener {

    var cashThresholdMessage: String = ""
    var cashlessThresholdMessage: String = ""
    var cashThreshold: Double = 0.0
    var cashlessThreshold: Double = 0.0
    var totalPrice: Double = 0.0
    var isForPickUp: Boolean = false
    var changeAmount: Double = 0.0
    var cityName = ""
    lateinit var font: Typeface
    lateinit var gifLoaderDialog: AlertDialog
    var storeName = ""
    var addressType = ""
    /**
     * Cash on delivery stays the payment method until the user picks another.
     */
    var selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY
    var discountAmount = 0
    var onFirstLoad = true
    var initiatingCashless = false
    var isGuestUser: Boolean = false
    var couponId = ""
    var couponCode = ""
    var cashLessGid = ""
    var isWithOutUtensils = 0

    var changeToNow = false
    var firstName: String = ""
    var lastName: String = ""
    var email: String = ""
    var mobile: String = ""
    var addressDetail: String = ""
    var notesToRider: String = ""
    var cashOnDeliveryAmount: String = ""
    var companyName: String = ""
    var street: String = ""
    var building: String = ""
    var area: String = ""
    var floor: String = ""
    var landmark: String = ""
    var cityId: String = ""
    var storeCode: String = ""
    var storeId: String = ""
    var coordinates: String = ""
    var storeStreet: String = ""
    var storeAreaSubd: String = ""
    var relevance: String = ""
    var rtaId: String = ""
    var storeIntersect: String = ""
    var clientReferenceNumber: String = ""
    var gCashAcquirementId: String = ""
    var payMayaCheckoutId = ""
    var guestOrderSchedule: String = ""
    var guestOrderType: String = ""
    var availableDate: String = ""
    var orderType = ""
    var guestOrderLater = false
    /**
     * Unlike the empty-string fields above, these throw UninitializedPropertyAccessException if
     * read before being assigned.
     */
    lateinit var firstname: String
    lateinit var lastname: String
    lateinit var emailAddress: String
    lateinit var latitude: String
    lateinit var longitude: String
    var temporaryOrderID: String = ""
    var gTime: String = ""
    var gDate: String = ""
    var placeOrderClicked = false
    var placeOrderResponse = false//checks for the response of the place order
    var isConfirm = false

    var isLoaded: Boolean = false

    companion object

    override fun openChangeStore() {
        val intent = Intent(this, DashboardHomeActivity::class.java)
        intent.putExtra("KEY_IS_FROM_DEEPLINK", isFromDeeplink())
        // These extra keys must match the ones the dashboard reads. Without the deeplink flag the
        // dashboard would lose how the flow began.
        intent.putExtra("isToChangeStore", true)
        startActivity(intent)
        // overridePendingTransition only affects a transition that was just started, so it must
        // stay after startActivity and before finish.
        overridePendingTransition(R.anim.slide_up_enter,
            R.anim.slide_up_exit)
        // Closing checkout means Back from the dashboard does not return to an order tied to the
        // store being replaced.
        finish()
    }


    override fun reloadApiCalls() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_checkout_guest
    }

}
