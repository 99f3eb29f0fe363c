package ph.valvato.mcdelivery.view.dashboard.home

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.asLiveData
import com.google.android.material.snackbar.Snackbar
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentHomeBinding
import ph.valvato.mcdelivery.models.UserIdStoreIdBody
import ph.valvato.mcdelivery.models.body.AppTypeBodyCategory
import ph.valvato.mcdelivery.models.body.AppTypeBodyProductList
import ph.valvato.mcdelivery.models.body.OrderIdBody
import ph.valvato.mcdelivery.models.order_status_history_logged_user.OngoingOrder
import ph.valvato.mcdelivery.models.product_list.ProductListData
import ph.valvato.mcdelivery.models.product_list.ProductListResponse
import ph.valvato.mcdelivery.utils.BubbleUtils
import ph.valvato.mcdelivery.utils.SnackBarUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.adapters.FavoritesAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeCarouselAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeMenusAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeSwimLaneProductItemAdapter
import ph.valvato.mcdelivery.view.dashboard.search.SearchMealsActivity
import ph.valvato.mcdelivery.view.dashboard.track_order.RiderTrackingIFrameActivity
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity

class HomeFragment : BaseFragment<FragmentHomeBinding>(),
    HomeMenusAdapter.Handler,
    FavoritesAdapter.Handler,
    HomeSwimLaneProductItemAdapter.Handler,
    HomeCarouselAdapter.Handler {

    private var snackBarSync: Snackbar? = null
    private var userID: Int = 0
    private var storeId = 0

    private var orderId: String = ""
    private var gid: String? = null
    private var orderHistoryId: Int = 0

    private var isGuestUser: Boolean = false

    private var riderUrl: String? = null

    private val onGoingOrders: ArrayList<OngoingOrder> = arrayListOf()

    interface Handler {
        fun showConfirmLocation()
        fun showGuestChangeAddressDialog(address: String?)
    }

    private fun handleDeliveryOrderStatus(paymentStatus: String) {
        // Only the first ongoing order drives the card. A null or unlisted status leaves the
        // current text unchanged.
        when (onGoingOrders.firstOrNull()?.status?.lowercase()) {
            "closed" -> {
                setOrderStatus(resources.getString(2131952156), "Thank you for using QuickEats! Enjoy!\n")
                binding.trackOrderCard.visible(false)
            }
            "received", "on queue", "acknowledge", "rider assigned" ->
                setOrderStatus("Order being prepared", "We are now preparing your order.")
            "rider back", "rider out" -> setOrderStatus("Delivery on its way", "")
            "cancelled" -> {
                setOrderStatus("Cancelled", "")
                binding.trackOrderCard.visible(false)
            }
        }
    }

    private fun handlePickupOrderStatus(paymentStatus: String) {
        val status = onGoingOrders.firstOrNull()?.status?.lowercase()
        // A cashless pickup order still on queue is shown as payment validation rather than as
        // being prepared.
        if (paymentStatus == "pending_cashless" && status.equals("on queue", true)) {
            setOrderStatus("You have an ongoing order.", "Payment being validated")
            setOrderStatus("Payment being validated", "You have an ongoing order.")
        } else if (status in listOf("received", "rider assigned", "acknowledge", "on queue")) {
            setOrderStatus("Order being prepared", "We are now preparing your order.")
        } else if (status in listOf("rider out", "rider back")) {
            // For pickup, the rider-out and rider-back states mean the order is waiting at the
            // store.
            setOrderStatus("Ready for pickup", "Your order has been prepared.")
        } else if (status == "closed") {
            setOrderStatus(resources.getString(2131952156), "Thank you for using QuickEats! Enjoy!\n")
            binding.trackOrderCard.visible(false)
        } else if (status == "cancelled") {
            setOrderStatus("Cancelled", "")
            binding.trackOrderCard.visible(false)
        }
    }

    private fun refreshTrackCardUI() {
        if (onGoingOrders.isNotEmpty()) {

            // Only toggle the track card when no snackbar is showing, because the toggle also
            // shows the upsell snackbar and would stack a second one.
            if (snackBarSync == null || snackBarSync?.isShown == false) {
                Log.i("show_upsell", "refreshTrackCardUI")
                onTrackOrderVisibilityChange(!isGuestUser)
            }

            updateOrderStatusCard(onGoingOrders.first().status)

            // Prefers the parent order id so split orders are tracked as one; falls back to the
            // order's own id when mainOrderId is null.
            orderId = onGoingOrders.first().mainOrderId ?: onGoingOrders.first().orderId

            // With no parent id, a blank or "0" id means there is nothing to track, so no status
            // request is sent; a parent id is always requested.
            if (onGoingOrders.first().mainOrderId == null) {
                if (!orderId.isBlank() && orderId != "0")
                    checkoutVM.getCustomerDeliveryStatus(OrderIdBody(orderId))

            } else {
                checkoutVM.getCustomerDeliveryStatus(OrderIdBody(onGoingOrders.first().mainOrderId.toString()))

            }

        }

        // For guests the stored order id is read once and replaces whatever the ongoing-order
        // branch set, since guest orders are looked up by the saved id.
        if (isGuestUser) {
            userPreferences.orderIdData.asLiveData().observeOnce(viewLifecycleOwner) {
                // Null, empty and "-1" all mean no saved order and become "", which the next check
                // treats as nothing to request.
                orderId = if (it.isNullOrEmpty() || it == "" || it == "-1") {
                    ""
                } else {
                    it
                }

                if (!orderId.isBlank() && orderId != "0") {
                    checkoutVM.getCustomerDeliveryStatus(OrderIdBody(orderId))
                }
            }
        }
    }

    private fun initApi() {
        productsVM.getDeliveryFeeData()
        checkoutVM.getOrderThreshold()
        viewModel.getCarouselHomePage()
        refreshTrackCardUI()

        // The flag lives on the activity, so the swimlane categories are fetched once per activity
        // and not again each time this fragment is recreated.
        if (!(activity as DashboardHomeActivity).isSwimlaneApiCalled) {
            viewModel.postGetProductCategorySwimLane(AppTypeBodyCategory(appType = "mobile"))
            (activity as DashboardHomeActivity).isSwimlaneApiCalled = true
        }
    }

    /**
     * isGuestUser must be set before the rest runs, because the listeners, the refresh action and
     * initApi all branch on it.
     */
    private fun onUserTypeLoaded(userType: String?) {
        isGuestUser = userType == "Guest"
        subscribeObservables()
        setupUI()
        setOnClickListeners()
        setOnRefreshListener()
        initApi()
    }

    /**
     * Defaults to hiding the card. Every call also tries to show the upsell snackbar.
     */
    private fun onTrackOrderVisibilityChange(state: Boolean = false) {
        binding.trackOrderCard.visible(state)
        showUpsellSnackBarLoggedInUser()
    }

    private fun setOnClickListeners() {
        binding.trackOrderCard.setOnClickListener {
            hideSnackBar()
            val activity = requireActivity() as DashboardHomeActivity
            // Neither tracking screen is opened while offline.
            if (activity.isConnectionOn()) {
                // A rider URL opens the web tracking screen; without one, the native tracking
                // screen gets the order ids instead.
                if (riderUrl != null) {
                    val bundle = Bundle()
                    val i = Intent(requireActivity(), RiderTrackingIFrameActivity::class.java)
                    bundle.putString("riderUrl", riderUrl)

                    i.putExtras(bundle)
                    startActivity(i)
                    requireActivity().overridePendingTransition(
                        R.anim.fade_in,
                        R.anim.fade_out
                    )
                } else {
                    val intent = Intent(requireActivity(), TrackOrderActivity::class.java)
                    intent.putExtra("KEY_IS_FROM_ORDER_HISTORY", true)
                    intent.putExtra("KEY_ORDER_ID", orderId)
                    intent.putExtra("KEY_ORDER_HISTORY_ID", orderHistoryId)
                    intent.putExtra("KEY_G_ID", gid)
                    startActivity(intent)
                    requireActivity().overridePendingTransition(
                        R.anim.fade_in,
                        R.anim.fade_out
                    )
                }
            } else {
                displayNoInternetConnection()
            }
        }

        binding.homeSearchEditText.setOnClickListener {
            hideSnackBar()
            requireActivity().startActivity(
                Intent(
                    requireContext(),
                    SearchMealsActivity::class.java
                )
            )
            requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    private fun setOnRefreshListener() {
        binding.homeRefreshLayout.setOnRefreshListener {
            initApi()

            // Guests have no server-side cart, so only logged-in users reload it.
            if (!isGuestUser)
                productsVM.getCustomerCartList(
                    UserIdStoreIdBody(
                        userId = userID,
                        storeId = storeId.toString()
                    )
                )

            // The spinner is cleared after a fixed 2000 ms, whether or not the requests above have
            // finished.
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                binding.homeRefreshLayout.isRefreshing = false
            }, 2000)
        }
    }

    // listener to perform specific action depending on the result of the fragment
    private fun listenDoAfterAddingItem(requestKey: String) {
        // Results can arrive after the view is gone, so bail out before touching binding.
        setFragmentResultListener(requestKey) { _, bundle ->
            if (!isSafe()) return@setFragmentResultListener

            if (!bundle.isEmpty) {
                val data = bundle.getString("data")
                if (data != null) {
                    if (data == "upsell") {
                        (requireActivity() as DashboardHomeActivity).getUserCartData()

                        SnackBarUtil.showItemAddedSnackBar(
                            binding.root,
                            requireContext(),
                            if (binding.trackOrderCard.visibility == View.VISIBLE)
                                binding.trackOrderCard else binding.contentBottomMargin
                        ) {
                            // The snackbar callback may fire after the fragment has left the
                            // screen.
                            if (isSafe())
                                showGuestUpsell()
                        }

                        if (isGuestUser.not()) {
                            productsVM.getCustomerCartList(
                                UserIdStoreIdBody(
                                    userId = userID,
                                    storeId = storeId.toString()
                                ),
                                refreshCart = true
                            )
                        }
                    }
                }
            }
        }
    }

    private var productList: List<ProductListData>? = null


    private fun loadCachedProductMeals() {
        // The cached meals are read once. A parse error is only logged and does not trigger a
        // fresh fetch.
        userPreferences.productListMealsDataResponse.asLiveData().observeOnce(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                try {
                    val type = object : TypeToken<ProductListResponse>() {}.type
                    val data = gson.fromJson<ProductListResponse>(it, type)

                    productList = data.data
                    setupRecyclerView(data.data)

                    triggerSwimlaneIfNeeded()
                } catch (e: Exception) {
                    Log.e(
                        "HomeFragment",
                        "Error parsing cached JSON: ${e.localizedMessage}"
                    )
                }
            } else {
                Log.w("HomeFragment", "Cached data empty — fetching fresh data")
                // Formats the current time as 24-hour time, e.g. "14:05". Locale.ENGLISH keeps the
                // digits ASCII on every device locale.
                val sdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                val currentTime = sdf.format(Date())
                productsVM.getProductMeals(
                    AppTypeBodyProductList(
                        "mobile",
                        storeId,
                        currentTime
                    )
                )
            }
        }
    }

    private fun closeBubblesOnStop() {
        // Throwable is caught so a failure while closing bubbles never crashes the stop path.
        try {
            if (BubbleUtils.isRunning()) {
                BubbleUtils.closeBubbles(requireContext())
            }
        } catch (e: Throwable) {
            Log.e("BUBBLE_ERROR","error : ${e.message}")
        }
    }
}
