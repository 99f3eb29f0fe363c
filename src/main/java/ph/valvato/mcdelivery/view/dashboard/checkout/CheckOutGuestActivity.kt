/*
 * Runs the guest checkout screen: it turns the guest cart saved as JSON in shared preferences into
 * request bodies, shows the server-computed totals, and collects contact, address, payment and
 * SC/PWD choices before placing a cash or cashless order. Most of the control flow is driven by
 * observers: a confirmed city starts a store lookup whose payment methods fill the radio buttons,
 * and the saved store branch starts the cart computation. A Place Order tap reruns the computation
 * with a place-order flag, and that flag is passed along through the store-availability and
 * product-availability checks until placeCustomerOrder sends the order body. The result handlers
 * in the companion object then clear the saved guest data and open order tracking or the online
 * payment page, or they show a retry dialog. The placeOrderClicked, initiatingCashless and
 * placeOrderResponse flags are shared across these asynchronous steps so that one tap sends at
 * most one order.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textview.MaterialTextView
import com.skydoves.balloon.Balloon
import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.Triple
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutGuestBinding
import ph.valvato.mcdelivery.models.body.place_order.FoodCartItemsGuest
import ph.valvato.mcdelivery.models.body.place_order.Details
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
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodAddon
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodAlacarte
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodAlacarteAddon
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodVariance
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodVarianceFlavor
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodVarianceItem
import ph.valvato.mcdelivery.models.product_cart.FoodVarianceFlavor
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodAddOn
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodAlacarte
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodVarianceWithItem
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarteAddon
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdDetails
import ph.valvato.mcdelivery.utils.CustomTypefaceSpan
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.TemporaryID
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.activity.result.ActivityResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ph.valvato.mcdelivery.models.body.place_order.GFoodAddon
import ph.valvato.mcdelivery.models.body.place_order.GFoodAlacarte
import ph.valvato.mcdelivery.models.body.place_order.GFoodAlacarteAddon
import ph.valvato.mcdelivery.models.body.place_order.GFoodVariance
import ph.valvato.mcdelivery.models.body.place_order.GFoodVarianceFlavor
import ph.valvato.mcdelivery.models.body.place_order.GFoodVarianceItem
import ph.valvato.mcdelivery.models.delivery.DeliveryFeeResponse
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAddon
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAlacarte
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAlacarteAddon
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVariance
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVarianceFlavor
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVarianceItem
import ph.valvato.mcdelivery.models.products_availability.body.CheckProductsAvailabilityBody
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions.CouponPaymentMethod
import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import ph.valvato.mcdelivery.models.body.GetAssignedStoreBody
import ph.valvato.mcdelivery.models.checkout_computation_guest.response.CheckoutGuestComputationResponse
import ph.valvato.mcdelivery.models.store_availability.CheckStoreAvailabilityRequestBody
import ph.valvato.mcdelivery.view.dashboard.adapters.CheckoutGuestOrderSummaryAdapter
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import ph.valvato.mcdelivery.models.response.AssignStoreResponse
import ph.valvato.mcdelivery.models.response.GCashResponse
import ph.valvato.mcdelivery.models.response.PayMayaResponse
import ph.valvato.mcdelivery.utils.closeKeyboard
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.enable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.models.body.place_order.AdvanceOrder
import ph.valvato.mcdelivery.models.body.place_order.CustomerInfo
import ph.valvato.mcdelivery.models.body.place_order.DeliveryAddress
import ph.valvato.mcdelivery.models.body.place_order.PlaceCashLessOrderBody
import ph.valvato.mcdelivery.models.body.place_order.PlaceOrderBody
import ph.valvato.mcdelivery.models.body.place_order.StoreDetails
import ph.valvato.mcdelivery.models.products_availability.response.CheckoutProductsAvailabilityResponse
import ph.valvato.mcdelivery.models.store_availability.CheckStoreAvailabilityResponse
import ph.valvato.mcdelivery.utils.DateFormatUtil
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdDetailsActivity
import ph.valvato.mcdelivery.view.dashboard.shared.CompleteAddressDetailsActivity
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity
import java.util.Locale
import ph.valvato.mcdelivery.models.response.PlaceCashlessOrderResponse
import ph.valvato.mcdelivery.models.response.PlaceOrderResponse
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CheckoutGuestComputationBody
import ph.valvato.mcdelivery.utils.ToolTipUtils
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity
import android.content.res.ColorStateList
import android.location.Geocoder
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.utils.gone
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import com.skydoves.balloon.OnBalloonClickListener

/**
 * This activity receives store-unavailable callbacks through StoreNotAvailableDialog.Handler.
 *
 * Guest checkout screen. It shows the server-computed cart, totals, SC/PWD discount and threshold
 * banner, and handles the store-unavailable dialog and balloon clicks.
 *
 * This is the guest checkout screen. It reacts to the store-not-available dialog and to tooltip
 * clicks.
 *
 * Guest checkout screen. As the store-unavailable dialog's handler, it sends the user to the
 * dashboard to change store.
 */
class CheckOutGuestActivity : BaseMainActivity<ActivityCheckoutGuestBinding>(), StoreNotAvailableDialog.Handler, OnBalloonClickListener {
    /**
     * This is truncated when sent as orderAmount. For example, 349.75 is sent as 349.
     *
     * Converted to BigDecimal as the purchase value for both analytics events.
     */
    private var totalPrice: Double = 0.0
    /**
     * Set from the cashless response's temporaryOrderID. It is passed as the order ID to order
     * tracking once the payment web view returns. Cash orders never use it, because their handler
     * passes the response's orderId straight to tracking.
     */
    private var temporaryOrderID: String = ""
    /**
     * Makes the product-unavailable screen open at most once per Place Order attempt.
     * onPlaceOrderClick resets it to false, and onProductsAvailabilityResponse sets it to true
     * just before launching that screen.
     */
    private var isLoaded: Boolean = false
    /**
     * Assigned in onViewCreated from a bundled font asset and used for the bold heading span of
     * the threshold banner. Because it is lateinit, any banner drawing that runs before
     * onViewCreated sets it would throw.
     */
    lateinit var font: Typeface
    /**
     * The cart in request form for the computation endpoint, rebuilt by checkOutGuestRequest.
     * While placeOrderClicked is true it is not rebuilt, so the computation sent with the
     * place-order flag uses the cart as it was before the tap.
     */
    private val checkoutFoodCartItemsGuest: ArrayList<CGFoodCartItemsGuest> = ArrayList()
    /**
     * The server-returned cart lines shown in the order summary list. Every successful computation
     * refills them and passes them to a new adapter.
     */
    private val guestCartItems: ArrayList<CartGuest> = ArrayList()
    /**
     * Stores returned by the assigned-store lookup. Every 200 answer appends to this list, and it
     * is searched by storeId for the store's availability, payment methods and city.
     */
    private val storeItems: ArrayList<Store> = ArrayList()
    /**
     * Activity-scoped view models. productsVM provides delivery fee data and a 401 flag,
     * checkoutVM handles the computation, availability and order calls, and locationVM handles the
     * store lookup and saving the order schedule.
     */
    private val productsVM : ProductsSharedViewModel by viewModels()
    private val checkoutVM : CheckoutSharedViewModel by viewModels()
    private val locationVM : LocationSharedViewModel by viewModels()
    /**
     * Limit for cash orders. For delivery orders above it, checkValidations shows the threshold
     * banner and Place Order goes through the threshold modal. It is read from the saved
     * order-threshold JSON and is 0.0 until then, so with no data any positive total, such as
     * 150.00, counts as over the limit.
     */
    private var cashThreshold: Double = 0.0
    /**
     * Limit for card, GCASH and PAYMAYA orders, and the limit the computation banner uses for
     * pickup. It has the same 0.0 starting value and the same loading path as cashThreshold.
     */
    private var cashlessThreshold: Double = 0.0
    /**
     * Text shown under the bold heading in the threshold banner and used as the message of the
     * threshold modal, one for each limit. Both are empty until threshold data arrives.
     */
    private var cashThresholdMessage: String = ""
    private var cashlessThresholdMessage: String = ""
    /**
     * The confirmed city from user preferences. It is sent as the city name in both order bodies
     * and in the lookup that repeats when payment methods are missing.
     */
    private var cityName: String = ""
    /**
     * The city of the assigned store, taken from the matching entry in storeItems and sent inside
     * StoreDetails.
     */
    private var storeCityName: String = ""
    /**
     * The assigned store's name. It is shown in the pickup label and the store-closed message, and
     * it is sent in the store-availability request and in StoreDetails.
     */
    private var storeName: String = ""
    /**
     * Starts as residential and is replaced by the address screen's result. Because that result
     * goes through toString(), a missing extra is stored as the text "null".
     */
    private var addressType: String = "residential"
    /**
     * No payment method counts as selected until the user picks one.
     *
     * This is set by the radio listeners and sent with placeOrder for cash or card.
     *
     * Cash on delivery stays the payment method until the user picks another.
     */
    private var selectedPaymentMethodType: CouponConditions.CouponPaymentMethod = CouponConditions.CouponPaymentMethod.NONE_SELECTED
    /**
     * True until the first store answer has had the chance to pick a default payment method. After
     * that, later store answers keep the current choice instead of setting a default again.
     */
    private var onFirstLoad : Boolean = true
    /**
     * Derived from the guest order type: any value other than "delivery" means pickup. It hides
     * delivery-only views, skips the address and threshold block in checkValidations, and decides
     * which limit the computation banner compares against.
     */
    private var isForPickUp : Boolean = false
    private var isPaymayaSelected : Boolean = false
    /**
     * Set only by validateChangeAmountPrice: true when the entered change covers totalPrice.
     *
     * True only when the parsed change amount is at least totalPrice.
     */
    private var isConfirm : Boolean = false
    /**
     * Full-screen loader created in onViewCreated. placeCustomerOrder shows it, and the retry
     * paths, refreshPlaceOrderButton and onDestroy dismiss it, so it must exist before any of
     * these run.
     */
    lateinit var gifLoaderDialog : AlertDialog
    /**
     * Created by storeNotAvailableModal the first time it is needed and kept, so later calls show
     * the same dialog again instead of stacking new ones.
     */
    private var storeNotAvailableDialog: AlertDialog? = null
    /**
     * Sent as the guest flag: as a Boolean in the cash body and as 1 or 0 in the cashless body.
     */
    var isGuestUser : Boolean = true
    /**
     * Coupon fields that are sent in both order bodies. No code in this class assigns them,
     * because the coupon row opens the login prompt instead.
     */
    var couponId: String = "0"
    var couponCode : String = ""
    /**
     * Passed as the shipping value of both purchase events. No code in this class changes it from
     * "0".
     */
    private var deliveryFee : String = "0"
    /**
     * The last delivery fee read from saved preferences. A computation whose fee differs makes
     * productsVM fetch the fee again; for example, a saved 49.0 against a computed 59.0 calls
     * getDeliveryFeeData.
     */
    private var deliveryFeeLocal: Double = 0.00
    /**
     * Sent as the subtotal amount in both order bodies. No code in this class assigns it.
     */
    private var subTotal : Int = 0
    private var discountAmount : Int = 0
    /**
     * Read as an Int from the cutlery_request preference in onViewCreated, where a value that is
     * not a number would throw. It is sent unchanged as the utensil flag in both bodies.
     */
    private var isWithOutUtensils : Int = 0
    private var deliveryFeeChangedDialog: AlertDialog? = null
    /**
     * Payment method names of the assigned store. Radio visibility depends on the exact strings
     * "GCash", "Cash on Delivery" and "PayMaya". The list is only ever appended to.
     */
    private var paymentMethodList: ArrayList<String> = ArrayList()

    /**
     * True from a Place Order tap until an order response, a timeout, a payment-initiation answer
     * or the product-deleted path clears it. While it is true, further taps, coupon login prompts
     * and the cart rebuild in checkOutGuestRequest are skipped.
     */
    private var placeOrderClicked: Boolean = false
    /**
     * Holds the computation response's placeOrder flag. The flag is ORed in, so a later
     * computation without it cannot clear it, and the next store-availability answer consumes it.
     */
    private var placeOrderResponse: Boolean = false
    /**
     * Set when a card or GCASH order starts. It blocks onPlaceOrderClick and a second cashless
     * start until a cashless response, an initiation answer or a timeout clears it.
     */
    private var initiatingCashless: Boolean = false
    /**
     * The gid from a successful cashless order. It is passed to order tracking after the payment
     * web view closes.
     */
    private var cashLessGid: String = ""
    private val viewModel: DashboardSharedViewModel by viewModels()

    /**
     * The cart as last read by loadData. It is the source for the place-order mapping and the
     * availability request, and if it is empty the store check after a computation is skipped.
     */
    private var guestCartData: ArrayList<GuestCartListData> = arrayListOf()
    /**
     * Cleared before each Place Order mapping, by the 100 response's Try Again, and on the
     * product-deleted path.
     */
    private val foodCartItemsGuest: ArrayList<FoodCartItemsGuest> = ArrayList()
    /**
     * Holds at most one Scpwd entry, with the count and type built by setScPwd. It is sent with
     * every computation and in both order bodies.
     */
    private val scPwdListItems : ArrayList<Scpwd> = ArrayList()
    /**
     * Holds at most one credential group, whose details list has one entry for each ID the user
     * picked.
     */
    private val scPwdCredentialsListItems: ArrayList<ScpwdCredential> = ArrayList()
    /**
     * Coordinate strings assigned in onViewCreated before any observer is registered. They are
     * read by the store-availability request, the store lookup retry and both order bodies.
     */
    lateinit var longitude:String
    lateinit var latitude:String
    /**
     * Recipient name and email used in the order bodies. They are filled from saved guest details
     * or from the contact screen's result, and because they are lateinit, each must be assigned
     * before placeCustomerOrder reads it.
     */
    lateinit var firstname:String
    lateinit var lastname:String
    lateinit var emailAddress:String

    /**
     * Set by placeCustomerOrder when the order is not scheduled for later and
     * DateFormatUtil.withinAnHour accepts the saved schedule. After a successful cash order, this
     * turns off schedule-later and saves a fixed schedule string.
     */
    private var changeToNow : Boolean = false
    /**
     * Mirrors the saved schedule-later flag. When it is true, the date and time split from
     * guestOrderSchedule are sent as the advance order; when it is false, both are sent as empty
     * text.
     */
    private var guestOrderLater : Boolean = false
    /**
     * The cash the customer will hand over. It is parsed from the change field with commas and the
     * peso sign removed, and it is set to totalPrice when a cashless method is picked, so cashless
     * bodies carry the total.
     */
    private var changeAmount : Double = 0.0
    /**
     * Sent as the user ID with the checkout-start events. No code in this class assigns it.
     */
    private var customerUserId: Int = 0

    /**
     * Validation and the recomputation run even when the address screen is cancelled. This keeps
     * the button state and totals in step with the current fields.
     */
    //receiving add/change result
    /**Activity Launcher Listener**/
    /*launch a complete address details activity*/
    private val launchCompleteAddressActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only an OK result copies the returned address, address type and notes into the
                // summary rows.
                completeAddressActivityResultData(result.data)
            }
            checkValidations()
            refreshGetPostCustomerCheckoutGuestComputation()
        }
    //receiving guest contact details result
    /*launch a guest contact details activity*/
    private var launchGuestContactDetailsActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result?.resultCode == Activity.RESULT_OK) {
            // Only an OK result copies the returned name, mobile number and email. The validation
            // and recomputation below run on every return, including a cancel.
            guestContactDetailActivityResultData(result.data)
        }
        checkValidations()
        refreshGetPostCustomerCheckoutGuestComputation()
    }
    //receiving PAYMAYA webview result
    /*launch a online payment web view activity*/
    private var launchPayMayaWebViewActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _: ActivityResult? ->
        onlinePaymentWebViewActivityResultData(null)
    }
    //receiving SC/PWD details
    /*launch a sc_pwd activity*/
    private var launchScPwdActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result?.resultCode == Activity.RESULT_OK &&
            result.data?.getBooleanExtra("isDeleted", false) ==true){
            // An OK result with isDeleted empties both SC/PWD lists and unticks the saved
            // temporary IDs before recomputing, which removes the discount from the totals.
            scPwdListItems.clear()
            scPwdCredentialsListItems.clear()
            deleteSaveID()
            refreshGetPostCustomerCheckoutGuestComputation()
        } else if (result?.resultCode == Activity.RESULT_OK) {
            // Any other OK result rebuilds the SC/PWD lists from the IDs picked on that screen. A
            // cancelled result changes nothing and does not recompute.
            setScPwd(TemporaryID.tempSelectedID)
            refreshGetPostCustomerCheckoutGuestComputation()
        }
    }

    /**
     * Rebuilds both request lists from the IDs picked on the ID list, all of one type: "pwd" when
     * the first is a PWD ID, else "scd". An empty pick leaves them empty.
     */
    private fun setScPwd(selected: List<UserScPwdIdDetails>) {
        scPwdListItems.clear()
        scPwdCredentialsListItems.clear()
        if (selected.isEmpty()) return
        // Only the first ID decides the group type. For example, picking a PWD ID and then a
        // senior ID gives one "pwd" group with discountCount 2, while each detail still takes its
        // number from its own isPwd.
        val type = if (selected.first().isPwd == 1) "pwd" else "scd"
        scPwdListItems.add(Scpwd(discountCount = selected.size, type = type))
        scPwdCredentialsListItems.add(ScpwdCredential(type = type, details = selected.map {
            val number = if (it.isPwd == 1) it.pwdIdNumber else it.seniorCitizenSupportingGovIdNumber
            // Each detail uses the same number for id and submittedGovtIdNumber and the same
            // typeId for both ID types. A missing full name is sent as empty text.
            Details(id = number, name = it.pwdFullName ?: "", typeId = it.typeId, discountIdType = type, supportingGovtIdType = it.typeId,
                submittedGovtIdNumber = number, isExpired = false, tmpExpiration = null, emailAddress = "", userId = 0)
        }))
    }
    //receiving product unavailability details
    /*launch a product unavailability activity*/
    private var launchProductUnavailabilityActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result?.resultCode == Activity.RESULT_OK) {
            // Only an OK result is passed on, and the handler acts only when the
            // product_deleted_guest extra is true.
            productUnavailableActivityResultData(result.data)
        }
    }
    //receiving track order result
    /*launch a track order activity*/
    private var launchTrackOrderActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _: ActivityResult? ->
        isPaymayaSelected = false
        // When tracking returns, the shown address text, the notes and the payment method name are
        // written to checkout_guest_details before the bag screen opens.
        saveGuestDetails()
        val intent = Intent(applicationContext, CheckOutMyBagActivity::class.java)
        // CLEAR_TOP brings an existing bag screen in the task back to the front and finishes the
        // activities above it, instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        overridePendingTransition(
            R.anim.do_nothing,
            R.anim.slide_down)
        startActivity(intent)
    }

    //details
    private var firstName: String = ""
    /**
     * Raw values restored by loadGuestDetails. The word "Empty" marks a value that was never
     * saved, and each value fills its summary row only when it is something else.
     */
    private var lastName: String = ""
    private var email: String = ""
    private var mobile: String = ""
    /*Intent data receiver*/
    private var addressDetail: String = ""
    /**
     * The restored address text and notes. openCompleteAddressActivity passes them to the address
     * screen as its starting values.
     */
    private var notesToRider: String = ""
    private var cashOnDeliveryAmount: String = ""
    /**Activity Destination Data**/
    private var companyName: String = ""
    /**
     * Address parts sent inside DeliveryAddress with their initial values, since no code in this
     * class assigns them.
     */
    private var street: String = ""
    private var building: String = ""
    private var area: String = ""
    private var floor: String = ""
    private var landmark: String = ""
    /**
     * Taken from the saved store branch through toString(). placeCustomerOrder parses it with
     * toInt() for DeliveryAddress, so it must hold digits by the time an order is placed.
     */
    private var cityId: String = ""
    /**
     * Both start at "0" and are replaced from the saved store branch. storeId also keys every
     * computation, the store-list lookup and the availability request, and like cityId it must
     * parse as an Int when an order is placed.
     */
    private var storeCode: String = "0"
    private var storeId: String = "0"
    /**Store Details Variable**/
    private var coordinates: String = ""
    private var storeStreet: String = ""
    private var storeAreaSubd: String = ""
    private var relevance: String = ""
    private var rtaId: String = ""
    private var storeIntersect: String = ""
    /** Token Info **/
    private var clientReferenceNumber: String = ""
    private var gCashAcquirementId: String = ""
    private var payMayaCheckoutId: String = ""
    /**
     * The saved schedule text from preferences. DateFormatUtil splits it into the advance-order
     * date and time, and it also decides changeToNow.
     */
    private var guestOrderSchedule: String = ""
    private var guestOrderType: String = ""
    /**
     * Bold heading of the threshold banner. Its length sets where the bold font span ends, so the
     * heading must stay at the start of the banner text.
     */
    private val orderingForGroup: String = "Ordering for a group?"
    private var availableDate: String = ""
    var orderType: String? = null
    // Tooltip explaining how the SC/PWD discount is applied
    private val scPwdToolTip: Balloon by lazy {
        ToolTipUtils.getNavigationToolTip(
            this,
            this,
            this,
            "Discount is applied to the most expensive single-serving meal with drink per card holder.",
            assets
        )
    }

    /** Order Date And Time **/
    private var gTime: String = ""
    private var gDate: String = ""
    /**
     * Reads the KEY_IS_FROM_DEEPLINK extra on every call and returns false when the intent or its
     * extras are missing. It controls back navigation and is forwarded to the screens opened from
     * here.
     */
    private fun isFromDeeplink(): Boolean = run {
        intent?.extras?.getBoolean("KEY_IS_FROM_DEEPLINK", false) ?: false
    }

    /**
     * These handlers receive the activity as an argument and reach its private state through it.
     * They are called from observers and dialog clicks registered in the activity.
     */
    companion object {
        const val KEY_FROM_ONBOARDING = "KEY_FROM_ONBOARDING"
        /**
         * Extra key for the order gid given to order tracking.
         * onlinePaymentWebViewActivityResultData writes the same key as a literal string.
         */
        private const val KEY_G_ID = "KEY_G_ID"
        /**
         * Preference files cleared after a successful order. The cart file holds the JSON list
         * that loadData reads under the key "guest".
         */
        private const val SHARED_PREFERENCE_CHECKOUT_GUEST = "checkout_guest_details"
        private const val SHARED_PREFERENCE_PAYMENT = "payment_details"
        private const val SHARED_PREFERENCE_CART_ITEMS_GUEST = "guest_cart_data"

        /**
         * Handles the cash order answer. A null value is ignored, which also covers the null this
         * handler posts back itself.
         */
        private fun handlePlaceOrderResponse(activity: CheckOutGuestActivity, response: PlaceOrderResponse?) {
            if (response == null) {
                return
            } else {
                // Posting null first means a value LiveData delivers again, for example to a new
                // observer after recreation, is not handled twice. placeOrderClicked is released
                // for every status.
                activity.checkoutVM.setCustomerDeliveryOrder(null)
                activity.placeOrderClicked = false
                when (response.status) {
                    // Success path: save the order ID, log both purchase events, wipe the saved
                    // checkout data, then open tracking and finish this screen.
                    200 -> {
                        /* Save the order ID after a successful order */
                        activity.checkoutVM.saveGuestOrderId(response.orderId)

                        /* Log the purchase event */
                        activity.getFacebookEventManager().logPurchaseEvent(
                            coupon = "",
                            tax = "",
                            shipping = activity.deliveryFee.toString(),
                            transactionId = response.orderId,
                            total = BigDecimal.valueOf(activity.totalPrice),
                            userId = activity.userID
                        )


                        /* Firebase purchase event */
                        val orderId = response.orderId
                        // The analytics purchase event is logged only when a computation response
                        // has been stored. Its discount comes from the on-screen SC/PWD text with
                        // the minus sign removed.
                        val computationResponse = activity.checkoutVM.checkoutGuestComputationResponse

                        computationResponse?.let {
                            activity.getFirebaseEventManager().loggerGuestEcommercePurchase(
                                coupon = "",
                                value = BigDecimal.valueOf(activity.totalPrice).toDouble(),
                                affiliation = activity.userStoreBind?.data?.storeBranch?.storeName.toString(),
                                shippingMethod = activity.binding.deliveryPrice.text.toString(),
                                discount = activity.binding.scPwdDiscounAmount.text.toString().replace("-", "", false),
                                orderId = orderId,
                                userId = activity.userID,
                                cart = computationResponse.cart)
                        }

                        /* Clear all guest checkout data */
                        activity.getSharedPreferences(SHARED_PREFERENCE_CART_ITEMS_GUEST, Context.MODE_PRIVATE).edit().clear().apply()
                        activity.getSharedPreferences(SHARED_PREFERENCE_CHECKOUT_GUEST, Context.MODE_PRIVATE).edit().clear().apply()
                        activity.getSharedPreferences("checkout_address_details", Context.MODE_PRIVATE).edit().clear().apply()
                        activity.getSharedPreferences(SHARED_PREFERENCE_PAYMENT, Context.MODE_PRIVATE).edit().clear().apply()

                        // apply() updates the in-memory preferences at once, so this reread finds
                        // no "guest" key and falls back to an empty array, which leaves
                        // guestCartData empty.
                        activity.loadData()

                        // An order for now, placed while the saved schedule was within an hour,
                        // turns schedule-later off and saves a fixed schedule string.
                        if (activity.changeToNow) {
                            activity.locationVM.saveScheduleLater(false)
                            activity.locationVM.saveOrderSchedule("1000-01-01 00:00:00")
                        }

                        //Navigate to track order page
                        val intent = Intent(activity, TrackOrderActivity::class.java)
                        intent.putExtra("KEY_ORDER_ID", response.orderId)
                        intent.putExtra(KEY_G_ID, response.gid)
                        activity.launchTrackOrderActivity.launch(intent)
                        @Suppress("DEPRECATION")
                        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                        activity.finish()
                    }
                    // Status 100 offers Try Again. That only empties the place-order cart and
                    // restores the button, so the user must tap Place Order again.
                    100 -> {
                        val (dialog, actionButton) = MaterialModalUtil.checkoutDialogModal(
                            "",
                            "Uh-oh, there seems to be a problem.",
                            "Try Again",
                            false,
                            activity
                        )

                        actionButton.setOnClickListener { onFoodCartClearedClick(activity, dialog, it) }

                        dialog.show()
                    }
                    // Status 480 shows a message under the response title. Try Again reruns the
                    // computation without the place-order flag and restores the button.
                    480 -> {

                        //define default error message
                        var message = ""
                        // Message priority is orderStatus, then message, then this default text.
                        // For example, a null orderStatus with the message "Store closed" shows
                        // "Store closed".
                        var errorMessage: String? = "Something went wrong!"
                        if (response?.orderStatus != null) errorMessage = response.orderStatus
                        else if (response?.message != null) errorMessage = response?.message

                        if (errorMessage != null) message = errorMessage
                        else {
                            // The errors payload may be a String
                            try { message = response.errors as String} catch (e: Exception) {
                                // Otherwise take the first entry of the errors list
                                try {
                                    message = (response.errors as ArrayList<*>)[0].toString()
                                } catch (e: Exception) {
                                }
                            }
                        }

                        // An empty orderStatus or message reaches this line. For example, an
                        // orderStatus of "" ends up as "An error occurred. Please try again.".
                        if (message.isEmpty()) message = "An error occurred. Please try again."

                        val (dialog, actionButton) = MaterialModalUtil.checkoutDialogModal(
                            response.title.toString(),
                            message,
                            "Try Again",
                            false,
                            activity
                        )

                        actionButton.setOnClickListener { onRetryComputationClick(activity, dialog, it) }

                        dialog.show()
                    }
                    else -> {
                        // Status 214 shows the server message with an Ok button, which only
                        // restores Place Order and closes the dialog.
                        if (response.status == 214) {

                            val (dialog, actionButton) = MaterialModalUtil.checkoutDialogModal(
                                "Oops",
                                response.message.toString(),
                                "Ok",
                                false,
                                activity
                            )

                            actionButton.setOnClickListener { onPlaceOrderRetryClick(activity, dialog, it) }

                            dialog.show()

                        } else if (response.status == 302) {

                            // Status 302 shows a fixed cart-creation error. Its button only
                            // restores Place Order and closes the dialog.
                            val (dialog, actionButton) = MaterialModalUtil.checkoutDialogModal(
                                "Oops",
                                "An error occurred while creating cart for guest",
                                "Try Again",
                                false,
                                activity
                            )

                            actionButton.setOnClickListener { onPlaceOrderDismissClick(activity, dialog, it) }

                            dialog.show()

                        } else {

                            //define default error message
                            var message = ""
                            var errorMessage: String? = "Something went wrong!"
                            if (response?.orderStatus != null) errorMessage = response.orderStatus
                            else if (response?.message != null) errorMessage = response?.message

                            if (errorMessage != null) message = errorMessage
                            else {
                                // The errors payload may be a String
                                try { message = response.errors as String} catch (e: Exception) {
                                    // Otherwise take the first entry of the errors list
                                    try {
                                        message = (response.errors as ArrayList<*>)[0].toString()
                                    } catch (e: Exception) {
                                    }
                                }
                            }

                            if (message.isEmpty()) message = "An error occurred. Please try again."

                            // Every other status uses the same message rules and the same retry
                            // actions as 480.
                            val (dialog, actionButton) = MaterialModalUtil.checkoutDialogModal(
                                response.title.toString(),
                                message,
                                "Try Again",
                                false,
                                activity
                            )

                            actionButton.setOnClickListener { onRetryComputationFromBannerClick(activity, dialog, it) }

                            dialog.show()
                        }

                    }
                }
            }
        }

        /**
         * Empties only the place-order cart. The computation cart and the saved guest cart are
         * kept, and the next tap fills this list again through mapCartItems.
         */
        private fun onFoodCartClearedClick(activity: CheckOutGuestActivity, responseModalDialog: AlertDialog, view: View) {
            activity.foodCartItemsGuest.clear()
            activity.refreshPlaceOrderButton()
            responseModalDialog.dismiss()
        }

        /**
         * Reruns the computation without the place-order flag, so only the totals and the store
         * check are refreshed. Nothing is ordered until Place Order is tapped again.
         */
        private fun onRetryComputationClick(activity: CheckOutGuestActivity, responseModalDialog: AlertDialog, view: View) {
            activity.refreshGetPostCustomerCheckoutGuestComputation()
            activity.refreshPlaceOrderButton()
            responseModalDialog.dismiss()
        }

        /**
         * Used for status 214: restores the button, leaves the totals unchanged and closes the
         * dialog.
         */
        private fun onPlaceOrderRetryClick(activity: CheckOutGuestActivity, responseModalDialog: AlertDialog, view: View) {
            activity.refreshPlaceOrderButton()
            responseModalDialog.dismiss()
        }

        /**
         * Used for status 302, with the same actions as the 214 button.
         */
        private fun onPlaceOrderDismissClick(activity: CheckOutGuestActivity, responseModalDialog: AlertDialog, view: View) {
            activity.refreshPlaceOrderButton()
            responseModalDialog.dismiss()
        }

        /**
         * Used for statuses without a case of their own. It takes the same actions as
         * onRetryComputationClick.
         */
        private fun onRetryComputationFromBannerClick(activity: CheckOutGuestActivity, responseModalDialog: AlertDialog, view: View) {
            activity.refreshGetPostCustomerCheckoutGuestComputation()
            activity.refreshPlaceOrderButton()
            responseModalDialog.dismiss()
        }

        /**
         * Handles the card or GCASH order answer. Like the cash handler, it ignores null and posts
         * null back so each answer is handled once, and it releases both initiatingCashless and
         * placeOrderClicked.
         */
        private fun handleCashlessOrderResponse(activity: CheckOutGuestActivity, response: PlaceCashlessOrderResponse?) {
            if (response == null) {
                return
            } else {
                activity.checkoutVM.setCustomerDeliveryCashlessOrder(null)
                activity.initiatingCashless = false
                activity.placeOrderClicked = false
                when (response.status) {
                    200 -> {
                        // On success, the saved coupon ID is reset to "0", and the gid and
                        // temporary order ID are kept for the tracking screen that opens after
                        // payment.
                        activity.checkoutVM.saveCouponIdData("0")
                        activity.cashLessGid = response.gid
                        activity.temporaryOrderID = response.temporaryOrderID

                        /* Log the purchase event */
                        activity.getFacebookEventManager().logPurchaseEvent(
                            coupon = "",
                            tax = "",
                            shipping = activity.deliveryFee.toString(),
                            transactionId = response.temporaryOrderID,
                            total = BigDecimal.valueOf(activity.totalPrice),
                            userId = activity.userID
                        )

                        /* Firebase purchase event */
                        val orderId = response.temporaryOrderID
                        val computationResponse = activity.checkoutVM.checkoutGuestComputationResponse

                        computationResponse?.let {
                            activity.getFirebaseEventManager().loggerGuestEcommercePurchase(
                                coupon = "",
                                value = BigDecimal.valueOf(activity.totalPrice).toDouble(),
                                affiliation = activity.userStoreBind?.data?.storeBranch?.storeName.toString(),
                                shippingMethod = activity.binding.deliveryPrice.text.toString(),
                                discount = activity.binding.scPwdDiscounAmount.text.toString().replace("-", "", false),
                                orderId = orderId,
                                userId = activity.userID,
                                cart = computationResponse.cart)
                        }

                        // The saved cart and details are cleared here, before the payment page
                        // opens, and not after payment finishes.
                        activity.getSharedPreferences(SHARED_PREFERENCE_CART_ITEMS_GUEST, Context.MODE_PRIVATE).edit().clear().apply()
                        activity.getSharedPreferences(SHARED_PREFERENCE_CHECKOUT_GUEST, Context.MODE_PRIVATE).edit().clear().apply()
                        activity.getSharedPreferences("checkout_address_details", Context.MODE_PRIVATE).edit().clear().apply()
                        activity.getSharedPreferences(SHARED_PREFERENCE_PAYMENT, Context.MODE_PRIVATE).edit().clear().apply()

                        activity.loadData()

                        //open online payment page
                        val redirectUrl = response.redirectURL

                        // No page opens when the redirect URL is null. A non-GCASH URL is passed
                        // through unchanged.
                        if (redirectUrl != null) {
                            if (redirectUrl.contains("gcash", false)) {
                                // For GCash URLs that contain "http:", the first "http:" is rewritten
                                // to "https:" before the web view opens. Other URLs pass through
                                // unchanged.
                                if (redirectUrl.contains("http:", false)) activity.openOnlinePaymentWebViewActivity(redirectUrl.replaceFirst("http:", "https:", false))
                                else activity.openOnlinePaymentWebViewActivity(redirectUrl)
                            } else {
                                activity.openOnlinePaymentWebViewActivity(redirectUrl)
                            }
                        }


                    }
                    // Status 480 uses the same message rules as the cash handler. Try Again
                    // recomputes without the place-order flag and restores the button.
                    480 -> {

                        var message = ""
                        var errorMessage: String? = "Something went wrong!"
                        if (response?.orderStatus != null) errorMessage = response.orderStatus
                        else if (response?.message != null) errorMessage = response?.message

                        if (errorMessage != null) message = errorMessage
                        else {
                            // The errors payload may be a String
                            try { message = response.errors as String} catch (e: Exception) {
                                // Otherwise take the first entry of the errors list
                                try {
                                    message = (response.errors as ArrayList<*>)[0].toString()
                                } catch (e: Exception) {
                                }
                            }
                        }

                        if (message.isEmpty()) message = "An error occurred. Please try again."

                        val (dialog, actionButton) = MaterialModalUtil.checkoutDialogModal(
                            response.title.toString(),
                            message,
                            "Try Again",
                            false,
                            activity
                        )

                        actionButton.setOnClickListener { onCashlessRetryComputationClick(activity, dialog, it) }

                        dialog.show()
                    }
                    else -> {

                        var message = ""
                        var errorMessage: String? = "Something went wrong!"
                        if (response?.orderStatus != null) errorMessage = response.orderStatus
                        else if (response?.message != null) errorMessage = response?.message

                        if (errorMessage != null) message = errorMessage
                        else {
                            // The errors payload may be a String
                            try { message = response.errors as String} catch (e: Exception) {
                                // Otherwise take the first entry of the errors list
                                try {
                                    message = (response.errors as ArrayList<*>)[0].toString()
                                } catch (e: Exception) {
                                }
                            }
                        }

                        if (message.isEmpty()) message = "An error occurred. Please try again."

                        // Any other status shows the same kind of message dialog, and its button
                        // takes the same actions as the 480 one.
                        val (dialog, actionButton) = MaterialModalUtil.checkoutDialogModal(
                            response.title.toString(),
                            message,
                            "Try Again",
                            false,
                            activity
                        )

                        actionButton.setOnClickListener { onCashlessRefreshComputationClick(activity, dialog, it) }

                        dialog.show()
                    }
                }
            }
        }

        /**
         * Both cashless retry buttons recompute the totals, restore Place Order and close the
         * dialog. Neither one places an order.
         */
        private fun onCashlessRetryComputationClick(activity: CheckOutGuestActivity, responseModalDialog: AlertDialog, view: View) {
            activity.refreshGetPostCustomerCheckoutGuestComputation()
            activity.refreshPlaceOrderButton()
            responseModalDialog.dismiss()
        }

        private fun onCashlessRefreshComputationClick(activity: CheckOutGuestActivity, responseModalDialog: AlertDialog, view: View) {
            activity.refreshGetPostCustomerCheckoutGuestComputation()
            activity.refreshPlaceOrderButton()
            responseModalDialog.dismiss()
        }

    }

    /**
     * Builds the login-required dialog from the shared response layout and relabels its success
     * and cancel buttons as Log In and Go Back. The caller attaches the click handlers and shows
     * it.
     */
    private fun accountRequiredDialogModal(): Triple<AlertDialog, Button, Button> {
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
        // Blank text is left alone. For example, "1500" becomes "₱1,500" and 1234.567 becomes
        // "₱1,234.57", because the pattern keeps at most two decimals.
        if (binding.addChangeEditText.text.toString().isNotBlank()) {
            val formatter = DecimalFormat("#,###.##")
            // Text that is not a number once commas and the peso sign are removed, such as a lone
            // ".", throws NumberFormatException here.
            val formatted = formatter.format(binding.addChangeEditText.text.toString().replace(",", "").replace("₱", "").toDouble())
            binding.addChangeEditText.setText("₱$formatted")
            binding.addChangeEditText.setSelection(formatted.length)
            binding.addChangeEditText.clearFocus()
            // changeAmount is read back from the formatted text, so it includes the rounding; for
            // example, 1234.567 is stored as 1234.57.
            changeAmount = binding.addChangeEditText.text.toString().replace(",", "").replace("₱", "").toDouble()
        }
    }

    /**
     * Rebuilds the computation cart from the saved cart and then requests a computation in every
     * case. While an order is in progress the rebuild is skipped. isAlacarte is passed on as the
     * computation's place-order flag, and onPlaceOrderClick passes true.
     */
    private fun checkOutGuestRequest(checkoutFoodCartItem: ArrayList<GuestCartListData>, isAlacarte: Boolean = false) {
        if (!placeOrderClicked) {
            checkoutFoodCartItemsGuest.clear()
            for (cartList in checkoutFoodCartItem) {
                val foodMenuEntryId = cartList.foodMenuEntryId
                val isBundle = cartList.isBundle
                val isAlcarte = cartList.isAlacarte
                val quantity = cartList.quantity
                val foodAddOnList: ArrayList<CGFoodAddon> = arrayListOf()
                val foodAlcarteAddOnList: ArrayList<CGFoodAlacarteAddon> = arrayListOf()
                val foodAlCarteList: ArrayList<CGFoodAlacarte> =
                    arrayListOf()
                val foodVarianceList: ArrayList<CGFoodVariance> =
                    arrayListOf()
                val foodVarianceItemList: ArrayList<CGFoodVarianceItem> =
                    arrayListOf()
                val foodVarianceFlavorList : ArrayList<CGFoodVarianceFlavor> =
                    arrayListOf()
                // An a la carte line sends its a la carte IDs and any other line sends its
                // variance IDs, never both. The variance items, add-ons, a la carte add-ons and
                // flavors below are sent for every line.
                if (cartList.isAlacarte == 1) {
                    val alcarteList: List<GuestFoodAlacarte> = cartList.foodAlacarte
                    for (foodAlacarte in alcarteList) {
                        val foodAlacarteId = foodAlacarte.foodAlacarteId
                        foodAlCarteList.add(CGFoodAlacarte(foodAlacarteId))
                    }
                } else {
                    val varianceList = cartList.foodVariance
                    for (foodVariance in varianceList) {
                        val foodVarianceId = foodVariance.foodVarianceId
                        foodVarianceList.add(CGFoodVariance(foodVarianceId))
                    }
                }
                val foodVarianceItem: List<GuestFoodVarianceWithItem> = cartList.foodVarianceWithItem
                for (foodVarianceItems in foodVarianceItem) {
                    val foodVarianceId = foodVarianceItems.foodVarianceWithItemId
                    val foodVarianceItem =
                        CGFoodVarianceItem(foodVarianceId)
                    foodVarianceItemList.add(foodVarianceItem)
                }
                val getFoodAddOn: List<GuestFoodAddOn> = cartList.foodAddon
                for (foodAddOnsArray in getFoodAddOn) {
                    val addOn =
                        CGFoodAddon(foodAddOnsArray.foodAddonId, foodAddOnsArray.quantity)
                    foodAddOnList.add(addOn)
                }
                val getFoodAlcarteAddOn: List<FoodAlacarteAddon> = cartList.foodAlacarteAddon
                for (getFoodAlcarteAddOns in getFoodAlcarteAddOn) {
                    val alcarteAddOn =
                        CGFoodAlacarteAddon(getFoodAlcarteAddOns.id, getFoodAlcarteAddOns.quantity)
                    foodAlcarteAddOnList.add(alcarteAddOn)
                }

                val cartFoodVarianceFlavor: List<FoodVarianceFlavor> =
                    cartList.foodVarianceFlavor
                for (flavor in cartFoodVarianceFlavor) {
                    // Flavors with quantity 0 are dropped. For example, flavors with quantities 2
                    // and 0 send only the first one.
                    if (flavor.quantity != 0){
                        val foodVarianceFlavor =
                            CGFoodVarianceFlavor(flavor.foodVarianceFlavorId, flavor.quantity)
                        foodVarianceFlavorList.add(foodVarianceFlavor)
                    }
                }
                // The arguments are positional, so their order must follow the
                // CGFoodCartItemsGuest constructor: the a la carte flag comes before the bundle
                // flag, and the add-on lists come after the variance lists.
                checkoutFoodCartItemsGuest.add(
                    CGFoodCartItemsGuest(
                        foodMenuEntryId,
                        isAlcarte,
                        isBundle,
                        quantity,
                        foodAlCarteList,
                        foodAlcarteAddOnList,
                        foodVarianceList,
                        foodVarianceItemList,
                        foodAddOnList,
                        foodVarianceFlavorList
                    )
                )
            }
        }
        refreshGetPostCustomerCheckoutGuestComputation(isAlacarte)
    }

    /**
     * Decides whether Place Order is enabled and whether the required-fields notice shows, and for
     * delivery it also shows or hides the threshold banner. It requires a change field that is
     * empty or at least the total, a visible name row, and for delivery a visible address row and
     * a picked method; isConfirm must also be true.
     */
    private fun checkValidations(): Boolean {
        // The entered cash amount must be at least the total price
        var isValid =
            !(
                !binding.addChangeEditText.text.toString().isBlank() &&
                    !binding.addChangeEditText.text.toString().endsWith(".") &&
                    binding.addChangeEditText.text.toString().trim()
                        .replace("\u20b1", "")
                        .replace(",", "")
                        .toDouble() < totalPrice
                )
        // The name row becomes visible only once contact details exist, so its visibility is the
        // check that they were entered.
        if (binding.fullNameText.visibility != View.VISIBLE) isValid = false
        if (!isForPickUp) {
            // Delivery also needs the address row, which becomes visible only after an address is
            // saved or returned.
            if (binding.addressDetailTextView.visibility != View.VISIBLE) isValid = false
            when (selectedPaymentMethodType) {
                CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY -> {
                    // The threshold is truncated to a whole number before comparing. For example,
                    // a 999.50 threshold becomes 999, so a total of 999.25 already shows the
                    // banner.
                    if (totalPrice > BigDecimal(cashThreshold.toString()).toInt()) {
                        binding.threshHoldBanner.visible(true)
                        // Only the heading, the first orderingForGroup.length characters, gets the
                        // bold font span. The message follows on the next line.
                        val fullText = "$orderingForGroup \n $cashThresholdMessage"
                        val styledText = SpannableString(fullText)
                        styledText.setSpan(
                            CustomTypefaceSpan("", font),
                            0,
                            orderingForGroup.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                        binding.threshHoldBanner.text = styledText
                    } else {
                        binding.threshHoldBanner.visible(false)
                    }
                }
                // With no method picked, the banner is hidden and the order is blocked.
                CouponConditions.CouponPaymentMethod.NONE_SELECTED -> {
                    binding.threshHoldBanner.visible(false)
                    isValid = false
                }
                else -> {
                    // Every cashless choice compares against the cashless threshold, truncated the
                    // same way.
                    if (totalPrice > BigDecimal(cashlessThreshold.toString()).toInt()) {
                        binding.threshHoldBanner.visible(true)
                        val fullText = "$orderingForGroup \n $cashlessThresholdMessage"
                        val styledText = SpannableString(fullText)
                        styledText.setSpan(
                            CustomTypefaceSpan("", font),
                            0,
                            orderingForGroup.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                        binding.threshHoldBanner.text = styledText
                    } else {
                        binding.threshHoldBanner.visible(false)
                    }
                }
            }
        }

        // The cashless radios set isConfirm to true. Cash needs a change amount that has been
        // confirmed as at least the total.
        if (!isConfirm) isValid = false
        // Cash also needs text in the change field, so an empty field blocks the order.
        if (binding.radioCashOnDelivery.isChecked &&
            binding.addChangeEditText.text.toString().isEmpty()
        ) {
            isValid = false
        }

        if (!isValid) {
            // Only the REQUIRED FIELDS part is colored, through the font tag that Html.fromHtml
            // reads.
            binding.requiredFieldsMessageGuest.text =
                Html.fromHtml(
                    "Please check that all <font color='#DA222B'>REQUIRED FIELDS</font> are \n filled up above so order can be placed."
                )
            binding.requiredFieldsMessageGuest.visibility = View.VISIBLE
        } else {
            binding.requiredFieldsMessageGuest.visibility = View.GONE
        }
        // The button state always matches the return value, so callers that ignore the result
        // still update the button.
        setButtonEnabled(isValid)
        return isValid
    }

    /**
     * Shows the returned address and notes and hides the add-details prompt. Making the address
     * row visible is what satisfies checkValidations for delivery.
     */
    private fun completeAddressActivityResultData(intent: Intent?) {
        val addressText = intent?.getStringExtra(Constant.addressDetailData)
        val addressTypeData = intent?.getStringExtra(Constant.addressType)
        val notesToRiderText = intent?.getStringExtra(Constant.notesToRiderData)
        binding.addressDetailTextView.text = addressText
        binding.addressDetailTextView.visible(true)
        binding.notesToRiderTextView.text = notesToRiderText
        addressType = addressTypeData.toString()
        binding.notesToRiderTextView.visible(true)
        binding.detailsDeliverText.visible(false)
    }

    /**
     * Shows the returned name and mobile number. The name and email fields are overwritten only by
     * non-null extras, but the full-name text is built from both parts as they arrive.
     */
    private fun guestContactDetailActivityResultData(intent: Intent?) {
        val firstNameText = intent?.getStringExtra(Constant.guestFirstNameData)
        val lastNameText = intent?.getStringExtra(Constant.guestLastNameData)
        val emailAddressText = intent?.getStringExtra(Constant.guestEmailAddressData)
        val mobileText = intent?.getStringExtra(Constant.mobileData)
        binding.fullNameText.text = "$firstNameText $lastNameText"
        binding.mobileNumberText.text = mobileText
        binding.mobileNumberText.visible(true)
        binding.fullNameText.visible(true)
        binding.tvAddRecipientDetail.visible(false)
        if (firstNameText != null) firstname = firstNameText
        if (lastNameText != null) lastname = lastNameText
        if (emailAddressText != null) emailAddress = emailAddressText
    }

    /**
     * Unticks every temporary guest ID in place and replaces the selected list with a new empty
     * one, so the ID screen and setScPwd start with nothing picked.
     */
    private fun deleteSaveID() {
        val checkedTempID = arrayListOf<UserScPwdIdDetails>()
        TemporaryID.guestTempID
            .map { uncheckedTempID ->
                uncheckedTempID.isChecked = false
            }
        TemporaryID.tempSelectedID = checkedTempID
    }

    /**
     * Shown when the total is over the limit for the picked method. Proceeding calls
     * placeOrderPaymentType directly, and the other button only restores Place Order, so no order
     * is sent.
     */
    private fun displayOrderThresholdModal(message: String) {
        val orderThresholdModal = MaterialModalUtil.orderThresholdDialogModal(message, this)
        val orderThresholdDialog: AlertDialog = orderThresholdModal.first
        val placeOrderButton = orderThresholdModal.second
        val refreshButton = orderThresholdModal.third

        placeOrderButton.setOnClickListener {
            placeOrderPaymentType()
            orderThresholdDialog.dismiss()
        }
        refreshButton.setOnClickListener {
            refreshPlaceOrderButton()
            orderThresholdDialog.dismiss()
        }
        orderThresholdDialog.show()
    }

    /**
     * Loads the cashless tokens saved by the initiation handlers. Missing keys read as empty text,
     * and the values are sent in the cash body's CustomerInfo.
     */
    private fun getCashlessDetails() {
        val cashlessPaymentDetails = getSharedPreferences("cashlessPaymentDetails", MODE_PRIVATE)
        clientReferenceNumber = cashlessPaymentDetails.getString("clientReferenceNumber", "").toString()
        payMayaCheckoutId = cashlessPaymentDetails.getString("payMayaCheckoutId", "").toString()
        gCashAcquirementId = cashlessPaymentDetails.getString("gCashAcquirementId", "").toString()
        Log.i("GCASH_PAYMENT", "GCASH : $gCashAcquirementId CRN : $clientReferenceNumber PAYMAYA : $payMayaCheckoutId")
    }

    /**
     * Parses the saved fee text. A null value keeps the previous fee, and text that is not a
     * number throws.
     */
    private fun onDeliveryFeeReceived(activity: CheckOutGuestActivity, deliveryFee: String?) {
        deliveryFee?.let { activity.deliveryFeeLocal = it.toDouble() }
    }

    /**
     * Parses the saved threshold JSON with the shared Gson instance and token. Each of the four
     * values is copied only when present, so an absent one keeps its previous value, which is 0.0
     * or empty at start.
     */
    private fun onOrderThresholdReceived(activity: CheckOutGuestActivity, thresholdJson: String?) {
        activity.orderThresholdData = activity.gson.fromJson(thresholdJson, activity.orderThresholdToken)
        if (activity.orderThresholdData?.data?.orderThresholdCashlessPrice != null)activity.cashlessThreshold = activity.orderThresholdData?.data?.orderThresholdCashlessPrice.toString().toDouble()
        if (activity.orderThresholdData?.data?.orderThresholdCashPrice != null)activity.cashThreshold = activity.orderThresholdData?.data?.orderThresholdCashPrice.toString().toDouble()
        if (activity.orderThresholdData?.data?.cashlessThresholdMessage != null)activity.cashlessThresholdMessage = activity.orderThresholdData?.data?.cashlessThresholdMessage.toString()
        if (activity.orderThresholdData?.data?.cashThresholdMessage != null)activity.cashThresholdMessage = activity.orderThresholdData?.data?.cashThresholdMessage.toString()
    }

    /**
     * Only a 200 answer saves the fee through the dashboard view model. Other statuses are
     * ignored.
     */
    private fun onDeliveryFeeResponse(activity: CheckOutGuestActivity, response: DeliveryFeeResponse) {
        if (response.status == 200) {
            activity.viewModel.saveDeliveryFee(response.data.deliveryFee)
        }
    }

    /**
     * Runs the back handling first and then unticks the saved temporary IDs, so the ID selection
     * does not carry into the next checkout.
     */
    private fun onBackPressedClick(activity: CheckOutGuestActivity, view: View) {
        activity.onBackPressed()
        activity.deleteSaveID()
    }

    // The guest cart is kept as JSON in shared preferences.
    private fun loadData(): ArrayList<GuestCartListData> {
        val prefs: SharedPreferences = this.getSharedPreferences("guest_cart_data", Context.MODE_PRIVATE)
        val gson = Gson()
        // A missing "guest" key falls back to an empty JSON array, so the result is an empty list,
        // not null, and guestCartData is replaced on every call.
        val json: String? = prefs.getString("guest", gson.toJson(arrayListOf<GuestCartListData>()))
        val type: Type = object : TypeToken<ArrayList<GuestCartListData>>() {}.type
        guestCartData = gson.fromJson(json, type)
        return guestCartData
    }

    /**
     * Restores the details saved for this guest, using "Empty" to mean missing, and shows each
     * saved value in its row. The payment method is read back by enum name, and a missing, blank
     * or unknown name becomes NONE_SELECTED.
     */
    private fun loadGuestDetails() {
        val checkoutGuestDetails: SharedPreferences = this.getSharedPreferences("checkout_guest_details", Context.MODE_PRIVATE)
        firstName = checkoutGuestDetails.getString("fname", "Empty").toString()
        lastName = checkoutGuestDetails.getString("lname", "Empty").toString()
        email = checkoutGuestDetails.getString("email", "Empty").toString()
        mobile = checkoutGuestDetails.getString("mobile", "Empty").toString()
        addressDetail = checkoutGuestDetails.getString("address_details", "Empty").toString()
        notesToRider = checkoutGuestDetails.getString("notes_to_rider", "Empty").toString()
        selectedPaymentMethodType = try {
            val value = checkoutGuestDetails.getString("payment_method", "NONE_SELECTED")
            CouponPaymentMethod.valueOf(if (value!= null && !value.equals("")) value else "NONE_SELECTED")
        }catch (ex :Exception){
            CouponPaymentMethod.NONE_SELECTED
        }


        // The name row is filled and shown unless both name parts are missing.
        if ((firstName == "Empty" && lastName == "Empty")) {
        } else {
            binding.fullNameText.text = "$firstName $lastName"
            binding.fullNameText.visible(true)
            binding.tvAddRecipientDetail.visible(false)

            firstname = firstName
            lastname = lastName
        }

        if (email != "Empty") {
            emailAddress = email
        }

        if (mobile != "Empty") {
            binding.mobileNumberText.text = mobile
            binding.mobileNumberText.visible(true)
        }

        if (addressDetail != "Empty") {
            binding.addressDetailTextView.text = addressDetail
            binding.addressDetailTextView.visible(true)
            binding.detailsDeliverText.visible(false)
        }

        if (notesToRider != "Empty"){
            binding.notesToRiderTextView.text = notesToRider
            binding.notesToRiderTextView.visible(true)
        }
    }

    /**
     * Appends the place-order form of each cart line to foodCartItemsGuest without clearing it, so
     * callers clear it first. The per-line rules are the same as in checkOutGuestRequest, but the
     * output uses the place-order model types.
     */
    private fun mapCartItems(arrCartItem: ArrayList<GuestCartListData>) {

        for (items in arrCartItem){
            val foodMenuEntryId = items.foodMenuEntryId
            val isBundle = items.isBundle
            val isAlacarte = items.isAlacarte
            val quantity = items.quantity

          val fAddon : ArrayList<GFoodAddon> = arrayListOf()
          val fAlacarteAddon : ArrayList<GFoodAlacarteAddon> = arrayListOf()
          val fAlacarte : ArrayList<GFoodAlacarte> = arrayListOf()
          val fVariance : ArrayList<GFoodVariance> = arrayListOf()
          val fVarianceItem : ArrayList<GFoodVarianceItem> = arrayListOf()
          val fVarianceFlavor : ArrayList<GFoodVarianceFlavor> = arrayListOf()

          if(items.isAlacarte == 1){
              val itemFAlacarte = items.foodAlacarte
              for(thisFoodAlacarte in itemFAlacarte){
                  fAlacarte.add(GFoodAlacarte(thisFoodAlacarte.foodAlacarteId))
              }
          }else{
              val itemFVariance = items.foodVariance
              for(thisFoodVariance in itemFVariance){
                  fVariance.add(GFoodVariance(thisFoodVariance.foodVarianceId))
              }
          }

          val itemFVarianceItem = items.foodVarianceWithItem
          for(thisFoodVariantItem in itemFVarianceItem){
              fVarianceItem.add(GFoodVarianceItem(thisFoodVariantItem.foodVarianceWithItemId))
          }

          val itemFAddon = items.foodAddon
          for(thisFoodAddon in itemFAddon){
              fAddon.add(GFoodAddon(thisFoodAddon.foodAddonId,thisFoodAddon.quantity))
          }

          val itemFAlacarteAddon = items.foodAlacarteAddon
          for(thisFoodAlacarteAddon in itemFAlacarteAddon){
              fAlacarteAddon.add(GFoodAlacarteAddon(thisFoodAlacarteAddon.id,thisFoodAlacarteAddon.quantity))
          }

          val itemFVarianceFlavor = items.foodVarianceFlavor
          for(thisFoodFlavor in itemFVarianceFlavor){
              if(thisFoodFlavor.quantity != 0) fVarianceFlavor.add(GFoodVarianceFlavor(thisFoodFlavor.foodVarianceFlavorId,thisFoodFlavor.quantity))
          }

            // The positional order here differs from the computation model: add-ons come before
            // the a la carte entries, and variance items come last.
            foodCartItemsGuest.add(
                FoodCartItemsGuest(foodMenuEntryId,isAlacarte,isBundle,quantity,fAddon,fAlacarteAddon,fAlacarte,fVariance,fVarianceFlavor,fVarianceItem)
            )

        }

    }

    /**
     * Builds the product-availability request and posts it with refreshUI, which the store check
     * fills with its place-order flag. Unlike the other two mappings, every line sends both its a
     * la carte IDs and its variance IDs, along with the line's total price.
     */
    private fun mapAvailableGuestCartItems(arrCartItem: ArrayList<GuestCartListData>, storeName: String,refreshUI :Boolean) {
        val mFoodCartItemsGuest : ArrayList<ph.valvato.mcdelivery.models.products_availability.body.FoodCartItemsGuest> = ArrayList()
        for (items in arrCartItem){
            val menuEntryId = items.foodMenuEntryId
            val alaCarte = items.isAlacarte
            val isBundle = items.isBundle
            val qty = items.quantity
            val totalPrice = items.totalPrice

            val aFoodAddon : ArrayList<AFoodAddon> = arrayListOf()
            val aFoodAlaCarteAddon : ArrayList<AFoodAlacarteAddon> = arrayListOf()
            val aFoodALaCarte : ArrayList<AFoodAlacarte> = arrayListOf()
            val aFoodVariance : ArrayList<AFoodVariance> = arrayListOf()
            val aFoodVarianceFlavor : ArrayList<AFoodVarianceFlavor> = arrayListOf()
            val aFoodVarianceItem : ArrayList<AFoodVarianceItem> = arrayListOf()

            val itemFAddon = items.foodAddon
            for(thisFoodAddon in itemFAddon){
                aFoodAddon.add(
                    AFoodAddon(
                    thisFoodAddon.foodAddonId,
                    thisFoodAddon.quantity)
                )
            }

            val itemFAlacarteAddon = items.foodAlacarteAddon
            for(thisFoodAlacarteAddon in itemFAlacarteAddon){
                aFoodAlaCarteAddon.add(AFoodAlacarteAddon(
                    thisFoodAlacarteAddon.id,
                    thisFoodAlacarteAddon.quantity)
                )
            }

            val itemFAlacarte = items.foodAlacarte
            for(thisFoodAlacarte in itemFAlacarte){
                aFoodALaCarte.add(
                    AFoodAlacarte(thisFoodAlacarte.foodAlacarteId)
                )
            }

            val itemFVariance = items.foodVariance
            for(thisFoodVariance in itemFVariance){
                aFoodVariance.add(
                    AFoodVariance(thisFoodVariance.foodVarianceId)
                )
            }

            val itemFVarianceFlavor = items.foodVarianceFlavor
            for(thisVariantFlavor in itemFVarianceFlavor){
                if(thisVariantFlavor.quantity != 0) aFoodVarianceFlavor.add(
                    AFoodVarianceFlavor(
                        thisVariantFlavor.foodVarianceFlavorId,
                        thisVariantFlavor.quantity)
                )
            }

            val itemFVarianceItem = items.foodVarianceWithItem
            for(thisVariantItem in itemFVarianceItem){
                aFoodVarianceItem.add(AFoodVarianceItem(thisVariantItem.foodVarianceWithItemId))
            }

            mFoodCartItemsGuest.add(ph.valvato.mcdelivery.models.products_availability.body.FoodCartItemsGuest(
                menuEntryId,alaCarte,isBundle,qty,totalPrice,aFoodAddon,aFoodALaCarte,aFoodAlaCarteAddon,aFoodVariance,aFoodVarianceFlavor,aFoodVarianceItem
            ))
        }

        // The advance-order fields are the gDate and gTime extras. The store argument is whatever
        // the caller passes, which is storeId from the store check.
        val checkProductsAvailabilityBody = CheckProductsAvailabilityBody(
            ph.valvato.mcdelivery.models.products_availability.body.AdvanceOrder(gDate,gTime),mFoodCartItemsGuest,storeName
        )

        checkoutVM.postCustomerCheckProductsAvailability(checkProductsAvailabilityBody,refreshUI)
    }

    // Handlers below are wired up as observers and click listeners in onViewCreated.
    private fun onGuestLocationReceived(
        sp: SharedPreferences,
        activity: CheckOutGuestActivity,
        result: String?
    ) {
        // A non-null city starts a store lookup at the saved guest coordinates, read from the same
        // user_location preferences as onViewCreated. A null city does nothing.
        result?.let {
            val latitude = sp.getString("guest_latitude", "0.0").toString()
            val longitude = sp.getString("guest_longitude", "0.0").toString()
            activity.locationVM.postGetAssignedStore(
                GetAssignedStoreBody(
                    it,
                    longitude,
                    latitude
                )
            )
        }
    }

    private fun onAssignedStoreReceived(
        activity: CheckOutGuestActivity,
        result: String?
    ) {
        // Fills every store field from the saved branch JSON through toString(), so any absent
        // value becomes the text "null".
        activity.localStore = activity.gson.fromJson(result, activity.typeLocalStoreToken)
        activity.storeId = activity.localStore?.storeId.toString()
        activity.coordinates = activity.localStore?.storeCoordinates.toString()
        activity.storeCode = activity.localStore?.storeCode.toString()

        activity.cityId =
            activity.localStore?.cityId.toString()
        activity.storeCode = activity.localStore?.storeCode.toString()
        activity.storeStreet =
            activity.localStore?.street.toString()
        activity.storeAreaSubd =
            activity.localStore?.areaSubdDistrict.toString()
        activity.relevance =
            activity.localStore?.relevance.toString()
        activity.rtaId =
            activity.localStore?.rtaId.toString()
        activity.storeIntersect = activity.localStore?.intersectStreet.toString()

        activity.binding.pickupAddressTextView.text = activity.localStore?.storeAddress

        // Each new store branch restarts the flow: read the saved cart again, rebuild the
        // computation cart and request totals.
        activity.checkOutGuestRequest(activity.loadData())
    }

    private fun onCheckoutComputationReceived(
        activity: CheckOutGuestActivity,
        result: CheckoutGuestComputationResponse?
    ) {
        if (result != null) {
            // Posting null first means a value LiveData delivers again is not handled twice. The
            // stored response is what the purchase events read later.
            activity.checkoutVM.setPostCustomerCheckoutGuestComputation(null)
            activity.checkoutVM.setCheckoutGuestComputationResponse(result)
            activity.binding.shimmerLayout.visible(false)


            val response = result
            // Totals are drawn only for status 200 with a non-empty cart. Any other answer leaves
            // the screen through onBackPressed.
            if (response.status == 200 && response.cart.isNotEmpty()) {
                // The total is rounded to two places through text. For example, 349.755 becomes
                // 349.76, because String.format rounds a BigDecimal half up.
                activity.totalPrice =
                    String.format("%.2f", response.total!!.toBigDecimal()).toDouble()

                // A zero discount hides every SC/PWD and VAT row. A non-zero discount shows them
                // with a leading minus.
                if (response.scpwdDiscount != 0.0) {
                    activity.binding.checkedApplyScPwd.visible(true)
                    activity.binding.scPwdRemoveLayout.visible(true)
                    activity.binding.scPwdLabel.visible(true)
                    activity.binding.scPwdDiscounAmount.visible(true)
                    activity.binding.vatLabel.visible(true)
                    activity.binding.vatAmount.visible(true)
                    val formattedScPwdDiscountAmount =
                        String.format("%.2f", BigDecimal(response.scpwdDiscount.toString()))
                    activity.binding.scPwdDiscounAmount.text =
                        activity.resources?.getString(
                            R.string.minus_peso_amount,
                            formattedScPwdDiscountAmount
                        )

                    val formattedVatAmount =
                        String.format(
                            "%.2f",
                            BigDecimal(response.scpwdVatDiscount.toString())
                        )
                    activity.binding.vatAmount.text =
                        activity.resources?.getString(R.string.minus_peso_amount, formattedVatAmount)
                } else {
                    activity.binding.checkedApplyScPwd.visible(false)
                    activity.binding.scPwdRemoveLayout.visible(false)
                    activity.binding.scPwdLabel.visible(false)
                    activity.binding.scPwdDiscounAmount.visible(false)
                    activity.binding.vatLabel.visible(false)
                    activity.binding.vatAmount.visible(false)
                }

                activity.guestCartItems.clear()
                activity.guestCartItems.addAll(response.cart)
                activity.binding.orderSummaryRV.apply {
                    // A new adapter is attached on every computation, instead of notifying the
                    // existing one.
                    val mAdapter = CheckoutGuestOrderSummaryAdapter(activity, activity.guestCartItems)
                    adapter = mAdapter
                    layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                }


                val formatDeliveryFee = String.format("%.2f", response.deliveryFee!!.toBigDecimal())

                // A changed delivery fee triggers a reload of the fee data
                if (response.deliveryFee!!.toBigDecimal() != activity.deliveryFeeLocal.toBigDecimal()) {
                    activity.productsVM.getDeliveryFeeData()
                }
                activity.binding.deliveryPrice.text =
                    activity.resources?.getString(R.string.currency, formatDeliveryFee)

                val subtotal =
                    String.format("%.2f", response.subtotal!!.toBigDecimal())
                val totalPrice =
                    String.format("%.2f", response.total!!.toBigDecimal())

                activity.binding.subtotalPrice.text =
                    activity.resources.getString(R.string.currency, subtotal)

                activity.binding.totalPrice.text =
                    activity.resources.getString(R.string.currency, totalPrice)



                // Show the threshold banner when the total exceeds the limit for the order type
                if (activity.isForPickUp) {
                    // Pickup compares against the cashless limit and delivery against the cash
                    // limit, whatever method is picked. Unlike checkValidations the limit is not
                    // truncated, and this block only ever shows the banner and never hides it.
                    if (activity.totalPrice > activity.cashlessThreshold.toBigDecimal().toDouble()) {
                        activity.binding.threshHoldBanner.visible(true)
                        val spannable = SpannableString(
                            activity.orderingForGroup + " \n " + activity.cashlessThresholdMessage
                        )
                        spannable.setSpan(
                            CustomTypefaceSpan("", activity.font),
                            0,
                            activity.orderingForGroup.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        activity.binding.threshHoldBanner.text = spannable
                    }
                } else {
                    if (activity.totalPrice > activity.cashThreshold.toBigDecimal().toDouble()) {
                        activity.binding.threshHoldBanner.visible(true)
                        val spannable = SpannableString(
                            activity.orderingForGroup + " \n " + activity.cashThresholdMessage
                        )
                        spannable.setSpan(
                            CustomTypefaceSpan("", activity.font),
                            0,
                            activity.orderingForGroup.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        activity.binding.threshHoldBanner.text = spannable
                    }
                }

                // Store availability is checked only when the guest cart has items. A place-order
                // answer leaves placeOrderResponse set until a store answer takes it.
                if (activity.guestCartData.isNotEmpty()) {
                    activity.placeOrderResponse = activity.placeOrderResponse || response.placeOrder
                    // The store check sends the assigned store's name, the guest coordinates and
                    // storeId. Its answer goes to onStoreAvailabilityResponse.
                    activity.checkoutVM.postCheckStoreAvailability(
                        CheckStoreAvailabilityRequestBody(
                            activity.storeName,
                            activity.latitude,
                            activity.longitude,
                            activity.storeId
                        )
                    )
                }
            } else {
                // A failed computation or an empty cart closes the screen through the back path.
                activity.onBackPressed()
            }
        }

    }

    /**
     * Shows the SC/PWD tooltip below the info icon for about three seconds.
     */
    private fun onTooltipClick(activity: CheckOutGuestActivity, it: View) {
        activity.openToolTip()
    }

    private fun onContactDetailsClick(activity: CheckOutGuestActivity, it: View) {
        activity.openGuestContactDetailsActivity()
    }

    private fun onCompleteAddressClick(activity: CheckOutGuestActivity, it: View) {
        activity.openCompleteAddressActivity()
    }

    /**
     * Coupons need a logged-in account, so the coupon row shows the login prompt. It is ignored
     * while an order is in progress.
     */
    private fun onLoginSignupClick(activity: CheckOutGuestActivity, it: View) {
        if (activity.placeOrderClicked) {
            return
        }
        activity.showLoginSignup()
    }

    /**
     * Performs the same reset as a deleted result from the SC/PWD screen: both lists emptied,
     * saved IDs unticked and totals recomputed.
     */
    private fun onRemoveScPwdClick(activity: CheckOutGuestActivity, it: View) {
        activity.scPwdListItems.clear()
        activity.scPwdCredentialsListItems.clear()
        activity.deleteSaveID()
        activity.refreshGetPostCustomerCheckoutGuestComputation()
    }

    private fun onLoginSignupTapped(activity: CheckOutGuestActivity, v: View) {
        if (activity.placeOrderClicked) {
            return
        }
        activity.showLoginSignup()
    }

    private fun onDeliverAddressChanged(activity: CheckOutGuestActivity, result: String?) {
        activity.binding.deliverAddressTextView.text = result
    }

    /**
     * A null city keeps the previous name.
     */
    private fun onCityNameChanged(activity: CheckOutGuestActivity, result: String?) {
        result?.let {
            activity.cityName = it
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onStoreNameChanged(activity: CheckOutGuestActivity, result: String?) {
        activity.storeName = result.toString()
        // The store name is placed inside bold tags in the pickup label. A null name shows as the
        // text "null".
        activity.binding.pickupLabel.text =
            Html.fromHtml(
                "Pickup at Sample Burger's <b>" + activity.storeName + "<b>",
                Html.FROM_HTML_MODE_COMPACT
            )
    }

    private fun onGuestOrderLaterChanged(activity: CheckOutGuestActivity, result: Boolean) {
        activity.guestOrderLater = result
    }

    private fun onGuestOrderScheduleChanged(activity: CheckOutGuestActivity, result: String?) {
        activity.guestOrderSchedule = result.toString()
    }

    /**
     * Any value other than "delivery", including a null type that becomes "null", means pickup.
     * The cash radio is relabelled, and the delivery views are swapped for the pickup card.
     */
    private fun onGuestOrderTypeChanged(activity: CheckOutGuestActivity, result: String?) {
        activity.guestOrderType = result.toString()
        activity.isForPickUp = activity.guestOrderType != "delivery"
        activity.binding.radioCashOnDelivery.text = if (activity.isForPickUp) "Cash On Pickup" else "Cash on Delivery"
        activity.binding.deliveryFeeLabel.visible(!activity.isForPickUp)
        activity.binding.deliveryPrice.visible(!activity.isForPickUp)
        activity.binding.deliverCV.visible(!activity.isForPickUp)
        activity.binding.pickupCV.visible(activity.isForPickUp)
    }

    /**
     * Starts an order: locks the button, reruns the computation with the place-order flag and
     * builds the order cart. The two flags block a second tap until a response or an error
     * releases them.
     */
    private fun onPlaceOrderClick() {
        if(placeOrderClicked){
            return
        }

        if(initiatingCashless){
            return
        }
        // Lets the product-unavailable screen open again for this attempt.
        isLoaded = false
        placeOrderClicked = true
        binding.placeOrderButton.text = ""
        binding.placeOrderButton.isClickable = false
        binding.progressIndicator.visible(true)

        // loadData refreshes guestCartData before mapCartItems reads it. The computation cart is
        // not rebuilt here, because placeOrderClicked is already true.
        checkOutGuestRequest(loadData(), true)
        // The network answer is delivered later on the main thread, so the cart mapped here is
        // ready before placeCustomerOrder reads it.
        foodCartItemsGuest.clear()
        mapCartItems(guestCartData)
    }

    /**
     * Any error text shows the timeout modal. Its action releases both flags, restores the button
     * and hides the loader, so a new tap is accepted.
     */
    private fun onTimeoutError(it: String?) {
        it?.let {
            modal.showError("Endpoint request timed out") {
                placeOrderClicked = false
                initiatingCashless = false
                refreshPlaceOrderButton()
                gifLoaderDialog.dismiss()
                true
            }
        }
    }

    /**
     * A true 401 flag from either view model ends the session through accountLoginExpired.
     */
    private fun onLoginExpired(it: Boolean) {
        if(it){
            accountLoginExpired()
        }
    }

    /**
     * Uses the store lookup to check whether the assigned store is open and to show only the
     * payment radios that store accepts, choosing a default on the first answer. The stores
     * LiveData is reset to null first so each answer is handled once.
     */
    private fun onAssignStoreResponse(it: AssignStoreResponse?) {
        it?: return
        locationVM.saveStore(null)

        if(it.status == 200) {
            storeItems.addAll(it.storeList)
            // The assigned store is found by storeId. If it is missing from the list, both the
            // closed-store check and the payment setup below are skipped.
            val assignedStore = storeItems.firstOrNull{store -> store.storeId == storeId}
            if(assignedStore?.available == false)
                storeNotAvailableModal()

            binding.shimmerPaymentLayout.visible(false)
            val method = storeItems.firstOrNull{store -> store.storeId == storeId}?.paymentMethod
            if(method != null) {
                storeCityName = storeItems.firstOrNull {store -> store.storeId == storeId }!!.city
                // A restored payment method ticks its radio again, and that radio's own listener
                // reruns validation. An empty method list shows the no-payment dialog instead.
                if (method.size > 0) {
                    paymentMethodList.addAll(method)
                    when (selectedPaymentMethodType) {
                        CouponConditions.CouponPaymentMethod.CREDIT_OR_DEBIT_CARD -> {
                            binding.radioDebitCredit.isChecked = true
                        }
                         CouponConditions.CouponPaymentMethod.GCASH -> {
                            binding.radioGcash.isChecked = true
                        }
                        CouponConditions.CouponPaymentMethod.PAYMAYA-> {
                            binding.radioPaymaya.isChecked = true
                        }
                        CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY -> {
                            binding.radioCashOnDelivery.isChecked = true
                            binding.amountLayout.visible(true)
                            binding.changeAmountLayout.visible(true)
                            binding.addChangeEditText.visible(true)
                        }
                        else -> { }
                    }
                } else {
                   showNoPaymentMethodSetDialog()
                }
            }

            // The GCASH radio shows only when the store lists exactly "GCash".
            binding.radioGcash.visible(paymentMethodList.contains("GCash"))
            if(paymentMethodList.contains("Cash on Delivery")){
                // Cash is hidden for pickup, so a store whose only method is cash has nothing left
                // to offer, and the no-payment dialog appears.
                if(isForPickUp){
                    binding.radioCashOnDelivery.visible(false)
                    binding.amountLayout.visible(false)
                    if(paymentMethodList.size == 1){
                        showNoPaymentMethodSetDialog()
                    }
                }else{
                    binding.radioCashOnDelivery.visible(true)
                    // Delivery defaults to cash on the first answer.
                    if(onFirstLoad){
                        binding.radioCashOnDelivery.isChecked = true
                        selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY
                        onFirstLoad = false
                    }
                }
            }
            // "PayMaya" shows both the PAYMAYA radio and the card radio. Pickup defaults to
            // PAYMAYA on the first answer.
            if(paymentMethodList.contains("PayMaya")){
                binding.radioPaymaya.visible(true)
                binding.radioDebitCredit.visible(true)
                if(onFirstLoad && isForPickUp){
                    binding.radioPaymaya.isChecked = true
                    selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.PAYMAYA
                    onFirstLoad = false
                }
            }
            // If neither default applied on the first answer, the method is set to NONE_SELECTED
            // and first load ends.
            if(onFirstLoad){
                selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.NONE_SELECTED
                onFirstLoad = false
            }
        }
    }

    /**
     * Handles the PAYMAYA initiation answer by releasing both flags and then saving and checking
     * the tokens. Status 305 shows the redirectUrl field as the error text with a retry, and other
     * statuses do nothing.
     */
    private fun onPayMayaResponse(it: PayMayaResponse) {
        placeOrderClicked = false
        initiatingCashless = false
        when(it.status){
            200 -> {
                clientReferenceNumber = it.clientReferenceNumber
                payMayaCheckoutId = it.checkoutId
                gCashAcquirementId = ""

                // The saved GCASH acquirement ID is overwritten with empty text, so only this
                // method's tokens stay stored.
                saveCashLessDetails(clientReferenceNumber, payMayaCheckoutId, gCashAcquirementId)

                // The payment page opens only when both the reference number and the checkout ID
                // are non-empty.
                if (clientReferenceNumber.isNotEmpty() && payMayaCheckoutId.isNotEmpty()) {
                    openOnlinePaymentWebViewActivity(it.redirectUrl)
                }
            }
            305 -> {
                modal.showError("Oops", it.redirectUrl) {
                    onPayMayaRetry()
                    true
                }
            }
        }
    }

    /**
     * Restores the button, hides the loader and re-enables the toolbar back action that
     * placeCustomerOrder disabled.
     */
    private fun onPayMayaRetry() {
        refreshPlaceOrderButton()
        gifLoaderDialog.dismiss()
        getToolbarBinding().toolbarAction.isClickable = true
    }

    /**
     * Handles the GCASH initiation answer in the same way as the PAYMAYA one, saving the reference
     * number and acquirement ID with an empty PAYMAYA checkout ID.
     */
    private fun onGCashResponse(it: GCashResponse) {
        placeOrderClicked = false
        initiatingCashless = false
        when(it.status){
            200 -> {
                val shorterUrl = it.redirectUrl.contains("http:")
                saveCashLessDetails(it.clientReferenceNumber, "", it.acquirementId)
                clientReferenceNumber = it.clientReferenceNumber
                gCashAcquirementId = it.acquirementId
                payMayaCheckoutId = ""

                // Only the first "http:" in the URL is replaced.
                val redirectUrls = if(shorterUrl)
                                        it.redirectUrl.replaceFirst("http:", "https:", false)
                                    else it.redirectUrl

                when {
                    clientReferenceNumber.isNotEmpty() && gCashAcquirementId.isNotEmpty() -> {
                        // the order schedule is read but does not change the redirect
                        userPreferences.orderSchedule
                        openOnlinePaymentWebViewActivity(redirectUrls)
                    }
                    else -> {
                        // When either token is missing, a non-fatal event is logged instead of
                        // opening the page.
                        getFirebaseEventManager().nonFatalLog("gCashInitiateResponse", "0", "guest")
                    }
                }
            }
            305 -> {
                modal.showError("Oops", it.redirectUrl) {
                    onGCashRetry()
                    true
                }
            }
        }
    }

    /**
     * Takes the same restore steps as onPayMayaRetry.
     */
    private fun onGCashRetry() {
        refreshPlaceOrderButton()
        gifLoaderDialog.dismiss()
        getToolbarBinding().toolbarAction.isClickable = true
    }

    /**
     * Picking cash shows the change field, disables Place Order and marks the amount unconfirmed
     * with an error. It unticks the other radios, whose own listeners then run validation again.
     */
    private fun onCashOnDeliveryChecked(button: CompoundButton, checked: Boolean ){
        if(checked) {
            selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY
            binding.amountLayout.visible(true)
            binding.addChangeEditText.enable(true)
            setButtonEnabled(false)
            isConfirm = false
            binding.radioDebitCredit.isChecked = false
            binding.radioPaymaya.isChecked = false
            binding.radioGcash.isChecked = false
            isConfirm = false
            // The error is set immediately. changeAmountFormat then sets the text again, which
            // fires the watcher, so an amount already at or above the total is confirmed again;
            // for example, "₱2,000" against a 1,500 total ends with isConfirm true.
            binding.changeAmountLayout.error = "Amount is less than order total"
            checkValidations()
            changeAmountFormat()
        }else{
            checkValidations()
        }
    }

    /**
     * Cashless picks are confirmed at once and set changeAmount to the total. For example, a
     * 349.75 total sends 349.75 as the change amount.
     */
    private fun onGcashChecked(button: CompoundButton, checked: Boolean ){
        if(checked) {
            isConfirm = true
            selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.GCASH
            changeAmount = totalPrice
            binding.amountLayout.visible(false)
            binding.radioCashOnDelivery.isChecked = false
            binding.radioPaymaya.isChecked = false
            binding.radioDebitCredit.isChecked = false
            checkValidations()
        }else{
            checkValidations()
        }
    }

    /**
     * Same rules as the GCASH pick, with the PAYMAYA method type.
     */
    private fun onPayMayaChecked(button: CompoundButton, checked: Boolean ){
        if(checked) {
            isConfirm = true
            selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.PAYMAYA
            binding.amountLayout.visible(false)
            changeAmount = totalPrice
            binding.radioCashOnDelivery.isChecked = false
            binding.radioGcash.isChecked = false
            binding.radioDebitCredit.isChecked = false
            checkValidations()
        }else{
            checkValidations()
        }
    }

    /**
     * Same rules as the GCASH pick, with the card method type.
     */
    private fun onCreditCardChecked(button: CompoundButton, checked: Boolean ){
        if(checked) {
            isConfirm = true
            selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.CREDIT_OR_DEBIT_CARD
            changeAmount = totalPrice
            binding.amountLayout.visible(false)
            binding.radioCashOnDelivery.isChecked = false
            binding.radioPaymaya.isChecked = false
            binding.radioGcash.isChecked = false
            checkValidations()
        }else{
            checkValidations()
        }
    }

    /**
     * On the keyboard's Done action, a complete amount is checked against the total. Enough cash
     * formats the field, clears the error box and closes the keyboard. Returning false lets the
     * default Done handling run as well.
     */
    private fun onChangeAmountEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if(actionId == EditorInfo.IME_ACTION_DONE){

            if(binding.addChangeEditText.text.toString().isNotEmpty()){
                if(!binding.addChangeEditText.text.toString().endsWith(".", false)) {
                    changeAmount =
                        binding.addChangeEditText.text.toString().replace(",", "", false).replace("₱", "", false)
                            .toDouble()
                    if (changeAmount >= totalPrice) {
                        isConfirm = true
                        changeAmountFormat()
                        defaultFieldBoxStroke(false, binding.changeAmountLayout)
                        closeKeyboard(binding.root)
                        checkValidations()
                    } else {
                        isConfirm = false
                        binding.changeAmountLayout.error = "Amount is less than order total"
                        checkValidations()
                    }
                }
            }
        }
        return false
    }

    /**
     * Pads the root view by the status bar height and paints the area behind it, because the
     * window draws edge to edge.
     */
    private fun applyTopInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarInsets = ViewHelpers.getStatusBarInsets(view, "v", windowInsets, "insets")
        view.updatePadding(top = statusBarInsets.top)
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.mcgreen_primary))
        return windowInsets
    }

    /**
     * Pads the content by the navigation bar height and paints it, for the same edge-to-edge
     * reason.
     */
    private fun applyBottomInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val navigationBarInsets = ViewHelpers.getNavigationBarInsets(view, "v", windowInsets, "insets")
        view.updatePadding(bottom = navigationBarInsets.bottom)
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_edge))
        return windowInsets
    }

    // Strips the separators and peso sign so the change amount can be edited as a plain number
    private fun onAddChangeFocusChanged(view: View, hasFocus: Boolean) {
        // Setting the text fires the watcher, so the plain number is validated again at once. For
        // example, "₱1,500" becomes "1500".
        if (hasFocus) {
            val pesoGone = binding.addChangeEditText.text.toString()
                .replace(",", "")
                .replace("₱", "")

            binding.addChangeEditText.setText(pesoGone)
        }
    }

    /**
     * The final check before ordering. Unavailable items open the product-unavailable screen once
     * per attempt; otherwise a response with placeOrder set either asks about the limit or places
     * the order. NONE_SELECTED does nothing.
     */
    private fun onProductsAvailabilityResponse(response: CheckoutProductsAvailabilityResponse?) {
        when (response) {
            null -> {
                return
            }
        }
        checkoutVM.setCheckProductsAvailabilityResponse(null)
        if (response.status == 200) {
            if (response.unavailableItems != null) {
                if (!isLoaded) {
                    isLoaded = true
                    val intent = Intent(this, ProductUnavailableActivity::class.java)
                    intent.putExtra("KEY_IS_FROM_DEEPLINK", isFromDeeplink())
                    intent.putExtra("a_time", gTime)
                    intent.putExtra("a_date", gDate)
                    launchProductUnavailabilityActivity.launch(intent)
                    overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
                }
            } else if (response.placeOrder) {
                // Place Order Condition Here
                when (selectedPaymentMethodType) {
                    CouponConditions.CouponPaymentMethod.CREDIT_OR_DEBIT_CARD,
                    CouponConditions.CouponPaymentMethod.GCASH,
                    CouponConditions.CouponPaymentMethod.PAYMAYA -> {
                        // The comparison is strict, so a total equal to the limit, such as 2000.00
                        // against 2000, skips the modal and places the order.
                        if (totalPrice > cashlessThreshold) {
                            displayOrderThresholdModal(cashlessThresholdMessage)
                        } else {
                            placeOrderPaymentType()
                        }

                    }

                    CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY -> {
                        if (totalPrice > cashThreshold) {
                            displayOrderThresholdModal(cashThresholdMessage)
                        } else {
                            placeOrderPaymentType()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun onStoreAvailabilityResponse(response: CheckStoreAvailabilityResponse?) {
        when (response) {
            null -> {
                return
            }
        }
        // The first store answer takes the place-order flag, so one tap places one order
        val placeOrder = placeOrderResponse.also { placeOrderResponse = false }
        // Only status 200 with isAvailable moves on to the product check, and 201 shows the
        // store-closed dialog. Every other status stops here, with the place-order flag already
        // used up.
        if (response.status == 200) {
            if (response.isAvailable) {
                // The cart is mapped against storeId, with the place-order flag carried through to
                // the mapping.
                mapAvailableGuestCartItems(
                    guestCartData,
                    storeId,
                    placeOrder
                )
            }
        } else if (response.status == 201) {
            storeNotAvailableModal()
        }
    }

    private fun openToolTip() {
        // The timer ticks about every second for 3000 ms. Each tick repeats the showAlignBottom call and
        // resets the text size to 14dip, and onFinish runs once the time is up.
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                scPwdToolTip.showAlignBottom(binding.scPwdToolTip)
                val tooltipView = scPwdToolTip.getContentView()
                val textView = tooltipView.findViewById<TextView>(R.id.balloon_text)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }
            override fun onFinish() {scPwdToolTip.dismiss()}
        }.start()
    }

    /**
     * Runs for any result from the payment web view, paid or cancelled. It opens tracking with the
     * temporary order ID and gid from the cashless response.
     */
    private fun onlinePaymentWebViewActivityResultData(data: Intent?) {
        val intent = Intent(this, TrackOrderActivity::class.java)
        intent.putExtra("KEY_ORDER_ID", temporaryOrderID)
        intent.putExtra("KEY_G_ID", cashLessGid)
        launchTrackOrderActivity.launch(intent)
        overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    //Activity Start Here//
    private fun openCompleteAddressActivity() {
        // Passes the address and notes loaded from saved details, which are the word "Empty" when
        // nothing was saved.
        val bundle = Bundle()
        val intent = Intent(this, CompleteAddressDetailsActivity::class.java)
        bundle.putBoolean("checkoutToAddressDetails", true)
        bundle.putString("c_notes_to_rider", notesToRider)
        bundle.putString("c_address_details", addressDetail)
        intent.putExtras(bundle)
        launchCompleteAddressActivity.launch(intent)
        overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    private fun openGuestContactDetailsActivity() {
        val intent = Intent(this, GuestContactDetailsActivity::class.java)
        launchGuestContactDetailsActivity.launch(intent)
        overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    /**
     * Tells the web view the payment method through one boolean extra. At most one of the three
     * matches, and cash sets none.
     */
    private fun openOnlinePaymentWebViewActivity(result: String) {
        Log.i("DOUBLE_CLICK", "open payment page")
        val bundle = Bundle()
        val intent = Intent(this, PayMayaWebViewActivity::class.java)
        bundle.putString("redirectUrl", result)

        if (selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.GCASH)
            bundle.putBoolean("gCash", true)

        if (selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.CREDIT_OR_DEBIT_CARD)
            bundle.putBoolean("Debit/Credit", true)

        if (selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.PAYMAYA)
            bundle.putBoolean("paymaya", true)

        intent.putExtras(bundle)
        // Set just before the web view opens. Order tracking's return sets it back to false.
        isPaymayaSelected = true
        launchPayMayaWebViewActivity.launch(intent)
        overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    /**
     * Opens the ID screen in checkout mode. Its result is handled by launchScPwdActivity.
     */
    private fun openScPwdActivity() {
        val bundle = Bundle()
        val intent = Intent(this, ScPwdIdDetailsActivity::class.java)
        bundle.putBoolean("checkoutToScPwdDetails", true)
        intent.putExtras(bundle)
        launchScPwdActivity.launch(intent)
        overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    /**
     * Builds and sends the order for the picked method: cash goes to postCustomerDeliveryOrder and
     * every other method to the cashless endpoint. The toolbar back action stays disabled until a
     * response handler or retry restores it.
     */
    private fun placeCustomerOrder() {
        getToolbarBinding().toolbarAction.isClickable = false
        // Both parts are split from the saved schedule even for an order for now, but they are
        // sent only when guestOrderLater is true.
        val existAdvanceOrder = DateFormatUtil.getOrderDate(guestOrderSchedule)
        val existAdvanceTime = DateFormatUtil.getTimeDate(guestOrderSchedule)
        val orderDate = if (guestOrderLater) {
            existAdvanceOrder
        } else {
            ""
        }

        val orderTime = if(guestOrderLater) {
            existAdvanceTime
        } else {
            ""
        }

        changeToNow =
            if(!guestOrderLater && DateFormatUtil.withinAnHour(guestOrderSchedule)) {
                true
            } else {
                false
            }

        gifLoaderDialog.show()
        binding.placeOrderButton.text = ""
        binding.placeOrderButton.isClickable = false
        binding.progressIndicator.visible(true)
        getFacebookEventManager().logInitiateCheckoutEvent("", customerUserId.toString())
        // order is the same list as foodCartItemsGuest, which mapCartItems filled after the tap.
        val order = foodCartItemsGuest

        getFirebaseEventManager().loggerBeginCheckoutGuestUser(
            userStoreBind?.data?.storeBranch?.storeName.toString(),
            BigDecimal.valueOf(totalPrice).toDouble(),
            guestCartData,
            customerUserId.toString())
        // Guest Token
        getCashlessDetails()

        // The cash body is positional, so its arguments must follow PlaceOrderBody's constructor.
        // Every "+63" in the trimmed mobile text is removed before sending.
        if (selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY) {
            checkoutVM.postCustomerDeliveryOrder(
                PlaceOrderBody(
                    "0",
                    firstname,
                    lastname,
                    emailAddress,
                    binding.mobileNumberText.text
                        .toString()
                        .trim().replace("+63", "", false),
                    0,
                    cityName,
                    binding.deliverAddressTextView.text.toString(),
                    longitude,
                    latitude,
                    binding.notesToRiderTextView.text.toString(),
                    addressType,
                    isWithOutUtensils,
                    selectedPaymentMethodType.checkoutPaymentType,
                    selectedPaymentMethodType.checkoutPaymentMethod,
                    changeAmount,
                    isGuestUser,
                    isForPickUp,
                    scPwdListItems,
                    scPwdCredentialsListItems,
                    couponId,
                    couponCode,
                    foodCartItemsGuest,
                    CustomerInfo(
                        clientReferenceNumber,
                        gCashAcquirementId,
                        payMayaCheckoutId
                    ),
                    AdvanceOrder(
                        orderDate,
                        orderTime
                    ),
                    DeliveryAddress(
                        0,
                        companyName,
                        building,
                        floor,
                        area,
                        street,
                        landmark,
                        cityId.toInt(),
                        binding.addressDetailTextView.text.toString()
                    ),
                    StoreDetails(
                        storeAreaSubd,
                        storeCityName,
                        coordinates,
                        storeIntersect,
                        relevance,
                        rtaId,
                        storeCode,
                        storeId.toInt(),
                        storeName,
                        storeStreet
                    ),
                    "v5.0.31-530-20251112_155745",
                    subTotal,
                    totalPrice.toInt()
                )
            )
        } else {

                // The cashless body uses named arguments and differs from the cash body: its flags
                // are sent as 1 or 0, the landmark is empty, the store code and an isAdvanceOrder
                // flag are top-level fields, and there is no CustomerInfo.
                val body = PlaceCashLessOrderBody(
                    appType = "mobile",
                    userId = "0",
                    firstname = firstname,
                    lastname = lastname,
                    emailAddress = emailAddress,
                    contactNumberId = 0,
                    contactNumber = binding.mobileNumberText.text
                        .toString()
                        .trim().replace("+63", "", false),
                    storeCode = storeCode,
                    longitude = longitude,
                    latitude = latitude ,
                    cityName = cityName,
                    fullAddress = binding.deliverAddressTextView.text.toString(),
                    noteToRider = binding.notesToRiderTextView.text.toString(),
                    addressType = addressType,
                    paymentType = selectedPaymentMethodType.checkoutPaymentType,
                    paymentMethodName =  selectedPaymentMethodType.checkoutPaymentMethod,
                    changeAmount = changeAmount,
                    coupon_id = couponId.toString(),
                    coupon_code = couponCode,
                    isGuest = if(isGuestUser) 1 else 0,
                    isAdvanceOrder = if(guestOrderLater) { 1 } else { 0 },
                    isWithoutUtensil = isWithOutUtensils,
                    isForPickup = if(isForPickUp){ 1 } else { 0 },
                    deliveryAddress =
                    DeliveryAddress(
                        0,
                        companyName,
                        building,
                        floor,
                        area,
                        street,
                        "",
                        cityId.toInt(),
                        binding.addressDetailTextView.text.toString()
                    ),
                    advanceOrder = AdvanceOrder(orderDate,orderTime ),
                    scPwdCredentialList = scPwdCredentialsListItems,
                    scPwdList = scPwdListItems,
                    foodCartItemsGuest = order,
                    storeDetails =
                    StoreDetails(
                        storeAreaSubd,
                        storeCityName,
                        coordinates,
                        storeIntersect,
                        relevance,
                        rtaId,
                        storeCode,
                        storeId.toInt(),
                        storeName,
                        storeStreet
                    ),
                    appVersion = "v5.0.31-530-20251112_155745",
                    forPickup = isForPickUp,
                    subtotalOrderAmount = subTotal,
                    totalOrderAmount = totalPrice.toInt()
                )
                Log.i("ORDER_BODY", body.toString())
                checkoutVM.postCustomerDeliveryCashlessOrder(body)
            }

    }

    /**
     * Locks the button, logs the payment-info event and then starts the order by payment type. A
     * type that matches none of the three branches sends nothing.
     */
    private fun placeOrderPaymentType() {
        //prevent double click place order

        binding.placeOrderButton.text = ""
        binding.placeOrderButton.isClickable = false
        binding.progressIndicator.visible(true)

        //LOG EVENT ADD PAYMENT INFO

        getFacebookEventManager().logAddPaymentInfoEvent(
            paymentType = selectedPaymentMethodType.checkoutPaymentType.uppercase(Locale.getDefault()),
            userId = userID
        )

        when (selectedPaymentMethodType.checkoutPaymentType) {
            CouponPaymentMethod.CASH_ON_DELIVERY.checkoutPaymentType -> {
                placeCustomerOrder()
            } //COD

            CouponPaymentMethod.CREDIT_OR_DEBIT_CARD.checkoutPaymentType -> {
                // Card and GCASH set initiatingCashless before sending, so a second call during
                // initiation is ignored.
                if (!initiatingCashless) {
                    initiatingCashless = true
                    placeCustomerOrder()
                }

            } //Credit/Debit Card

            CouponPaymentMethod.GCASH.checkoutPaymentType -> {
                if (!initiatingCashless) {
                    Log.i("DOUBLE_CLICK", "initiate Gcash")
                    initiatingCashless = true
                    placeCustomerOrder()

                }
            } //GCash
        }
    }

    /**
     * When items were deleted on the unavailable screen, this releases the order lock and rebuilds
     * both carts from the smaller saved cart. The recomputation does not carry the place-order
     * flag, so the user must tap Place Order again.
     */
    private fun productUnavailableActivityResultData(it: Intent?) {
        if(it?.getBooleanExtra("product_deleted_guest", false) == true) {
            placeOrderClicked = false
            checkoutFoodCartItemsGuest.clear()
            foodCartItemsGuest.clear()
            refreshPlaceOrderButton()

            checkOutGuestRequest(loadData())
            mapCartItems(guestCartData)
        }
    }

    /**
     * Requests totals for the computation cart, the current store, the pickup mode and the SC/PWD
     * list. withLoaderDialog is passed to the view model as placeOrder, and only
     * onPlaceOrderClick's path sets it to true.
     */
    private fun refreshGetPostCustomerCheckoutGuestComputation(withLoaderDialog: Boolean = false){
        checkoutVM.getPostCustomerCheckoutGuestComputation(
            body = CheckoutGuestComputationBody(
                storeId = storeId,
                forPickup = isForPickUp,
                scpwdList = scPwdListItems,
                foodCartItemsGuest = checkoutFoodCartItemsGuest
            ),
            placeOrder = withLoaderDialog
        )

    }

    /**
     * Returns the button, the toolbar back action and both loaders to the idle state. It does not
     * touch placeOrderClicked, which callers release themselves.
     */
    private fun refreshPlaceOrderButton() {
        binding.placeOrderButton.text = "Place Order"
        binding.progressIndicator.visible(false)
        binding.placeOrderButton.isClickable = true
        getToolbarBinding().toolbarAction.isClickable = true
        binding.burgerGif.visible(false)
        gifLoaderDialog?.dismiss()
    }

    /**
     * Saves the shown address and notes under guest_address_details and guest_note_to_rider, and
     * saves the method's enum name under payment_method, which loadGuestDetails reads back.
     */
    private fun saveGuestDetails(){
        getSharedPreferences(
            "checkout_guest_details",
            Context.MODE_PRIVATE
        )?.edit()?.putString(
            "guest_address_details",
            binding.addressDetailTextView.text.toString()
        )?.putString(
            "guest_note_to_rider",
            binding.notesToRiderTextView.text.toString()
        )?.putString(
            "payment_method",
            selectedPaymentMethodType?.name
        )?.apply()
    }

    /**
     * Writes all three tokens together, so values left by an earlier method are replaced, and the
     * unused ones are stored as empty text. getCashlessDetails reads them when the next order is
     * built.
     */
    private fun saveCashLessDetails(clientReferenceNumber: String?, payMayaCheckoutId: String?, gCashAcquirementId: String?){
        getSharedPreferences(
            "cashlessPaymentDetails",
            Context.MODE_PRIVATE
        )?.edit()?.putString(
            "clientReferenceNumber",
            clientReferenceNumber
        )?.putString(
            "payMayaCheckoutId",
            payMayaCheckoutId
        )?.putString(
            "gCashAcquirementId",
            gCashAcquirementId
        )?.apply()
    }

    private fun setButtonEnabled(isEnable: Boolean) {
        binding.placeOrderButton.enable(isEnable)
    }

    private fun showDeliveryFeeChanged() {
        if (deliveryFeeChangedDialog == null) {
            MaterialModalUtil.showDefaultDialog(
                responseTitle =  resources.getString(R.string.delivery_fee_changed),
                responseMessage = resources.getString(R.string.delivery_fee_change_desc),
                positiveButtonText = resources.getString(R.string.okay),
                isNegativeVisible = false,
                context = this
            ).also { (dialog, btnPositive) ->
                deliveryFeeChangedDialog = dialog
                btnPositive.setOnClickListener { productsVM.getDeliveryFeeData(); dialog.dismiss() }
            }
        } else {
            if (deliveryFeeChangedDialog?.isShowing == false && deliveryFeeChangedDialog?.window?.decorView?.isShown != true) {
                deliveryFeeChangedDialog?.show()
            }
        }
    }

    /**
     * Log In clears the saved home state and opens onboarding with extras asking it to return to
     * guest checkout. Go Back only closes the dialog.
     */
    private fun showLoginSignup() {

        accountRequiredDialogModal().also { (dialog, signUpBtn, cancelBtn) ->

            signUpBtn.setOnClickListener {
                getSharedPreferences("remain_home_state", Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
                Intent(this, OnboardingActivity::class.java).apply {
                    putExtra("KEY_SHOW_TOOLBAR", true)
                    putExtra("KEY_GO_TO_CHECKOUT_GUEST", true)
                    putExtra("KEY_FACEBOOK_LOGIN", true)
                    putExtra("KEY_LOGGED_IN", true)
                }.also {
                    startActivity(it)
                    overridePendingTransition(R.anim.stay_anim, R.anim.slide_down_anim)
                }
                dialog.dismiss()
            }

            cancelBtn.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

    }

    /**
     * Offered when the store has no usable method. One button leaves checkout through back
     * navigation. The other hides every payment option, clears the change field, disables Place
     * Order and repeats the store lookup, whose answer shows the options again.
     */
    private fun showNoPaymentMethodSetDialog(){
        MaterialModalUtil.showNoAvailablePaymentMethodDialogModal(this)
            .also { (modalDialog, addPaymentBtn, backBtn)->

                addPaymentBtn.setOnClickListener {
                   onBackPressed()
                    modalDialog.dismiss()
                }

                backBtn.setOnClickListener {
                    with(binding){
                        shimmerPaymentLayout.visible(true)

                        locationVM.postGetAssignedStore(
                            body = GetAssignedStoreBody(
                                cityName = cityName,
                                longitude = longitude,
                                latitutde = latitude
                            )
                        )

                        radioCashOnDelivery.visible(false)
                        radioPaymaya.visible(false)
                        radioDebitCredit.visible(false)
                        radioGcash.visible(false)
                        amountLayout.visible(false)
                        changeAmountLayout.visible(false)
                        addChangeEditText.text?.clear()
                        setButtonEnabled(false)
                        modalDialog.dismiss()
                    }

                }

            }

    }

    /**
     * Shows the store-closed dialog unless the activity is already destroyed, reshowing the kept
     * dialog when it is hidden. OK only dismisses it, and the dismiss listener opens the
     * change-store flow, so every dismissal leaves checkout.
     */
    private fun storeNotAvailableModal() {
        if (!isDestroyed) {
            if (storeNotAvailableDialog == null) {
                MaterialModalUtil.showCustomDefaultMaxedWidthDialog(
                    responseTitle = "Store not available",
                    responseMessage = "Golden Grill's $storeName is currently closed. But don't worry, we have other stores that can satisfy your hunger!",
                    positiveButtonText = resources.getString(R.string.ok_caps_label),
                    negativeButtonText = resources.getString(R.string.change_store),
                    isPositiveVisible = true,
                    isNegativeVisible = false,
                    context = this
                ).also { (dialog, btnPositive, btnNegative) ->
                    storeNotAvailableDialog = dialog
                    btnPositive.setOnClickListener { dialog.dismiss() }
                    dialog.setOnDismissListener {
                        openChangeStore()
                    }
                }
            } else {
                if (storeNotAvailableDialog?.isShowing == false) {
                    storeNotAvailableDialog?.show()
                }
            }
        }
    }

    /**
     * Only text ending in "." (an amount still being typed) is left alone, so changeAmount,
     * isConfirm and the field error keep their last values and checkValidations is not run. Empty
     * text is not parsed, but checkValidations still runs, so a cleared cash amount cannot be
     * ordered.
     */
    private fun validateChangeAmountPrice() {
        if (binding.addChangeEditText.text != null && binding.addChangeEditText.text.toString().isNotEmpty()) {
            if (!binding.addChangeEditText.text.toString().endsWith(".")) {
                changeAmount = binding.addChangeEditText.text.toString().replace(",", "")
                    .replace("₱", "").toDouble()
                // For example, with a total of 349.75, "₱350" confirms the amount, while "349"
                // sets the error and makes isConfirm false.
                if (changeAmount >= totalPrice) {
                    isConfirm = true
                    defaultFieldBoxStroke(false, binding.changeAmountLayout)

                } else {
                    isConfirm = false
                    binding.changeAmountLayout.error = "Amount is less than order total"
                }
                checkValidations()
            }
        } else {
            checkValidations()
        }
    }

    override fun getToolbarBinding(): ToolbarBinding = binding.toolbarView

    /**
     * From a deep link, back opens the dashboard home fragment with extras marking the deep-link
     * origin and asking it to close the app on the next back. Otherwise the default back handling
     * runs.
     */
    override fun onBackPressed() {

        if (isFromDeeplink()) {
            val intent = Intent(this, DashboardHomeActivity::class.java)
            intent.putExtra("KEY_CLOSE_APP_ON_BACK_PRESSED", true)
            intent.putExtra("KEY_IS_FROM_DEEPLINK", true)
            intent.putExtra("KEY_REDIRECT", "KEY_HOME_FRAGMENT")

            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Any tap on the balloon closes it before the timer does.
     */
    override fun onBalloonClick(view: View) {
        scPwdToolTip.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The loader is dismissed so its window does not outlive the activity.
        gifLoaderDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Sets everything up in this order: insets, the fee and threshold data from preferences, the
     * extras, location and saved details, then the observers that drive the flow, the click
     * listeners, and a first validation pass.
     */
    override fun onViewCreated() {

        window.statusBarColor = ContextCompat.getColor(this, R.color.toolbar_color)

        // Because the window draws edge to edge, the two inset listeners pad the views themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView) { view, insets -> applyTopInsets(view, insets) }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets -> applyBottomInsets(view, insets) }

        userPreferences.deliveryFeeData.asLiveData().observe(this) { onDeliveryFeeReceived(this, it) }
        userPreferences.orderThresholdData.asLiveData().observe(this) { onOrderThresholdReceived(this, it) }
        productsVM.deliveryFee.observe(this) { it?.let { response -> onDeliveryFeeResponse(this, response) } }

        val bundle = intent.extras

        val actionButton = getToolbarBinding().toolbarAction
        val toolbarTitle = getToolbarBinding().toolbarTitle
        actionButton.visible(true)
        toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Checkout"

        // The loader must exist before any observer or retry path calls refreshPlaceOrderButton,
        // and before onDestroy dismisses it.
        gifLoaderDialog = MaterialModalUtil.createGifModalDialog(R.raw.chef_loader, this)
        binding.checkoutVm = checkoutVM

        getToolbarBinding().toolbarAction.setOnClickListener { onBackPressedClick(this, it) }

        // The font must be set here, before any threshold banner is drawn.
        font = Typeface.createFromAsset(getResources().getAssets(), "font/speedee_bold.ttf")

        bundle?.getString("a_time")?.let { gTime = it }
        bundle?.getString("a_date")?.let { gDate = it }
        val utensils = getSharedPreferences("cutlery_request", MODE_PRIVATE)
        utensils?.let { isWithOutUtensils = it.getString("cutlery", "0").toString().toInt() }

        val locPrefs = getSharedPreferences("user_location", MODE_PRIVATE)
        // The coordinates fall back to "0.0" when no guest location is stored.
        latitude = locPrefs.getString("guest_latitude", "0.0").toString()
        longitude = locPrefs.getString("guest_longitude", "0.0").toString()
        locationVM.geoCoder = Geocoder(this, Locale.ENGLISH)

        // Saved details are restored before the observers are registered, so the restored rows and
        // payment method are in place for the first validation.
        loadGuestDetails()

        // Each confirmed city records the name and starts a store lookup for the saved
        // coordinates.
        userPreferences.userCityConfirm.asLiveData().observe(this) {
            onCityNameChanged(this, it)
            onGuestLocationReceived(locPrefs, this, it)
        }
        // The saved store branch is what starts the first cart computation.
        userPreferences.localStoreBranch.asLiveData().observe(this) { onAssignedStoreReceived(this, it) }
        userPreferences.userAddressConfirm.asLiveData().observe(this) { onDeliverAddressChanged(this, it) }
        userPreferences.userAssignedStore.asLiveData().observe(this) { onStoreNameChanged(this, it) }
        userPreferences.isScheduleLater.asLiveData().observe(this) { onGuestOrderLaterChanged(this, it) }
        userPreferences.orderSchedule.asLiveData().observe(this) { onGuestOrderScheduleChanged(this, it) }
        userPreferences.orderTypeGuest.asLiveData().observe(this) { onGuestOrderTypeChanged(this, it) }

        // Each answer leads to the next step: computation, then store availability, then product
        // availability, and finally the cash or cashless order responses.
        checkoutVM.checkoutCustomerGuestComputation.observe(this) { onCheckoutComputationReceived(this, it) }
        checkoutVM.responseError.observe(this) { onTimeoutError(it) }
        checkoutVM.is401.observe(this) { onLoginExpired(it) }
        productsVM.is401.observe(this) { onLoginExpired(it) }
        locationVM.stores.observe(this) { onAssignStoreResponse(it) }
        checkoutVM.payMayaInitiateResponse.observe(this) { it?.let { response -> onPayMayaResponse(response) } }
        checkoutVM.gCashInitiateResponse.observe(this) { it?.let { response -> onGCashResponse(response) } }
        checkoutVM.checkProductsAvailabilityResponse.observe(this) { onProductsAvailabilityResponse(it) }
        checkoutVM.checkStoreAvailabilityResponse.observe(this) { onStoreAvailabilityResponse(it) }
        checkoutVM.customerDeliveryOrder.observe(this) { handlePlaceOrderResponse(this, it) }
        checkoutVM.customerCashlessDeliveryOrder.observe(this) { handleCashlessOrderResponse(this, it) }

        binding.scPwdToolTip.setOnClickListener { onTooltipClick(this, it) }
        binding.contactDetailsLayout.setOnClickListener { onContactDetailsClick(this, it) }
        binding.deliverLayout.setOnClickListener { onCompleteAddressClick(this, it) }
        binding.applyCouponLayout.setOnClickListener { onLoginSignupClick(this, it) }
        binding.scPwdLayout.setOnClickListener { openScPwdActivity() }
        binding.scPwdRemoveLayout.setOnClickListener { onRemoveScPwdClick(this, it) }
        binding.placeOrderButton.setOnClickListener { onPlaceOrderClick() }

        // Each radio unticks the others when checked, and every change in checked state runs
        // validation again.
        binding.radioCashOnDelivery.setOnCheckedChangeListener { button, checked -> onCashOnDeliveryChecked(button, checked) }
        binding.radioGcash.setOnCheckedChangeListener { button, checked -> onGcashChecked(button, checked) }
        binding.radioPaymaya.setOnCheckedChangeListener { button, checked -> onPayMayaChecked(button, checked) }
        binding.radioDebitCredit.setOnCheckedChangeListener { button, checked -> onCreditCardChecked(button, checked) }

        binding.addChangeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every text change validates the amount, including the text that changeAmountFormat
            // and the focus handler set themselves.
            override fun afterTextChanged(s: Editable?) {
                validateChangeAmountPrice()
            }
        })
        binding.addChangeEditText.setOnEditorActionListener { v, actionId, event -> onChangeAmountEditorAction(v, actionId, event) }
        binding.addChangeEditText.setOnFocusChangeListener { view, hasFocus -> onAddChangeFocusChanged(view, hasFocus) }

        checkValidations()
    }

    /**
     * Called when the store-closed dialog is dismissed. It opens the dashboard with a request to
     * change store, passes on the deep-link origin and finishes checkout.
     */
    override fun openChangeStore() {
        val intent = Intent(this, DashboardHomeActivity::class.java)
        intent.putExtra("KEY_IS_FROM_DEEPLINK", isFromDeeplink())
        intent.putExtra("isToChangeStore", true)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_up_enter,
            R.anim.slide_up_exit)
        finish()
    }

    override fun reloadApiCalls() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_checkout_guest
    }
}
