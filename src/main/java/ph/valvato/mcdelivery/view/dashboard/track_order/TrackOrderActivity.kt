/*
 * Shows the progress, bill and cancel option of one order, picked by the order id and
 * order-history id extras from the launching intent. onViewCreated runs setUI and then
 * setObservers; on a deep link, setObservers waits until a delivery-status request answers 200.
 * setObservers reads the user id once, requests the order detail history, posts one refetch after
 * 120000 ms on mHandler and adds pull-to-refresh. The orderDetailHistory observer then fills the
 * step view, payment, totals, discounts and the summary list from the first record. Cancelling
 * goes from CancelOrderBottomSheet back through onOrderCancelClicked, and cancelOrderResponse
 * either opens past orders or shows a modal.
 */
package ph.valvato.mcdelivery.view.dashboard.track_order

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityTrackOrderBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.CustomerGetOrderDetailHistoryBody
import ph.valvato.mcdelivery.models.body.OrderIdBody
import ph.valvato.mcdelivery.models.order_cancel.body.OrderCancelBody
import ph.valvato.mcdelivery.models.order_detail_history.OrderSummary
import ph.valvato.mcdelivery.utils.BubbleUtils
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.startNewActivity
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.OrderDetailHistorySummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.order.PastOrdersActivity
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity
import ph.valvato.mcdelivery.view.onboarding.OnboardingViewModel

/**
 * Implements CancelOrderBottomSheet.Handler so that the sheet opened from setClickListeners can
 * send the chosen reason back to this activity through onOrderCancelClicked.
 */
class TrackOrderActivity : BaseMainActivity<ActivityTrackOrderBinding>(), CancelOrderBottomSheet.Handler {
    override fun getLayoutId() = R.layout.activity_track_order
    /**
     * Has no body, so a call from the base class starts no request here; requests come from
     * setObservers, the delayed runnable and pull-to-refresh.
     */
    override fun reloadApiCalls() {
    }

    /**
     * Holds the wrong-order dialog after showWrongOrderId first builds it, so later 422 responses
     * show the same dialog again instead of building another.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Set inside setObservers and the token-refresh observer only when a usable id exists.
     * onDestroy checks isInitialized first, because reading an unset lateinit throws.
     */
    private lateinit var mRunnable: Runnable
    /**
     * Created on the main looper inside the user-id callback of setObservers, so it does not exist
     * until that callback has run.
     */
    private lateinit var mHandler: Handler
    /**
     * Main-looper handler used only for the delayed bubble close in onStop. onStart clears its
     * queue, so a quick stop and start does not close bubbles that were just opened.
     */
    private val bubbleHandler = Handler(Looper.getMainLooper())
    /**
     * Each delegate gives a ViewModel scoped to this activity, and the observers in setUI and
     * setObservers read its LiveData.
     */
    private val productsVM: ProductsSharedViewModel by viewModels()
    private val checkoutVM: CheckoutSharedViewModel by viewModels()
    private val onboardingVM: OnboardingViewModel by viewModels()
    /**
     * Backing list for the summary adapter. Each 200 response clears it and refills it from
     * data.orderSummary, and a free_item coupon may add one more row at zero price.
     */
    private val orderSummaryItems = ArrayList<OrderSummary>()
    /**
     * Name of the first free item of a free_item coupon, used as the title of the extra summary
     * row.
     */
    private var freeCouponItem = ""
    private var guestOrderType = ""
    /**
     * Sent in every order detail request body. An empty, null or "-1" preference value becomes "".
     */
    private var userId = ""
    /**
     * Keeps its initial text until the first 200 detail response replaces it with the lowercased
     * order status. Later checks for "received", "cancelled" and "pending_cashless" read it.
     */
    private var currentOrderStatus = "Order Status"
    /**
     * Reason text from the cancel sheet, logged with the cancel event when cancelOrderResponse
     * answers 200.
     */
    private var cancelReason: String = ""
    /**
     * Updated by the isLogin preference observer registered at the end of setObservers. It stays
     * false until that observer delivers a value, and onBackPressed reads it.
     */
    private var isLogin = false
    /**
     * 0 selects the delivery labels and the delivery fee row; any other value selects the pick-up
     * labels and moves queued pick-up orders one step further.
     */
    private var isForPickUp: Int = 0
    /**
     * When true, setObservers is not called from onViewCreated. It runs only after the deep-link
     * delivery-status request in setUI answers 200.
     */
    private val isFromDeeplink: Boolean by lazy {
        intent?.extras?.getBoolean("KEY_IS_FROM_DEEPLINK", false) ?: false
    }

    /**
     * "" when the extra is missing. The guards treat both "" and "0" as no id, so a request still
     * goes out only if orderHistoryId is non-zero.
     */
    private val trackOrderId: String by lazy {
        intent.extras?.getString(KEY_ORDER_ID) ?: ""
    }

    /**
     * 0 when the extra is missing. A non-zero value alone is enough to request details, for
     * example trackOrderId "0" with orderHistoryId 15.
     */
    private val orderHistoryId: Int by lazy {
        intent.extras?.getInt(KEY_ORDER_HISTORY_ID) ?: 0
    }

    /**
     * When true, setObservers clears the stored preferences and asks for a new token, and Back
     * opens onboarding instead of finishing.
     */
    private val isFromSplashScreen: Boolean by lazy {
        intent.extras?.getBoolean(KEY_IS_FROM_SPLASH) ?: false
    }
    /**
     * When true, Back just finishes, and the two-minute refetch is posted only if trackOrderId is
     * usable.
     */
    private val fromOrderHistory: Boolean by lazy {
        intent.extras?.getBoolean(KEY_IS_FROM_ORDER_HISTORY) ?: false
    }

    /**
     * Intent extra keys used by this screen and by redirectToPastOrder, plus the step names passed
     * to updateStatus.
     */
    companion object {
        const val KEY_ORDER_ID = "KEY_ORDER_ID"
        const val KEY_ORDER_HISTORY_ID = "KEY_ORDER_HISTORY_ID"
        const val KEY_G_ID = "KEY_G_ID"
        const val KEY_IS_FROM_SPLASH = "KEY_IS_FROM_SPLASH"
        const val KEY_IS_FROM_ORDER_HISTORY = "KEY_IS_FROM_ORDER_HISTORY"

        /**
         * Each value makes updateStatus highlight one step: FIRST the submitted dot with
         * orderCurrentStatus, SECOND processed, THIRD being prepared, FORTH on its way, FIFTH
         * delivered.
         */
        const val STATUS_FIRST = "STATUS_FIRST"
        const val STATUS_SECOND = "STATUS_SECOND"
        const val STATUS_THIRD = "STATUS_THIRD"
        const val STATUS_FORTH = "STATUS_FORTH"
        const val STATUS_FIFTH = "STATUS_FIFTH"
    }

    /**
     * Builds the cancel body from this screen's trackOrderId, the reason id as a string and the
     * gid the sheet was created with. The result arrives in the cancelOrderResponse observer in
     * setObservers.
     */
    override fun onOrderCancelClicked(reasonId: Int, cancelReason: String, gid: String) {
        checkoutVM.postLogicCancelOrder(OrderCancelBody(trackOrderId, reasonId.toString(), gid))
        this.cancelReason = cancelReason
    }

    /**
     * A deep-link launch skips setObservers here; setUI has already requested the delivery status,
     * and its observer calls setObservers on a 200 answer.
     */
    override fun onViewCreated() {
        setUI()
        if (!isFromDeeplink) {
            setObservers()
        }
    }

    /**
     * Supplies the included toolbar that setUI shows and titles, and whose action button
     * setClickListeners binds to Back.
     */
    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    /**
     * Sets up edge-to-edge insets and the toolbar, starts the loading animation, and handles the
     * deep-link delivery-status request and its answer. It must run before setObservers.
     */
    @SuppressLint("SetTextI18n")
    private fun setUI() {
        // Drawing behind the system bars means the two inset listeners below must add the bar
        // sizes as padding, or content would sit under the bars.
        window.statusBarColor = ContextCompat.getColor(this, R.color.mc_split1)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Top padding equals the status bar height; the other sides keep their padding, and the
        // background matches the status bar color.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.mc_split1))
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }

        // Bottom padding equals the navigation bar height, with a white background behind it.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            insets
        }
        getToolbarBinding().toolbarAction.visible(true)
        getToolbarBinding().toolbarTitle.visible(true)
        getToolbarBinding().toolbarTitle.text = "Order Details"
        // Shows the generic loading animation until a detail response chooses an animation for the
        // order status.
        GlideUtil.renderImageWithGlide(this, R.raw.loading_status, binding.orderTrackGif)
        if (isFromDeeplink) {
            // The true flag marks the request as a deep-link one, so its answer is handled by the
            // observer just below and ignored by the one in setObservers.
            checkoutVM.getCustomerDeliveryStatus(OrderIdBody(trackOrderId), true)
        }
        checkoutVM.customerDeliveryStatus.observe(this) {
            // Only deep-link responses are handled here. The observer added in setObservers
            // handles the rest.
            if (!it.isFromDeeplink) return@observe
            if (it.status == 200) {
                // Deep link requests only start the regular observers once the status is known
                if (it.isFromDeeplink) {
                    setObservers()
                } else {
                    val riderTrackerUrl = it.riderTrackerUrl
                    if (!riderTrackerUrl.isNullOrEmpty()) {
                        val intent = Intent(this, RiderTrackingIFrameActivity::class.java)
                        intent.putExtra("riderUrl", riderTrackerUrl)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left)
                    }
                }
            } else {
                // The pair is (dialog, button). The button dismisses the dialog and asks for the
                // delivery status again.
                MaterialModalUtil.showDefaultDialog("", "Uh-oh, there seems to be a problem.", "Try Again", false, this).apply {
                    this.second.setOnClickListener { _ ->
                        this.first.dismiss()
                        // The retry keeps the deep-link flag, so its answer comes back to this
                        // same observer and can still start setObservers.
                        checkoutVM.getCustomerDeliveryStatus(OrderIdBody(trackOrderId), true)
                    }
                }
            }
        }

    }

    /**
     * Runs on every successful detail response, so the listeners are bound again each time and the
     * cancel sheet gets the gid of the latest record.
     */
    @SuppressLint("SetTextI18n")
    private fun setClickListeners(gid: String) {
        getToolbarBinding().toolbarAction.setOnClickListener {
            onBackPressed()
        }

        // Copies the text now shown in orderNumber, which is mainOrderId when present and orderId
        // otherwise.
        binding.copyOrderIdButton.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("orderId", binding.orderNumber.text.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, "Order number copied", Toast.LENGTH_SHORT).show()
        }

        // Passes this activity as context and as the handler, so the chosen reason comes back
        // through onOrderCancelClicked.
        binding.cancelOrderButton.setOnClickListener(fun (view: View) {
            CancelOrderBottomSheet(this, this, gid).show(
                supportFragmentManager,
                "OrderCancel Bottom"
            )
        })
    }

    /**
     * Opened from order history: finish. Otherwise, not logged in or launched from splash: open
     * onboarding with a slide-back animation. Otherwise finish. Because isLogin is false until its
     * observer fires, Back before that point also opens onboarding. The base Back behavior is
     * never called.
     */
    override fun onBackPressed() {
        if (fromOrderHistory) {
            finish()
        } else {
            if (!isLogin) {
                startNewActivity(this, OnboardingActivity::class.java)
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right)
            } else {
                if (isFromSplashScreen) {
                    startNewActivity(this, OnboardingActivity::class.java)
                    overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right)
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Reads the user id again, once, on every resume with the same mapping as setObservers, so
     * later refetches use the current id. This happens before the base onResume.
     */
    override fun onResume() {
        userPreferences.userIdData.asLiveData().observeOnce(this) {
            userId = when (it) {
                "", null, "-1" -> ""
                else -> it
            }
        }
        super.onResume()
    }

    /**
     * Clears any close still waiting from onStop before checking, so bubbles that are still
     * running are not closed 300 ms after the screen comes back.
     */
    override fun onStart() {
        Log.e("LIFECYCLE", "onStart")
        bubbleHandler.removeCallbacksAndMessages(null)
        if (!BubbleUtils.isRunning()) {
            BubbleUtils.openBubbles(this, this)
        }
        super.onStart()
    }

    /**
     * Closes the bubbles 300 ms after the screen stops. Any throwable from the close is caught and
     * logged, so it cannot crash the app from the handler.
     */
    override fun onStop() {
        super.onStop()
        val handler = bubbleHandler
        handler.postDelayed({
            try {
                if (BubbleUtils.isRunning()) {
                    BubbleUtils.closeBubbles(this)
                }
            } catch (e: Throwable) {
                Log.e("BUBBLE_ERROR", "error : " + e.message)
            }
        }, 300)


        Log.e("LIFECYCLE", "onStop")
    }

    /**
     * Removes the pending refetch so it cannot post a request after the screen is gone. Both
     * checks are needed because either lateinit may still be unset.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::mHandler.isInitialized && ::mRunnable.isInitialized) {
            mHandler.removeCallbacks(mRunnable)
        }
    }

    /**
     * Registers every observer for the normal flow. It is called from onViewCreated, or from the
     * deep-link observer in setUI after a 200 status.
     */
    @SuppressLint("SetTextI18n")
    private fun setObservers() {
        // observeOnce takes the stored user id and detaches, so the id is mapped before any
        // request body below is built with it.
        userPreferences.userIdData.asLiveData().observeOnce(this) {
            userId = when (it) {
                "", null, "-1" -> ""
                else -> it
            }

            /**
             * Coming from the splash screen:
             * clear the stored preferences
             * and request a fresh token
             */
            if (isFromSplashScreen) {
                // Coming from splash, the preferences file named after app_name is cleared. The
                // token-refresh response handled further down saves the new tokens and then
                // requests the details again.
                val sharedPrefs = getSharedPreferences(resources.getString(R.string.app_name), MODE_PRIVATE)
                val editor = sharedPrefs.edit()
                editor.clear()
                editor.apply()
                onboardingVM.postRefreshToken()
            }

            // A new handler is made each time this callback runs, before any runnable is posted on
            // it.
            mHandler = Handler(Looper.getMainLooper())
            // && binds tighter than ||, so this reads (trackOrderId not blank and not "0") or
            // orderHistoryId non-zero. With neither id usable, nothing is requested and no refresh
            // listener is added.
            if (trackOrderId.isNotBlank() && trackOrderId != "0" || orderHistoryId != 0) {
                checkoutVM.postOrderDetailHistory(
                    CustomerGetOrderDetailHistoryBody(
                        trackOrderId,
                        userId,
                        orderHistoryId
                    )
                )

                /**
                 * Refetch the order details
                 * once after two minutes
                 */
                if (fromOrderHistory) {
                    // From order history a refetch needs a usable trackOrderId; orderHistoryId
                    // alone gets the first request but no refetch.
                    if (trackOrderId.isNotBlank() && trackOrderId != "0") {
                        mRunnable = Runnable {
                            checkoutVM.postOrderDetailHistory(
                                CustomerGetOrderDetailHistoryBody(
                                    trackOrderId,
                                    userId,
                                    orderHistoryId
                                )
                            )
                        }
                        // The runnable does not post itself again, so this gives one refetch
                        // 120000 ms later, not polling.
                        mHandler.postDelayed(mRunnable, 120000)
                    }
                } else {
                    if ((trackOrderId.isNotBlank() && trackOrderId != "0") || orderHistoryId != 0) {
                        mRunnable = Runnable {
                            checkoutVM.postOrderDetailHistory(
                                CustomerGetOrderDetailHistoryBody(
                                    trackOrderId,
                                    userId,
                                    orderHistoryId
                                )
                            )
                        }
                        mHandler.postDelayed(mRunnable, 120000)
                    }
                }

                /**
                 * Pull to refresh order status
                 */
                binding.swipeRefreshLayout.setOnRefreshListener {
                    // The same id check as the first request. The spinner is cleared at once, and
                    // the progress indicator from isLoading shows the request instead.
                    if ((trackOrderId.isNotBlank() && trackOrderId != "0") || orderHistoryId != 0) {
                        checkoutVM.postOrderDetailHistory(
                            CustomerGetOrderDetailHistoryBody(
                                trackOrderId,
                                userId,
                                orderHistoryId
                            )
                        )
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }

        }

        // 200 opens past orders and logs the cancel. Statuses 201 to 209 each show a modal; only
        // the 206 button also opens past orders, and 207 to 209 use a different title. Any other
        // status does nothing.
        checkoutVM.cancelOrderResponse.observe(this) {
            if (it.status == 200) {
                // redirectToPastOrder finishes this activity, but the logging below still runs in
                // the same callback.
                redirectToPastOrder()
                //firebase
                if (userId != null) {
                    getFirebaseEventManager().loggerLogCancelOrder(cancelReason, trackOrderId, userId!!)
                }
            }
            if (it.status == 201) {
                // The pair is (dialog, button). This button only dismisses, and the dialog is
                // shown here through first.show().
                MaterialModalUtil.showTrackOrderCancelModalDialog(
                    "Oops! Sorry.",
                    "You can no longer cancel your order at this time. Your meal is currently being prepared in a McDonald's store.",
                    "Track My order",
                    false,
                    this
                ).apply {
                    second.setOnClickListener {_->
                        first.dismiss()
                    }
                }.first.show()
            }
            if (it.status == 202) {
                MaterialModalUtil.showTrackOrderCancelModalDialog(
                    "Oops! Sorry.",
                    "You can no longer cancel your order at this time. Your meal is currently being prepared in a McDonald's store.",
                    "Track My order",
                    false,
                    this
                ).apply {
                    second.setOnClickListener {_->
                        first.dismiss()
                    }
                }.first.show()
            }
            if (it.status == 203) {
                MaterialModalUtil.showTrackOrderCancelModalDialog(
                    "Oops! Sorry.",
                    "You can no longer cancel your order at this time. Your meal is currently being prepared in a McDonald's store.",
                    "Track My order",
                    false,
                    this
                ).apply {
                    second.setOnClickListener {_->
                        first.dismiss()
                    }
                }.first.show()
            }
            if (it.status == 204) {
                MaterialModalUtil.showTrackOrderCancelModalDialog(
                    "Oops! Sorry.",
                    "You can no longer cancel your order at this time. Your meal is currently being prepared in a McDonald's store.",
                    "Track My order",
                    false,
                    this
                ).apply {
                    second.setOnClickListener {_->
                        first.dismiss()
                    }
                }.first.show()
            }
            if (it.status == 205) {
                MaterialModalUtil.showTrackOrderCancelModalDialog(
                    "Oops! Sorry.",
                    "You can no longer cancel your order at this time. Your meal is currently being prepared in a McDonald's store.",
                    "Track My order",
                    false,
                    this
                ).apply {
                    second.setOnClickListener {_->
                        first.dismiss()
                    }
                }.first.show()
            }
            if (it.status == 206) {
                MaterialModalUtil.showTrackOrderCancelModalDialog(
                    "Oops! Sorry.",
                    "You can no longer cancel your order at this time. Your meal is currently being prepared in a McDonald's store.",
                    "Track My order",
                    false,
                    this
                ).apply {
                    // For 206 the button opens past orders, which also finishes this screen,
                    // before it dismisses the dialog.
                    second.setOnClickListener { view ->
                        redirectToPastOrder()
                        first.dismiss()
                    }
                }.first.show()
            }
            if (it.status == 207) {
                MaterialModalUtil.showTrackOrderCancelModalDialog(
                    "Uh-oh!",
                    "You can no longer cancel your order at this time. Your meal is currently being prepared in a McDonald's store.",
                    "Track My order",
                    false,
                    this
                ).apply {
                    second.setOnClickListener {_->
                        first.dismiss()
                    }
                }.first.show()
            }
            if (it.status == 208) {
                MaterialModalUtil.showTrackOrderCancelModalDialog(
                    "Uh-oh!",
                    "You can no longer cancel your order at this time. Your meal is currently being prepared in a McDonald's store.",
                    "Track My order",
                    false,
                    this
                ).apply {
                    second.setOnClickListener {_->
                        first.dismiss()
                    }
                }.first.show()
            }
            if (it.status == 209) {
                MaterialModalUtil.showTrackOrderCancelModalDialog(
                    "Uh-oh!",
                    "You can no longer cancel your order at this time. Your meal is currently being prepared in a McDonald's store.",
                    "Track My order",
                    false,
                    this
                ).apply {
                    second.setOnClickListener {_->
                        first.dismiss()
                    }
                }.first.show()
            }
        }

        // A 401 from either ViewModel sends the user to accountLoginExpired in the base class.
        productsVM.is401.observe(this) { is401 ->
            if (is401) {
                accountLoginExpired()
            }
        }
        checkoutVM.is401.observe(this) { is401 ->
            if (is401) {
                accountLoginExpired()
            }
        }

        // While a request is loading, the progress indicator is shown and placeOrderLayout is
        // hidden; it comes back when loading ends.
        checkoutVM.isLoading.observe(this) {
            binding.progressIndicator.visible(it)
            binding.placeOrderLayout.visibility = when (it) {
                true -> View.GONE
                else -> View.VISIBLE
            }
        }

        // Handles status answers requested from the closed and rider branches below, not deep-link
        // ones. A 200 with a non-null riderTrackerUrl opens the tracking page, so a refetch or
        // pull-to-refresh in those states opens it again. A null url does nothing.
        checkoutVM.customerDeliveryStatus.observe(this) {
            if (it.isFromDeeplink) return@observe
            if (it.status == 200) {
                val bundle = Bundle()
                it.riderTrackerUrl?.let {
                    val intent = Intent(this, RiderTrackingIFrameActivity::class.java)
                    bundle.putString("riderUrl", it)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left)
                }
            } else {
                // Unlike the deep-link dialog in setUI, this button only dismisses and does not
                // retry.
                MaterialModalUtil.showDefaultDialog("", "Uh-oh, there seems to be a problem.", "Try Again", false, this).apply {
                    this.second.setOnClickListener {_->
                        this.first.dismiss()
                    }
                }
            }
        }

        // Only the splash path asks for this token. On 200 it stores an empty user id, the new
        // auth token and gid. Then, if online, it requests the details again, restarts the refetch
        // and rebinds pull-to-refresh; if offline, it shows the network dialog.
        onboardingVM.userIdRefreshTokenResponse.observe(this) { response ->
            if (response.status == 200) {
                sessionManager.saveUserId("")
                sessionManager.saveAuthToken(response.accessToken)
                sessionManager.saveGidToken(response.gid)
                if (isConnectionOn()) {
                    if ((trackOrderId.isNotBlank() && trackOrderId != "0") || orderHistoryId != 0) {
                        checkoutVM.postOrderDetailHistory(
                            CustomerGetOrderDetailHistoryBody(
                                trackOrderId,
                                userId,
                                orderHistoryId
                            )
                        )
                        // Any pending refetch is removed before mRunnable is reassigned, so
                        // onDestroy can remove the one posted here.
                        if (::mRunnable.isInitialized) {
                            mHandler.removeCallbacks(mRunnable)
                        }
                        // The new runnable replaces the reference onDestroy will remove, so it
                        // must be assigned only after the old callbacks are removed above.
                        mRunnable = Runnable {
                            checkoutVM.postOrderDetailHistory(
                                CustomerGetOrderDetailHistoryBody(
                                    trackOrderId,
                                    userId,
                                    orderHistoryId
                                )
                            )
                        }
                        mHandler.postDelayed(mRunnable, 120000)
                    }
                    binding.swipeRefreshLayout.setOnRefreshListener {
                        if ((trackOrderId.isNotBlank() && trackOrderId != "0") || orderHistoryId != 0) {
                            checkoutVM.postOrderDetailHistory(
                                CustomerGetOrderDetailHistoryBody(
                                    trackOrderId,
                                    userId,
                                    orderHistoryId
                                )
                            )
                        }
                        binding.swipeRefreshLayout.isRefreshing = false
                    }

                } else {
                    MaterialModalUtil.displayNetworkDialog(binding.progressIndicator, supportFragmentManager)
                }
            }
        }

        val displayMetrics = Resources.getSystem().displayMetrics
        val borderWidth = (1f * displayMetrics.density).toInt()
        // A 200 with data renders only the first record. A 422 shows the wrong-order dialog, whose
        // OK finishes the screen. Anything else, including 200 with empty data, shows the
        // no-internet display.
        checkoutVM.orderDetailHistory.observe(this) {
            if (it.status == 200 && it.data.isNotEmpty()) {
                val data = it.data.first()
                // Binds the copy, cancel and back listeners with this record's gid, which the
                // cancel sheet needs.
                setClickListeners(data.gid)

                // Reveals the real sections and hides their shimmer placeholders. The percent
                // label is hidden here and shown again only by a percentage coupon below.
                binding.buttonLayout.visible(true)
                binding.orderTrackerStepView.visible(true)
                binding.stepViewShimmerLayout.visible(false)
                binding.couponDiscountAmountPercent.visible(false)
                isForPickUp = data.isForPickup


                binding.orderDetailsLayout.visible(true)
                binding.shimmerLayout.visible(false)
                binding.toPayLayout.visible(true)
                binding.shimmerLayout2.visible(false)
                binding.paymentLayout.visible(true)
                binding.shimmerLayout3.visible(false)

                // Pick-up orders hide the buttons here, but the Cash on Delivery branch below
                // shows them again. The status branch after that sets their final state for the
                // statuses it lists.
                if(isForPickUp == 0) {
                    binding.deliveryAddressText.text = "Delivery Address"
                    binding.estimatedOATText.text = "Estimated Order arrival time"
                    binding.orderDeliveryOnItsWayStatus.text = "Delivery on its way"
                    binding.orderDeliveredStatus.text = "Order delivered"
                    binding.deliveryFeeLabel.visible(true)
                    binding.deliveryPrice.visible(true)
                } else {
                    binding.orderProcessedStatus.text = "Order confirmed"
                    binding.orderBeingPreparedStatus.text = "Order being prepared"
                    binding.buttonLayout.visible(false)
                    binding.estimatedOATText.text = "Estimated Order Pick-up Time"
                    binding.deliveryAddressText.text = "Pick-up from"
                    binding.orderDeliveryOnItsWayStatus.text = "Order ready for pick up"
                    binding.orderDeliveredStatus.text = "Order picked up"
                    binding.deliveryFeeLabel.visible(false)
                    binding.deliveryPrice.visible(false)
                }
                val paymentType = data.paymentType
                // Two-decimal text built through BigDecimal, for example a change amount of "500"
                // gives "500.00" in the Cash on Delivery label.
                val changeAmount =
                    String.format("%.2f", BigDecimal(data.changeAmount)).toString()

                // Exact string match; an unmatched payment type leaves the image and label as they
                // were, and leaves the button visibility from the pick-up check above.
                when (paymentType) {
                    "Cash on Delivery" ->{
                        binding.buttonLayout.visible(true)
                        binding.paymentImg.setImageDrawable(
                            ContextCompat.getDrawable(
                            this,
                            R.drawable.icon_checkout_cod_img
                            )
                        )
                        binding.paymentMethodLabel.text = "$paymentType (Change for ₱$changeAmount)"
                    }
                    "GCash" -> {
                        binding.buttonLayout.visible(false)
                        binding.paymentImg.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.img_gcash
                            )
                        )
                        binding.paymentMethodLabel.text = paymentType
                    }
                    "PayMaya" -> {
                        binding.buttonLayout.visible(false)
                        binding.paymentImg.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.maya
                            )
                        )
                        binding.paymentMethodLabel.text = paymentType
                    }
                    "Debit/Credit Card" -> {
                        binding.buttonLayout.visible(false)
                        binding.paymentImg.setImageDrawable(
                            ContextCompat.getDrawable(
                            this,
                            R.drawable.icon_checkout_debit
                            )
                        )
                        binding.paymentMethodLabel.text = paymentType
                    }
                }

                // A null status counts as "on queue". Lowercasing makes the matches below ignore
                // case.
                val status = data.status?.lowercase() ?: "on queue"
                currentOrderStatus = status
                when (status) {
                    "received", "pending", "on queue", "acknowledge" -> {
                        binding.buttonLayout.visible(paymentType == "Cash on Delivery")
                        updateStatus(
                            when (isForPickUp != 0 && currentOrderStatus != "received") {
                                true -> STATUS_THIRD
                                false -> STATUS_SECOND
                            }
                        )
                        GlideUtil.renderImageWithGlide(
                            this@TrackOrderActivity,
                            R.raw.loading_preparing_status,
                            binding.orderTrackGif
                        )
                        binding.orderTrackGifComplete.visible(false)
                        binding.orderStatusComplete.visible(false)
                        binding.descriptionOrderStatusComplete.visible(false)

                        // A transactionStatus of pending_cashless swaps the step view for the
                        // payment-processing layout; any other value shows the steps.
                        when (data.transactionStatus != "pending_cashless" && currentOrderStatus != "pending_cashless") {
                            true -> {
                                binding.orderTrackerStepView.visible(true)
                                binding.paymentProcessLayout.visible(false)
                            }

                            false -> {
                                binding.orderTrackerStepView.visible(false)
                                binding.paymentProcessLayout.visible(true)
                            }
                        }
                    }

                    "closed" -> {
                        binding.buttonLayout.visible(false)
                        // Without a mainOrderId, delivery status is requested by the order's own
                        // id, as on the home screen.
                        updateStatus(STATUS_FIFTH)

                        GlideUtil.renderImageWithGlide(
                            this@TrackOrderActivity,
                            R.raw.loading_completed_status,
                            binding.orderTrackGif
                        )
                        binding.orderTrackGifComplete.visible(false)
                        binding.orderStatusComplete.visible(false)
                        binding.descriptionOrderStatusComplete.visible(false)
                        if (it.data.isNotEmpty() && !data.mainOrderId.isNullOrEmpty()) {
                            // Saves mainOrderId only when it is non-empty; the status request
                            // below uses orderId when mainOrderId is null.
                            checkoutVM.saveGuestOrderId(data.mainOrderId)
                        }
                        if (it.data.isNotEmpty()) {
                            // Sent without the deep-link flag, so the answer goes to the
                            // customerDeliveryStatus observer above, which can open the tracking
                            // page.
                            checkoutVM.getCustomerDeliveryStatus(
                                OrderIdBody(data.mainOrderId ?: data.orderId)
                            )
                        }
                    }

                    "rider assigned" -> {
                        // A rider being assigned highlights the same step as preparation, but with
                        // the completed animation and a delivery-status request like the closed
                        // branch.
                        binding.buttonLayout.visible(false)
                        updateStatus(STATUS_THIRD)
                        GlideUtil.renderImageWithGlide(
                            this@TrackOrderActivity,
                            R.raw.loading_completed_status,
                            binding.orderTrackGif
                        )
                        binding.orderTrackGifComplete.visible(false)
                        binding.orderStatusComplete.visible(false)
                        binding.descriptionOrderStatusComplete.visible(false)
                        if (it.data.isNotEmpty() && !data.mainOrderId.isNullOrEmpty()) {
                            checkoutVM.saveGuestOrderId(data.mainOrderId)
                        }
                        if (it.data.isNotEmpty()) {
                            checkoutVM.getCustomerDeliveryStatus(
                                OrderIdBody(data.mainOrderId ?: data.orderId)
                            )
                        }
                    }

                    "rider back", "rider out" -> {
                        // Rider back or out highlights the on-its-way step; statuses not listed
                        // here, such as "cancelled", change no step.
                        binding.buttonLayout.visible(false)
                        updateStatus(STATUS_FORTH)
                        GlideUtil.renderImageWithGlide(
                            this@TrackOrderActivity,
                            R.raw.loading_on_the_way_status,
                            binding.orderTrackGif
                        )
                        binding.orderTrackGifComplete.visible(false)
                        binding.orderStatusComplete.visible(false)
                        binding.descriptionOrderStatusComplete.visible(false)
                        if (it.data.isNotEmpty() && !data.mainOrderId.isNullOrEmpty()) {
                            checkoutVM.saveGuestOrderId(data.mainOrderId)
                        }
                        if (it.data.isNotEmpty()) {
                            checkoutVM.getCustomerDeliveryStatus(
                                OrderIdBody(data.mainOrderId ?: data.orderId)
                            )
                        }
                    }
                }

                // The gift certificate payment line needs giftCertificateInfo; its amount is shown
                // in price_format next to the activity name.
                if(data.giftCertificateChildCode?.giftCertificateInfo != null) {
                    val giftCertAmount = data.giftCertificateChildCode?.giftCertificateInfo?.giftCertificateDiscountAmount
                    val giftCertPrefix = data.giftCertificateChildCode?.giftCertificateInfo?.giftCertificateActivityName ?: ""
                    val giftCertAmountFormatted = String.format("%.2f", BigDecimal(giftCertAmount.toString()))
                    val price = resources.getString(R.string.price_format, giftCertAmountFormatted)
                    binding.giftCertificatePaymentLabel.visible(true)
                    binding.giftCertificatePaymentLabel.text = "Gift Certificate - $giftCertPrefix ($price)"
                } else {
                    binding.giftCertificatePaymentLabel.visible(false)
                }


                // A cancelled order leaves for past orders. The rest of this callback still runs
                // on the finishing activity.
                if(currentOrderStatus == "cancelled") {
                    redirectToPastOrder()
                }

                // A non-cash payment whose transaction is payment_failed also leaves for past
                // orders. The cancelled check stops a second redirect when the first one has
                // already run.
                val isWithAttemptedPayment = paymentType != "Cash on Delivery" && data.transactionStatus == "payment_failed"
                if(isWithAttemptedPayment && currentOrderStatus != "cancelled") {
                    redirectToPastOrder()
                }

                // Each money value becomes two-decimal text through BigDecimal before going into
                // price_format, for example a subtotal of "199.5" gives "199.50".
                val deliveryFee =
                    String.format("%.2f", BigDecimal(data.deliveryFee)).toString()

                binding.deliveryPrice.text = this.resources.getString(R.string.price_format, deliveryFee)


                val subtotal = String.format("%.2f", BigDecimal(data.subtotalAmount)).toString()
                binding.subtotalPrice.text = resources.getString(R.string.price_format, subtotal)

                val total = String.format("%.2f", BigDecimal(data.totalAmount)).toString()
                binding.totalPrice.text = resources.getString(R.string.price_format, total)
                // The list is rebuilt and a new adapter and layout manager are set on every
                // response, so the rows match only the latest record.
                orderSummaryItems.clear()
                orderSummaryItems.addAll(data.orderSummary)
                binding.orderSummaryRV.apply {
                    this.adapter = OrderDetailHistorySummaryAdapter(
                        this@TrackOrderActivity,
                        orderSummaryItems
                    )
                    layoutManager =
                        LinearLayoutManager(
                            this@TrackOrderActivity,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                }

                // A non-null mainOrderId is shown even when empty, leaving the order number blank.
                // Only a null one falls back to orderId.
                data.mainOrderId?.apply {
                    if (!data.mainOrderId.isNullOrEmpty()) {
                        checkoutVM.saveGuestOrderId(data.mainOrderId)
                    }
                    binding.orderNumber.text = data.mainOrderId.toString()
                } ?: run {
                    binding.orderNumber.text = data.orderId
                }

                binding.storeBranch.text = data.storeName
                binding.deliveryAddress.text = data.fullAddress
                binding.platformVersion.text = "v5.0.31-530-20251112_155745"

                // Zero is detected only as the exact string "0.0000"; any other text, including
                // another spelling of zero, shows the row.
                val scPwdDiscountAmount = data.scPwdDiscountAmount
                val scPwdVatDiscountAmount = data.scPwdVatDiscountAmount
                if (scPwdVatDiscountAmount != "0.0000") {
                    binding.vatLabel.visible(true)
                    binding.vatAmount.visible(true)
                    val price =
                        String.format( "%.2f", BigDecimal(scPwdVatDiscountAmount))
                    binding.vatAmount.text =
                        this.resources.getString(R.string.price_vat_format, price)
                } else {
                    binding.vatLabel.visible(false)
                    binding.vatAmount.visible(false)
                }

                if(scPwdDiscountAmount != "0.0000") {
                    // A count of 1 or less gives "SC/PWD Discount"; a count of 3 gives "3x SC/PWD
                    // Discount".
                    val scPwdQuantity = data.discountedItemCount
                    binding.scPwdLabel.text = when (scPwdQuantity <= 1) {
                        true -> ""
                        false -> "${scPwdQuantity}x "
                    }.plus("SC/PWD Discount")
                    binding.scPwdLabel.visible(true)
                    binding.scPwdDiscounAmount.visible(true)
                    val price =
                        String.format("%.2f", BigDecimal(scPwdDiscountAmount))
                    binding.scPwdDiscounAmount.text =
                        this.resources.getString(R.string.price_vat_format, price)
                } else {
                    binding.scPwdLabel.visible(false)
                    binding.scPwdDiscounAmount.visible(false)
                }

                if (data.coupon.isNotEmpty()) {
                    // Only the first coupon is shown, and its code appears in the label whatever
                    // its type.
                    val couponDiscount = data.coupon.first()

                    binding.couponLabel.visible(true)
                    binding.couponLabel.text = "Coupon (${couponDiscount.code})"

                    when (couponDiscount.type) {
                        "discount" -> {
                            binding.couponDiscountAmount.visible(true)

                            // The percentage and fixed checks are separate. If both flags are 1,
                            // the fixed amount overwrites the amount text while the percent label
                            // stays visible.
                            if (couponDiscount.customerDiscount.first().isPercentage == 1) {
                                val percentage = String.format("%.2f", BigDecimal(couponDiscount.customerDiscount.first().percentageOffEquivalentPrice.toString()))
                                binding.couponDiscountAmount.text = this.resources.getString(R.string.price_vat_format, percentage)
                                binding.couponDiscountAmountPercent.visible(true)
                                // percentageOff is cast to Double and truncated, so 15.0 shows
                                // "(15%)" and 12.5 shows "(12%)".
                                binding.couponDiscountAmountPercent.text = "(${(it.data.first().coupon.first().customerDiscount.first().percentageOff as Double).toInt()}%)"
                            }

                            if (couponDiscount.customerDiscount.first().isFixedDiscount == 1) {
                                val fP = String.format("%.2f", BigDecimal(couponDiscount.customerDiscount.first().fixedDiscount.toString()))
                                binding.couponDiscountAmount.text = this.resources.getString(R.string.price_vat_format, fP)

                            }
                        }

                        "delivery_fee" -> {
                            // A delivery fee coupon shows only its label and code, with no amount.
                            binding.couponDiscountAmount.visible(false)
                        }

                        "free_item" -> {
                            binding.couponDiscountAmount.visible(false)
                            // Adds one zero-price row named after the first free item, then passes
                            // the list again to the adapter created above so the row appears.
                            if (couponDiscount.customerFreeItems.isNotEmpty()) {
                                freeCouponItem = couponDiscount.customerFreeItems.first().name
                                orderSummaryItems.apply {
                                    this.add(
                                        OrderSummary(
                                            freeCouponItem,
                                            "0",
                                            0.00,
                                            1,
                                            null,
                                            null,
                                            null,
                                            ArrayList(),
                                            ArrayList()
                                        )
                                    )
                                }
                                (binding.orderSummaryRV.adapter as OrderDetailHistorySummaryAdapter).updateList(
                                    orderSummaryItems
                                )

                            }
                        }
                    }

                } else {
                    binding.couponLabel.visible(false)
                    binding.couponDiscountAmount.visible(false)
                }

                // The discount row needs giftCertificateInfo. When the child code exists without
                // it, both views keep whatever visibility they had.
                if (data.giftCertificateChildCode != null) {
                    data.giftCertificateChildCode?.giftCertificateInfo?.apply {
                        binding.giftCertificateLabel.visible(true)
                        binding.giftCertificateLabel.text = "Gift Certificate (${this.giftCertificateActivityName})"

                        binding.giftCertificateDiscountAmount.visible(true)
                        val giftAmount =  String.format(
                            "%.2f", BigDecimal(
                                this.giftCertificateDiscountAmount.toString()
                            )
                        )
                        binding.giftCertificateDiscountAmount.text =
                            this@TrackOrderActivity.resources.getString(R.string.price_vat_format, giftAmount)
                    }
                } else {
                    binding.giftCertificateLabel.visible(false)
                    binding.giftCertificateDiscountAmount.visible(false)
                }

                val startTime = data.orderCreatedStartEstimatedDeliveryDatetime
                val endTime = data.orderCreatedEstimatedDeliveryDatetime
                val isAdvance: Boolean = data.isAdvanceOrder != 0
                // The time is shown only when both ends are present; a non-zero isAdvanceOrder
                // adds the date.
                if (endTime != null && startTime != null) {
                    displayEstimatedTime(startTime.toString(), endTime.toString(), isAdvance)
                }

            } else if (it.status == 422) {
                showWrongOrderId {
                    finish()
                }
            } else {
                displayNoInternetConnection()
            }
        }

        // Unlike the user-id read, this observer stays attached, so isLogin follows every change;
        // null values are ignored.
        userPreferences.isLogin.asLiveData().observe(this) {
            it?.let {
                isLogin = it
            }
        }

    }

    /**
     * Builds the dialog once and caches it in alertDialog; later calls only show it again if it is
     * hidden. The isDestroyed check keeps it from being shown on a destroyed activity. Only the
     * positive button gets a listener here, and it runs the callback before dismissing.
     */
    private fun showWrongOrderId(functionPositive: () -> Unit) {
        if (!isDestroyed) {
            if (alertDialog == null) {
                val primaryLabel = resources.getString(R.string.action_okay)
                val secondaryLabel = resources.getString(R.string.action_cancel)
                MaterialModalUtil.showCustomDefaultMaxedWidthDialogLinked(
                    "Oops!",
                    "You can only track your own orders while logged in.",
                    primaryLabel,
                    secondaryLabel,
                    true,
                    false,
                    this
                ).apply {
                    val modalDialog = this.first
                    val positiveButton = this.second
                    val negativeButton = this.third
                    positiveButton.setOnClickListener {
                        functionPositive.invoke()
                        modalDialog.dismiss()
                    }
                    if (!modalDialog.isShowing) {
                        modalDialog.show()
                    }
                }.also {
                    alertDialog = it.first
                }
            } else {
                if (!alertDialog!!.isShowing) {
                    alertDialog?.show()
                }
            }
        }
    }

    /**
     * Passes the order id, the splash flag and a cancelled-order flag to past orders, then
     * finishes, so Back from there does not return to this screen.
     */
    private fun redirectToPastOrder() {
        val intent = Intent(this, PastOrdersActivity::class.java)
        intent.putExtra(KEY_ORDER_ID, trackOrderId)
        intent.putExtra(KEY_IS_FROM_SPLASH, isFromSplashScreen)
        intent.putExtra("KEY_IS_FROM_CANCELLED_ORDER", true)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left)
        finish()
    }

    /**
     * Both strings must match "yyyy-MM-dd HH:mm:ss"; SimpleDateFormat.parse throws ParseException
     * otherwise, and it is not caught here. Start 13:05:00 and end 13:35:00 give "1:05 PM - 1:35
     * PM". An advance order puts the start date as "MMM dd, yyyy" in front.
     */
    private fun displayEstimatedTime(startTime: String, endTime: String, isAdvance: Boolean){
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val startTimeDate = sdf.parse(startTime)
        val endTimeDate = sdf.parse(endTime)
        val startDate = sdf.parse(startTime)
        val sdfDate = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
        val sdfStartTime = SimpleDateFormat("h:mm a", Locale.ENGLISH)
        val sdfEndTime = SimpleDateFormat("h:mm a", Locale.ENGLISH)
        val startTimeFormatted = sdfStartTime.format(startTimeDate)
        val endTimeFormatted = sdfEndTime.format(endTimeDate)
        val dateFormatted = sdfDate.format(startDate)
        if(isAdvance) {
            binding.estimatedOATLabel.text = "$dateFormatted, $startTimeFormatted - $endTimeFormatted"
        } else {
            binding.estimatedOATLabel.text = "$startTimeFormatted - $endTimeFormatted"
        }
    }

    /**
     * Resets all five steps to a grey 11-unit dot with 14 dip grey text, then enlarges the chosen
     * step to a 15-unit dot with stepview_bg and 16 dip black text. The unit is the system density
     * truncated to an int, so density 2.75 gives 22 and 30 pixels. An unknown status leaves every
     * step grey.
     */
    private fun updateStatus(status: String) {
        val displayMetrics = Resources.getSystem().displayMetrics
        val borderWidth = (1f * displayMetrics.density).toInt()
        binding.orderCurrentStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        binding.orderCurrentStatus.setTextColor(ContextCompat.getColor(
            this,
            R.color.grey
        ))
        binding.orderSubmittedStepView.layoutParams.height = 11 * borderWidth
        binding.orderSubmittedStepView.layoutParams.width = 11 * borderWidth
        binding.orderSubmittedStepView.setImageResource(R.drawable.stepview_gray_bg)

        binding.orderProcessedStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        binding.orderProcessedStatus.setTextColor(ContextCompat.getColor(
            this,
            R.color.grey
        ))
        binding.orderProcessedStepView.layoutParams.height = 11 * borderWidth
        binding.orderProcessedStepView.layoutParams.width = 11 * borderWidth
        binding.orderProcessedStepView.setImageResource(R.drawable.stepview_gray_bg)

        binding.orderBeingPreparedStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        binding.orderBeingPreparedStatus.setTextColor(ContextCompat.getColor(
            this,
            R.color.grey
        ))
        binding.orderBeingPreparedStepView.layoutParams.height = 11 * borderWidth
        binding.orderBeingPreparedStepView.layoutParams.width = 11 * borderWidth
        binding.orderBeingPreparedStepView.setImageResource(R.drawable.stepview_gray_bg)

        binding.orderDeliveryOnItsWayStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        binding.orderDeliveryOnItsWayStatus.setTextColor(ContextCompat.getColor(
            this,
            R.color.grey
        ))
        binding.orderDeliveryOnItsWayStepView.layoutParams.height = 11 * borderWidth
        binding.orderDeliveryOnItsWayStepView.layoutParams.width = 11 * borderWidth
        binding.orderDeliveryOnItsWayStepView.setImageResource(R.drawable.stepview_gray_bg)

        binding.orderDeliveredStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        binding.orderDeliveredStatus.setTextColor(ContextCompat.getColor(
            this,
            R.color.grey
        ))
        binding.orderDeliveredStepView.layoutParams.height = 11 * borderWidth
        binding.orderDeliveredStepView.layoutParams.width = 11 * borderWidth
        binding.orderDeliveredStepView.setImageResource(R.drawable.stepview_gray_bg)

        when (status) {
            // The first step is paired with orderCurrentStatus text rather than a step-named
            // status view.
            STATUS_FIRST -> {
                binding.orderSubmittedStepView.layoutParams.height = 15 * borderWidth
                binding.orderSubmittedStepView.layoutParams.width = 15 * borderWidth
                binding.orderSubmittedStepView.setImageResource(R.drawable.stepview_bg)

                binding.orderCurrentStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                binding.orderCurrentStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black_full
                    )
                )
            }
            STATUS_SECOND -> {
                binding.orderProcessedStepView.layoutParams.height = 15 * borderWidth
                binding.orderProcessedStepView.layoutParams.width = 15 * borderWidth
                binding.orderProcessedStepView.setImageResource(R.drawable.stepview_bg)

                binding.orderProcessedStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                binding.orderProcessedStatus.setTextColor(ContextCompat.getColor(
                    this,
                    R.color.black_full
                ))
            }
            STATUS_THIRD -> {
                binding.orderBeingPreparedStepView.layoutParams.height = 15 * borderWidth
                binding.orderBeingPreparedStepView.layoutParams.width = 15 * borderWidth
                binding.orderBeingPreparedStepView.setImageResource(R.drawable.stepview_bg)

                binding.orderBeingPreparedStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                binding.orderBeingPreparedStatus.setTextColor(ContextCompat.getColor(
                    this,
                    R.color.black_full))
            }
            STATUS_FORTH -> {
                binding.orderDeliveryOnItsWayStepView.layoutParams.height = 15 * borderWidth
                binding.orderDeliveryOnItsWayStepView.layoutParams.width = 15 * borderWidth
                binding.orderDeliveryOnItsWayStepView.setImageResource(R.drawable.stepview_bg)

                binding.orderDeliveryOnItsWayStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                binding.orderDeliveryOnItsWayStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black_full
                    ))
            }
            STATUS_FIFTH -> {
                binding.orderDeliveredStepView.layoutParams.height = 15 *borderWidth
                binding.orderDeliveredStepView.layoutParams.width = 15 * borderWidth
                binding.orderDeliveredStepView.setImageResource(R.drawable.stepview_bg)

                binding.orderDeliveredStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                binding.orderDeliveredStatus.setTextColor(ContextCompat.getColor(
                    this,
                    R.color.black_full))
            }
        }
    }
}
