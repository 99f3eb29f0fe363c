/*
 * Shows the details of one past order and lets the user re-order it. The activity reads the order
 * ids and entry flags from the launching intent and waits for the stored user id. It then asks the
 * checkout view model for the order history, and when a 200 response arrives it fills the totals,
 * payment, coupon, gift certificate and fulfillment sections. That response also starts a survey
 * list request. The survey result is merged with any survey answers saved locally for the same
 * order history id, which decides whether to offer an ongoing-survey dialog or drop the local
 * copy. Back navigation depends on which screen opened this one.
 */
package ph.valvato.mcdelivery.view.dashboard.order

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityPastOrdersBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.CustomerGetOrderDetailHistoryBody
import ph.valvato.mcdelivery.models.body.ReOrderIdBodyNew
import ph.valvato.mcdelivery.models.order_detail_history.OrderSummary
import ph.valvato.mcdelivery.models.survey.GetSurveyListRequest
import ph.valvato.mcdelivery.models.survey.SurveyDataResponse
import ph.valvato.mcdelivery.models.survey.SurveyDataState
import ph.valvato.mcdelivery.models.survey.localToResponse
import ph.valvato.mcdelivery.models.survey.responseAddAnswer
import ph.valvato.mcdelivery.utils.BubbleUtils
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.startNewActivity
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.OrderDetailHistorySummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckOutMyBagActivity
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyStateListener
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyStateListenerImpl
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyViewModel
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity

/**
 * Survey listener calls are delegated to SurveyStateListenerImpl. setUI registers the survey view
 * model, the survey launcher and this activity with it before any survey flow runs.
 */
class PastOrdersActivity : BaseMainActivity<ActivityPastOrdersBinding>(), SurveyStateListener by SurveyStateListenerImpl() {

    override fun getLayoutId(): Int = R.layout.activity_past_orders
    override fun getToolbarBinding(): ToolbarBinding = binding.toolbarView
    /**
     * Each view model comes from viewModels(), so it is scoped to this activity and lives only as
     * long as this screen.
     */
    private val surveyVM: SurveyViewModel by viewModels()
    private val productsVM: ProductsSharedViewModel by viewModels()
    private val checkoutVM: CheckoutSharedViewModel by viewModels()
    private val dashboardVM: DashboardSharedViewModel by viewModels()
    /**
     * Holds the ongoing-survey dialog once it is built, so later calls reuse the same dialog
     * instead of stacking new ones.
     */
    private var ongoingSurveyDialog: AlertDialog? = null
    /**
     * Backing list for the order summary adapter. It is cleared and refilled on every detail
     * response, and it may get one extra zero-priced free-item row.
     */
    private val orderSummaryItems = arrayListOf<OrderSummary>()
    /**
     * Name of the free item from a "free_item" coupon, added to the summary as its own row.
     */
    private var freeCouponItem = ""

    /**
     * The callback is empty, so any result returned by the bag checkout screen is ignored here.
     */
    private val launchCheckOutMyBagActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Both ids start as "0" until preferences load. userId may later become an empty string, and
     * both are converted with toInt when the user re-orders.
     */
    private var userId = "0"
    private var storeId = "0"

    /**
     * Parses server timestamps in year-month-day, 24-hour form. The two formatters below turn the
     * parsed Date into text, so 13:05 is shown as "1:05 PM". The fixed English locale keeps month
     * names and AM/PM the same whatever the device language is.
     */
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    private val displayDateFormatter = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
    private val timeFormatter = SimpleDateFormat("h:mm a", Locale.ENGLISH)

    companion object {
        const val KEY_ORDER_ID = "KEY_ORDER_ID"
        const val KEY_ORDER_HISTORY_ID = "KEY_ORDER_HISTORY_ID"
        const val KEY_SURVEY_ID = "KEY_SURVEY_ID"
        const val KEY_IS_FROM_SPLASH = "KEY_IS_FROM_SPLASH"
        const val KEY_IS_FROM_CANCELLED_ORDER = "KEY_IS_FROM_CANCELLED_ORDER"
        const val KEY_IS_FROM_ORDER_LIST = "KEY_IS_FROM_ORDER_LIST"
    }

    /**
     * These are lazy, so the intent is read on first use after creation. With no extras at all,
     * the defaults are "0", 0 or false. getInt also returns 0 when extras exist but the key is
     * missing. surveyID stays null only when there are no extras.
     */
    private val orderId by lazy { intent.extras?.getString(KEY_ORDER_ID) ?: "0" }
    private val orderHistoryId by lazy { intent.extras?.getInt(KEY_ORDER_HISTORY_ID) ?: 0 }
    private val surveyID by lazy { intent.extras?.getInt(KEY_SURVEY_ID) }
    private val isFromSplashScreen by lazy { intent.extras?.getBoolean(KEY_IS_FROM_SPLASH) ?: false }
    private val toPastOrder by lazy { intent.extras?.getBoolean(KEY_IS_FROM_CANCELLED_ORDER) ?: false }
    private val isFromOrderList by lazy { intent.extras?.getBoolean(KEY_IS_FROM_ORDER_LIST) ?: false }

    /**
     * setUI runs first so that the survey registrations and the order history id are in place
     * before setObservers starts loading data.
     */
    override fun onViewCreated() {
        setUI()
        setObservers()
        setClickListeners()
    }

    override fun reloadApiCalls() {}

    private fun setUI() {
        binding.viewModel = surveyVM
        registerSurveyViewModel(surveyVM)
        registerLaunchSurveyActivity(launchSurveyActivity)
        registerActivity(this)
        surveyVM.setOrderHistoryId(orderHistoryId)
        binding.activity = this
        binding.state = this
        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Order Details"
        val transparentColor = ContextCompat.getColor(this, R.color.transparent)
        // A transparent status bar draws content under the system bar. The inset listener below
        // replaces only the toolbar's top padding, keeps the other sides, and returns the insets
        // unconsumed so child views still receive them.
        window.statusBarColor = transparentColor
        // Keep the toolbar below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(getToolbarBinding().root) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
            insets
        }
        // An order opened from the splash screen gets no re-order section.
        if (isFromSplashScreen) {
            binding.reOrderLayout.visible(false)
        }
    }

    private fun setClickListeners() =
        with(binding) {
            // The toolbar's back action goes through onBackPressed, so both routes follow the same
            // navigation rules.
            getToolbarBinding().toolbarAction.setOnClickListener(::onBackButtonClicked)
        }

    override fun onBackPressed() {

        // The flags are checked in a fixed order: order list first, then splash, then cancelled
        // order, and otherwise the dashboard. If both the splash and order-list flags are true,
        // the screen simply finishes.
        if (isFromOrderList) {
            finish()
        } else {
            if (isFromSplashScreen) {
                (this).startNewActivity(OnboardingActivity::class.java)
                (this).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            } else {
                if (toPastOrder) {
                    super.onBackPressed()
                } else {
                    // CLEAR_TOP removes the activities that sit above an existing dashboard in the
                    // task, including this one, instead of stacking another dashboard on top.
                    val intent = Intent(applicationContext, DashboardHomeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    (this).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                }
            }
        }
    }

    override fun onStart() {
        Log.e("LIFECYCLE", "onStart")
        // The bubble overlay opens only if it is not already running, so coming back to this
        // screen does not open a second one.
        if (!BubbleUtils.isRunning()) {
            BubbleUtils.openBubbles(this, this)
        }
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // The close runs 300 ms later on the main thread. closeBubblesIfRunning checks again
        // whether bubbles are still running at that moment.
        Handler(Looper.getMainLooper()).postDelayed({ closeBubblesIfRunning() }, 300L)
        Log.e("LIFECYCLE", "onStop")
    }

    private fun onBackButtonClicked(view: View) {
        // The View parameter is unused. It is there only so the method fits the click-listener
        // function reference.
        onBackPressed()
    }

    @SuppressLint("WrongConstant")
    private fun setObservers() = with(binding) {
        // Both survey observers below capture this local. The response observer reads whatever
        // value it holds at that time, so it is null if no saved entry matches or if the saved
        // list has not been delivered yet.
        var surveyDataLocal: SurveyDataResponse? = null
        surveyVM.userPreference.surveyData.asLiveData().observeOnce(this@PastOrdersActivity) { surveyDataList ->
            if (surveyDataList != null) {
                // Only saved surveys for this screen's order history id count, and the first match
                // is converted to response form.
                val filteredData = surveyDataList.filter { it.orderHistoryId == orderHistoryId }
                if (filteredData.isNotEmpty()) {
                    surveyDataLocal = filteredData.first().localToResponse()
                }
            }
        }

        surveyVM.getSurveyDataResponse.observe(this@PastOrdersActivity) { state ->
            if (state is SurveyDataState.Success) {
                val localSurveyData = state.data.responseAddAnswer(surveyDataLocal)
                val localSurveyDataIsEmptyList = localSurveyData.isNullOrEmpty()
                // The dialog appears when three things hold: the local questionnaire is non-empty,
                // the server says the survey is unanswered, and the merged answers are non-empty.
                // If there is local data but any of the other checks fails, the local copy is
                // removed. If there is no local data, nothing happens.
                if (!surveyDataLocal?.surveyData?.questionnaire.isNullOrEmpty() && !state.data.surveyData.answered && !localSurveyDataIsEmptyList) {
                    haveOngoingSurvey(getString(R.string.ongoing_survey_message)) {}
                } else if (!surveyDataLocal?.surveyData?.questionnaire.isNullOrEmpty()) {
                    surveyVM.removeSurveyData()
                }
            }
        }

        // The spinner and the order content swap visibility, so only one of them shows at a time.
        checkoutVM.isLoading.observe(this@PastOrdersActivity) {
            progressIndicator.visible(it)
            pastOrderLayout.visibility = if (it) View.GONE else View.VISIBLE
        }

        // The store binding arrives as JSON and is parsed with gson into the base-class field.
        // storeId falls back to "0" when any part of the path is null.
        userPreferences.userStoreBind.asLiveData().observeOnce(this@PastOrdersActivity) { result ->

            userStoreBind = gson.fromJson(result, typeStoreBind)

            storeId = userStoreBind?.data?.storeBranch?.storeId ?: "0"
        }

        // Only status 200 opens the bag screen. Any other status is not handled in this observer.
        dashboardVM.reOrderPastOrder.observe(this@PastOrdersActivity) { result ->
            if (result.status == 200) {
                val intent = Intent(this@PastOrdersActivity, CheckOutMyBagActivity::class.java)
                intent.putExtra("KEY_FROM_CHECKOUT_TO_MENU", true)
                launchCheckOutMyBagActivity.launch(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }

        userPreferences.userIdData.asLiveData().observeOnce(this@PastOrdersActivity) {
            // A null, empty or "-1" id becomes an empty string. The detail request is sent from
            // here, so loading waits until the user id has been read.
            userId = if (it.isNullOrEmpty() || it == "" || it == "-1") "" else it
            checkoutVM.postOrderDetailHistory(CustomerGetOrderDetailHistoryBody(this@PastOrdersActivity.orderId, userId, orderHistoryId))

            // Re-order is hidden unless the id parses as a positive integer. For example, "42"
            // keeps it visible, while "-1" (which parses to -1) and "" or "abc" (which fall back
            // to 0) hide it.
            if (it == null || (it.toIntOrNull() ?: 0) <= 0) {
                reOrderButton.visible(false)
                reOrderLayout.visible(false)
            }
        }

        // Every section below reads the first record of response.data. Any status other than 200
        // shows the no-connection state instead.
        checkoutVM.orderDetailHistory.observe(this@PastOrdersActivity) { response ->
            if (response.status == 200) {

                // Requests surveys for the first record's id. The result reaches the
                // getSurveyDataResponse observer above.
                surveyVM.getSurveyList(GetSurveyListRequest(response.data.first().id))
                trackOrderLayout.visible(true)
                shimmerLayout.visible(false)
                toPayLayout.visible(true)
                shimmerLayout2.visible(false)
                paymentLayout.visible(true)
                shimmerLayout3.visible(false)
                couponDiscountAmountPercent.visible(false)
                if (response.data.first().status == "Cancelled") {
                    cancelledOrderLayout.visible(true)
                    orderCancelledDescription.visible(true)
                }

                // The edit label needs an unanswered survey and a survey id that is neither null
                // nor 0. The rating card needs only the id.
                ratingSummaryLabelEdit.visible(response.data.first().surveyAnswered != 1 && response.data.first().surveyId != null && response.data.first().surveyId != 0)
                orderRatingTrackCard.visible(response.data.first().surveyId != null && response.data.first().surveyId != 0)

                if (response.data.first().giftCertificateChildCode?.giftCertificateInfo?.giftCertificateDiscountAmount != null) {
                    val giftCertificateDiscount = response.data.first().giftCertificateChildCode?.giftCertificateInfo?.giftCertificateDiscountAmount
                    val giftCertificateActivityName = response.data.first().giftCertificateChildCode?.giftCertificateInfo?.giftCertificateActivityName ?: ""
                    // The amount goes through BigDecimal and "%.2f", so 50 becomes "50.00" inside
                    // the peso_price string.
                    val giftCertificatePaymentAmount = resources?.getString(R.string.peso_price, String.format("%.2f", BigDecimal(giftCertificateDiscount.toString())))

                    giftCertificatePaymentLabel.visible(true)
                    giftCertificatePaymentLabel.text = "Gift Certificate - $giftCertificateActivityName ($giftCertificatePaymentAmount)"
                } else {
                    giftCertificatePaymentLabel.visible(false)
                }


                val paymentType = response.data.first().paymentType
                // BigDecimal rejects a non-numeric string with NumberFormatException. "%.2f"
                // rounds half up, so "12.345" becomes "12.35".
                val changeAmount = String.format("%.2f", BigDecimal(response.data.first().changeAmount))

                val orderFailed = response.data.first().transactionStatus
                // The failure dialog applies only to non-cash payments whose transaction status is
                // "payment_failed". It is shown again on every 200 response.
                if(paymentType != "Cash on Delivery" && orderFailed == "payment_failed"){
                    val dialog = MaterialModalUtil.showTrackOrderCancelModalDialog(
                        "Order Failed!",
                        getString(R.string.order_failed_desc),
                        "Okay",
                        false,
                        this@PastOrdersActivity
                    )
                    dialog.second.setOnClickListener { dialog.first.dismiss() }
                    dialog.first.show()
                }

                // Cash on delivery adds the change amount to the label. The three other named
                // types also swap the payment icon. Any other type keeps the layout's default
                // label and icon.
                if(paymentType == "Cash on Delivery"){
                    binding.paymentMethodLabel.text = response.data.first().paymentType + " (Change for \u20b1" + changeAmount + ")"
                }

                if(paymentType == "Debit/Credit Card"){
                    binding.paymentImg.setImageDrawable(ContextCompat.getDrawable(this@PastOrdersActivity, R.drawable.card))
                    binding.paymentMethodLabel.text = response.data.first().paymentType
                }

                if(paymentType == "GCash"){
                    binding.paymentImg.setImageDrawable(ContextCompat.getDrawable(this@PastOrdersActivity, R.drawable.gcash))
                    binding.paymentMethodLabel.text = response.data.first().paymentType
                }

                if(paymentType == "PayMaya"){
                    binding.paymentImg.setImageDrawable(ContextCompat.getDrawable(this@PastOrdersActivity, R.drawable.paymaya))
                    binding.paymentMethodLabel.text = response.data.first().paymentType
                }

                val deliveryFee = String.format("%.2f", BigDecimal(response.data.first().deliveryFee))
                binding.deliveryPrice.text =
                    resources?.getString(R.string.peso_price, deliveryFee)

                val subtotal = String.format("%.2f", BigDecimal(response.data.first().subtotalAmount))
                binding.subtotalPrice.text =
                    resources.getString(R.string.peso_price, subtotal)

                val total = String.format("%.2f", BigDecimal(response.data.first().totalAmount))
                binding.totalPrice.text =
                    resources.getString(R.string.peso_price, total)

                // Clearing first means a re-fetch, for example after the survey screen returns,
                // does not duplicate rows. A new adapter is set each time.
                orderSummaryItems.clear()
                orderSummaryItems.addAll(response.data.first().orderSummary)
                orderSummaryRV.adapter = OrderDetailHistorySummaryAdapter(this@PastOrdersActivity, orderSummaryItems)
                orderSummaryRV.layoutManager = LinearLayoutManager(this@PastOrdersActivity, LinearLayoutManager.VERTICAL, false)

                // The main order id is preferred over the order id, the same rule the copy button
                // uses.
                if (response.data.first().mainOrderId != null) {
                    binding.orderId.text = "Order #" + response.data.first().mainOrderId
                } else {
                    binding.orderId.text = "Order #" + response.data.first().orderId
                }

                binding.storeBranch.text = response.data.first().storeName
                binding.deliveryAddress.text = response.data.first().fullAddress

                binding.platformVersion.text = "v5.0.31-530-20251112_155745"


                // The estimated delivery start is shown as an abbreviated month, the day and the
                // year, followed by the 12-hour time.
                val orderCreatedStartEstimatedDate = dateFormatter.parse(response
                    .data.first().orderCreatedStartEstimatedDeliveryDatetime.toString())
                orderCreatedStartEstimatedDate?.let {
                    val displayDate = displayDateFormatter.format(it)
                    val time = timeFormatter.format(it)
                    binding.fulfillmentDateText.text = "$displayDate $time"
                }

                if (response.data.first().orderCreatedDatetime != null) {
                    // The order creation time fills orderDate through displayEstimatedTime.
                    displayEstimatedTime(response.data.first().orderCreatedDatetime.toString())
                }

                // The listener is set again on each response, so it always re-orders using the
                // latest record's id together with the current user and store ids.
                binding.reOrderButton.setOnClickListener {
                    dashboardVM.postReOrderPastOrder(
                        ReOrderIdBodyNew(response.data.first().id, userId.toInt(), storeId.toInt())
                    )
                }
                // isForPickup 0 means delivery. Any other value switches the labels to pick-up and
                // hides the delivery fee row.
                if (response.data.first().isForPickup == 0) {
                    binding.deliveryAddressText.text = "Delivery Address"
                    binding.fulfillmentTypeText.text = "Delivery Date"
                    binding.deliveryFeeLabel.visible(true)
                    binding.deliveryPrice.visible(true)
                } else {
                    binding.deliveryAddressText.text = "Pick-up from"
                    binding.fulfillmentTypeText.text = "Pick-up Date"
                    binding.deliveryFeeLabel.visible(false)
                    binding.deliveryPrice.visible(false)
                }

                val discountAmount = response.data.first().scPwdDiscountAmount
                val discountVatAmount = response.data.first().scPwdVatDiscountAmount
                // The check is an exact string match against "0.0000", so only that spelling hides
                // the row.
                if (discountVatAmount != "0.0000") {
                    vatLabel.visible(true)
                    vatAmount.visible(true)
                    val discountVatFloat = String.format("%.2f", BigDecimal(discountVatAmount))
                    vatAmount.text = resources?.getString(R.string.voucher_minus, discountVatFloat)

                } else {
                    vatLabel.visible(false)
                    vatAmount.visible(false)
                }

                if (discountAmount != "0.0000") {
                    val itemCount = response.data.first().discountedItemCount
                    // A count above 1 adds a prefix, so 3 items gives "3x SC/PWD Discount", while
                    // 1 item gives no prefix.
                    val itemQuantity = if (itemCount > 1) "${itemCount}x " else ""
                    scPwdLabel.text = "${itemQuantity}SC/PWD Discount"
                    scPwdLabel.visible(true)
                    scPwdDiscounAmount.visible(true)
                    val discountFloat = String.format("%.2f", BigDecimal(discountAmount))
                    scPwdDiscounAmount.text = resources?.getString(R.string.voucher_minus, discountFloat)
                } else {
                    scPwdLabel.visible(false)
                    scPwdDiscounAmount.visible(false)
                }

                //Coupons
                if (response.data.first().coupon.isNotEmpty()) {
                    couponLabel.visible(true)
                    couponLabel.text = "Coupon (${response.data.first().coupon.first().code})"
                    if (response.data.first().coupon.first().type == "discount") {
                        couponDiscountAmount.visible(true)

                        // A percentage coupon shows its peso equivalent and the percent, truncated
                        // to a whole number, so 12.5 is shown as "(12%)".
                        if (response.data.first().coupon.first().customerDiscount.first().isPercentage == 1) {
                            val customerDiscountAmount = String.format(
                                "%.2f", BigDecimal(
                                    response.data.first().coupon.first().customerDiscount.first()
                                        .percentageOffEquivalentPrice.toString()
                            )
                            )
                            couponDiscountAmount.text = resources?.getString(R.string.voucher_minus, customerDiscountAmount)

                            couponDiscountAmountPercent.visible(true)
                            couponDiscountAmountPercent.text = "(" + (response.data.first().coupon.first()
                                .customerDiscount.first().percentageOff as Double).toInt() + "%)"

                        }

                        // If both flags are 1, the fixed amount overwrites the amount text while
                        // the percent label stays visible.
                        if (response.data.first().coupon.first().customerDiscount.first().isFixedDiscount == 1) {
                            val customerDiscountAmount = String.format(
                                "%.2f", BigDecimal(
                                    response.data.first().coupon.first().customerDiscount.first()
                                        .fixedDiscount.toString()
                                )
                            )
                            couponDiscountAmount.text = resources?.getString(R.string.voucher_minus, customerDiscountAmount)
                        }
                    }

                    // A delivery-fee coupon shows only its label and code, with no amount.
                    if (response.data.first().coupon.first().type == "delivery_fee") {
                        couponDiscountAmount.visible(false)
                    }

                    if (response.data.first().coupon.first().type == "free_item") {
                        couponDiscountAmount.visible(false)
                        if (response.data.first().coupon.first().customerFreeItems.isNotEmpty()) {
                            freeCouponItem = response.data.first().coupon.first().customerFreeItems.first().name
                            // The free item is added as a row with price "0", 0.0, and quantity 1,
                            // and the existing adapter gets the updated list.
                            orderSummaryItems.add(OrderSummary(freeCouponItem, "0", 0.0, 1, null, null, null, arrayListOf(), arrayListOf()))
                            (orderSummaryRV.adapter as OrderDetailHistorySummaryAdapter).updateList(orderSummaryItems)
                        }
                    }
                } else {
                    couponLabel.visible(false)
                    couponDiscountAmount.visible(false)
                }
                //Gift Certificate
                if (response.data.first().giftCertificateChildCode != null) {
                    val giftCertificateInfo = response.data.first().giftCertificateChildCode?.giftCertificateInfo
                    if (giftCertificateInfo != null) {
                        val giftCertificateDiscount = giftCertificateInfo.giftCertificateDiscountAmount
                        giftCertificateLabel.visible(true)
                        giftCertificateLabel.text = "Gift Certificate (${giftCertificateInfo.giftCertificateActivityName})"

                        giftCertificateDiscountAmount.visible(true)
                        val finalGiftCertificateDiscountAmount = String.format("%.2f", BigDecimal(giftCertificateDiscount.toString()))
                        giftCertificateDiscountAmount.text = resources?.getString(R.string.voucher_minus, finalGiftCertificateDiscountAmount)
                    }

                } else {
                    giftCertificateLabel.visible(false)
                    giftCertificateDiscountAmount.visible(false)
                }

                binding.copyOrderIdButton.setOnClickListener {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the same number that the order label shows.
                    val copiedOrderId = response.data.first().mainOrderId ?: response.data.first().orderId
                    val clip = ClipData.newPlainText("orderId", copiedOrderId)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(this@PastOrdersActivity, "Order number copied", Toast.LENGTH_SHORT).show()
                }
            } else {
                displayNoInternetConnection()
            }
        }

        // A 401 seen by the products view model sends the user through the base class's
        // expired-login handling.
        productsVM.is401.observe(this@PastOrdersActivity) { is401 ->
            if (is401) accountLoginExpired()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun displayEstimatedTime(dateEstimated: String) {
        val date = dateFormatter.parse(dateEstimated)
        val time = timeFormatter.format(date!!)
        val orderYear = displayDateFormatter.format(date)
        binding.orderDate.text = "$orderYear $time"
    }

    /**
     * Throwable is caught and logged, so a failure while closing bubbles does not crash the
     * delayed task.
     */
    private fun closeBubblesIfRunning() {
        try {
            if (BubbleUtils.isRunning()) {
                BubbleUtils.closeBubbles(this)
            }
        } catch (e: Throwable) {
            Log.e("BUBBLE_ERROR", "error : ${e.message}")
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists during construction, before the
     * activity starts, which registerForActivityResult requires. A RESULT_OK with the
     * "KEY_COUPONS_FRAGMENT" redirect passes the data back to the caller and finishes. Any other
     * redirect value does nothing. A RESULT_OK without a redirect finishes with OK. Any other
     * result code shows the rating shimmer and re-requests the order details, which runs the whole
     * detail observer again.
     */
    private val launchSurveyActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            if (result.data?.hasExtra("KEY_REDIRECT") == true) {
                when (result.data?.getStringExtra("KEY_REDIRECT")) {
                    "KEY_COUPONS_FRAGMENT" -> {
                        setResult(RESULT_OK, result.data)
                        finish()
                    }
                }
            } else {
                setResult(RESULT_OK)
                finish()
            }
        } else {
            binding.shimmerLayoutOrderRating.visible(true)
            binding.ratingSummaryRV.visible(false)
            binding.ratingSummaryLabelEdit.visible(false)
            checkoutVM.postOrderDetailHistory(CustomerGetOrderDetailHistoryBody(orderId, userId, orderHistoryId))
        }
    }

    /**
     * Does nothing once the activity is destroyed. The first call builds the dialog and stores it.
     * Later calls show the stored dialog only when it is neither showing nor attached to a visible
     * window.
     */
    private fun haveOngoingSurvey(message: String, clickOkButton: () -> Unit) {
        if (!isDestroyed) {
            if (ongoingSurveyDialog == null) {
                val button1Text = resources.getString(R.string.confirm_back_to_login_button)
                val button2Text = resources.getString(R.string.cancel_btn)
                val dialog =
                    MaterialModalUtil.showCustomDefaultMaxedWidthDialog(
                        "",
                        message,
                        button1Text,
                        button2Text,
                        true,
                        false,
                        this
                    )
                val dialogInstance = dialog.first
                val okButton = dialog.second
                // The confirm button runs the caller's callback first and then dismisses the
                // dialog.
                okButton.setOnClickListener {
                    clickOkButton()
                    dialogInstance.dismiss()
                }
                ongoingSurveyDialog = dialogInstance
            } else {
                if (!ongoingSurveyDialog!!.isShowing && ongoingSurveyDialog!!.window?.decorView?.isShown != true) {
                    ongoingSurveyDialog!!.show()
                }
            }
        }
    }
}
