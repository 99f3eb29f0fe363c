/*
 * Shows an order-tracking screen that fetches order detail history through StmProductsViewModel
 * and refreshes it on a main-thread Handler loop. The invoice comes from the launching intent when
 * the isFromOrderHistory extra is true; otherwise it comes from the invoiceNumberData preference
 * flow, whose value is kept in trackInvoiceNumber for later polls. Results, loading, 401 and login
 * state reach the activity through LiveData observers, which call static companion helpers that
 * take the activity and write to its binding. onViewCreated must assign mHandler and mRunnable,
 * since onDestroy reads both to cancel the pending poll.
 */
package ph.valvato.mcdelivery.view.stm

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.asLiveData
import app.utils.AmountFormatter
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityStmTrackOrderBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.stm.body.CustomerGetSTMOrderDetailHistoryBody
import ph.valvato.mcdelivery.models.stm.response.CustomerGetSTMOrderDetailHistoryResponse
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity

class StmTrackOrderActivity : BaseMainActivity<ActivityStmTrackOrderBinding>() {

    /**
     * Created lazily by the viewModels delegate and scoped to this activity, so it survives
     * configuration changes along with its LiveData.
     */
    private val stmVM by viewModels<StmProductsViewModel>()

    /**
     * Assigned in both branches of onViewCreated and cancelled in onDestroy; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var mRunnable: Runnable
    private lateinit var mHandler: Handler

    /**
     * Written by onTrackInvoiceChanged and read on each run of the non-history polling runnable,
     * so later polls use the most recent invoice the preference flow emitted.
     */
    var trackInvoiceNumber = ""
    /**
     * Updated from the isLogin preference flow; a null emission leaves the previous value in
     * place.
     */
    private var isLogin = false

    private var invoiceNumber = ""

    override fun getLayoutId(): Int = R.layout.activity_stm_track_order

    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    /**
     * super finishes this screen first, then the dashboard is started with CLEAR_TOP, so an
     * existing dashboard in the back stack is reused and anything above it is cleared.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        val dashboardHomeIntent = Intent(applicationContext, DashboardHomeActivity::class.java)
        dashboardHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(dashboardHomeIntent)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Without this, the runnable keeps re-posting itself every 120000 ms after the activity is
        // gone, firing requests and holding a reference to the activity.
        mHandler.removeCallbacks(mRunnable)
    }

    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.order_tab_bg)
        isUserLoginCheckerLiveData()
        // The toolbar gets the status bar height as top padding, and the root gets the navigation
        // bar height as bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView.toolbar.rootView) { v, insets ->
            applyTopInsets(v, insets)
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            applyBottomInsets(this, v, insets)
        }
        binding.root.rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.order_tab_bg))
        visible(binding.toolbarView.toolbarAction, true)
        visible(binding.toolbarView.toolbarTitle, false)
        binding.toolbarView.toolbarAction.setOnClickListener { onBackClicked(this, it) }

        val arguments = intent.extras
        // extras may be null, which makes this null; the == true check below then sends both null
        // and false to the preference-flow branch.
        val isFromOrderHistory = arguments?.getBoolean("isFromOrderHistory", false)
        val invoiceNumberTemp = arguments?.getString("stm_invoice_number")

        mHandler = Handler(Looper.getMainLooper())

        invoiceNumberTemp?.let {
            invoiceNumber = it
        }

        // Order details are re-fetched every two minutes while the screen is open
        if (isFromOrderHistory == true) {
            // An immediate request fills the screen without waiting for the first two-minute tick.
            stmVM.postCustomerGetSTMOrderDetailHistory(CustomerGetSTMOrderDetailHistoryBody(invoiceNumber))
            mRunnable = object : Runnable {
                override fun run() {
                    stmVM.postCustomerGetSTMOrderDetailHistory(
                        CustomerGetSTMOrderDetailHistoryBody(
                            invoiceNumber
                        )
                    )
                    // Each run schedules the next one, so the loop keeps going until onDestroy
                    // removes the callback.
                    mHandler.postDelayed(this, 120000)
                }
            }
            mHandler.postDelayed(mRunnable, 120000)
        } else {
            // This branch sends no request of its own; the first fetch happens when the flow
            // emits, and each new emission fetches again in addition to the timer.
            userPreferences.invoiceNumberData.asLiveData().observe(this) { onTrackInvoiceChanged(this, it) }
            mRunnable = object : Runnable {
                override fun run() {
                    stmVM.postCustomerGetSTMOrderDetailHistory(
                        CustomerGetSTMOrderDetailHistoryBody(
                            trackInvoiceNumber
                        )
                    )
                    mHandler.postDelayed(this, 120000)
                }
            }
            mHandler.postDelayed(mRunnable, 120000)
        }

        stmVM.isLoading.observe(this) { showLoading(this, it) }
        GlideUtil.renderImageWithGlide(
            this@StmTrackOrderActivity,
            R.drawable.order_bag,
            binding.orderTrackGif
        )

        stmVM.customerGetSTMOrderDetailHistory.observe(this) { bindOrderDetails(this, it) }
        stmVM.is401.observe(this) { handleLoginExpired(this, it) }
    }

    override fun reloadApiCalls() {}

    private fun isUserLoginCheckerLiveData() {
        userPreferences.isLogin.asLiveData().observe(this) { updateLoginState(this, it) }
    }

    /**
     * Converts a 24-hour time to 12-hour text, for example 0 gives 12 AM, 9 gives 9 AM, 12 gives
     * 12 PM and 13 gives 1 PM. Minutes of 10 or more are used as they are; smaller values are
     * passed to AmountFormatter.pad with "0".
     */
    private fun updateTime(hour: Int, minute: Int) {

        val hourOfDay: Int
        val min: String
        val period: String
        // Covers 13 through 23, which become 1 through 11 PM.
        if (hour > 12) {
            period = "PM"
            hourOfDay = hour - 12
        } else if (hour == 0) {
            hourOfDay = hour + 12
            period = "AM"
        } else {
            hourOfDay = hour
            // Noon (12) is the only hour in this branch that is PM.
            period = if (hour != 12) "AM" else "PM"
        }

        min = if (minute < 10) AmountFormatter.pad(minute, "0").toString() else minute.toString()
        val timeStr = "$hourOfDay:$min $period"

        binding.deliveryTimeText.setText(timeStr)
    }

    companion object {
        @JvmStatic
        private fun applyTopInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Other paddings are kept, and the insets are returned unconsumed so child views still
            // receive them.
            val statusBarSize = ViewHelpers.getStatusBarInsets(v, insets)
            v.setPadding(
                v.paddingLeft,
                statusBarSize.top,
                v.paddingRight,
                v.paddingBottom
            )
            return insets
        }

        @JvmStatic
        private fun applyBottomInsets(activity: StmTrackOrderActivity, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val navBarSize = ViewHelpers.getNavigationBarInsets(v, insets)
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                navBarSize.bottom
            )
            // The background is set again each time insets are applied, not only once.
            v.setBackgroundColor(ContextCompat.getColor(activity, R.color.md_theme_onPrimary))
            return insets
        }

        @JvmStatic
        private fun onBackClicked(activity: StmTrackOrderActivity, v: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        private fun bindOrderDetails(activity: StmTrackOrderActivity, response: CustomerGetSTMOrderDetailHistoryResponse) {

            // Any other status leaves the views showing the last successful response.
            if (response.status == 200) {

                GlideUtil.renderImageWithGlide(
                    activity,
                    R.drawable.order_bag,
                    activity.binding.orderTrackGif
                )

                // Every field below reads data.first(), so data must hold at least one entry;
                // first() throws on an empty list.
                val deliveryPriceStr = String.format("%.2f", response.data.first().deliveryFee.toBigDecimal())
                // The delivery line shows the per-recipient fee multiplied by the recipient count;
                // a fee of 50 with 3 recipients gives "150.00". "%.2f" formats using the default
                // locale.
                val deliveryTotalPriceStr = String.format(
                    "%.2f",
                    (response.data.first().deliveryFee.toBigDecimal()
                        .multiply(response.data.first().totalRecipientNo.toBigDecimal()))
                )
                activity.binding.deliveryPrice.text =
                    activity.resources?.getString(R.string.amount_with_peso, deliveryTotalPriceStr)

                val subTotal = String.format("%.2f", response.data.first().subtotal.toBigDecimal())
                activity.binding.subtotalPrice.text =
                    activity.resources.getString(R.string.amount_with_peso, subTotal)

                val totalPrice =
                    String.format("%.2f", BigDecimal(response.data.first().totalAmountPaid))
                activity.binding.totalPrice.text =
                    activity.resources.getString(R.string.amount_with_peso, totalPrice)

                activity.binding.occasionText.text = response.data.first().eventName
                activity.binding.eventDeliveryDateText.text =
                    response.data.first().eventDeliveryDate
                // The hour is taken from the first piece and the minute from the last piece;
                // "14:30" gives 14 and 30, shown as "2:30 PM". toInt throws if either piece is not
                // numeric.
                val time =
                    response.data.first().eventPreferredDeliveryTime.split(":")
                activity.updateTime(
                    time.first().toInt(),
                    time.last().toInt()
                )
                activity.binding.recipientsText.text =
                    response.data.first().totalRecipientNo.toString()
                activity.binding.qtyFoodPackageText.text =
                    response.data.first().foodPackageQuantity

                activity.binding.invoiceNumber.text = response.data.first().invoiceNumber
                activity.binding.packageName.text =
                    response.data.first().orderSummary.mainProduct.name
                activity.binding.packageDescription.text =
                    response.data.first().orderSummary.mainProduct.description

                val itemPrice = String.format(
                    "%.2f",
                    BigDecimal(response.data.first().orderSummary.mainProduct.originalPrice)
                )
                activity.binding.itemPrice.text =
                    activity.resources.getString(R.string.amount_with_peso, itemPrice)

                activity.binding.itmQty.text =
                    "${response.data.first().orderSummary.mainProduct.totalQuantity}x"

                val deliveryPriceWithPeso =
                    activity.resources.getString(R.string.amount_with_peso, deliveryPriceStr)
                // The label uses the per-recipient fee string, not the multiplied total shown in
                // deliveryPrice.
                activity.binding.deliveryComputationLabel.text =
                    "($deliveryPriceWithPeso x ${response.data.first().totalRecipientNo} recipients)"

                // Only the first add-on is shown. When the list is empty, nothing is hidden here,
                // so the add-on views keep the visibility they already have.
                if (response.data.first().orderSummary.addon.isNotEmpty()) {
                    visible(activity.binding.addOnHolder, true)
                    visible(activity.binding.qtyAddOnImgCard, true)
                    visible(activity.binding.addOnItemPrice, true)

                    activity.binding.itmAddOnQty.text =
                        "${response.data.first().orderSummary.addon.first().totalQuantity}x"
                    activity.binding.addOnsLabel.text = response.data.first().orderSummary.addon.first().name
                    activity.binding.addOnsText.text = response.data.first().orderSummary.addon.first().description

                    val addOnPrice = String.format(
                        "%.2f",
                        response.data.first().orderSummary.addon.first().price.toBigDecimal()
                    )
                    activity.binding.addOnItemPrice.text =
                        activity.resources.getString(R.string.amount_with_peso, addOnPrice)
                }

                // The "recipient_details_data" preferences are cleared after every successful
                // bind, including each poll.
                activity.getSharedPreferences("recipient_details_data", Context.MODE_PRIVATE)
                    .edit().clear().apply()
            }
        }

        @JvmStatic
        private fun handleLoginExpired(activity: StmTrackOrderActivity, isExpired: Boolean) {
            // Only a true value acts; false emissions are ignored.
            if (isExpired) activity.accountLoginExpired()
        }

        @JvmStatic
        private fun showLoading(activity: StmTrackOrderActivity, isLoading: Boolean) {
            visible(activity.binding.progressIndicator, isLoading)
            // The order layout is removed from the layout while loading and shown again when
            // loading ends.
            activity.binding.placeOrderLayout.visibility = if (isLoading) View.GONE else View.VISIBLE
        }

        @JvmStatic
        private fun onTrackInvoiceChanged(activity: StmTrackOrderActivity, value: String?) {
            // Null emissions are ignored. The fetch is sent before trackInvoiceNumber is updated,
            // and later timer runs use the new value.
            value?.let { invoiceNum ->
                activity.stmVM.postCustomerGetSTMOrderDetailHistory(CustomerGetSTMOrderDetailHistoryBody(invoiceNum))
                activity.trackInvoiceNumber = invoiceNum
            }
        }

        @JvmStatic
        private fun updateLoginState(activity: StmTrackOrderActivity, isLoggedIn: Boolean?) {
            isLoggedIn?.let { activity.isLogin = it }
        }
    }
}
