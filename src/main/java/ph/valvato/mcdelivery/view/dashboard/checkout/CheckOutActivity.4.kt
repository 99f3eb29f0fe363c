package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.asLiveData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutBinding
import ph.valvato.mcdelivery.models.order_threshold.OrderThresholdResponse
import ph.valvato.mcdelivery.utils.Constants
import ph.valvato.mcdelivery.utils.closeKeyboard
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.view.dashboard.DashboardActivity
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog
import ph.valvato.mcdelivery.view.login.LoginActivity
import ph.valvato.mcdelivery.view.webview.WebViewActivity

/**
 * Checkout screen: initializeCheckout wires LiveData observers and click, editor and keyboard
 * listeners to the view models, the ActivityResult launchers react to child screens, and
 * callPlaceOrderRequest chooses GCash, PayMaya or the cash path by selectedPaymentMethodType.
 * Replies come back through the observers, which dismiss the loader and open WebViewActivity, the
 * order response handler or an error.
 */
class CheckOutActivity : BaseMainActivity<ActivityCheckoutBinding>(),
    StoreNotAvailableDialog.Handler,
    e4.p_2 {
    /**
     * Must be assigned before first use; reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scope: CoroutineScope
    private var isWithOutUtensils = 0
    private var date = ""
    private var couponDateUsed = ""
    private var couponDateExpired = ""
    /**
     * Sent together with couponCode to checkCoupon or refreshGCValidity on every pull-to-refresh;
     * it stays 0 until something in this class sets it.
     */
    var couponId: Int = 0
        private set
    var cashlessThresholdMessage: String = ""
        private set
    var cashThresholdMessage: String = ""
        private set
    /**
     * Empty until set inside this class, and sent as is on refresh even when no coupon is applied.
     */
    var couponCode: String = ""
        private set
    /**
     * Each observe call ties its callback to this activity's lifecycle. Calling this method a
     * second time adds another observer with a new lambda, so every callback would then run twice
     * per emission.
     */
    private fun initializeCheckout() {
        productsVM.getDeliveryFee().observe(this) { response ->
        }
        // Reads the stored store binding once; a null value is skipped, and a parse failure is
        // only logged, so storeMe keeps whatever it held before.
        userPreferences.userStoreBind.asLiveData().observeOnce(this) { res ->
            res?.let {
                try {
                    storeMe = gson.fromJson(res, storeMeToken)
                } catch (ex: Exception) {
                    errorLog(ex.localizedMessage)
                }
            }
        }
        // Re-parses the profile on every emission, while the server reply handled further down
        // also overwrites userProfile, so whichever arrives last wins.
        userPreferences.userProfile.asLiveData().observe(this) { response ->
            if (response != null) {
                try {
                    userProfile = gson.fromJson(response, userProfileToken)
                } catch (ex: Exception) {
                    errorLog(ex.localizedMessage)
                }
            }
        }
        // Builds today's date and a 12-hour time, picks the user id by login type, then re-checks
        // the coupon or, when the order layout is hidden, refreshes the gift certificate and
        // coupon validity.
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Year-month-day pattern, formatted in the device's default locale.
            val sdf1 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val currentDate: String = sdf1.format(Date())
            // "hh" is the 12-hour hour and "a" appends the English marker, so 2:05 pm formats as
            // "02:05 PM".
            val sdf = SimpleDateFormat("hh:mm a", Locale.US)
            val currentTime: String = sdf.format(Date())
            var userId:String = ""
            // With "App Login" the profile id is used, otherwise storeMe's eid; if the chosen
            // object is still null, toString on the nullable value yields the text "null".
            if (userTypeLogin == "App Login") {
                userId = userProfile?.id.toString()
            } else {
                userId = storeMe?.eid.toString()
            }
            // Only the validity branch checks connectivity first; when offline it stops the
            // refresh spinner itself, because no request is sent that could end it.
            if(binding.orderLayout.visibility == View.VISIBLE){
                productsVM.checkCoupon(
                    userId,
                    currentDate,
                    currentTime,
                    couponId,
                    couponCode
                )
            } else {
                if (!isNetworkConnected()) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    showNoInternetError(root)
                } else {
                    refreshGCValidity(couponId,couponCode)
                    refreshCouponValidity()
                }
            }
        }
        // A 401 from the profile view model opens the expired-session dialog, and its callback
        // resets the app settings.
        profileVM.is401().observe(this) { res ->
            res?.let {
                if (it == 401) {
                    openExpiredSession(it) {
                        resetAppSettings()
                    }
                }
            }
        }
        // Only status 200 dismisses the loader and fills the phone and email views; other statuses
        // show the message when it is non-empty and leave the loader as it is.
        profileVM.getUserProfileResponse().observe(this) { response ->
            response?.let {
                if (it.status == 200) {
                    dismissLoadingDialog()
                    userProfile = it.data
                    binding.itemPhoneNumber.text = userProfile?.phoneNo
                    binding.itemEmailAddress.text = userProfile?.email
                } else {
                    if (!it.message.isNullOrEmpty()) {
                        showError(it.message.toString(), root)
                    }
                }
            }
        }
        userPreferences.userTypeLogin.asLiveData().observe(this) { response ->
            if (response != null) {
                // Written to the superclass field so the refresh handler above reads the same
                // login type.
                super.userTypeLogin = response
                // "App Login" shows the delivery header and the three payment radios; any other
                // type hides them and optionLayout too, which the App Login branch never makes
                // visible again.
                if (userTypeLogin == "App Login") {
                    binding.deliveryOptionHeader.visibility = View.VISIBLE
                    binding.codRadio.visibility = View.VISIBLE
                    binding.cashRadio.visibility = View.VISIBLE
                    binding.cashlessRadio.visibility = View.VISIBLE

                } else {
                    binding.deliveryOptionHeader.visibility = View.GONE
                    binding.cashRadio.visibility = View.GONE
                    binding.cashlessRadio.visibility = View.GONE
                    binding.codRadio.visibility = View.GONE
                    binding.optionLayout.visibility = View.GONE
                }
            }
        }
        // Any non-null error string ends the loader and shows a warning.
        checkoutVM.getResponseError().observe(this) {
            if (it != null) {
                dismissLoadingDialog()
                showWarning(it, binding.root)
            }
        }
        // The loader is dismissed before the null check, so any emission ends it. Only 200 with
        // data opens the PayMaya web view; 200 without data and 500 show the message; other
        // statuses do nothing.
        checkoutVM.getPayMayaInitiateResponse().observe(this) { response ->
            dismissLoadingDialog()
            if (response != null) {
                when (response.status) {
                    200 -> {
                        if (response.data != null) {
                            // Carries the order timing, payment mode and amount with IS_RETRY
                            // false, plus the reference number and authentication URL from the
                            // reply.
                            val bundle = bundleOf(
                                Pair(Constants.DELIVERY_TIME, deliveryTime),
                                Pair(Constants.TIME, scheduledDateTime),
                                Pair(Constants.MOP, mop),
                                Pair(Constants.AMOUNT, totalPrice),
                                Pair(Constants.IS_RETRY, false),
                                Pair(Constants.REFERENCE_NUMBER, response.data.paymentReferenceNo),
                                Pair(Constants.URL, response.data.authenticateUrl)
                            )
                            openActivity(WebViewActivity::class.java, bundle, false)
                        } else {
                            showWarning(response.message.toString(), root)
                        }
                    }
                    500 -> {
                        showWarning(response.message.toString(), root)
                    }
                }
            }
        }
        // Mirrors the PayMaya observer, except that status 500 leaves for the dashboard, clearing
        // the back stack and shared preferences, instead of showing a warning.
        checkoutVM.getGCashInitiateResponse().observe(this) { response ->
            dismissLoadingDialog()
            if (response != null) {
                when (response.status) {
                    200 -> {
                        if (response.data_gcash != null) {
                            val bundle = bundleOf(
                                Pair(Constants.DELIVERY_TIME, deliveryTime),
                                Pair(Constants.TIME, scheduledDateTime),
                                Pair(Constants.MOP, mop),
                                Pair(Constants.AMOUNT, totalPrice),
                                Pair(Constants.IS_RETRY, false),
                                Pair(Constants.REFERENCE_NUMBER, response.data_gcash.paymentReferenceNo),
                                Pair(Constants.URL, response.data_gcash.authenticateUrl)
                            )
                            openActivity(WebViewActivity::class.java, bundle, false)
                        } else {
                            showWarning(response.message_gcash.toString(), root)
                        }
                    }
                    500 -> {
                        openActivityWithClearStackRemoveSharedPreference(DashboardActivity::class.java)
                    }
                }
            }
        }
        // Cash order reply: 200 hides the checkout prompt and the change-amount views, then hands
        // off with type code 1; 500 warns and ends the loader.
        checkoutVM.getCustomerDeliveryOrder().observe(this) { res ->
            if (res != null) {
                when (res.status) {
                    200 -> {
                        hideCheckoutPrompt()
                        binding.changeAmountLayout.visibility = GONE
                        binding.changeAmountTxt.visibility = GONE
                        deliveryOrderResponse(res, deliveryTime, scheduledDateTime, mop, totalPrice, 1, false, "")
                    }
                    500 -> {
                        showWarning(res.message.toString(), root)
                        dismissLoadingDialog()
                    }
                }
            }
        }
        // Cashless reply: same as the cash branch but with type code 3, and the checkout prompt is
        // left as it is.
        checkoutVM.getCustomerCashlessDeliveryOrder().observe(this) { res ->
            if (res != null) {
                when (res.status) {
                    200 -> {
                        binding.changeAmountLayout.visibility = GONE
                        binding.changeAmountTxt.visibility = GONE
                        deliveryOrderResponse(res, deliveryTime, scheduledDateTime, mop, totalPrice, 3, false, "")
                    }
                    500 -> {
                        showWarning(res.message.toString(), root)
                        dismissLoadingDialog()
                    }
                }
            }
        }
        productsVM.is401().observe(this) {
            if (it == 401) {
                openExpiredSession(it) {
                    resetAppSettings()
                }
            }
        }
        // Scans every returned store for the one matching orderDetails' storeId. A closed store
        // whose busyTimeDescription is "Busy" is treated as busy, any other closed store sets
        // openStatus false; an open store fetches products only while activityStatus is 8.
        locationVM.getStores().observe(this) { response ->
            if (response != null) {
                when (response.status) {
                    200 -> {
                        if (response.data != null) {

                            response.data.data.forEach { e ->
                                if (e.id == orderDetails?.storeId) {
                                    if (!e.is_open) {
                                        if (e.busyTimeDescription == "Busy") {
                                            // This store is busy at the moment
                                            storeIsBusy()
                                        } else {
                                            // This store is closed at the moment
                                            openStatus = false
                                            storeIsClosed()
                                        }
                                    } else {
                                        if (activityStatus == 8) {
                                            val front = orderDetails?.typeId
                                            // typeId and storeId are sent as strings, so a null
                                            // orderDetails turns both into "null".
                                            productsVM.fetchProductsIfOpen(
                                                front.toString(),
                                                orderDetails?.storeId.toString()
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    500 -> {
                        showWarning(response.message.toString(), root)
                    }
                    // A 401 arriving inside the store reply is handled here as well as by the
                    // is401 observers.
                    401 -> {
                        openExpiredSession(401) {
                            resetAppSettings()
                        }
                    }
                }
            }
        }
        // On Done, a non-empty amount without a "." sets confirm to price >= totalPrice, e.g.
        // price 500 and total 480 give true and 450 gives false. An amount containing "." leaves
        // confirm unchanged, and an empty field shows an error.
        binding.addChangeEditText.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.addChangeEditText.text.toString().isNotEmpty()) {
                    if (!binding.addChangeEditText.text.toString().contains(".")) {
                        if (price >= totalPrice) {
                            confirm = true
                        } else {
                            confirm = false
                        }
                    }
                } else {
                    binding.changeAmountLayout.error = "Enter amount to pay"
                }
                // Returning true consumes the Done action; any other action returns false and
                // keeps the default handling.
                return@OnEditorActionListener true
            }
            false
        })
        binding.addChangeEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
            }
        // Keeps productList in step with the cart. Outside reorder mode it toggles the empty-cart
        // and proceed views; in reorder mode it shows the reorder layout and starts the store
        // checks. calculateTotals runs in both modes.
        productsVM.getCustomerCartList().observe(this) { response ->
            response?.let {
                productList = it
                if (!checkReOrderStatus) {
                    if (productList.isNotEmpty()) {
                        binding.emptyCart.visibility = GONE
                        binding.proceedOrderLayout.visibility = VISIBLE
                    } else {
                        binding.emptyCart.visibility = VISIBLE
                        binding.proceedOrderLayout.visibility = GONE
                    }
                } else {
                    binding.proceedReOrderLayout.visibility = VISIBLE
                    // Inside this block the name orderDetails refers to reOrderDetails. When
                    // reOrderDetails is null, none of the three requests is sent.
                    reOrderDetails?.let { orderDetails ->
                        try {
                            // CHECK STORE OPENING STATUS
                            storeDeliveryTimeSlot()
                            // GET STORE DISTANCE
                            locationVM.fetchStores()
                            // GET PROMOS
                            productsVM.fetchPromo(orderDetails.storeId.toString())
                        } catch (ex: Exception) {
                            // Go back to dashboard
                            openActivityWithClearStackRemoveSharedPreference(DashboardActivity::class.java)
                        }
                    }
                }
                calculateTotals()
            }
        }
        // Status 0 marks the store closed; any other status moves on to the reorder check.
        checkoutVM.getCheckStoreAvailabilityResponse().observe(this) { res ->
            res?.let {
                if (it.status == 0) {
                    storeIsClosed()
                } else {
                    checkReOrderStatus()
                }
            }
        }
        // Status 0 shows the message in a dialog whose confirm clears the cart, opens the
        // dashboard and finishes the task's activities; other statuses are ignored.
        checkoutVM.getCheckProductsAvailabilityResponse().observe(this) { res ->
            res?.let {
                if (it.status == 0) {
                    openSessionExpiredDialog(it.message) {
                        productsVM.clearCart()
                        binding.emptyCart.visibility = VISIBLE
                        binding.proceedOrderLayout.visibility = GONE
                        openActivity(DashboardActivity::class.java)
                        finishAffinity()
                    }
                }
            }
        }
        // When the keyboard closes, applies the same confirm rule as the Done key, but an empty
        // field sets no error here; keep the two blocks in sync.
        G4.k_2.o(this, object : K5.d_2 {
            override fun onVisibilityChanged(isOpen: Boolean) {
                when (isOpen) {
                    false -> {
                        if (binding.addChangeEditText.text.toString().isNotEmpty()) {
                            if (!binding.addChangeEditText.text.toString().contains(".")) {
                                if (price >= totalPrice) {
                                    confirm = true
                                } else {
                                    confirm = false
                                }
                            }
                        }
                    }
                }
            }
        })
        // The loader ends for any status; 200 passes the server message on to callRemoveCoupon,
        // 500 shows it, and 401 expires the session.
        checkoutVM.getRemoveCouponResponse().observe(this) { res ->
            if (res != null) {
                dismissLoadingDialog()
                when (res.status) {
                    200 -> {
                        callRemoveCoupon(res.message)
                    }
                    500 -> {
                        showWarning(res.message, root)
                    }
                    401 -> {
                        openExpiredSession(res.status) {
                            resetAppSettings()
                        }
                    }
                }
            }
        }
        // Any non-null value, not only 401, clears the stored preferences before the dialog
        // appears; its callback resets settings and opens login with a cleared stack.
        checkoutVM.is401().observe(this) { res ->
            if (res != null) {
                cleanSharedPreferenceData()
                openExpiredSession(res) {
                    resetAppSettings()
                    openActivityWithClearStackRemoveSharedPreference(LoginActivity::class.java)
                }
            }
        }
        // A successful insert is followed at once by a coupon-removal request for the same cart
        // id; it.data must be non-null here.
        checkoutVM.getInsertCouponResponse().observe(this) { res ->
            res?.let {
                checkoutVM.removeCouponResponse(it.data.cartId.toString())
            }
        }
        // Any reply resets the payment setup, sets the coupon type text to "0", hides every coupon
        // view except removeApproved, and saves the gift-certificate status as false.
        giftCertificateViewModel.getRemoveGiftCertificateResponse().observe(this) { res ->
            res?.let {
                resetPaymentSetup()
                binding.couponType.text = "0"
                binding.couponCodeTxt.visibility = GONE
                binding.validCouponCodeLayout.visibility = GONE
                binding.invalidCouponCodeLayout.visibility = GONE
                binding.couponSuccess.visibility = GONE
                binding.couponDivider.visibility = GONE
                binding.reApply.visibility = GONE
                binding.couponName.visibility = GONE
                binding.removeApproved.visibility = VISIBLE
                giftCertificateViewModel.saveStartUsingGCStatus(false)
            }
        }
    }

    private var expiredModalDialog: AlertDialog ?= null
    private var invalidModalDialog: AlertDialog ?= null
    /**
     * Must be assigned before the cash path of callPlaceOrderRequest runs, or the lateinit access
     * throws.
     */
    private lateinit var orderBody: PlaceOrderBody
    /**
     * Used only by the GCash branches; the same lateinit rule applies.
     */
    private lateinit var orderCashlessBody: PlaceCashLessOrderBody
    private var gifLoaderDialog: AlertDialog? = null

    /**
     * The intent is read on first access only; a missing extra gives false.
     */
    private val isFromDeeplink: Boolean by lazy {intent.getBooleanExtra(EXTRA_IS_FROM_DEEPLINK, false)}
    /**
     * A missing extra gives 0.0.
     */
    private val upsellSubtotal: Double by lazy {
        intent.getDoubleExtra(EXTRA_UPSELL_SUBTOTAL, 0.0)
    }

    private val scPwdToolTip: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_SC_PWD_TOOLTIP, false)
    }

    private val dgcToolTip: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_DGC_TOOLTIP, false)
    }

    /**
     * With RESULT_OK the data intent must be present, since the !! throws on null; isChangeDetails
     * changes only when the extra is there.
     */
    private var launchCompleteAddressActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data?.hasExtra(EXTRA_HAS_CHANGED_DETAILS)!!) {
                isChangeDetails = result.data?.getBooleanExtra(EXTRA_HAS_CHANGED_DETAILS, false)!!
            }
        }
    }

    /**
     * Any RESULT_OK re-runs initializeListeners; other results are ignored.
     */
    private var launchContactDetailsActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if(it.resultCode == Activity.RESULT_OK) {
            initializeListeners()
        }
    }

    /**
     * Same rule as the contact-details launcher.
     */
    private var launchPayMayaWebViewActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if(it.resultCode == Activity.RESULT_OK) {
            initializeListeners()
        }
    }

    /**
     * Same rule as the contact-details launcher.
     */
    private var launchTrackOrderActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if(it.resultCode == Activity.RESULT_OK) {
            initializeListeners()
        }
    }

    /**
     * Nothing happens unless IS_REMOVED is present. Then HideShowDetails always runs first,
     * followed by ChangeDetails and NewDetailsAdded when those extras are present, possibly both
     * in that order.
     */
    private var launchScPwdActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data?.hasExtra(ScPwdOverviewActivity.IS_REMOVED)!!) {
                getOverview(SCPWD_OVERVIEW.HideShowDetails)
                if(result.data?.hasExtra(ScPwdOverviewActivity.IS_CHANGED)!!){
                    getOverview(SCPWD_OVERVIEW.ChangeDetails)
                }
                if(result.data?.hasExtra(ScPwdOverviewActivity.IS_NEW_ADDED)!!){
                    getOverview(SCPWD_OVERVIEW.NewDetailsAdded)
                }
            }
        }
    }

    /**
     * OK with IS_REMOVED and IS_REMOVED_COUPON removes the coupon; IS_REMOVED alone removes
     * freebies; OK without IS_REMOVED applies the new coupon. Any other result, cancel included,
     * restores the previous coupon.
     */
    private var launchCouponActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data?.hasExtra(CouponsActivity.IS_REMOVED)!!) {
                if (result.data?.hasExtra(CouponsActivity.IS_REMOVED_COUPON)!!) {
                    removeCoupon()
                } else {
                    removeFreeBies()
                }
            } else {
                newSelectedCoupon()
            }
        }
        else
        {
            oldPreviouslyCouponSelected()
        }
    }

    /**
     * A cancel or back places nothing; any other result code than RESULT_OK or
     * RESULT_OK_CART_UPDATED still places the order. With RESULT_OK, the order is placed only when
     * EXTRA_FROM_PRODUCT_AVAILABILITY_CHECKOUT is present and true.
     */
    private var launchProductUnavailabilityActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        when {
            result.resultCode == Activity.RESULT_OK -> {
                if (result.data?.hasExtra(EXTRA_FROM_PRODUCT_AVAILABILITY_CHECKOUT)!!) {
                    val isProceed = result.data?.getBooleanExtra(EXTRA_FROM_PRODUCT_AVAILABILITY_CHECKOUT, false)!!
                    if (isProceed) {
                        callPlaceOrderRequest()
                    }
                }
            }
            // Refreshes the cart total and the stored products for the last saved store's bind
            // address, or an empty id when the list is empty or null.
            result.resultCode == RESULT_OK_CART_UPDATED -> {
                observeCartTotal()
                observeFoodStoredProduct(false, productsVM.getMyStoreListItem().getData()?.lastOrNull()?.storeBindAddressId ?: "")
            }
            // Reached only after both cases above fail, so for example RESULT_FIRST_USER places
            // the order.
            result.resultCode != Activity.RESULT_CANCELED -> {
                callPlaceOrderRequest()
            }
        }
    }

    /**
     * Only a parcelable extra under EXTRA_GIFT_DATA_PASS applies a certificate; without it nothing
     * changes.
     */
    private var launchGiftCertificateActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<GiftCertificateData>(EXTRA_GIFT_DATA_PASS)?.let {
                Log.d("GIFT CERT: ", result.data?.getStringExtra(EXTRA_GIFT_DATA_PASS).toString())
                Log.d("GIFT CERT PRICE: ", it.r_RedeemValue.toString())
                // The flag and the stored certificate are set before the price is applied.
                hasActiveGiftCert = true
                giftCertificate = it
                setGiftCertificatePrice(it)
            }
        }
    }

    /**
     * GCash sets placeOrderResponse and sends the cashless body, and its reply reaches the GCash
     * observer; PayMaya sends only mobile and companyName and leaves placeOrderResponse untouched;
     * every other method takes the cash path.
     */
    private fun callPlaceOrderRequest() {
        when {
            selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.GCASH -> {
                placeOrderResponse = true
                showLoader()
                checkoutVM.getGCash(orderCashlessBody)
            }
            selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.PAYMAYA -> {
                showLoader()
                checkoutVM.getPayMayaWebView(mobile, companyName)
            }
            else -> {
                callPlaceordertrackOrderId()
            }
        }
    }

    /**
     * Sets placeOrderResponse before the request so it is already true when the reply arrives.
     */
    private fun callPlaceordertrackOrderId(){
        placeOrderResponse = true
        // SHOW LOADER - FROM PLACE ORDER CALL
        showLoader()
        // CALL PLACE ORDER ENDPOINT AND TRACK ID ENDPOINT
        checkoutVM.callPlaceOrderAndTrackOrder(orderBody)
    }

    /*CANCEL ORDER */
    private fun callCancelOrder(clientReference: String){
        // Passes the reference straight to callCancelBill, without showing a loader.
        checkoutVM.callCancelBill(clientReference)
    }

    /**
     * GCash and PayMaya branches match callPlaceOrderRequest. For any other method it calls
     * callPlaceOrderRequest, which re-tests the same condition, lands in its else branch and ends
     * in callPlaceordertrackOrderId.
     */
    private fun callCheckAvailabilityRequest() {
        when {
            selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.GCASH -> {
                placeOrderResponse = true
                showLoader()
                checkoutVM.getGCash(orderCashlessBody)
            }
            selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.PAYMAYA -> {
                showLoader()
                checkoutVM.getPayMayaWebView(mobile, companyName)
            }
            else -> {
                callPlaceOrderRequest()
            }
        }
    }
}
