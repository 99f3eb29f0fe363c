/*
 * Runs the guest checkout screen. It fills the order summary from checkoutVM's computed totals,
 * reads the guest's saved address and coordinates from the "user_location" shared preferences, and
 * lets the guest pick a payment method and enter a cash change amount. Tapping the place-order
 * button starts a store availability check for delivery orders or a pickup availability check for
 * the others. Each result arrives through a checkoutVM observer, which shows an error, recomputes
 * the summary, or moves on: a successful products check places a cash or card order directly, or
 * requests a payment link that opens PayMayaActivity or GCashActivity. Every listener and observer
 * is registered in onViewCreated, so shared fields such as orderType, deliveryFee, isConfirm and
 * changeAmount hold whatever the latest emission or user action wrote.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import G4.k_2
import K5.d_2
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.location.Geocoder
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import e4.p_2
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutGuestBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.closeKeyboard
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.gone
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog

/**
 * Guest checkout activity. It implements StoreNotAvailableDialog.Handler and p_2, and the only
 * interface method written in this class is onBalloonClick.
 */
class CheckOutGuestActivity : BaseMainActivity<ActivityCheckoutGuestBinding>(),
    StoreNotAvailableDialog.Handler, p_2 {
    /**
     * Set by the four payment radio listeners when a button becomes checked, and passed to
     * checkoutVM.placeOrder for cash and card orders. It stays null until the guest checks a radio
     * button, and unchecking a button does not clear it.
     */
    public var selectedPaymentMethodType: CouponConditions.CouponPaymentMethod? = null
    var isLoaded: Boolean = false
    var guestOrderLater: Boolean = false
    var initiatingCashless: Boolean = false
    var placeOrderClicked: Boolean = false
    var placeOrderResponse: Boolean = false
    var onFirstLoad: Boolean = false
    var couponId: String = ""
    var couponCode: String = ""
    var temporaryOrderID: String = ""
    /**
     * Set from shared preferences in onViewCreated before the place-order listener is attached, so
     * the click handler and the payment intents always see a value; any read before onViewCreated
     * runs would throw UninitializedPropertyAccessException.
     */
    lateinit var latitude: String
    lateinit var longitude: String
    var companyName: String? = null
    var street: String? = null
    private var building: String? = null
    private var area: String? = null
    var floor: String? = null
    var landmark: String? = null
    var storeStreet: String = ""
    var storeAreaSubd: String = ""
    var relevance: String = ""
    var rtaId: String = ""
    var storeIntersect: String = ""
    /**
     * Filled from the GCash initiate response and forwarded to GCashActivity together with the
     * payment link.
     */
    var gCashAcquirementId = ""
    var payMayaCheckoutId: String? = null
    var gTime: String? = null
    var gDate: String? = null
    /**
     * True only while the typed change amount has been parsed and found to be at least totalPrice.
     * The place-order click requires it whenever the cash-on-delivery change field is showing.
     */
    var isConfirm = false
    var guestOrderSchedule: String? = null
    var guestOrderType: String? = null
    val orderingForGroup: String = ""
    var storeName: String? = null
    /**
     * Tapping the senior/PWD tooltip view is routed here by the click listener set in
     * onViewCreated.
     */
    override fun onBalloonClick(view: View) {
        scPwdToolTip.g()
    }
    /**
     * Created in onViewCreated, so it is only usable once the view has been set up.
     */
    lateinit var gifLoaderDialog: AlertDialog
    var isForPickUp = false
    /**
     * Wires the whole screen: insets, preference and view-model observers, navigation clicks,
     * payment radios, the change-amount field, and the place-order flow.
     */
    override fun onViewCreated() {
        // The root view's listener returns the insets unchanged. The padding is then applied only
        // on binding.root below.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView) { _, insets ->
            insets
        }
        // Only the top inset is applied, so the content clears the status bar while the bottom and
        // side padding stay as laid out.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Keep the content below the status bar
            view.updatePadding(
                top = systemInsets.top
            )
            insets
        }
        userPreferences.deliveryFeeData.asLiveData().observe(this, {
            deliveryFee = it.deliveryFee
            seniorDiscount = it.elderly
        })
        productsVM.deliveryFee.observe(this, {
            deliveryFee = it?.fee ?: "0"
        })
        gifLoaderDialog = MaterialModalUtil.createGifModalDialog(theme = R.style.GIFLoader, this)
        Log.i("ORDER_BODY", "onview created")
        // Caches the three order threshold values from preferences each time they change; this
        // method reads none of them itself.
        userPreferences.orderThresholdData.asLiveData().observe(this,{
            orderThresholdManaged = it.thresholdManaged
            orderMaximumThreshold = it.maximumThreshold
            orderDefaultThreshold = it.defaultThreshold
        })
        // Runs once. A non-empty confirmed city becomes selectedCity and shows the
        // product-unavailable layout, while a null or empty value leaves both untouched.
        observeOnce(userPreferences.userCityConfirm.asLiveData(), this, {
            if (!it.isNullOrEmpty()) {
                selectedCity = it
                binding.productUnavailableLayout.visible(true)
            }
        })
        observeOnce(userPreferences.localStoreBranch.asLiveData(), this, {
            Log.d("AVAILABLE", "checkout 3rd $storeCode")
        })
        // The same private preferences file supplies the guest coordinates and the address fields
        // read further down.
        val prefs = getSharedPreferences("user_location", MODE_PRIVATE)
        // Each new summary computation reveals the checkout sections, switches containerReceived
        // back to its first child, and rewrites the store and cost texts. The later observers on
        // userAddressConfirm, userCityConfirm and userAssignedStore write to the same title and
        // text views, so the last emission decides what is shown.
        checkoutVM.checkoutCustomerGuestComputation.observe(
            this,
            Observer
            {
                binding.apply {
                    isBlockLayout.gone()
                }
                // initialData is set true here and then overwritten by the computation's own flag
                // a few lines down, and that flag controls the place-order button.
                initialData = true
                binding.deliverLayout.visible()
                binding.bottomCheckout.first.visible()
                binding.bottomCheckout.second.visible()
                binding.deliveryAddressLayout.visible()
                binding.checkoutNestedScrollView.visible()
                containerReceived.displayedChild = 0
                initialData = it.initialData
                https = it.https
                storeName = it.storeName
                storeStreet = it.storeStreet
                binding.apply {
                    storeNameTitleText.text = it.storeName
                    storeNameText.text = it.storeStreet
                    costText.text = it.costText
                    val walkIn = it.walkIn
                    // walkIn and delivery are indexed at 0 and 1, so each must hold at least two
                    // elements; fewer would throw when the summary arrives.
                    walkInTitle.text = walkIn[0].toString()
                    walkInText.text = walkIn[1].toString()
                    val delivery = it.delivery
                    deliveryTitle.text = delivery[0].toString()
                    deliveryText.text = delivery[1].toString()
                    // The button is enabled only when the computation reports initialData as
                    // false.
                    setButtonCheckUIButtonEnabled(!initialData, placeOrderButton)
                }
                costTo = it.costTo
            })
        binding.scPwdToolTip.setOnClickListener {
            onBalloonClick(it)
        }
        // Each of these navigation taps opens the target screen with PREV_SCREEN set to
        // CHECK_OUT_ACTIVITY and finishes this activity, so coming back builds a fresh checkout
        // and re-runs every observer.
        binding.contactDetailsLayout.setOnClickListener {
            val intent =
                Intent(this@CheckOutGuestActivity, GuestContactDetailsActivity::class.java)
            intent.putExtra(PREV_SCREEN, CHECK_OUT_ACTIVITY)
            startActivity(intent)
            finish()
        }
        binding.deliverLayout.setOnClickListener {
            val intent =
                Intent(this@CheckOutGuestActivity, GuestDeliveryDetailsActivity::class.java)
            intent.putExtra(PREV_SCREEN, CHECK_OUT_ACTIVITY)
            startActivity(intent)
            finish()
        }
        binding.scPwdLayout.setOnClickListener {
            val intent = Intent(this@CheckOutGuestActivity, ScPwdIdActivity::class.java)
            intent.putExtra(PREV_SCREEN, CHECK_OUT_ACTIVITY)
            startActivity(intent)
            finish()
        }
        binding.scPwdRemoveLayout.setOnClickListener {
            val intent = Intent(this@CheckOutGuestActivity, ScPwdIdActivity::class.java)
            intent.putExtra(PREV_SCREEN, CHECK_OUT_ACTIVITY)
            startActivity(intent)
            finish()
        }
        // The coupon screen is CheckoutActivity, opened with IS_GUEST_USER so it knows the order
        // belongs to a guest.
        binding.applyCouponLayout.setOnClickListener {
            val intent = Intent(this@CheckOutGuestActivity, CheckoutActivity::class.java)
            intent.putExtra(PREV_SCREEN, CHECK_OUT_ACTIVITY)
            intent.putExtra(IS_GUEST_USER, true)
            startActivity(intent)
            finish()
        }
        userPreferences.userAddressConfirm.asLiveData().observe(this, {
            Log.i("USER", "Setting details3")
            binding.deliveryTitle.text = it
        })
        userPreferences.userCityConfirm.asLiveData().observe(this, {
            binding.walkInTitle.text = it
        })
        userPreferences.userAssignedStore.asLiveData().observe(this, {
            binding.walkInText.text = it
        })
        // Mirrors the schedule flags into the shared fields used when the order is built.
        userPreferences.isScheduleLater.asLiveData().observe(this, {
            isForLater = it
        })
        userPreferences.orderSchedule.asLiveData().observe(
            this
        ) {
            orderSchedule = it ?: ""
        }
        // orderLocationApi is "2" for pickup orders and "1" for every other type, and pickup also
        // hides the delivery layout. The value is forwarded to checkPickupAvailability on place
        // order.
        userPreferences.orderTypeGuest.asLiveData().observe(
            this
        ) {
            orderType = it
            if (it == ORDER_TYPE_PICKUP) {
                binding.deliveryLayout.gone()
                orderLocationApi = "2"
            }else{
                orderLocationApi = "1"
            }
        }
        // Missing coordinates default to the string "0.0", so the delivery availability check
        // still receives a parseable value.
        latitude = prefs.getString("guest_latitude", "0.0").toString()
        longitude = prefs.getString("guest_longitude", "0.0").toString()
        // The button is disabled briefly against double taps. When it is not checked, the order
        // proceeds only if the change-amount field is hidden (cash on delivery not selected) or
        // the amount was confirmed. Delivery orders then check the store by street and
        // coordinates, and every other order type checks pickup availability.
        binding.placeOrderButton.setOnClickListener {
            disableButtonFor2Seconds(binding.placeOrderButton)
            if (binding.placeOrderButton.isChecked) {
                activatePlaceOrderButton(true)
            } else {
                activatePlaceOrderButton(false)
                if (binding.addChangeWrapper.isVisible.not() || isConfirm) {
                    if (orderType == ORDER_TYPE_DELIVERY) {
                        checkoutVM.checkStoreAvailability(
                            storeStreet ?: "",
                            latitude,
                            longitude
                        )
                    } else {
                        checkoutVM.checkPickupAvailability(
                            locationVM.pickUpAddress,
                            orderLocationApi,
                            storeName ?: "",
                            did
                        )
                    }
                } else {
                    // Reached when cash on delivery is selected but no confirmed change amount
                    // exists. An empty field gets an explicit message; otherwise error display is
                    // switched on and keeps whatever text the keyboard-hide check set, such as
                    // "Amount is less than order total".
                    binding.changeAmountLayout.setErrorTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this,
                                R.color.red_drop_off
                            )
                        )
                    )
                    binding.changeAmountLayout.setErrorTextAppearance(R.style.error_style)
                    if (binding.addChangeEditText.text.toString().isNullOrEmpty()) {
                        binding.changeAmountLayout.isErrorEnabled = true
                        binding.changeAmountLayout.error =
                            "Please enter an amount."
                    } else if (isConfirm.not()) {
                        binding.changeAmountLayout.isErrorEnabled = true
                    }
                    // Loading is ended here because no availability request was sent on this path.
                    endLoadingUI()
                }
            }
        }
        // Any view-model error shows the message, clears readPaymentOption (so a later products
        // success does not start payment), resets the change amount to 0.0, and recomputes the
        // summary so the screen reflects current totals.
        checkoutVM.responseError.observe(
            this,
            Observer {
                openErrorModal(this, header = "Uh OH!", subHeader = it)
                readPaymentOption = false
                changeAmount = 0.0
                checkoutVM.checkoutCustomerGuestComputation(
                    orderType == ORDER_TYPE_COURIER,
                    locationVM.pinUpdatedAddress
                )
                endLoadingUI()
            }
        )
        // Address parts default to a single space when missing. Every part except the company name
        // also has the literal text "null" removed, so a stored value of "null" becomes an empty
        // string.
        companyName = prefs.getString("guest_in_company_name", " ").toString()
        street = prefs.getString("guest_in_street", " ").toString().replace("null", "")
        building = prefs.getString("guest_in_building", " ").toString().replace("null", "")
        area = prefs.getString("guest_in_area", " ").toString().replace("null", "")
        floor = prefs.getString("guest_in_floor", " ").toString().replace("null", "")
        landmark = prefs.getString("guest_in_landmark", " ").toString().replace("null", "")
        // Handles the PayMaya link request. Every outcome except Loading clears readPayMaya.
        // Failure outcomes re-enable the button and end loading, and network and generic errors
        // also recompute the summary (the generic one only after the dialog button is tapped).
        // Success opens PayMayaActivity with the link plus the schedule, coordinates, fee, order
        // type and store name it needs.
        checkoutVM.payMayaInitiateResponse.observe(
            this,
            Observer {
                when (it) {
                    is ResultWrapper.GenericError -> {
                        readPayMaya = false
                        binding.placeOrderButton.isEnabled = true
                        endLoadingUI()
                        setFullScreenDialog(
                            R.string.unexpected_error_message2,
                            setErrorImage(),
                            R.string.btn_back2
                        )
                        setDialogButtonListener {
                            checkoutVM.checkoutCustomerGuestComputation(
                                orderType == ORDER_TYPE_COURIER,
                                locationVM.pinUpdatedAddress
                            )
                        }
                    }
                    is ResultWrapper.Loading -> {

                    }
                    ResultWrapper.NetworkError -> {
                        readPayMaya = false
                        binding.placeOrderButton.isEnabled = true
                        endLoadingUI()
                        openErrorModal(this)
                        checkoutVM.checkoutCustomerGuestComputation(
                            orderType == ORDER_TYPE_COURIER,
                            locationVM.pinUpdatedAddress
                        )
                    }
                    is ResultWrapper.Success -> {
                        readPayMaya = false
                        // On success the button is not re-enabled here; the flow continues in
                        // PayMayaActivity.
                        val payMayaGetCheckoutLink = it.value.getUrl
                        val intent = Intent(this, PayMayaActivity::class.java).apply {
                            putExtra(PAY_MAYA_GET_URL, payMayaGetCheckoutLink)
                            putExtra(PREV_SCREEN, CHECK_OUT_ACTIVITY)
                            putExtra(PAYMAYA_ACQUIREMENT_TIME, gTime)
                            putExtra(PAYMAYA_ACQUIREMENT_DATE, gDate)
                            putExtra(GUEST_LATITUDE, latitude)
                            putExtra(GUEST_LONGITUDE, longitude)
                            putExtra(GUEST_DELIVERY_FEE, deliveryFee)
                            putExtra(ORDER_TYPE_GUEST, orderType)
                            putExtra(GUEST_STORE_NAME, storeName)

                        }
                        startActivity(intent)
                    }
                    else -> {
                        readPayMaya = false
                        binding.placeOrderButton.isEnabled = true
                        endLoadingUI()
                    }
                }
            }
        )
        // Same pattern as the PayMaya observer, but only the Success branch clears readGCash.
        // Success also stores the link and acquirement id and passes the mobile number along.
        checkoutVM.gCashInitiateResponse.observe(
            this,
            Observer {
                when (it) {
                    is ResultWrapper.GenericError -> {
                        binding.placeOrderButton.isEnabled = true
                        endLoadingUI()
                        setFullScreenDialog(
                            R.string.unexpected_error_message2,
                            setErrorImage(),
                            R.string.btn_back2
                        )
                        setDialogButtonListener {
                            checkoutVM.checkoutCustomerGuestComputation(
                                orderType == ORDER_TYPE_COURIER,
                                locationVM.pinUpdatedAddress
                            )
                        }
                    }
                    is ResultWrapper.Loading -> {

                    }
                    ResultWrapper.NetworkError -> {
                        binding.placeOrderButton.isEnabled = true
                        endLoadingUI()
                        openErrorModal(this)
                        checkoutVM.checkoutCustomerGuestComputation(
                            orderType == ORDER_TYPE_COURIER,
                            locationVM.pinUpdatedAddress
                        )
                    }
                    is ResultWrapper.Success -> {
                        readGCash = false
                        gCashInitLink = it.value?.getUrl
                        // toString() on a missing id yields the text "null", which is what gets
                        // stored and forwarded in that case.
                        gCashAcquirementId = it.value?.acquirementId.toString()
                        Log.d("GCASH", gCashInitLink.toString())
                        val intent = Intent(this, GCashActivity::class.java).apply {
                            putExtra(GCASH_GET_URL, gCashInitLink)
                            putExtra(GCASH_ACQUIRE_ID, gCashAcquirementId)
                            putExtra(PREV_SCREEN, CHECK_OUT_ACTIVITY)
                            putExtra(GCASH_ACQUIREMENT_TIME, gTime)
                            putExtra(GCASH_ACQUIREMENT_DATE, gDate)
                            putExtra(GCASH_MOBILE, mobile)
                            putExtra(GUEST_LATITUDE, latitude)
                            putExtra(GUEST_LONGITUDE, longitude)
                            putExtra(GUEST_DELIVERY_FEE, deliveryFee)
                            putExtra(ORDER_TYPE_GUEST, orderType)
                            putExtra(GUEST_STORE_NAME, storeName)
                        }
                        startActivity(intent)
                    }
                    else -> {
                        binding.placeOrderButton.isEnabled = true
                        endLoadingUI()
                    }
                }
            }
        )
        // The logged-out header resource leads to the unauthorized flow; any other resource id is
        // shown as the subheader of a generic error modal.
        productsVM.is401.observe(this, {
            if (it == R.string.this_account_is_currently_logged_out_header) {
                openOnUnauthorized()
            } else {
                openErrorModal(this, header = "Uh OH!", subHeader = it)
            }
        })
        // Every store list update triggers a summary recompute and looks up the store whose code
        // equals storeCode. storeName becomes null when none matches, and the availability calls
        // then send an empty string.
        locationVM.stores.observe(this, {
            checkoutVM.checkoutCustomerGuestComputation(
                orderType == ORDER_TYPE_COURIER,
                locationVM.pinUpdatedAddress
            )
            storeName = it.find { location ->
                location.code == storeCode.toString()
            }?.name
        })
        // Only the cash-on-delivery radio shows or hides the change-amount wrapper. Its visibility
        // is what the place-order click checks to decide whether a confirmed amount is required.
        binding.radioCashOnDelivery.setOnCheckedChangeListener { _, isChecked ->
            binding.addChangeWrapper.visible(isChecked)
            if (isChecked) {
                selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.CCP_CASH
            }
        }
        binding.radioDebitCredit.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.CCP_CREDIT_DEBIT
            }
        }
        binding.radioGcash.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.CCP_GCASH
            }
        }
        binding.radioPaymaya.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.CCP_PAYMAYA
            }
        }
        // The watcher has empty bodies; validation happens only when the keyboard is hidden.
        binding.addChangeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
            }
        })
        // Returning true for Done marks the action as handled, so the keyboard's default Done
        // behaviour does not run for this field; other actions fall through.
        binding.addChangeEditText.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                return@OnEditorActionListener true
            }
            false
        })
        // When this callback reports hidden, the change amount is parsed and checked against
        // totalPrice. Text ending in "." is skipped, and an empty field is no longer confirmed.
        k_2.o(this, object : d_2 {
            override fun onVisibilityChanged(visible: Boolean) {
                if (visible.not()) {
                    if (binding.addChangeEditText.text.toString().isEmpty()) isConfirm = false
                    if (binding.addChangeEditText.text.toString().isNotEmpty() && !binding.addChangeEditText.text.toString().endsWith(".")) {
                        val toNumeric= binding.addChangeEditText.text.toString()
                            .replace(",", "")
                            .replace("₱", "").toDouble()
                        changeAmount = toNumeric
                        if (toNumeric >= totalPrice) {
                            isConfirm = true
                        } else {
                            isConfirm = false
                            binding.changeAmountLayout.setError("Amount is less than order total")
                        }
                    }
                }
            }
        })
        // Losing focus with text present clears the hint. Every other case restores
        // CHANGE_AMOUNT_HINT and enables the change layout.
        binding.addChangeEditText.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            if (!b && binding.addChangeEditText.text.toString().isNotEmpty()) {
                binding.addChangeEditText.hint = ""
            } else {
                binding.addChangeEditText.hint = CHANGE_AMOUNT_HINT
                binding.addChangeLayout.isEnabled = true
            }

        }
        // Success is the step where payment starts. If readPaymentOption is set, cash and card
        // orders go straight to placeOrder with the chosen method and change amount, while PayMaya
        // and GCash first request a payment link. Error shows a store or product modal depending
        // on the error category and recomputes the summary.
        checkoutVM.checkProductsAvailabilityResponse.observe(
            this,
            Observer {
                when (it) {
                    is ResultWrapper.Error -> {
                        endLoadingUI()
                        // equals on a nullable String returns false when any part of the chain is
                        // null, so a missing category goes to the product-not-available modal.
                        if (it.error?.d?.errorCategory.equals("store")) {
                            openStoreNotAvailableModal(
                                this,
                                header = it.error?.d?.title.toString(),
                                message1 = it.error?.d?.description.toString()
                            )
                        } else {
                            openProductNotAvailableModal(
                                this,
                                list = it.error?.d?.productIds,
                                action = false
                            )
                        }
                        checkoutVM.checkoutCustomerGuestComputation(
                            orderType == ORDER_TYPE_COURIER,
                            locationVM.pinUpdatedAddress
                        )
                    }
                    is ResultWrapper.GenericError -> {}
                    is ResultWrapper.Loading -> {

                    }
                    is ResultWrapper.NetworkError -> {
                        endLoadingUI()
                        openErrorModal(this)
                    }
                    is ResultWrapper.Success -> {
                        readProduts = false
                        // Within this method readPaymentOption is only ever cleared, by the error
                        // observer, so payment proceeds only when it is set elsewhere.
                        if (readPaymentOption) {
                            if (binding.radioCashOnDelivery.isChecked || binding.radioDebitCredit.isChecked) {
                                checkoutVM.placeOrder(selectedPaymentMethodType, changeAmount)

                            } else if (binding.radioPaymaya.isChecked) {
                                checkoutVM.payMayaInitiate()

                            } else if (binding.radioGcash.isChecked) {
                                checkoutVM.gCashInitiate()

                            }
                        }
                    }
                    else -> {}
                }
            }
        )
        // Loading starts the loader and each outcome ends it. Success always calls
        // requiredCutlery, clears readDeliveryStore, and branches on the status code. Codes 32001
        // to 32003 show specific modals, 20000 only updates layouts, and unknown codes show an
        // error and recompute the summary.
        checkoutVM.checkStoreAvailabilityResponse.observe(
            this,
            Observer {
                when (it) {
                    is ResultWrapper.GenericError -> {
                        endLoadingUI()
                        setFullScreenDialog(
                            R.string.unexpected_error_message2,
                            setErrorImage(),
                            R.string.btn_back2
                        )
                        setDialogButtonListener {
                            checkoutVM.checkoutCustomerGuestComputation(
                                orderType == ORDER_TYPE_COURIER,
                                locationVM.pinUpdatedAddress
                            )
                        }
                    }
                    is ResultWrapper.Loading -> {
                        startLoadingUI()
                    }
                    is ResultWrapper.NetworkError -> {
                        endLoadingUI()
                        openErrorModal(this)
                        checkoutVM.checkoutCustomerGuestComputation(
                            orderType == ORDER_TYPE_COURIER,
                            locationVM.pinUpdatedAddress
                        )
                    }
                    is ResultWrapper.Success -> {
                        checkoutVM.requiredCutlery()
                        readDeliveryStore = false
                        when (it.value.status.code) {
                            // Code 32000 is the only branch that leaves loading running and does
                            // not clear readStoreStatus, so it relies on what follows
                            // requiredCutlery to end it.
                            32000 -> {

                                checkoutVM.requiredCutlery()

                            }
                            32001 -> {
                                readStoreStatus = false
                                endLoadingUI()
                                // The store close time is shown when present and replaced by an
                                // empty string when it is missing.
                                openDeliveryTimeErrorModal(
                                    this,
                                    it.value.status.description.toString(),
                                    it.value.status.storeCloseTime ?: ""
                                )
                            }
                            32002 -> {
                                //HALAL
                                readStoreStatus = false
                                endLoadingUI()
                                openErrorModal(
                                    this,
                                    "We Don't Serve Pork or Lechon",
                                    it.value.status.description.toString()
                                )
                            }
                            32003 -> {
                                readStoreStatus = false
                                endLoadingUI()
                                openErrorModal(
                                    this,
                                    subHeader = it.value.status.description.toString()
                                )
                            }
                            20000 -> {
                                if (deliveryFee.toDouble() > 0) {
                                    binding.deliveryAddressLayout.visible()
                                    binding.deliveryFeeLayout.visible()
                                }
                                readStoreStatus = false
                                endLoadingUI()
                            }
                            else -> {
                                readStoreStatus = false
                                endLoadingUI()
                                openErrorModal(
                                    this,
                                    "Unexpected error",
                                    it.value.status.description.toString()
                                )
                                checkoutVM.checkoutCustomerGuestComputation(
                                    orderType == ORDER_TYPE_COURIER,
                                    locationVM.pinUpdatedAddress
                                )
                            }
                        }
                    }
                    else -> {
                    }
                }
            })
    }
}
