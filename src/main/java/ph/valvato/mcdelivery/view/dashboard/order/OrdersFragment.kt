/*
 * Shows the logged-in user's ongoing and past orders and sends taps on them to the tracking,
 * past-order detail or survey screens. When the view is created it reads the stored user id once,
 * asks the fragment-scoped dashboard view model for the order history, and observes loading,
 * history, delivery-status and order-detail LiveData. A tap on an ongoing order stores it in
 * ongoingOrder and usually requests its delivery status; that handler then opens rider tracking or
 * the track-order screen for the stored order. The result launchers for the started activities
 * refresh the history or redirect the dashboard activity to a fragment chosen from the returned
 * extras.
 */
package ph.valvato.mcdelivery.view.dashboard.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentOrdersBinding
import ph.valvato.mcdelivery.models.body.OrderIdBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.order_detail_history.OrderDetailHistoryResponse
import ph.valvato.mcdelivery.models.order_status_history_logged_user.OngoingOrder
import ph.valvato.mcdelivery.models.order_status_history_logged_user.OrderStatusHistoryLoggedResponse
import ph.valvato.mcdelivery.models.response.CustomerDeliveryStatusResponse
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.order.adapters.OngoingOrdersAdapter
import ph.valvato.mcdelivery.view.dashboard.order.adapters.PastOrdersAdapter
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyActivity
import ph.valvato.mcdelivery.view.dashboard.track_order.RiderTrackingIFrameActivity
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity

class OrdersFragment : BaseFragment<FragmentOrdersBinding>(), OngoingOrdersAdapter.Handler, PastOrdersAdapter.Handler {

    /**
     * Holds 0 until the stored user id is parsed in onViewCreated; the result launchers send it
     * back as a string when they refresh the history.
     */
    private var userId = 0

    /**
     * viewModels() scopes both view models to this fragment, not to the hosting activity.
     */
    private val dashboardVM: DashboardSharedViewModel by viewModels()
    private val checkoutVM: CheckoutSharedViewModel by viewModels()

    /**
     * Backing lists handed straight to the adapters; both are cleared and refilled on every
     * successful history response.
     */
    private val onGoingOrders = arrayListOf<OngoingOrder>()
    private val pastOrders = arrayListOf<OngoingOrder>()

    /**
     * Set by onOngoingOrderItemClicked and read by both status handlers, so it must be assigned
     * before their responses arrive; reading it before the first tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ongoingOrder : OngoingOrder

    override fun getLayoutId(): Int = R.layout.fragment_orders

    companion object {
        const val KEY_ORDERS_FRAGMENT = "KEY_ORDERS_FRAGMENT"
    }

    override fun onViewCreated() {
        // Until a history response arrives, the empty-state layout is hidden and the progress
        // indicator is shown.
        binding.emptyOrdersLayout.visible(false)
        binding.progressIndicator.visible(true)


        // observeOnce takes only the first emitted user id; a null or empty id goes to
        // accountLoginExpired and no request is made.
        userPreferences.userIdData.asLiveData().observeOnce(this){
            if (it != null && it.isNotEmpty()){
                userId = it.toInt()
                // With no connection no history request is sent from here.
                if (hasConnection()){
                    dashboardVM.getOrderStatusHistoryLogged(UserIdBody(it))
                }
            }else{
                accountLoginExpired()
            }
        }

        dashboardVM.isLoading.observe(viewLifecycleOwner, ::handleLoadingChanged)
        dashboardVM.orderStatusHistory.observe(viewLifecycleOwner, ::handleOrderStatusHistory)
        // These observe with the view lifecycle as owner, so they stop with this fragment's view.
        // Both handlers check isAdded and the activity state first.
        checkoutVM.customerDeliveryStatus.observe(viewLifecycleOwner, ::handleCustomerDeliveryStatus)
        checkoutVM.orderDetailHistory.observe(viewLifecycleOwner, ::handleOrderDetailHistory)

    }

    /**
     * While loading, the progress indicator is shown and the scroll content is hidden; when
     * loading ends it is the other way round.
     */
    private fun handleLoadingChanged(isLoading: Boolean?) {
        binding.progressIndicator.visible(isLoading!!)
        binding.nestedScrollView.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    private fun handleOrderStatusHistory(response: OrderStatusHistoryLoggedResponse?) {
        response?:return
        // The response is consumed by resetting the LiveData; the null that this emits hits the
        // early return above, and a re-created view does not redraw from an old response.
        dashboardVM.setOrderStatusHistoryLogged(null)

        if (response.status == 200){

            onGoingOrders.clear()
            pastOrders.clear()

            onGoingOrders.addAll(response.data.ongoingOrder)
            pastOrders.addAll(response.data.pastOrder)

            // The scroll view appears if either list has items, and the empty layout only if both
            // are empty. Example: 0 ongoing and 2 past orders show the scroll view and the past
            // section, hide the ongoing section and keep the empty layout hidden.
            if (onGoingOrders.isNotEmpty() || pastOrders.isNotEmpty()){
                binding.nestedScrollView.visible(true)
            }

            if (onGoingOrders.isEmpty() && pastOrders.isEmpty()){
                binding.emptyOrdersLayout.visible(true)
            }

            // New layout managers and adapters are built on every successful response rather than
            // updating the existing ones.
            binding.onGoingOrdersRV.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                adapter = OngoingOrdersAdapter(requireContext(), this@OrdersFragment, onGoingOrders)
            }

            binding.pastOrdersRV.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                adapter = PastOrdersAdapter(requireContext(), this@OrdersFragment, pastOrders)
            }

            // Each section toggles its own visibility, and whichever section has items hides the
            // empty layout again.
            if (pastOrders.isNotEmpty()){
                binding.pastOrderLayout.visible(true)
                binding.emptyOrdersLayout.visible(false)
            } else{
                binding.pastOrderLayout.visible(false)
            }

            if (onGoingOrders.isNotEmpty()){
                binding.onGoingOrdersLayout.visible(true)
                binding.emptyOrdersLayout.visible(false)
            } else{
                binding.onGoingOrdersLayout.visible(false)
            }

        } else{
            // On any non-200 status the empty state is shown with a dialog whose button only
            // dismisses it; no new request is made.
            binding.emptyOrdersLayout.visible(true)
            binding.nestedScrollView.visible(false)
            val modal = MaterialModalUtil.showDefaultDialog(
                "",
                "Uh-oh, there seems to be a problem.",
                "Try Again",
                false,
                requireActivity()
            )
            modal.second.setOnClickListener{
                modal.first.dismiss()
            }
        }

    }

    /**
     * Both pending cashless states look up the delivery status by mainOrderId when it is present;
     * otherwise they skip the lookup and open the track-order screen directly. Any other status
     * looks up by orderId. Example: "pending_cashless" with a null mainOrderId opens
     * TrackOrderActivity with KEY_ORDER_ID set to orderId.
     */
    override fun onOngoingOrderItemClicked(item: OngoingOrder) {
        ongoingOrder = item
        if (item.transactionStatus == "pending_cashless") {
            if (item.mainOrderId != null) {
                checkoutVM.getCustomerDeliveryStatus(OrderIdBody(item.mainOrderId))
            } else {
                openTrackOrderActivity(Bundle(), ongoingOrder)
            }
        }else if (item.transactionStatus == "pending_cashless_payment_done"){
            if (item.mainOrderId != null) {
                checkoutVM.getCustomerDeliveryStatus(OrderIdBody(item.mainOrderId.toString()))
            } else {
                openTrackOrderActivity(Bundle(), ongoingOrder)
            }
        }
        else {
            checkoutVM.getCustomerDeliveryStatus(OrderIdBody(item.orderId))
        }

    }

    /**
     * The extras identify the order, history entry and survey for the detail screen;
     * launchPastOrdersActivity handles its result.
     */
    override fun onPastOrderItemClicked(item: OngoingOrder) {
        val intent = Intent(
            requireContext(),
            PastOrdersActivity::class.java
        ).apply {
            putExtra("KEY_ORDER_ID",item.orderId)
            putExtra("KEY_ORDER_HISTORY_ID",item.id)
            putExtra("KEY_IS_FROM_ORDER_LIST", true)
            putExtra("KEY_SURVEY_ID",item.surveyId)
        }
        launchPastOrdersActivity.launch(intent)
        // Called right after the launch so that the slide animation applies to this transition.
        requireActivity().overridePendingTransition(R.anim.slidein_right, R.anim.slidein_left)
    }

    /**
     * Opens the survey for a past order; launchSurveyActivity handles the result.
     */
    override fun onPastRateNowOrderItemClicked(item: OngoingOrder) {
        val intent = Intent(activity,SurveyActivity::class.java ).apply {
            putExtra("KEY_SURVEY_ID",item.surveyId)
            putExtra("EXTRA_ORDER_HISTORY_ID",item.id)
        }
        launchSurveyActivity.launch(intent)
        requireActivity().overridePendingTransition(R.anim.slidein_right, R.anim.slidein_left)
    }

    private fun handleCustomerDeliveryStatus(response: CustomerDeliveryStatusResponse?) {
        response ?: return
        // Cleared once taken, so a re-created view does not open tracking again for it.
        checkoutVM._customerDeliveryStatus.value = null
        // isAdded is checked first, so requireActivity() is reached only while the fragment is
        // attached; the response has already been cleared by then, even if it is dropped here.
        if (!isAdded
            || requireActivity().isDestroyed
            || requireActivity().isFinishing
        ) {
            return
        }
        try {
            if (response.status == 200) {
                val bundle = Bundle()

                val riderUrl = response.riderTrackerUrl

                // A rider tracker URL opens the web tracking screen with plain startActivity, so
                // no result comes back; without one, the track-order screen opens for the stored
                // ongoingOrder.
                if (riderUrl != null) {
                    val intent = Intent(
                        requireContext(),
                        RiderTrackingIFrameActivity::class.java
                    )

                    bundle.putString("riderUrl", riderUrl)
                    intent.putExtras(bundle)

                    startActivity(intent)
                    requireActivity().overridePendingTransition(
                        R.anim.slidein_right,
                        R.anim.slidein_left
                    )

                } else {
                    openTrackOrderActivity(bundle, ongoingOrder)
                }
            } else {
                    val modal = MaterialModalUtil.showDefaultDialog("", "Uh-oh,there seems to be a problem.", "Try Again", false, requireActivity())

                modal.second.setOnClickListener {
                    modal.first.dismiss()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Adds the history flag and the order ids to the caller's bundle, which may be empty or may
     * already hold other values; launchTrackOrdersActivity receives the result.
     */
    private fun openTrackOrderActivity(
        bundle: Bundle,
        order: OngoingOrder
    ) {
        val intent = Intent(
            requireContext(),
            TrackOrderActivity::class.java
        )
        bundle.putBoolean("KEY_IS_FROM_ORDER_HISTORY", true)
        bundle.putString("KEY_ORDER_ID", order.orderId)
        bundle.putString("KEY_G_ID", order.gid)
        intent.putExtras(bundle)
        launchTrackOrdersActivity.launch(intent)
        requireActivity().overridePendingTransition(
            R.anim.slidein_right,
            R.anim.slidein_left
        )
    }

    /**
     * Opens tracking for the stored ongoingOrder on status 200 and shows the problem dialog
     * otherwise; unlike the delivery-status handler, it does not reset its LiveData.
     */
    private fun handleOrderDetailHistory(response: OrderDetailHistoryResponse) {
        if (!isAdded
            || requireActivity().isDestroyed
            || requireActivity().isFinishing
        ) {
            return
        }
        try {
            if (response.status == 200) {
                openTrackOrderActivity(Bundle(), ongoingOrder)
            } else {
                val modal = MaterialModalUtil.showDefaultDialog("", "Uh-oh,there seems to be a problem.", "Try Again", false, requireActivity())

                modal.second.setOnClickListener {
                    modal.first.dismiss()
                }
            }
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }


    /**
     * Registered in a property initializer, during construction, as the Activity Result API
     * requires before the fragment is created. With RESULT_OK, a true KEY_FROM_CHECKOUT_TO_MENU
     * goes to the menu and a false one does nothing; a KEY_REDIRECT of KEY_COUPONS_FRAGMENT goes
     * to coupons and any other value does nothing; having neither extra goes to the order
     * fragment.
     */
    private var launchPastOrdersActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){result : ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK){
            if (result.data != null && result.data!!.hasExtra("KEY_FROM_CHECKOUT_TO_MENU") ) {
                val isFromCheckout = result.data!!.getBooleanExtra("KEY_FROM_CHECKOUT_TO_MENU", false)
                if (isFromCheckout) {
                    when (requireActivity()) {
                        is DashboardHomeActivity -> {
                            (requireActivity() as DashboardHomeActivity).redirectToFragment(R.id.menuFragment)
                        }
                    }
                }
            } else if (result.data != null && result.data!!.hasExtra("KEY_REDIRECT")) {
                val destination = result.data?.getStringExtra("KEY_REDIRECT")
                when (destination) {
                    "KEY_COUPONS_FRAGMENT" -> (requireActivity() as? DashboardHomeActivity)?.redirectToFragment(R.id.couponFragment)
                }
            } else {
                when (requireActivity()) {
                    is DashboardHomeActivity -> {
                        (requireActivity() as DashboardHomeActivity).redirectToFragment(R.id.orderFragment)
                    }
                }
            }
        } else{
            // Any result other than RESULT_OK refreshes the history when online and returns to the
            // order fragment, but only inside DashboardHomeActivity.
            when (requireActivity()) {
                is DashboardHomeActivity -> {

                    if (hasConnection()){
                        dashboardVM.getOrderStatusHistoryLogged(UserIdBody(userId.toString()))
                    }
                    (requireActivity() as DashboardHomeActivity).redirectToFragment(R.id.orderFragment)
                }
            }
        }
    }

    /**
     * Whatever the result code, it refreshes the history when online and redirects to the order
     * status fragment.
     */
    private var launchTrackOrdersActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){result : ActivityResult ->
        if (hasConnection()){
            dashboardVM.getOrderStatusHistoryLogged(UserIdBody(userId.toString()))
        }
        (requireActivity() as? DashboardHomeActivity)?.redirectToFragment(R.id.orderStatusFragment)
    }

    /**
     * With RESULT_OK, a KEY_REDIRECT of KEY_COUPONS_FRAGMENT goes to coupons, and having no
     * KEY_REDIRECT goes to the order fragment.
     */
    private var launchSurveyActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){result : ActivityResult ->

        if (result.resultCode == Activity.RESULT_OK){
            if (result.data != null &&  result.data!!.hasExtra("KEY_REDIRECT")) {
                val destination = result.data?.getStringExtra("KEY_REDIRECT")
                when (destination) {
                    "KEY_COUPONS_FRAGMENT" -> (requireActivity() as? DashboardHomeActivity)?.redirectToFragment(R.id.couponFragment)
                }
            }else {
                (requireActivity() as? DashboardHomeActivity)?.redirectToFragment(R.id.orderFragment)
            }
        }else{
            // A cancelled or other non-OK survey result refreshes the history when online and goes
            // to the order status fragment.
            when (requireActivity()) {
                is DashboardHomeActivity -> {

                    if (hasConnection()){
                        dashboardVM.getOrderStatusHistoryLogged(UserIdBody(userId.toString()))
                    }
                    (requireActivity() as DashboardHomeActivity).redirectToFragment(R.id.orderStatusFragment)
                }
            }
        }
    }

}
