/*
 * Places a guest user's food order from the checkout screen and sends the app to payment or
 * confirmation based on the result. placeCustomerOrder reads the fields held on the activity
 * (payment method, amounts, cart, coupon, SC/PWD lists, flags) and builds a cashless order body,
 * which it posts through checkoutVM. It then attaches observers to the view model's order results.
 * On success it logs analytics events and updates the shared Singleton order flags. For "Cashless
 * Payment" it goes to a gateway web view; for any other payment type it opens
 * OrderConfirmationActivity and finishes.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.skydoves.balloon.Balloon
import java.math.BigDecimal
import java.util.ArrayList
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutGuestBinding
import ph.valvato.mcdelivery.models.body.place_order.AdvanceOrder
import ph.valvato.mcdelivery.models.body.place_order.CustomerInfo
import ph.valvato.mcdelivery.models.body.place_order.DeliveryAddress
import ph.valvato.mcdelivery.models.body.place_order.FoodCartItemsGuest
import ph.valvato.mcdelivery.models.body.place_order.PlaceCashLessOrderBody
import ph.valvato.mcdelivery.models.body.place_order.PlaceOrderBody
import ph.valvato.mcdelivery.models.body.place_order.Scpwd
import ph.valvato.mcdelivery.models.body.place_order.ScpwdCredential
import ph.valvato.mcdelivery.models.body.place_order.StoreDetails
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.products_availability.response.CheckoutProductsAvailabilityResponse
import ph.valvato.mcdelivery.models.store_availability.CheckStoreAvailabilityResponse
import ph.valvato.mcdelivery.utils.DateFormatUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdDetailsActivity
import ph.valvato.mcdelivery.view.dashboard.shared.CompleteAddressDetailsActivity
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity
import tooltip.BalloonClickListener

/**
 * Holds checkout state in mutable fields that placeCustomerOrder and its observers read and
 * overwrite. It also serves as the store-unavailable dialog handler and the tooltip click
 * listener.
 */
class CheckOutGuestActivity : BaseMainActivity<ActivityCheckoutGuestBinding>(),
	StoreNotAvailableDialog.Handler,BalloonClickListener {
    /**
     * Sent unchanged as the order body's couponId.
     */
    private var couponId = ""
    /**
     * Sent as isGuest (1 when true, 0 when false) and passed to the cart and order-later updates
     * after an order.
     */
    private var isGuestUser = true
    /**
     * Becomes isAdvanceOrder, 1 for an order-later request and 0 otherwise.
     */
    private var guestOrderLater = false
    /**
     * Passed to the analytics calls and set to null once an order succeeds, so later logging gets
     * null.
     */
    private var guestCartData: ArrayList<GuestCartListData>? = null
    private var cashThresholdMessage = ""
    private var cashlessThresholdMessage = ""
    private var cashThreshold = 0.0
    private var cashlessThreshold = 0.0
    private var totalPrice = 0.0
    /**
     * Sent as addChange in the order body.
     */
    private var changeAmount = 0.0
    /**
     * Sent as beforeDiscount, the amount before discounts.
     */
    private var subTotal = 0
    private var isPaymayaSelected = false
    /**
     * Filled from the gateway initialization response; toString() turns a missing id into the text
     * "null".
     */
    private var payMayaCheckoutId = ""
    private var gCashAcquirementId = ""
    /**
     * Both values are taken from a successful cashless order response, before any gateway request
     * is made.
     */
    private var cashLessGid = ""
    private var temporaryOrderID = ""
    /**
     * An integer flag, default 1, sent unchanged as isNoUtensils.
     */
    private var isWithOutUtensils = 1
    private var changeToNow = false
    private var placeOrderResponse = false
    /**
     * Item list reported in the purchase analytics event.
     */
    private val foodCartItemsGuest = ArrayList<FoodCartItemsGuest>()
    /**
     * Sent as scPwdDetails, while the credentials list below is sent as sc.
     */
    private val scPwdListItems = ArrayList<Scpwd>()
    private val scPwdCredentialsListItems = ArrayList<ScpwdCredential>()
    /**
     * Decides both the request branch and the post-success flow. The default UNKNOWN is not
     * CASH_ON_DELIVERY, so it takes the cashless-body branch.
     */
    private var selectedPaymentMethodType: CouponConditions.CouponPaymentMethod = CouponConditions.CouponPaymentMethod.UNKNOWN
    /**Activity Launcher Listener**/
    /*launch a complete address details activity*/
    private lateinit var launchCompleteAddressActivity: ActivityResultLauncher<Intent>
    /*launch a guest contact details activity*/
    private lateinit var launchGuestContactDetailsActivity: ActivityResultLauncher<Intent>
    /*launch a online payment web view activity*/
    private lateinit var launchPayMayaWebViewActivity: ActivityResultLauncher<Intent>
    /*launch a sc_pwd activity*/
    private lateinit var launchScPwdActivity: ActivityResultLauncher<Intent>
    /*launch a product unavailability activity*/
    private lateinit var launchProductUnavailabilityActivity: ActivityResultLauncher<Intent>
    /*launch a track order activity*/
    private lateinit var launchTrackOrderActivity: ActivityResultLauncher<Intent>
    /*Intent data receiver*/
    private var addressDetail = ""
    private var notesToRider = ""
    /**Activity Destination Data**/
    private var companyName = ""
    private var cityId = ""
    /**Store Details Variable**/
    private var coordinates = ""
    private var relevance = ""
    private var rtaId = ""
    private var storeIntersect = ""
    /** Token Info **/
    private var clientReferenceNumber = ""
    /** Order Date And Time **/
    private var gTime = ""
    private var gDate = ""
    /**
     * Pads the view's top by the status-bar inset and paints it the primary green. It returns the
     * same insets it received so they can be handed on.
     */
    private fun applyTopInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarInsets = ViewHelpers.statusBarInsets(view, "v", windowInsets, "insets")
        view.updatePadding(top = statusBarInsets.top)
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.mcgreen_primary))
        return windowInsets
    }
    /**
     * Like applyTopInsets, but pads the bottom by the system-bar inset and uses the edge
     * background color.
     */
    private fun applyBottomInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val navigationBarInsets = ViewHelpers.systemBarInsets(view, "v", windowInsets, "insets")
        view.updatePadding(bottom = navigationBarInsets.bottom)
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_edge))
        return windowInsets
    }
    /**
     * Runs a three-second CountDownTimer with a one-second interval. The Balloon call repeats on
     * each tick, roughly once per second, and onFinish runs once when the time is up.
     */
    private fun openToolTip() {
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Balloon.m(scPwdToolTip, binding.scPwdToolTip)
                val tooltipView = scPwdToolTip.d.g
            }
            override fun onFinish() {scPwdToolTip.g()}
        }.start()
    }
    /**
     * Submits the order and wires up the result handling. The toolbar action stays unclickable
     * from here until one of the observers below receives a result.
     */
    private fun placeCustomerOrder() {
        // Blocks repeated taps on the toolbar action while a request is in flight; both observers
        // set it back to clickable.
        toolbarBinding.toolbarAction.isClickable = false
        // Logs the checkout start. A missing store name becomes the text "null" through toString()
        // on the nullable chain.
        getFirebaseEventManager().loggerBeginCheckoutGuestUser(
            getUserStoreBind()?.data?.storeBranch?.storeName.toString(),
            BigDecimal.valueOf(totalPrice).toDouble(),
            guestCartData,
            customerUserId.toString())
        if (selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY) {
        } else {
                // Any method other than cash on delivery reaches this body. The contact number is
                // trimmed and "+63" is removed, so "+639001112222" is sent as "9001112222".
                // isIncludeFees reuses isForPickUp. orderAmount is the truncated total, while
                // beforeDiscount carries subTotal.
                val body = PlaceCashLessOrderBody(
                    transactionSource = "mobile",
                    consent = "0",
                    firstname = firstname,
                    lastname = lastname,
                    emailAddress = emailAddress,
                    customerId = 0,
                    contactNumber = binding.mobileNumberText.text
                        .toString()
                        .trim().replace("+63", "", false),
                    storeBranchCode = storeCode,
                    storeLongitude = longitude,
                    storeLatitude = latitude ,
                    customerAddress = cityName,
                    customerAddressDetail = binding.deliverAddressTextView.text.toString(),
                    customerNotesToRider = binding.notesToRiderTextView.text.toString(),
                    addressType = addressType,
                    paymentType = selectedPaymentMethodType.checkoutPaymentType,
                    paymentMethod =  selectedPaymentMethodType.checkoutPaymentMethod,
                    addChange = changeAmount,
                    couponId = couponId.toString(),
                    couponCode = couponCode,
                    isGuest = if(isGuestUser) 1 else 0,
                    isAdvanceOrder = if(guestOrderLater) { 1 } else { 0 },
                    isNoUtensils = isWithOutUtensils,
                    isForPickUp = if(isForPickUp){ 1 } else { 0 },
                    deliveryAddress =
                    DeliveryAddress(
                    ),
                    advanceOrderDate = AdvanceOrder(orderDate,orderTime ),
                    sc = scPwdCredentialsListItems,
                    scPwdDetails = scPwdListItems,
                    order = order,
                    storeDetails =
                    StoreDetails(
                    ),
                    appVersion = "v5.0.31-530-20251112_155745",
                    isIncludeFees = isForPickUp,
                    beforeDiscount = subTotal,
                    orderAmount = totalPrice.toInt()
                )
                // The response to this post arrives through the customerCashlessDeliveryOrder
                // observer registered further down.
                checkoutVM.postCustomerDeliveryCashlessOrder(body)
            }
        // Removing earlier observers first means repeated calls leave only one active observer.
        // Without this, each call would stack another handler that navigates again.
        checkoutVM.customerDeliveryOrder.removeObservers(this)
        // Handles the non-cashless delivery order result; here the payload data is nullable.
        checkoutVM.customerDeliveryOrder.observe(this) {
            toolbarBinding.toolbarAction.isClickable = true
            when (it.asSuccess()) {
                true -> {
                    val firebaseEventManager = getFirebaseEventManager()
                    firebaseEventManager.loggerAddPaymentGuest(
                        BigDecimal.valueOf(totalPrice).toDouble(),
                        guestCartData,
                        customerUserId.toString()
                    )
                    firebaseEventManager.loggerClosePermission()
                    // data may be null, so the transaction number below can be logged as "null".
                    val data = it.payload.data
                    val firebaseEvent = getFirebaseEventManager()
                    firebaseEvent.loggerGuestUserPurchase(
                        data?.TransactionNumber.toString(),
                        BigDecimal.valueOf(totalPrice)
                            .toDouble(),
                        "PHP",
                        foodCartItemsGuest,
                        null,
                        null,
                        customerUserId.toString()
                    )
                    // Exact string match on the payment type; only "Cashless Payment" takes the
                    // gateway path.
                    if (selectedPaymentMethodType.checkoutPaymentType == "Cashless Payment") {
                            // Order flags are updated and the cart reference is cleared before the
                            // payment page opens.
                            Singleton.instance!!.updateGuestCartOrderLater(isGuestUser, true)
                            Singleton.instance!!.updateOnlineOrderStatus(true)
                            Singleton.instance!!.updateOrderDate(false)
                            guestCartData = null
                        // The !! operators throw if data, redirectUrl or cashLessToken is null.
                        // The same redirect URL is then opened in the web view.
                        if (selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.GCASH) {
                            getWebCheckoutUrl(
                                data!!.redirectUrl!!,
                                data.cashLessToken!!,
                                PaymentPlatform.GCASH.mName)
                            openOnlinePaymentWebViewActivity(data.redirectUrl)
                        }
                        // Same as the GCash case, except that PAYMAYA is passed as the platform
                        // name.
                        if (selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.PAYMAYA) {
                            getWebCheckoutUrl(
                                data!!.redirectUrl!!,
                                data.cashLessToken!!,
                                PaymentPlatform.PAYMAYA.mName)
                            openOnlinePaymentWebViewActivity(data.redirectUrl)
                        }
                    } else {
                        // Non-cashless path: the deeplink flag and order id are added as extras
                        // only when the screen was reached from a deeplink.
                        val intent = Intent(
                            this,
                            OrderConfirmationActivity::class.java
                        )
                        if (isFromDeeplink()) {
                            intent.putExtra(
                                "KEY_IS_FROM_DEEPLINK",
                                isFromDeeplink()
                            )
                            intent.putExtra(
                                "KEY_ORDER_ID",
                                data?.TransactionNumber.toString()
                            )
                        }
                        // The cart and order flags are reset before startActivity. finish() then
                        // removes checkout from the back stack.
                        resetGuestAddToCart(isGuestUser)
                        Singleton.instance!!.updateOnlineOrderStatus(true)
                        Singleton.instance!!.updateOrderDate(false)
                        guestCartData = null
                        startActivity(intent)
                        finish()
                    }
                }

                else -> {
                    // Failure is reported through asFailure, and the order-later flag is still set
                    // to true for this guest state.
                    it.asFailure(this@CheckOutGuestActivity)
                    Singleton.instance!!.updateGuestCartOrderLater(isGuestUser,true)
                }
            }
        }
        // Handles the cashless order result, which is the request posted above. Its payload data
        // is used without null checks.
        checkoutVM.customerCashlessDeliveryOrder.removeObservers(this)
        checkoutVM.customerCashlessDeliveryOrder.observe(this) {
            toolbarBinding.toolbarAction.isClickable = true
            when (it.asSuccess()) {
                true -> {
                    val firebaseEventManager = getFirebaseEventManager()
                    firebaseEventManager.loggerAddPaymentGuest(
                        BigDecimal.valueOf(totalPrice).toDouble(),
                        guestCartData,
                        customerUserId.toString()
                    )
                    firebaseEventManager.loggerClosePermission()
                    val responseData = it.payload.data
                    val firebaseEventManager1 = getFirebaseEventManager()
                    firebaseEventManager1.loggerGuestUserPurchase(
                        responseData.TransactionNumber.toString(),
                        BigDecimal.valueOf(totalPrice)
                            .toDouble(),
                        "PHP",
                        foodCartItemsGuest,
                        null,
                        null,
                        customerUserId.toString()
                    )
                    // The gid and transaction number are kept on the activity for later payment
                    // steps.
                    cashLessGid = responseData.gid.toString()
                    temporaryOrderID = responseData.TransactionNumber.toString()
                    // Same exact-string check as the other observer decides between the gateway
                    // flow and direct confirmation.
                    if (selectedPaymentMethodType.checkoutPaymentType == "Cashless Payment") {
                        Singleton.instance!!.updateGuestCartOrderLater(isGuestUser, true)
                        Singleton.instance!!.updateOnlineOrderStatus(true)
                        Singleton.instance!!.updateOrderDate(false)
                        // One merchant request is built from the order response and used for
                        // PayMaya and GCash alike. The contact number is normalized the same way
                        // as in the order body.
                        val merchantRequestGCASH = MerchantRequestGCASH(
                            firstname = firstname,
                            lastname = lastname,
                            contactNumber = binding.mobileNumberText.text.toString().trim().replace("+63", "", false),
                            email = emailAddress,
                            mGUID = responseData.mGUID,
                            contactId = responseData.contactId,
                            isFree = false,
                            amount = responseData.amount,
                            currency = PhpCurrency.currencySymbol,
                            gateway = responseData.gateway,
                            gGUID = responseData.gGUID,
                            transactionNumber = responseData.TransactionNumber,
                            tenantCode = responseData.tenantcode
                        )
                        // Only PAYMAYA and GCASH send a redirect-URL request; every other method
                        // sends nothing here.
                        when (selectedPaymentMethodType) {
                            CouponConditions.CouponPaymentMethod.PAYMAYA ->
                                checkoutVM.getPaymayaRedirectUrl(merchantRequestGCASH)
                            CouponConditions.CouponPaymentMethod.GCASH ->
                                checkoutVM.getGcashRedirectUrl(merchantRequestGCASH)

                            else -> {}
                        }
                        // The gateway result handler is replaced on each call, so only one handler
                        // reacts to the redirect-URL response.
                        checkoutVM.GInitializePaymentSubmitResponse.removeObservers(this)
                        checkoutVM.GInitializePaymentSubmitResponse.observe(this) { response ->
                            when (response.asSuccess()) {
                                true -> {
                                    // Success hides the error panel and stores the checkout and
                                    // acquirement ids. It then opens the returned redirect URL,
                                    // where a missing URL becomes the text "null".
                                    binding.cashLessErrorResponse.visible(false)
                                    // Resets the view model's stored PayMaya redirect response to
                                    // null before moving on to the web view.
                                    checkoutVM.setPaymayaRedirectUrlResponse(null)
                                    payMayaCheckoutId = response.payload.data?.payMayaCheckoutId.toString()
                                    gCashAcquirementId = response.payload.data?.gcashAcquirementId.toString()
                                    openOnlinePaymentWebViewActivity(response.payload.data?.redirectUrl.toString())
                                }
                                else -> {
                                    // Gateway failure keeps the user on checkout and shows the
                                    // error message in the cashless error panel.
                                    response.asFailure(this@CheckOutGuestActivity)
                                    binding.cashLessErrorResponse.visible(true)
                                    binding.cashLessDestination.text =
                                        response.payload.error
                                            ?.message.toString()
                                }
                            }
                        }
                    } else {
                        // Non-cashless success follows the same confirmation steps as the other
                        // observer, using the non-null response's transaction number.
                        val intent = Intent(
                            this,
                            OrderConfirmationActivity::class.java
                        )
                        if (isFromDeeplink()) {
                            intent.putExtra(
                                "KEY_IS_FROM_DEEPLINK",
                                isFromDeeplink()
                            )
                            intent.putExtra(
                                "KEY_ORDER_ID",
                                responseData.TransactionNumber.toString()
                            )
                        }
                        resetGuestAddToCart(isGuestUser)
                        Singleton.instance!!.updateOnlineOrderStatus(true)
                        Singleton.instance!!.updateOrderDate(false)
                        guestCartData = null
                        startActivity(intent)
                        finish()
                    }
                }

                else -> {
                    // Order failure sets the order-later flag, reports the error, and shows it in
                    // the cashless panel. A missing message appears as "null".
                    Singleton.instance!!.updateGuestCartOrderLater(isGuestUser,true)
                    it.asFailure(this@CheckOutGuestActivity)
                    binding.cashLessErrorResponse.visible(true)
                    binding.cashLessDestination.text =
                        it.payload.error
                            ?.message.toString()
                }
            }
        }
    }
}
