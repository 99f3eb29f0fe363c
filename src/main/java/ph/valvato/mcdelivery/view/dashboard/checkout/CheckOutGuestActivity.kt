package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textview.MaterialTextView
import com.skydoves.balloon.Balloon
import e4.p_2
import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.Triple
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutGuestBinding
import ph.valvato.mcdelivery.models.body.place_order.FoodCartItemsGuest
import ph.valvato.mcdelivery.models.body.place_order.Scpwd
import ph.valvato.mcdelivery.models.body.place_order.ScpwdCredential
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodCartItemsGuest
import ph.valvato.mcdelivery.models.checkout_computation_guest.response.CartGuest
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel

/**
 * This activity receives store-unavailable callbacks through StoreNotAvailableDialog.Handler.
 */
class CheckOutGuestActivity : BaseMainActivity<ActivityCheckoutGuestBinding>(), StoreNotAvailableDialog.Handler, p_2 {
    private var totalPrice: Double = 0.0
    private var temporaryOrderID: String = ""
    private var isLoaded: Boolean = false
    lateinit var font: Typeface
    private val checkoutFoodCartItemsGuest: ArrayList<CGFoodCartItemsGuest> = ArrayList()
    private val guestCartItems: ArrayList<CartGuest> = ArrayList()
    private val storeItems: ArrayList<Store> = ArrayList()
    /**
     * viewModels() scopes each view model to this activity and creates it on first access. These
     * instances are not shared with other activities.
     */
    private val productsVM : ProductsSharedViewModel by viewModels()
    private val checkoutVM : CheckoutSharedViewModel by viewModels()
    private val locationVM : LocationSharedViewModel by viewModels()
    private var cashThreshold: Double = 0.0
    private var cashlessThreshold: Double = 0.0
    private var cashThresholdMessage: String = ""
    private var cashlessThresholdMessage: String = ""
    private var cityName: String = ""
    private var storeCityName: String = ""
    private var storeName: String = ""
    /**
     * Until the address result says otherwise, the address type is "residential".
     */
    private var addressType: String = "residential"
    /**
     * No payment method counts as selected until the user picks one.
     */
    private var selectedPaymentMethodType: CouponConditions.CouponPaymentMethod = CouponConditions.CouponPaymentMethod.NONE_SELECTED
    private var onFirstLoad : Boolean = true
    private var isForPickUp : Boolean = false
    private var isPaymayaSelected : Boolean = false
    private var isConfirm : Boolean = false
    lateinit var gifLoaderDialog : AlertDialog
    private var storeNotAvailableDialog: AlertDialog? = null
    var isGuestUser : Boolean = true
    var couponId: String = "0"
    var couponCode : String = ""
    private var deliveryFee : Int = 0
    private var deliveryFeeLocal: Double = 0.00
    private var subTotal : Int = 0
    private var discountAmount : Int = 0
    private var isWithOutUtensils : Int = 0
    private var deliveryFeeChangedDialog: AlertDialog? = null
    private var paymentMethodList: ArrayList<String> = ArrayList()

    private var placeOrderClicked: Boolean = false
    private var placeOrderResponse: Boolean = false
    private var initiatingCashless: Boolean = false
    private var cashLessGid: String = ""
    private val viewModel: DashboardSharedViewModel by viewModels()

    private var guestCartData: ArrayList<GuestCartListData> = arrayListOf()
    private val foodCartItemsGuest: ArrayList<FoodCartItemsGuest> = ArrayList()
    private val scPwdListItems : ArrayList<Scpwd> = ArrayList()
    private val scPwdCredentialsListItems: ArrayList<ScpwdCredential> = ArrayList()
    lateinit var longitude:String
    lateinit var latitude:String
    lateinit var firstname:String
    lateinit var lastname:String
    lateinit var emailAddress:String

    private var changeToNow : Boolean = false
    private var guestOrderLater : Boolean = false
    private var changeAmount : Double = 0.0
    private var customerUserId: Int = 0

    //receiving add/change result
    private var launchCompleteAddressActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onCompleteAddressResult(result)
    }
    //receiving guest contact details result
    private var launchGuestContactDetailsActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onGuestContactDetailsResult(result)
    }
    //receiving PAYMAYA webview result
    private var launchPayMayaWebViewActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onPayMayaWebViewResult(result)
    }
    //receiving SC/PWD details
    private var launchScPwdActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onScPwdResult(result)
    }
    //receiving product unavailability details
    private var launchProductUnavailabilityActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onProductUnavailabilityResult(result)
    }
    //receiving track order result
    private var launchTrackOrderActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onTrackOrderResult(result)
    }

    //details
    private var firstName: String = ""
    private var lastName: String = ""
    private var email: String = ""
    private var mobile: String = ""
    private var addressDetail: String = ""
    private var notesToRider: String = ""
    private var cashOnDeliveryAmount: String = ""
    private var companyName: String = ""
    private var street: String = ""
    private var building: String = ""
    private var area: String = ""
    private var floor: String = ""
    private var landmark: String = ""
    private var cityId: String = ""
    private var storeCode: String = "0"
    private var storeId: String = "0"
    private var coordinates: String = ""
    private var storeStreet: String = ""
    private var storeAreaSubd: String = ""
    private var relevance: String = ""
    private var rtaId: String = ""
    private var storeIntersect: String = ""
    private var clientReferenceNumber: String = ""
    private var gCashAcquirementId: String = ""
    private var payMayaCheckoutId: String = ""
    private var guestOrderSchedule: String = ""
    private var guestOrderType: String = ""
    /**
     * This label is fixed and is never reassigned.
     */
    private val orderingForGroup: String = "Ordering for a group?"
    private var availableDate: String = ""
    private var orderType: String = ""
    /**
     * The tooltip is built on first use rather than during construction.
     */
    private val scPwdToolTip: Balloon by lazy { createScPwdToolTip() }

    private var gTime: String = ""
    private var gDate: String = ""
    /**
     * The value is read once, on first access, and then cached for the life of the activity.
     */
    private val isFromDeeplink: Boolean by lazy { readIsFromDeeplink() }

    companion object {
        const val KEY_FROM_ONBOARDING = "KEY_FROM_ONBOARDING"
    }


    /**
     * This only builds the dialog and does not show it. The two buttons are returned so the caller
     * can attach the log-in and go-back actions and decide when to show the dialog.
     */
    private fun accountRequiredDialogModal(): Triple<AlertDialog, Button, Button> {
        // The layout is inflated with no parent, so layout params on its root are ignored. The
        // view is then handed to the dialog with setView.
        val modal = LayoutInflater.from(this).inflate(R.layout.alert_dialog_response, null)
        val dialog = AlertDialog.Builder(this).create()
        dialog.setView(modal)

        val loginBtn = modal.findViewById<Button>(R.id.alertSuccessBtn)
        val goBackBtn = modal.findViewById<Button>(R.id.alertCancelBtn)
        val modalTitle = modal.findViewById<MaterialTextView>(R.id.alertSuccessTitleTxt)
        val description = modal.findViewById<MaterialTextView>(R.id.alertBodyTxt)

        modalTitle.text = "Exclusive for McDelivery Login Users"
        description.text  = "Please log in to enjoy this exclusive feature."
        loginBtn.text  = "Log In"
        goBackBtn.text  = "Go Back"

        return Triple(dialog, loginBtn, goBackBtn)
    }

    // Reformats the entered change amount with thousands separators and the peso sign
    private fun changeAmountFormat() {
        // Blank input leaves both the field and changeAmount untouched, so any earlier amount is
        // kept.
        if (binding.addChangeEditText.text.toString().isNotBlank()) {
            // This pattern groups thousands, keeps at most two decimals and drops trailing zeros,
            // so 1500.0 shows as "1,500" and 1234.5 as "1,234.5".
            val formatter = DecimalFormat("#,###.##")
            val formatted = formatter.format(binding.addChangeEditText.text.toString().replace(",", "").replace("₱", "").toDouble())
            binding.addChangeEditText.setText("₱$formatted")
            // The cursor is placed at formatted.length. The shown text is one character longer
            // because of the leading "₱".
            binding.addChangeEditText.setSelection(formatted.length)
            binding.addChangeEditText.clearFocus()
            // The amount is parsed again from the displayed text, so it holds the rounded value.
            // An entry of 1234.567 is shown as "₱1,234.57" and stored as 1234.57, not as the raw
            // entry.
            changeAmount = binding.addChangeEditText.text.toString().replace(",", "").replace("₱", "").toDouble()
        }
    }
}
