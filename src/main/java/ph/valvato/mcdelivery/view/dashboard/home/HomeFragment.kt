/*
 * Builds the dashboard home screen: a greeting, a promo carousel, a horizontal category strip,
 * product swim lanes, a favorites row for members, a track-order card, and upsell and sync snack
 * bars. onViewCreated reads the stored user type, then onUserTypeLoaded registers observers,
 * prepares the UI, attaches click and refresh listeners and fires the first requests through
 * initApi. Results come back through activity-scoped and fragment-scoped view models, and many
 * observers reset their LiveData to null after reading so a result is handled once. Products and
 * categories come from a stored cache while the saved fetch time is under ten minutes old and the
 * store isn't new; otherwise they are fetched again. Fields such as productList, swimLaneId,
 * onGoingOrders, orderId and upsell are shared by several observers, so the order in which
 * responses arrive decides which lanes, cards and snack bars appear.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.data.SessionManager
import ph.valvato.mcdelivery.databinding.FragmentHomeBinding
import ph.valvato.mcdelivery.models.app_alert.AlertRedirectionViewModel
import ph.valvato.mcdelivery.models.app_alert.AppAlert
import ph.valvato.mcdelivery.models.app_alert.AppAlertViewModel
import ph.valvato.mcdelivery.models.body.UserIdWStoreIdBody
import ph.valvato.mcdelivery.models.carousel.Carousel
import ph.valvato.mcdelivery.models.coupon.UpsellResponse
import ph.valvato.mcdelivery.models.order_status_history_logged_user.OngoingOrder
import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse
import ph.valvato.mcdelivery.models.product_list.ProductListData
import ph.valvato.mcdelivery.utils.SnackBar
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.FavoritesAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeCarouselAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeMenusAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeSwimLaneProductItemAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.menu.viewmodel.FavoritesSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel
import ph.valvato.mcdelivery.view.onboarding.OnboardingViewModel
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.asLiveData
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.models.UserIdStoreIdBody
import ph.valvato.mcdelivery.models.body.AppTypeBodyCategory
import ph.valvato.mcdelivery.models.body.AppTypeBodyProductList
import ph.valvato.mcdelivery.models.body.OrderIdBody
import ph.valvato.mcdelivery.models.product_list.ProductListResponse
import ph.valvato.mcdelivery.utils.BubbleUtils
import ph.valvato.mcdelivery.utils.SnackBarUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.view.dashboard.search.SearchMealsActivity
import ph.valvato.mcdelivery.view.dashboard.track_order.RiderTrackingIFrameActivity
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity
import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import kotlin.jvm.internal.Ref
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.product_category.ProductCategoryData
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import android.graphics.Color
import androidx.core.view.isVisible
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import android.text.TextUtils
import com.google.gson.Gson
import ph.valvato.mcdelivery.models.body.AppTypeBodyCategoryList
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import app.autoscroll.AutoPagerScroller
import ph.valvato.mcdelivery.models.coupon.upsell.UpsellRequest
import ph.valvato.mcdelivery.models.response.CustomerDeliveryStatusResponse
import ph.valvato.mcdelivery.models.swim_lane.SwimLaneReponse
import ph.valvato.mcdelivery.models.delivery.DeliveryFeeResponse
import ph.valvato.mcdelivery.models.favorites.FavFoodsItem
import ph.valvato.mcdelivery.models.favorites.GetFavoritesData
import ph.valvato.mcdelivery.models.order_threshold.OrderThresholdResponse
import ph.valvato.mcdelivery.models.response.favorites.GetFavoritesResponse
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.utils.AppAlertUtil
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckOutMyBagActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.ProductsData
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import java.lang.reflect.Type
import org.json.JSONArray
import ph.valvato.mcdelivery.models.app_alert.AppAlertResponse
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.utils.Constants
import ph.valvato.mcdelivery.view.dashboard.menu.CategoriesMealActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.CategoriesData

/**
 * Implements the Handler interfaces of four adapters so taps on menu items, favorites, swim-lane
 * products and carousel slides come back here. Much of the code casts its host to
 * DashboardHomeActivity, so the fragment assumes that activity hosts it.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), HomeMenusAdapter.Handler,
	FavoritesAdapter.Handler,
	HomeSwimLaneProductItemAdapter.Handler, HomeCarouselAdapter.Handler {
	/**
	 * Callbacks into the host. setupUI assigns the hosting DashboardHomeActivity to the handler
	 * field as this type.
	 */
	interface Handler {
		/**
		 * Called after the last app alert is dismissed, or directly when no alert is shown.
		 */
		fun showConfirmLocation()
		
		/**
		 * Receives a prompt built in onAddressConfirmed, with {&} markers around the address or
		 * branch part.
		 */
		fun showGuestChangeAddressDialog(address: String)
	}

	/**
	 * Activity-scoped, so the carousel, swim-lane and order-history responses and the carousel
	 * auto scroller are shared with the host and sibling fragments.
	 */
	private val viewModel: DashboardSharedViewModel by activityViewModels()

	private val onBoardingVM: OnboardingViewModel by activityViewModels()

	private val productsVM: ProductsSharedViewModel by activityViewModels()

	private val checkoutVM: CheckoutSharedViewModel by activityViewModels()

	/**
	 * Fragment-scoped. Its response observer is registered with the fragment itself, not the view,
	 * and removed in onDestroy.
	 */
	private val profileVM: ProfileViewModel by viewModels()

	/**
	 * Fragment-scoped, and observed with the fragment as owner like profileVM.
	 */
	private val locationVM: LocationSharedViewModel by viewModels()

	private val favoritesVM: FavoritesSharedViewModel by viewModels()

	/**
	 * Activity-scoped. It carries the showAlertFromData flag and the redirect link between the
	 * alert dialogs and the host.
	 */
	private val appAlertRedirectVm: AlertRedirectionViewModel by activityViewModels()

	/**
	 * Fragment-scoped. setupUI requests the alerts, and onAppAlertsResponse handles the reply.
	 */
	private val appAlertVM: AppAlertViewModel by viewModels()

	/**
	 * The alert dialog on screen. showDialogOneAtATime hides it before building the next one.
	 */
	private var alertModalDialog: AlertDialog? = null
	/**
	 * The home-page alerts left after filtering, shown in order starting at index 0.
	 */
	private var alertFiltered: List<AppAlert> = emptyList()
	/**
	 * Size of alertFiltered, set only when dialogs start. onAlertDismissClick compares it with
	 * alertIndex to find the last alert.
	 */
	private var alertFilteredSize = 0
	/**
	 * Position in alertFiltered of the dialog on screen. It is incremented on each dismiss.
	 */
	private var alertIndex = 0

	/**
	 * Replaced wholesale on each order-history response. Only its first entry drives the
	 * track-order card and the order ids.
	 */
	private val onGoingOrders = arrayListOf<OngoingOrder>()
	/**
	 * Stored list of alert ids joined by commas, kept current by an observer in
	 * subscribeObservables. New ids are appended after a comma, so an empty list plus id 7 becomes
	 * ",7".
	 */
	private var alertIds = ""
	/**
	 * Same joined-id format as alertIds, for alerts published once.
	 */
	private var alertIdsPublishedOnce: String = ""

	/**
	 * Stays 0 until the stored user id is read as digits, so requests sent earlier carry 0.
	 */
	private var userID: Int = 0
	/**
	 * Parsed from the store bind for members or the local branch for guests. It stays 0 when
	 * neither is present and is sent as-is in cart, meal and favorites requests.
	 */
	private var storeId: Int = 0
	/**
	 * Id of the first swim-lane entry. 0 means none: onSwimLaneResponse then falls back to the
	 * midnight category, and setupRecyclerView skips the lane.
	 */
	private var swimLaneId: Int = 0
	/**
	 * Category ids found by exact name in the category response. Each is 0 when that name is
	 * absent.
	 */
	private var getCategoryExclusives: Int = 0
	private var getCategoryAfterDinnerHours: Int = 0
	private var getCategoryMidnightHours: Int = 0
	/**
	 * Id of the first ongoing order's history entry, passed to TrackOrderActivity.
	 */
	private var orderHistoryId: Int = 0

	private var isGuestUser = false

	/**
	 * The list handed to the carousel adapter. It is cleared and refilled on each carousel
	 * response.
	 */
	private val carouselItems = arrayListOf<Carousel>()
	/**
	 * When set by the delivery-status response, a tap on the track card opens the rider web page
	 * instead of TrackOrderActivity.
	 */
	private var riderUrl: String? = null

	private var sessionManager: SessionManager? = null

	/**
	 * Reading this before it is assigned throws UninitializedPropertyAccessException.
	 *
     * Must be assigned before an app alert response arrives, or reading it throws
     * UninitializedPropertyAccessException.
     */
	private lateinit var handler: Handler

    /**
     * The delayed delivery-status request. Each order-history response with a usable order id
     * replaces it.
     */
    private lateinit var mRunnable: Runnable
    /**
     * Main-looper handler created in setupUI. The order-history observer also creates it if it
     * isn't initialized yet.
     */
    private lateinit var mHandler: android.os.Handler

	/**
	 * The loaded meals. Swim lanes and favorites are built only while this is non-empty.
	 */
	private var productList: List<ProductListData> = emptyList()
	/**
	 * Greeting name or phrase. It comes from the swim-lane response, from getGreetingMessage when
	 * blank, or from the member's first name.
	 */
	private var alias = ""
	/**
	 * While blank, labelJuan shows the time-of-day text from getSwimLaneMessage.
	 */
	private var swimLaneLabel = ""

	/**
	 * Wraps the upsell snack bar with its response and an isClosed flag. Once isClosed is true,
	 * showUpsellSnackBarLoggedInUser stops rebuilding it.
	 */
	private var upsell: SnackBar? = null
	/**
	 * Last upsell saved in preferences. New upsell responses are compared with it to decide
	 * whether to rebuild the snack bar.
	 */
	private var upsellCoupon: UpsellResponse? = null
	/**
	 * Stays "0" until an order-history response supplies a gid. It is passed to
	 * TrackOrderActivity.
	 */
	private var gid = "0"
    /**
     * Main order id when present, else the order id. A blank value or "0" means there is no order
     * to check.
     */
    private var orderId: String = ""
	/**
	 * True unless the stored flag is exactly false. It gates showGuestUpsell.
	 */
	private var isUpsellCouponGuest: Boolean = true
	/**
	 * The "successfully synced" snack bar. While it is shown, the order-status paths leave the
	 * track card's visibility alone.
	 */
	private var snackBarSync: Snackbar? = null

    companion object {
		const val KEY_HOME_FRAGMENT = "KEY_HOME_FRAGMENT"

		fun newInstance(): Fragment {
			return HomeFragment()
		}

        /**
         * Handles a tap on the alert body. It turns off showAlertFromData, sets the alert's link
         * and the redirect flag on the shared redirect view model, and closes the dialog without
         * moving on to the next alert.
         */
        private fun onAlertRedirectClick(
            instance: HomeFragment,
            alert: AppAlert,
            responseModalDialog: AlertDialog,
            it: View?
        ) {
            instance.appAlertRedirectVm.showAlertFromData(
                showAppAlert = false
            )
            instance.appAlertRedirectVm.setRedirectPageLink(alert.linkToPage)
            instance.appAlertRedirectVm.setShouldRedirect(true)
            responseModalDialog.dismiss()
            // A publish-once alert has its id appended to both stored lists. onAppAlertsResponse
            // passes these lists to the alert filter.
            if (alert.isPublishedOnce == 1) {
                instance.appAlertVM.saveAlertIds("${instance.alertIds},${alert.id}")
                instance.appAlertVM.saveAlertIdsPublishedOnce("${instance.alertIdsPublishedOnce},${alert.id}")
            }
        }

        /**
         * Handles the dismiss control of an alert dialog: closes it and moves on to the next
         * filtered alert.
         */
        private fun onAlertDismissClick(
            responseModalDialog: AlertDialog,
            instance: HomeFragment,
            alert: AppAlert,
            it: View
        ) {
            responseModalDialog.dismiss()
            Log.e(
                "ALERT_LOG",
                "alertIndex : ${instance.alertIndex}  alertFilteredSize : ${instance.alertFilteredSize}"
            )
            // Closing the last alert hands over to the host's confirm-location prompt. With three
            // alerts this happens when index 2 equals 3 - 1.
            if (instance.alertIndex == instance.alertFilteredSize - 1) {
                instance.handler.showConfirmLocation()
            }
            // After the last alert the index equals the size, so no further dialog is built.
            instance.alertIndex++
            if (instance.alertIndex < instance.alertFilteredSize) {
                instance.showDialogOneAtATime(
                    instance.alertFiltered[instance.alertIndex]
                )
            }
            if (alert.isPublishedOnce == 1) {
                instance.appAlertVM.saveAlertIds("${instance.alertIds},${alert.id}")
                instance.appAlertVM.saveAlertIdsPublishedOnce("${instance.alertIdsPublishedOnce},${alert.id}")
            }
        }

        /**
         * Action of the sync snack bar. A guest needs an orderId that isn't blank or "-1", and a
         * member needs ongoing orders. For a guest, isGuestUser.not() is false, so the card is set
         * hidden and only the upsell is re-anchored.
         */
        private fun onSnackBarSyncAction(instance: HomeFragment) {
            if (instance.isGuestUser) {
                if ((instance.orderId != null) && (instance.orderId != "") && (instance.orderId != "-1")) {
                    Log.i("show_upsell", "showSnackBarSync")
                    instance.onTrackOrderVisibilityChange(instance.isGuestUser.not())
                }
            } else {
                if (instance.onGoingOrders.isNotEmpty()) {
                    Log.i("show_upsell", "showSnackBarSync")
                    instance.onTrackOrderVisibilityChange(instance.isGuestUser.not())
                }
            }
        }

        /**
         * Marks the guest upsell as closed by the user.
         */
        private fun onUpsellGuestDismiss(instance: HomeFragment) {
            instance.upsell?.isClosed = true
        }

    /**
     * Marks the unlocked upsell closed so later re-anchoring leaves it away.
     */
    private fun onUpsellUnlockedCloseClick(instance: HomeFragment) {
        instance.upsell?.isClosed = true
    }

    /**
     * Starts DashboardHomeActivity with extras that close the app on back, redirect to the coupons
     * fragment and flag the upsell coupon.
     */
    private fun onUpsellUnlockedActionClick(instance: HomeFragment) {
        val intent = Intent(instance.requireActivity(), DashboardHomeActivity::class.java)
        intent.putExtra("KEY_CLOSE_APP_ON_BACK_PRESSED", true)
        intent.putExtra("KEY_REDIRECT", "KEY_COUPONS_FRAGMENT")
        intent.putExtra("EXTRA_UPSELL_COUPON", true)
        instance.requireActivity().startActivity(intent)
        instance.requireActivity().overridePendingTransition(R.anim.anim_show, R.anim.anim_hide)
    }

    /**
     * Marks the locked upsell closed so later re-anchoring leaves it away.
     */
    private fun onUpsellLockedCloseClick(instance: HomeFragment) {
        instance.upsell?.isClosed = true
    }
    }

	/**
	 * Sends the current userID and storeId. Either may still be 0 if their stored values haven't
	 * arrived yet.
	 */
	private fun getFavoritesData() {
		favoritesVM.getFavorites(UserIdWStoreIdBody(userID, storeId))
	}

	/**
	 * Uses the device's local hour: 0–11 gives morning, 12–17 afternoon, 18–23 evening. At 17:59
	 * the hour is 17, so the result is the afternoon greeting.
	 */
	private fun getGreetingMessage(): String {
		val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
		val timeRange1 = 0..<12
		val timeRange2 = 12..<18
		val timeRange3 = 18..<24
		
		return when (currentHour) {
			in timeRange1 -> "Good Morning"
			in timeRange2 -> "Good Afternoon"
			in timeRange3 -> "Good Evening"
			else -> "Hello"
		}
	}

	private fun getSwimLaneMessage(): String {
		// Examples: hour 10 matches the breakfast range first, 17 gives the merienda text, and 21
		// falls in the dinner range before the late-night one.
		val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
		// Ranges overlap at their bounds; the first matching range wins
		val timeRange0 = 0..10
		val timeRange1 = 10..14
		val timeRange2 = 14..17
		val timeRange3 = 18..21
		val timeRange4 = 21..23
		
		return when (currentHour) {
			in timeRange0 -> "Say hooray with these breakfast treats!"
			in timeRange1 -> "Enjoy your lunch with your Burger Hub Favorites!"
			in timeRange2 -> "Take a break and have a Burger Hub merienda!"
			in timeRange3 -> "Treat yourself with these dinner specials!"
			in timeRange4 -> "Say \"YES\" to your craving and tap to order now!"
			else -> "Hello"
		}
	}

	/**
	 * Applies a cached category response. The host's categoryData list is cleared and refilled in
	 * place, and that same list instance is passed to the menu adapter.
	 */
	private fun handleCategoriesResponse(response: ProductCategoryResponse) {
		binding.shimmerCategoryLayout.visible(false)
		val parent = requireActivity() as DashboardHomeActivity
		parent.categoryData.clear()
		// The exclusives and after-dinner categories are left out of the menu strip
		val filteredCategories = response.data.filter { it.name != "McDelivery Exclusives" }.filter { it.name != "AFTER DINNER HOURS" }
		parent.categoryData.addAll(filteredCategories)
		// A pending category redirect on the host runs only once categoryData is filled.
		if (parent.shouldRedirectToCategory) parent.processPassedIntentData()
		// These ids are looked up in the unfiltered response, because the filtered list no longer
		// holds the exclusives category.
		getCategoryExclusives =
			response.data.find { it.name == "McDelivery Exclusives" }?.id ?: 0
		getCategoryAfterDinnerHours =
			response.data.find { it.name == "AFTER DINNER HOURS" }?.id ?: 0
		getCategoryMidnightHours =
			response.data.find { it.name == "MIDNIGHT HOURS" }?.id ?: 0
		binding.menusRV.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
		binding.menusRV.adapter = HomeMenusAdapter(requireContext(), this, parent.categoryData)
		
		// Swim lanes are built here only when productList is already filled.
		if (productList.isNotEmpty()) setupCategorySwimlanes(response.data)
	}

    /**
     * Receives a lowercased status from updateOrderStatusCard. "closed" and "cancelled" also hide
     * the card.
     */
    private fun handleDeliveryOrderStatus(status: String) {
        // The passed status, from the order list or a later delivery check, drives the card. An
        // unlisted status leaves the current text unchanged.
        when (status) {
            "closed" -> {
                setOrderStatus(resources.getString(R.string.order_status_completed), "Thank you for using QuickEats! Enjoy!\n")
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

    /**
     * Receives a lowercased status. Pickup orders show "Ready for pickup" for the rider-out
     * statuses, where delivery orders show that the delivery is on its way.
     */
    private fun handlePickupOrderStatus(status: String) {
        val paymentStatus = onGoingOrders.firstOrNull()?.transactionStatus
        // A cashless payment still pending while the order is on queue takes priority. The later
        // setOrderStatus call is the one left on screen, so the card reads "Payment being
        // validated" over "You have an ongoing order."
        if (paymentStatus == "pending_cashless" && status.equals("on queue", true)) {
            setOrderStatus("You have an ongoing order.", "Payment being validated")
            setOrderStatus("Payment being validated", "You have an ongoing order.")
        } else if (status in listOf("received", "rider assigned", "acknowledge", "on queue")) {
            setOrderStatus("Order being prepared", "We are now preparing your order.")
        } else if (status in listOf("rider out", "rider back")) {
            setOrderStatus("Ready for pickup", "Your order has been prepared.")
        } else if (status == "closed") {
            setOrderStatus(resources.getString(R.string.order_status_completed), "Thank you for using QuickEats! Enjoy!\n")
            binding.trackOrderCard.visible(false)
        } else if (status == "cancelled") {
            setOrderStatus("Cancelled", "")
            binding.trackOrderCard.visible(false)
        }
    }

    /**
     * Syncs the track card with the current onGoingOrders, then asks for the latest delivery
     * status. Guests also use the order id stored in preferences.
     */
    private fun refreshTrackCardUI() {
        if (onGoingOrders.isNotEmpty()) {

            // While the sync snack bar is shown, the card's visibility is left alone. Otherwise
            // the card is shown for members and hidden for guests.
            if (snackBarSync == null || snackBarSync?.isShown == false) {
                Log.i("show_upsell", "refreshTrackCardUI")
                onTrackOrderVisibilityChange(!isGuestUser)
            }

            updateOrderStatusCard(onGoingOrders.first().status)

            // The main order id wins. The plain order id is used for the request only when it
            // isn't blank or "0".
            orderId = onGoingOrders.first().mainOrderId ?: onGoingOrders.first().orderId

            if (onGoingOrders.first().mainOrderId == null) {
                if (!orderId.isBlank() && orderId != "0")
                    checkoutVM.getCustomerDeliveryStatus(OrderIdBody(orderId))

            } else {
                checkoutVM.getCustomerDeliveryStatus(OrderIdBody(onGoingOrders.first().mainOrderId.toString()))

            }

        }

        // For guests, a stored null, empty or "-1" id becomes "", and then no status request is
        // made. A stored "-1" therefore results in orderId "".
        if (isGuestUser) {
            userPreferences.orderIdData.asLiveData().observeOnce(viewLifecycleOwner) {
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

    /**
     * Runs on first load and on pull-to-refresh. The swim-lane request goes out only while the
     * host's isSwimlaneApiCalled flag is false, so later refreshes skip it.
     */
    private fun initApi() {
        productsVM.getDeliveryFeeData()
        checkoutVM.fetchOrderThreshold()
        viewModel.getCarouselHomePage()
        refreshTrackCardUI()

        if (!(activity as DashboardHomeActivity).isSwimlaneApiCalled) {
            viewModel.postGetProductCategorySwimLane(AppTypeBodyCategory(appType = "mobile"))
            (activity as DashboardHomeActivity).isSwimlaneApiCalled = true
        }
    }

    /**
     * isGuestUser is set before anything below reads it. setupUI, which assigns handler and
     * mHandler, runs before initApi.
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
     * The default false hides the card. Each change re-checks the upsell snack bar's anchor, which
     * follows the card's visibility.
     */
    private fun onTrackOrderVisibilityChange(state: Boolean = false) {
        binding.trackOrderCard.visible(state)
        showUpsellSnackBarLoggedInUser()
    }

    private fun setOnClickListeners() {
        // Taps are handled only while the host reports a connection. A known riderUrl opens the
        // rider web page; otherwise TrackOrderActivity opens with the order id, history id and
        // gid.
        binding.trackOrderCard.setOnClickListener {
            hideSnackBar()
            val activity = requireActivity() as DashboardHomeActivity
            if (activity.isConnectionOn()) {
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

        // Any open upsell is closed before the search screen opens.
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

    /**
     * Pull-to-refresh repeats initApi, and members also reload their cart. The spinner is stopped
     * after a fixed 2000 ms whether or not responses have arrived.
     */
    private fun setOnRefreshListener() {
        binding.homeRefreshLayout.setOnRefreshListener {
            initApi()

            if (!isGuestUser)
                productsVM.getCustomerCartList(
                    UserIdStoreIdBody(
                        userId = userID,
                        storeId = storeId.toString()
                    )
                )

            android.os.Handler(Looper.getMainLooper()).postDelayed({
                binding.homeRefreshLayout.isRefreshing = false
            }, 2000)
        }
    }

    // listener to perform specific action depending on the result of the fragment
    private fun listenDoAfterAddingItem(requestKey: String) {
        // The listener receives the result of a product detail screen. A bundle whose "data" is
        // "upsell" reloads the host's cart, shows the item-added snack bar anchored above the card
        // or the bottom margin, and for members asks for the cart with showUpsell set so the cart
        // observer requests an upsell.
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
                            // The guest upsell follows the item-added snack bar. showGuestUpsell
                            // returns early unless the user is a guest.
                            if (isSafe())
                                showGuestUpsell()
                        }

                        if (isGuestUser.not()) {
                            productsVM.getCustomerCartList(
                                UserIdStoreIdBody(
                                    userId = userID,
                                    storeId = storeId.toString()
                                ),
                                showUpsell = true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the cached meal JSON. On success it sets productList, builds the main swim lane and
     * makes sure the swim-lane request has gone out. A parse failure is only logged and no fetch
     * follows.
     */
    private fun loadCachedProductMeals() {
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
                // The order time is the current time as HH:mm in 24-hour form, for example 14:05.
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

    /**
     * Any Throwable from the bubble utility is logged instead of propagating.
     */
    private fun closeBubblesOnStop() {
        try {
            if (BubbleUtils.isRunning()) {
                BubbleUtils.closeBubbles(requireContext())
            }
        } catch (e: Throwable) {
            Log.e("BUBBLE_ERROR","error : ${e.message}")
        }
    }

    // Reloads the schedule, store and address data when the home screen is refreshed.
    private fun onRefreshTriggered(fragment: HomeFragment) {
        // These holders let separate observer callbacks share values. onScheduleTimeParsed reads
        // the isScheduleLater value written by another observer.
        val isScheduleLater = Ref.ObjectRef<Boolean?>()
        val orderSchedule = Ref.ObjectRef<String?>()
        // These use observe, not observeOnce, so they keep firing for each new stored value while
        // the view lives.
        fragment.userPreferences.isScheduleLater.asLiveData().observe(viewLifecycleOwner) { value ->
            onScheduleLaterChanged(isScheduleLater, value)
        }
        // Guests track the store name and order type, and each order-type value triggers the
        // address prompt. The schedule time is converted only while schedule-later is true.
        if (isGuestUser) {
            val currentStore = Ref.ObjectRef<String>()
            currentStore.element = ""
            fragment.userPreferences.userAssignedStore.asLiveData()
                .observe(viewLifecycleOwner) { value ->
                    onCurrentStoreChanged(currentStore, value)
                }


            fragment
                .userPreferences.orderTypeGuest.asLiveData()
                .observe(viewLifecycleOwner) { value ->
                    onAddressConfirmChanged(fragment, currentStore, value)
                }
            fragment
                .userPreferences.orderSchedule.asLiveData()
                .observe(viewLifecycleOwner) { value ->
                    onScheduleTimeParsed(value, orderSchedule, isScheduleLater)
                }


        } else {
            // Members parse the stored store bind for an advance-order time, then refetch the
            // profile, the store bind and the favorites.
            fragment
                .userPreferences.userStoreBind.asLiveData()
                .observe(viewLifecycleOwner) { value ->
                    onUserStoreBindLoaded(fragment, orderSchedule, value)
                }

            println("profile and store bind called Homefragment")
            fragment
                .profileVM.postGetUserProfile(UserIdBody(userID.toString()))

            fragment
                .locationVM.postGetUserStoreBind(UserIdBody(userID.toString()))

            fragment.getFavoritesData()
        }
        // Falls back to the current time as HH:mm when nothing has set a schedule by this point.
        if (orderSchedule.element == null){
            val millis: Long = System.currentTimeMillis()
            val date = Date(millis)
            val format = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            orderSchedule.element =  format.format(date)
        }

        fragment.initApi()

        fragment.binding.homeRefreshLayout.isRefreshing = false
    }

    private fun onScheduleLaterChanged(isScheduleLater: Ref.ObjectRef<Boolean?>, value: Boolean?) {
        isScheduleLater.element = value
    }

    /**
     * A null value is stored as the text "null", because toString on a null String? returns that
     * word.
     */
    private fun onCurrentStoreChanged(currentStore: Ref.ObjectRef<String>, value: String?) {
        currentStore.element = value.toString()
    }

    private fun onAddressConfirmChanged(fragment: HomeFragment, currentStore: Ref.ObjectRef<String>, orderType: String?) {
        // Each order-type value reads the confirmed address once, so the message follows the
        // latest order type.
        fragment
            .userPreferences.userAddressConfirm.asLiveData()
            .observeOnce(viewLifecycleOwner) { address ->
                onAddressConfirmed(orderType, currentStore, fragment, address)
            }
    }

    /**
     * Any order type other than "delivery", ignoring case, counts as pick-up, and so does null,
     * which becomes "null". Pick-up shows the branch name from currentStore; delivery shows the
     * confirmed address.
     */
    private fun onAddressConfirmed(orderType: String?, currentStore: Ref.ObjectRef<String>, fragment: HomeFragment, address: String?) {
        var target = if (!orderType.toString()
                .equals("delivery", ignoreCase = true)
        ) "Pick-up" else "Deliver"

        var message : String = "You are ordering from {&}${address}{&}Check if this is the right address."
        if (target.equals("Pick-up")) {
            message = "You\u2019re ordering food for pick-up from {&}Example Burgers ${currentStore.element}.{&}Check if this is your preferred branch for pick-up."
        }
        fragment.handler.showGuestChangeAddressDialog(message)
    }

    /**
     * Only an order scheduled for later updates the holder, using the HH:mm part of a "yyyy-MM-dd
     * HH:mm:ss" value. A stored time of 18:30:45 gives "18:30".
     */
    private fun onScheduleTimeParsed(value: String?, orderSchedule: Ref.ObjectRef<String?>, isScheduleLater: Ref.ObjectRef<Boolean?>) {
        if (value != null && isScheduleLater.element == true) {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val parsedDate = inputFormat.parse(value)

            val outputFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            parsedDate?.let {
                orderSchedule.element = outputFormat.format(parsedDate)
            }
        }
    }

    /**
     * Parses the stored JSON into the shared userStoreBind field. Only an "advance" order with a
     * start time sets the schedule, as HH:mm.
     */
    private fun onUserStoreBindLoaded(fragment: HomeFragment, orderSchedule: Ref.ObjectRef<String?>, value: String?) {
        fragment.userStoreBind = fragment.gson.fromJson(
            value,
            fragment.typeStoreBind
        ) as UserStoreBindResponse?

        var orderType: String? = fragment.userStoreBind?.data?.deliveryAddress?.orderType
        var preferredTime: String? = fragment.userStoreBind?.data?.deliveryAddress?.orderStartDatetime
        if (orderType == "advance") {
            if (preferredTime != null) {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val parsedDate = inputFormat.parse(preferredTime)

                val outputFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                parsedDate?.let {
                    orderSchedule.element = outputFormat.format(parsedDate)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setOrderStatus(status: String?, details: String?) {
        binding.trackingOrderStatus.text = status
        binding.trackingOrderLabel.text = details

    }

    /**
     * Hides the three lane shimmers, then finds each category by name, ignoring case. Each lane
     * stays hidden when its category is missing or none of productList belongs to it.
     */
    private fun setupCategorySwimlanes(categories: List<ProductCategoryData>) {
        visible(binding.shimmerLayout2, false)
        visible(binding.shimmerLayout3, false)
        visible(binding.shimmerLayout4, false)
        val exclusivesCategoryId = categories.find { it.name.equals("McDelivery Exclusives", ignoreCase = true) }?.id
        val featuredCategoryId = categories.find { it.name.equals("Featured", ignoreCase = true) }?.id
        val newOffersCategoryId = categories.find { it.name.equals("New Offers", ignoreCase = true) }?.id

        setupSwimlane(binding.exclusivesRV, exclusivesCategoryId, "exclusives", binding.labelExclusives, binding.exclusivesTextView)
        setupSwimlane(binding.featuresRV, featuredCategoryId, "featured", binding.labelFeatured, binding.featuresTextView)
        setupSwimlane(binding.newOffersRV, newOffersCategoryId, "new offers", binding.labelNewOffers, binding.newOffersTextView)
    }

    /**
     * The items shown are those with any category whose id equals swimLaneId. Nothing happens
     * while swimLaneId is 0.
     */
    private fun setupRecyclerView(items: List<ProductListData>) {
        swimLaneId.takeIf { it != 0 }?.let {
            visible(binding.shimmerLayout, false)
            binding.swimLaneRV.layoutManager = LinearLayoutManager(binding.swimLaneRV.context, RecyclerView.HORIZONTAL, false)
            val adapter = HomeSwimLaneProductItemAdapter(requireActivity(), requireContext(), this,
                items.filter { product -> product.foodCategory.any { category -> category.categoryId == swimLaneId } }, "swimLane")
            binding.swimLaneRV.adapter = adapter
        }
    }

    /**
     * Shows the label, text and list together, or hides all three. The adapter is rebuilt with the
     * products whose categories include categoryId.
     */
    private fun setupSwimlane(recyclerView: RecyclerView, categoryId: Int?, swimlane: String, label: View, textView: View) {
        if (categoryId == null){
            visible(label, false)
            visible(textView, false)
            visible(recyclerView, false)
        }else{
            val filteredProducs = productList.filter { product -> product.foodCategory.any { category -> category.categoryId == categoryId } }
            if(filteredProducs.isEmpty()){
                visible(label, false)
                visible(textView, false)
                visible(recyclerView, false)
            }else{
                visible(recyclerView, true)
                visible(label, true)
                visible(textView, true)

                recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                val adapter = HomeSwimLaneProductItemAdapter(requireActivity(), requireContext(), this, filteredProducs, swimlane)
                recyclerView.adapter = adapter
            }
        }

    }

    /**
     * Assigns handler, which alert callbacks and onAddressConfirmed use, before requesting app
     * alerts. The sync extra is removed once read, so the sync snack bar shows once per launch
     * intent.
     */
    private fun setupUI() {
        Log.e("LIFECYCLE", "onViewCreated")
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.status_bar_red)
        handler = activity as DashboardHomeActivity
        mHandler = android.os.Handler(Looper.getMainLooper())
        sessionManager = SessionManager(requireActivity())
        appAlertVM.getAppAlerts()


        val isSuccessfullySynced = requireActivity().intent?.extras?.getBoolean("KEY_SHOW_SUCCESSFULLY_SYNCED", false) ?: false
        if (isSuccessfullySynced) {
            requireActivity().intent?.removeExtra("KEY_SHOW_SUCCESSFULLY_SYNCED")
            showSnackBarSync()
        }
    }

    /**
     * Builds one alert dialog. The triple from MaterialModalUtil holds the dialog, the banner
     * ImageView and a pair whose first view dismisses the dialog and whose second, the background,
     * redirects.
     */
    private fun showDialogOneAtATime(alert: AppAlert) {
        this.alertModalDialog?.hide()
        val result = MaterialModalUtil.appAlertDialogModal(alert.title, alert.description, requireActivity())
        val responseModalDialog = result.first
        val ivBannerAlert = result.second
        val root = result.third
        val binding = root.first
        val dialogBg = root.second
        this.alertModalDialog = responseModalDialog

        Log.i("APP_ALERT_SHOW", alert.toString())

        // A background colour is used when flagged and non-blank; otherwise the banner image is
        // loaded, when a path exists, with a placeholder drawable and corner radius 5.
        if (alert.hasBackgroundColor == 1) {
            if (!alert.backGroundColor.isNullOrBlank()) {
                dialogBg.setBackgroundColor(Color.parseColor(alert.backGroundColor))
            }
        }
        else {
            if (alert.appAlertImage?.path != null) GlideUtil.renderRoundedImageWithGlide(
                requireActivity(), alert.appAlertImage.path, ivBannerAlert, R.drawable.ic_two_cups, 5
            )
        }

        dialogBg.setOnClickListener {
            onAlertRedirectClick(this, alert, responseModalDialog, it)
        }

        binding.setOnClickListener {
            onAlertDismissClick(responseModalDialog, this, alert, it)
        }

        responseModalDialog.show()
    }

    /**
     * Replaces any sync snack bar already shown and anchors the new one above the track card if
     * visible, else above the bottom margin. Exceptions are sent to Crashlytics instead of being
     * thrown.
     */
    private fun showSnackBarSync() {
        try {
            if (!requireActivity().isDestroyed) {
                if (snackBarSync?.isShown == true) snackBarSync?.dismiss()

                val anchorTo = if (binding.trackOrderCard.isVisible) {
                    binding.trackOrderCard
                } else {
                    binding.contentBottomMargin
                }
                snackBarSync = SnackBarUtil.showSuccessfullySynced(
                    binding.root, requireContext(), anchorTo
                ) {
                    onSnackBarSyncAction(this)
                }

                if (snackBarSync?.isShown != true) snackBarSync?.show()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Calls saveUpsellCouponGuestHome(false) before building. The guest snack bar is raised by 20
     * when anchored to the track card.
     */
    private fun showUpsellGuestSnackBar() {
        productsVM.saveUpsellCouponGuestHome(false)
        if (upsell?.snackbar?.isShown == true) upsell?.snackbar?.dismiss()

        val snackBar = SnackBarUtil.showUpsellingGuest(requireActivity(),
            anchorView = if (binding.trackOrderCard.isVisible) {
                binding.trackOrderCard
            } else {
                binding.contentBottomMargin
            },
            anchorAdjustment = if (binding.trackOrderCard.isVisible) 20F else 0F,
            functionClose = {onUpsellGuestDismiss(this)}
        )

        upsell = SnackBar(isGuest = true, snackbar = snackBar)

        if (upsell?.snackbar?.isShown != true) upsell?.snackbar?.show()
    }

    private fun showUpsellSnackBarLoggedInUser() {
        if (!isSafe()) return

        // Rebuild the snack bar only when its anchor no longer matches the track order card's visibility
        val isAnchorTrackOrder = upsell?.snackbar?.anchorView == binding.trackOrderCard
        // If no snack bar exists, its anchor compares as not the card. The result is true only
        // when the anchor and the card's visibility disagree: for example, anchored to the bottom
        // margin while the card is now visible.
        val isAnchorChange = isAnchorTrackOrder xor binding.trackOrderCard.isVisible


        // Nothing is rebuilt once the user closed the upsell, while the anchor is still right, or
        // while no upsell response is held.
        if (upsell?.isClosed == true || !isAnchorChange || upsell?.upsellResponse == null) return

        if (upsell?.snackbar?.isShown == true) {
            upsell?.snackbar?.dismiss()
        }

        // minimumMet 1 builds the unlocked variant, whose action opens coupons. Any other value
        // builds the locked variant, which has only a close action.
        val snackBar = if (upsell?.upsellResponse?.minimumMet == 1) {
            SnackBarUtil.showUpsellingUnlocked(
                requireActivity(), anchorView = if (binding.trackOrderCard.isVisible) {
                    binding.trackOrderCard
                } else {
                    binding.contentBottomMargin
                }, response = upsell?.upsellResponse!!, anchorAdjustment = if (binding.trackOrderCard.isVisible) 20F else 0F,
                functionClose = { onUpsellUnlockedCloseClick(this) },
                function = { onUpsellUnlockedActionClick(this) })
        } else {
            SnackBarUtil.showUpsellingLocked(requireActivity(),
                anchorView = if (binding.trackOrderCard.isVisible) {
                    binding.trackOrderCard
                } else {
                    binding.contentBottomMargin
                },
                response = upsell?.upsellResponse!!,
                functionClose = { onUpsellLockedCloseClick(this) },
                anchorAdjustment = if (binding.trackOrderCard.isVisible) 20F else 0F)
        }

        upsell = upsell?.upsellResponse?.let {
            SnackBar(
                snackbar = snackBar,
                upsellResponse = it
            )
        }

        // The rebuilt snack bar is shown only while the host reports HomeFragment as its current
        // fragment.
        if ((requireActivity() as DashboardHomeActivity).currentFragment == "HomeFragment" && upsell?.snackbar?.isShown != true) {
            upsell?.snackbar?.show()
        }

    }

    private fun subscribeObservables() {
        // Captured by the nested callbacks below. It is filled when a scheduled time is read, and
        // otherwise falls back to the current time before a fetch.
        var orderSchedule: String? = null
        // Reads schedule-later once. Guests then read their schedule and local branch, and members
        // their store bind. The product-list timestamp then decides between cache and network.
        userPreferences.isScheduleLater.asLiveData()
            .observeOnce(viewLifecycleOwner) { isScheduleOrder ->
                if (isGuestUser) {
                    userPreferences.orderSchedule.asLiveData()
                        .observeOnce(viewLifecycleOwner) { schedule ->
                            if (schedule != null && isScheduleOrder) {
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                                val timeFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                                val date = dateFormat.parse(schedule)
                                orderSchedule = date?.let { timeFormat.format(it) }
                            }
                        }
                    userPreferences.localStoreBranch.asLiveData()
                        .observeOnce(viewLifecycleOwner) { localStoreJson ->
                            localStore = gson.fromJson(localStoreJson, typeLocalStoreToken)
                            storeId = localStore?.storeId?.let { Integer.parseInt(it) } ?: 0
                        }
                    // Guests get no favorites row.
                    binding.myFavoritesLayout.visible(false)
                } else {
                    userPreferences.userStoreBind.asLiveData()
                        .observeOnce(viewLifecycleOwner) { storeBindJson ->
                            userStoreBind = gson.fromJson(storeBindJson, typeStoreBind)
                            val del = userStoreBind?.data?.deliveryAddress
                            val orderType = del?.orderType
                            val startDatetime = del?.orderStartDatetime
                            if (orderType == "advance" && startDatetime != null) {
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                                val timeFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                                val date = dateFormat.parse(startDatetime)
                                orderSchedule = date?.let { timeFormat.format(it) }
                            }
                            storeId = userStoreBind?.data?.storeBranch?.storeId?.toInt() ?: 0
                        }
                }

                userPreferences.productListTimeStamp.asLiveData()
                    .observeOnce(viewLifecycleOwner) { timeStampStr ->
                        val currentTime = System.currentTimeMillis()
                        val timeDiffMillis = 600_000L // 10 minutes in milliseconds
                        // A missing timestamp counts as expired. Stored 1_000_000 with now
                        // 1_700_001 gives a difference of 700_001, which is over 600_000, so data
                        // is refetched.
                        val isExpired = timeStampStr?.let { currentTime - it.toLong() > timeDiffMillis } ?: true
                        val activity = requireActivity() as DashboardHomeActivity
                        //Cases that will refetch data from api
                        val isNewLaunchedStore = activity.isNewStore
                        val shouldRefetch = isExpired || isNewLaunchedStore
                        if (!shouldRefetch) {
                            // Use cached product data (prevents unnecessary fetches)
                            loadCachedProductMeals()
                            // Cached categories follow the cached meals. An empty cache triggers a
                            // category request with the current HH:mm.
                            userPreferences.productListCategoryDataResponse.asLiveData()
                                .observeOnce(viewLifecycleOwner) { responseString ->
                                    if (!responseString.isNullOrEmpty()) {
                                        try {
                                            val type = object : TypeToken<ProductCategoryResponse>() {}.type
                                            val response: ProductCategoryResponse = gson.fromJson(responseString, type)
                                            handleCategoriesResponse(response)
                                        } catch (e: Exception) {
                                            Log.e("HomeFragment", "Error parsing cached category JSON: " + e.localizedMessage)
                                        }
                                    } else {
                                        Log.w("HomeFragment", "Cached category list empty \u2014 fetching fresh data")
                                        val currentScheduleTime = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Date())
                                        productsVM.getPostProductCategories(
                                            AppTypeBodyCategoryList(orderTime = currentScheduleTime)
                                        )
                                    }
                                }
                        } else {
                            // Data expired or new store -> force fresh API call
                            activity.isNewStore = false
                            if (orderSchedule == null) {
                                orderSchedule =
                                    SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Date())
                            }
                            // Meals and categories are requested with the same order time, so
                            // scheduled orders see the menu for their slot.
                            productsVM.getProductMeals(
                                AppTypeBodyProductList(
                                    appType = "mobile",
                                    storeId = storeId,
                                    orderTime = orderSchedule
                                )
                            )

                            productsVM.getPostProductCategories(
                                AppTypeBodyCategoryList(
                                    orderTime = orderSchedule
                                )
                            )
                        }
                    }
            }

        // observe keeps these fields current, because alert clicks append to whatever value is
        // stored at that moment.
        userPreferences.alertIds.asLiveData()
            .observe(viewLifecycleOwner) { alertIds ->
                alertIds?.also {
                    this.alertIds = alertIds
                }
            }
        userPreferences.alertIdsPublishedOnce.asLiveData()
            .observe(viewLifecycleOwner) { alertIdonce ->
                alertIdonce?.also {
                    this.alertIdsPublishedOnce = alertIdonce
                }
            }
        // A null stored value counts as true, because only an exact false disables the guest
        // upsell.
        userPreferences.upsellCouponGuestHome.asLiveData()
            .observe(viewLifecycleOwner) { isUpsellGuest ->
                isUpsellCouponGuest = isUpsellGuest != false
            }
        // A null or empty stored string clears upsellCoupon. Otherwise it is parsed with Gson.
        userPreferences.upsellCoupon.asLiveData()
            .observe(viewLifecycleOwner) { upsellData ->
                upsellCoupon = if (upsellData?.isNotEmpty() == true) {
                    Gson().fromJson<UpsellResponse>(
                        upsellData,
                        object : TypeToken<UpsellResponse>() {}.type
                    )
                } else null
            }
        // Only a digits-only user id is used. The launch extras decide whether a fresh cart,
        // profile and store bind load runs.
        userPreferences.userIdData.asLiveData()
            .observeOnce(viewLifecycleOwner) { userId ->
                if (userId != null && TextUtils.isDigitsOnly(userId)) {
                    userID = userId.toInt()
                    val cameFromGuest: Boolean =
                        requireActivity().intent.extras?.getBoolean("KEY_FROM_GUEST_LOGIN") == true
                    val cameFromMemberLogin: Boolean =
                        requireActivity().intent.extras?.getBoolean("KEY_FROM_LOGIN") == true
                    val isCameFromDeeplink =
                        requireActivity().intent.extras?.getBoolean("KEY_IS_FROM_DEEPLINK") == true
                    val comeFromSplash =
                        requireActivity().intent.extras?.getBoolean("KEY_IS_FROM_SPLASH") == true

                    // Arriving from splash, member login or a deeplink triggers the reload. The
                    // four extras are then removed so later deliveries don't repeat it, and the
                    // guest-login flag is cleared with them but doesn't trigger the reload by
                    // itself.
                    if (comeFromSplash || cameFromMemberLogin || isCameFromDeeplink) {
                        val intent = requireActivity().intent
                        intent.removeExtra("KEY_FROM_GUEST_LOGIN")
                        intent.removeExtra("KEY_FROM_LOGIN")
                        intent.removeExtra("KEY_IS_FROM_DEEPLINK")
                        intent.removeExtra("KEY_IS_FROM_SPLASH")

                        productsVM.getCustomerCartList(body = UserIdStoreIdBody(userID, storeId.toString()))
                        // The account's profile and store bind are fetched, and saved by their observers
                        onRefreshTriggered(this)
                    }
                }
            }

        // The response is reset to null first. A 200 is applied when no coupon is saved, or when
        // the coupon id, code or minimumMet differs: saved coupon 5 with minimumMet 0 against a
        // new coupon 5 with minimumMet 1 is rebuilt as unlocked.
        productsVM.upsellResponse.observe(viewLifecycleOwner) { res ->
            if (res != null && isSafe()) {
                productsVM.setUpsell(null)
                if (res.status == 200) {
                    var doLoad = false
                    upsellCoupon?.let { lastUpsellCoupon ->
                        if (lastUpsellCoupon.couponId != res.couponId
                            || lastUpsellCoupon.couponCode != res.couponCode
                            || lastUpsellCoupon.minimumMet != res.minimumMet
                        ) {
                            doLoad = true
                        }
                    }
                    if (upsellCoupon == null || doLoad) onUpsellLoaded(res)
                }
            }
        }

        // Sums the line totals and drops the fraction when sending. Lines of 99.5 and 150 give
        // 249.5, sent as 249. An empty cart stops here, and an upsell is requested only for
        // responses flagged showUpsell.
        productsVM.customerCartList.observe(viewLifecycleOwner) {
            if (it != null) {
                productsVM.setCustomerCartList(null)
                if (it.status == 200) {
                    var totalPrice = 0.0
                    if (it.data.isEmpty()) return@observe

                    for (item in it.data) {
                        totalPrice += item.totalPrice.toDouble()
                    }

                    if (it.showUpsell) {
                        val couponId = upsellCoupon?.couponId ?: 0
                        productsVM.getUpsell(
                            UpsellRequest(
                                storeId.toString(),
                                totalPrice.toInt(),
                                couponId
                            )
                        )
                    }
                }
            }
        }

        // The latest ongoing orders replace onGoingOrders. A first order with a null status falls
        // back to its transactionStatus for the card.
        viewModel.orderStatusHistory.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.setOrderStatusHistoryLogged(null)
                try {
                    if (it.status == 200) {
                        onGoingOrders.clear()
                        onGoingOrders.addAll(it.data.ongoingOrder)

                        if (onGoingOrders.isNotEmpty()) {
                            if (onGoingOrders.first().status == null) {
                                updateOrderStatusCard(onGoingOrders.first().transactionStatus)
                            } else {
                                updateOrderStatusCard(onGoingOrders.first().status)
                            }

                            orderId = onGoingOrders.first().mainOrderId ?: onGoingOrders.first().orderId

                            orderHistoryId = onGoingOrders.first().id
                            gid = onGoingOrders.first().gid

                            if (snackBarSync == null || (snackBarSync?.isShown == false)) {
                                onTrackOrderVisibilityChange(!isGuestUser)
                            }

                            // A usable order id schedules one delivery-status request 120000 ms
                            // (two minutes) later on the main looper.
                            if (orderId.isNotBlank() && orderId != "0") {
                                // Refreshes the delivery status once, two minutes from now
                                mRunnable = Runnable {
                                    checkoutVM.getCustomerDeliveryStatus(OrderIdBody(orderId))
                                }
                                if (!::mHandler.isInitialized) {
                                    mHandler = android.os.Handler(Looper.getMainLooper())
                                }
                                mHandler.postDelayed(mRunnable, 120000)
                            }
                        } else {
                            // No ongoing orders hides the card.
                            onTrackOrderVisibilityChange()
                        }
                    }
                } catch (e: Exception) {
                    Log.e("orderStatusHistory", "getCustomerDeliveryStatus")
                }
            }
        }

        // Each carousel response rebuilds the adapter over carouselItems and keeps every page
        // loaded off screen.
        viewModel.carouselResponse.observe(viewLifecycleOwner) {
            binding.apply {
                shimmerCarouselLayout.visible(false)

                carouselItems.clear()
                carouselItems.addAll(it.carousel)

                carouselSlider.adapter = HomeCarouselAdapter(
                    requireContext(),
                    this@HomeFragment,
                    carouselItems
                )

                carouselSlider.clipToPadding = false
                carouselSlider.clipChildren = false
                carouselSlider.offscreenPageLimit = carouselItems.size

                val transformer = CompositePageTransformer()
                transformer.addTransformer(MarginPageTransformer(40))

                dotsIndicator.setViewPager(carouselSlider)

                // A new auto scroller is stored on the shared view model with a 5000 ms interval.
                // It is stopped, then its task is posted once after intervalMillis.
                viewModel.autoScroller = AutoPagerScroller(carouselSlider, lifecycle, 5000)
                val autoScroller = viewModel.autoScroller
                autoScroller.autoScrollEnabled = true
                autoScroller.stopAutoScroll()
                autoScroller.handler.postDelayed(autoScroller.autoScrollTask, autoScroller.intervalMillis)
            }
        }

        // The remaining responses go to named handlers. Profile and store bind are observed with
        // the fragment as owner, matching the removal in onDestroy.
        productsVM.productCategories.observe(viewLifecycleOwner) { onCategoryResponse(it) }
        productsVM.productMeals.observe(viewLifecycleOwner) { onProductListLoaded(this, it) }
        viewModel.swimLaneResponse.observe(viewLifecycleOwner) { onSwimLaneResponse(it) }
        checkoutVM.customerDeliveryStatus.observe(viewLifecycleOwner) { onDeliveryStatusResponse(it) }
        checkoutVM.orderThreshold.observe(viewLifecycleOwner) { onOrderThresholdResponse(this, it) }
        productsVM.deliveryFee.observe(viewLifecycleOwner) { onDeliveryFeeResponse(this, it) }
        profileVM.userProfileResponse.observe(this) { onUserProfileResponse(this, it) }
        locationVM.getStoreBind.observe(this) { onUserStoreBindResponse(this, it) }
        favoritesVM.favorites.observe(viewLifecycleOwner) { onFavoritesResponse(this, it) }
        appAlertRedirectVm.alertLinkPage.observe(viewLifecycleOwner) { onRedirectLink(this, it) }
        appAlertVM.appAlertResponse.observe(viewLifecycleOwner) { onAppAlertsResponse(it) }
        onBoardingVM.is401.observe(viewLifecycleOwner) { onLoginExpiredChanged(it) }
    }

    /**
     * Saves the response, replaces any shown upsell snack bar, and chooses unlocked or locked by
     * minimumMet == 1. The new wrapper starts without a closed mark.
     */
    private fun onUpsellLoaded(response: UpsellResponse) {
        productsVM.saveUpsellCoupon(response)
        if (upsell?.snackbar != null && upsell?.snackbar?.isShown == true) upsell?.snackbar?.dismiss()

        val snackbar: Snackbar = if (response.minimumMet == 1) {
            SnackBarUtil.showUpsellingUnlocked(
                requireActivity(), if (binding.trackOrderCard.isVisible) binding.trackOrderCard else binding.contentBottomMargin,
                response,
                if (binding.trackOrderCard.isVisible) 20f else 0f,
                { upsell?.isClosed = true }, {
                    requireActivity().apply {
                        startActivity(
                            Intent(this, DashboardHomeActivity::class.java).apply {
                                putExtra("KEY_CLOSE_APP_ON_BACK_PRESSED", true)
                                putExtra(
                                    "KEY_REDIRECT",
                                    "KEY_COUPONS_FRAGMENT"
                                )
                                putExtra("EXTRA_UPSELL_COUPON", true)
                            }
                        )
                        overridePendingTransition(
                            R.anim.open_next,
                            R.anim.close_main
                        )
                    }
                })
        } else {
            SnackBarUtil.showUpsellingLocked(
                requireActivity(), if (binding.trackOrderCard.isVisible) binding.trackOrderCard else binding.contentBottomMargin,
                response,
                { upsell?.isClosed = true }, if (binding.trackOrderCard.isVisible) 20f else 0f
            )
        }

        upsell = SnackBar(
            snackbar = snackbar,
            upsellResponse = response
        )

        // Shown only while the host reports HomeFragment as current and the new snack bar isn't
        // already showing.
        if ((requireActivity() as DashboardHomeActivity).currentFragment == "HomeFragment") {
            upsell?.let { if (it.snackbar?.isShown == false) upsell?.snackbar?.show() }
        }
    }

    /**
     * A null response is ignored. Any other response is reset to null and saved to the cache
     * whatever its status, but only a 200 updates the screen.
     */
    private fun onCategoryResponse(
        response: ProductCategoryResponse?
    ) {
        if (response == null) {
            return
        }
        productsVM.setPostProductCategories(null)
        productsVM.saveProductCategoriesListData(response)
        if (response.status == 200) {
            binding.shimmerCategoryLayout.visible(false)
            (activity as DashboardHomeActivity).categoryData.clear()
            (activity as DashboardHomeActivity).categoryData.addAll(
                response.data.filter { it.name != "McDelivery Exclusives" }
                    .filter { it.name != "AFTER DINNER HOURS" }
            )
            // A pending category redirect on the host runs once categoryData is filled.
            if ((activity as DashboardHomeActivity).shouldRedirectToCategory) {
                (activity as DashboardHomeActivity).processPassedIntentData()
            }
            getCategoryExclusives = response.data.firstOrNull {
                it.name == "McDelivery Exclusives"
            }?.id ?: 0
            getCategoryAfterDinnerHours = response.data.firstOrNull {
                it.name == "AFTER DINNER HOURS"
            }?.id ?: 0
            getCategoryMidnightHours = response.data.firstOrNull {
                it.name == "MIDNIGHT HOURS"
            }?.id ?: 0

            binding.menusRV.adapter = HomeMenusAdapter(
                requireContext(),
                this@HomeFragment,
                (activity as DashboardHomeActivity).categoryData
            )
            binding.menusRV.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            // The exclusives label appears only when that category id is non-zero. The list
            // adapter is set even when no product matches.
            if (productList.isNotEmpty()) {
                binding.shimmerLayout2.visible(false)
                if (getCategoryExclusives != 0) {
                    binding.exclusivesTextView.visible(true)
                    binding.labelExclusives.visible(true)
                }
                binding.exclusivesRV.adapter = HomeSwimLaneProductItemAdapter(
                    requireActivity(), requireContext(), this@HomeFragment,
                    productList.filter { product ->
                        product.foodCategory.map {
                            it.categoryId
                        }.contains(getCategoryExclusives)
                    },
                    "exclusives"
                )
                binding.exclusivesRV.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            }

            // Featured is looked up in the filtered categoryData. A missing category gives a null
            // id, no product's ids contain null, and the lane is hidden.
            if (productList.isNotEmpty()) {
                binding.shimmerLayout3.visible(false)
                (activity as DashboardHomeActivity).categoryData.firstOrNull {
                    it.name.equals("Featured", ignoreCase = true)
                }?.id.apply {
                    val productData = productList.filter { product ->
                        product.foodCategory.map {
                            it.categoryId
                        }.contains(this)
                    }
                    if (productData.isEmpty()) {
                        binding.labelFeatured.visible(false)
                        binding.featuresTextView.visible(false)
                        binding.featuresRV.visible(false)
                    } else {
                        binding.featuresRV.adapter = HomeSwimLaneProductItemAdapter(
                            requireActivity(), requireContext(), this@HomeFragment,
                            productData,
                            "featured"
                        )
                        binding.featuresRV.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    }
                }

            }

            // New offers follows the same rule as featured, with the name matched ignoring case.
            if (productList.isNotEmpty()) {
                binding.shimmerLayout4.visible(false)
                (activity as DashboardHomeActivity).categoryData.firstOrNull {
                    it.name.equals("new offers", ignoreCase = true)
                }?.id.apply {
                    val productData = productList.filter { product ->
                        product.foodCategory.map {
                            it.categoryId
                        }.contains(this)
                    }
                    if (productData.isEmpty()) {
                        binding.newOffersTextView.visible(false)
                        binding.labelNewOffers.visible(false)
                        binding.newOffersRV.visible(false)
                    } else {
                        binding.newOffersRV.adapter = HomeSwimLaneProductItemAdapter(
                            requireActivity(), requireContext(), this@HomeFragment,
                            productData,
                            "new offers"
                        )
                        binding.newOffersRV.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    }
                }
            }
        }
    }

    /**
     * The raw status is passed on for the card, and riderUrl takes whatever the response holds.
     * The Closed and Cancelled checks here compare the exact capitalized text.
     */
    private fun onDeliveryStatusResponse(
        response: CustomerDeliveryStatusResponse
    ) {
        if (response.status == 200) {
            updateOrderStatusCard(response.orderStatus)
            riderUrl = response.riderTrackerUrl
            // An open order, with a guest or with ongoing orders, shows the card for members
            // unless the sync snack bar is on screen. Closed or cancelled hides it.
            if ((isGuestUser || onGoingOrders.isNotEmpty()) && (response.orderStatus != "Closed" && response.orderStatus != "Cancelled")) {
                if (snackBarSync == null || snackBarSync?.isShown == false) {
                    onTrackOrderVisibilityChange(!isGuestUser)
                }
            } else if (response.orderStatus == "Closed" || response.orderStatus == "Cancelled") {
                onTrackOrderVisibilityChange(false)
            }
        }
    }

    /**
     * Only a 200 response uses its first entry for the alias, lane id, label and message. Blank
     * values fall back to time-of-day text.
     */
    private fun onSwimLaneResponse(
        response: SwimLaneReponse
    ) {
        if (response.status == 200) {
            binding.shimmerCarouselLayout.visible(false)
            binding.shimmerGreetingLayout.visible(false)
            if (response.data.isNotEmpty()) {
                alias = response.data.first().aliasName
                swimLaneId = response.data.first().id
                swimLaneLabel = response.data.first().name
                binding.labelJuan.text = response.data.first().message
            }
        }
        if (alias.isBlank()) {
            alias = getGreetingMessage()
            binding.shimmerGreetingLayout.visible(false)
        }
        if (swimLaneLabel.isBlank()) {
            binding.labelJuan.text = getSwimLaneMessage()
        }

        // Products for the swim lane
        if (productList.isNotEmpty()) {
            // A known swimLaneId fills the main lane with its products; otherwise the lane uses
            // the midnight category id, which may be 0.
            if (swimLaneId != 0) {
                binding.shimmerLayout.visible(false)
                binding.swimLaneRV.adapter = HomeSwimLaneProductItemAdapter(
                    requireActivity(), requireContext(), this@HomeFragment,
                    productList.filter { product ->
                        product.foodCategory.map {
                            it.categoryId
                        }.contains(swimLaneId)
                    },
                    "swimLane"
                )
                binding.swimLaneRV.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            } else {
                binding.shimmerLayout.visible(false)
                binding.swimLaneRV.adapter = HomeSwimLaneProductItemAdapter(
                    requireActivity(), requireContext(), this@HomeFragment,
                    productList.filter { product ->
                        product.foodCategory.map {
                            it.categoryId
                        }.contains(getCategoryMidnightHours)
                    },
                    "swimLane"
                )
                binding.swimLaneRV.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            }
        }

        // Guests see the alias with "!". Members get the greeting with their stored first name, so
        // at hour 9 it reads Good Morning, a comma, the first name, an exclamation mark and a
        // wave.
        if (isGuestUser) {
            binding.greetingsJuan.text = "${alias}!"
        } else {
            //user details
            userPreferences.userProfile.asLiveData().observe(viewLifecycleOwner) {
                if (it != null) {
                    val userAliasName = (gson.fromJson(it, typeToken) as UserProfileDataResponse?)?.profile?.details?.firstName.orEmpty()
                    val messageForContext = "${getGreetingMessage()}, $userAliasName"
                    binding.greetingsJuan.text = "${messageForContext}! 👋"
                    alias = "${userAliasName}! 👋"
                }
            }

            //favorites data
            getFavoritesData()
        }
    }

    /**
     * Parses the profile into the shared userProfile. The greeting is alias, a space, then the
     * first name with "!", and a null name prints as "null!" through the string template.
     */
    private fun setUserProfileFromString(
        fragment: HomeFragment,
        raw: String,
    ) {
        fragment.userProfile = fragment.gson.fromJson(raw, fragment.typeToken)
        val firstChar = fragment.alias
        val userName = "${fragment.userProfile?.profile?.details?.firstName}!"
        fragment.binding.greetingsJuan.text = "$firstChar $userName"
    }

    /**
     * A null response is ignored. A 200 with meals saves them and the fetch timestamp, which
     * subscribeObservables later checks against ten minutes. A 400 shows the server message in a
     * dialog.
     */
    private fun onProductListLoaded(
        fragment: HomeFragment,
        product: ProductListResponse?,
    ) {
        if (product == null) return
        fragment.productsVM.setProductMeals(null)
        if (product.status == 200) {
            if (product.data.isNotEmpty()) {
                fragment.productsVM.saveProductMealListData(
                    product
                )
                fragment.viewModel.saveTimestampForProductFetching(
                    System.currentTimeMillis().toString()
                )
                val loginTypeHold = Ref.ObjectRef<String?>()
                // This observer uses the activity as owner, so it outlives the fragment's view.
                fragment.userPreferences.userTypeLogin.asLiveData().observe(
                    fragment.requireActivity()
                ) { setLoginType(loginTypeHold, it) }
                val isScheduleLater = Ref.ObjectRef<Boolean?>()
                val scheduleTime = Ref.ObjectRef<String?>()
                fragment.userPreferences.isScheduleLater.asLiveData().observeOnce(
                    fragment
                ) { setScheduleLater(isScheduleLater, it) }
                if (loginTypeHold.element == "Guest") {
                    fragment.userPreferences.orderSchedule.asLiveData().observe(
                        fragment.requireActivity()
                    ) { formatScheduleTime(isScheduleLater, scheduleTime, it) }
                } else {
                    fragment.userPreferences.userStoreBind.asLiveData().observe(fragment.viewLifecycleOwner) {
                        onUserStoreBindString(fragment, scheduleTime, it ?: return@observe)
                    }
                }

                (fragment.activity as DashboardHomeActivity).apply {
                    if (!isSwimlaneApiCalled) {
                        fragment.viewModel.postGetProductCategorySwimLane(
                            AppTypeBodyCategory("mobile")
                        )
                        (fragment.activity as DashboardHomeActivity).isSwimlaneApiCalled = true
                    }
                }

                // productList is set before the lane is rebuilt. The lane is rebuilt only when
                // swimLaneId is already known; otherwise onSwimLaneResponse builds it later.
                fragment.productList = product.data
                if (fragment.swimLaneId != 0) {
                    fragment.binding.shimmerLayout.visible(false)
                    fragment.binding.swimLaneRV.adapter =
                        HomeSwimLaneProductItemAdapter(
                            fragment.requireActivity(),
                            fragment.requireContext(),
                            fragment,
                            fragment.productList.filter {
                                it.foodCategory.map { category -> category.categoryId }
                                    .contains(fragment.swimLaneId)
                            },
                            "swimLane"
                        )
                    fragment.binding.swimLaneRV.layoutManager =
                        LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
                }
                Log.e("getNewProductList", fragment.productList.toString())
            }
        } else if (product.status == 400) {
            val result = MaterialModalUtil.showDefaultDialog(
                "Oops",
                product.message,
                "Try Again",
                false,
                fragment.requireActivity()
            )
            val modalDialog = result.first
            val tryAgain = result.second
            // Try Again only closes the dialog.
            tryAgain.setOnClickListener { view -> dismissDialog(modalDialog, view) }
        }
    }

    private fun setLoginType(
        loginTypeHold: Ref.ObjectRef<String?>,
        oLoginType: String?,
    ) {
        loginTypeHold.element = oLoginType
    }

    private fun setScheduleLater(
        isScheduleLater: Ref.ObjectRef<Boolean?>,
        oScheduleLater: Boolean,
    ) {
        isScheduleLater.element = oScheduleLater
    }

    /**
     * Converts a "yyyy-MM-dd HH:mm:ss" schedule to HH:mm, only when schedule-later is true.
     */
    private fun formatScheduleTime(
        isScheduleLater: Ref.ObjectRef<Boolean?>,
        scheduleTime: Ref.ObjectRef<String?>,
        scheduleTimes: String?,
    ) {
        if (scheduleTimes != null) {
            if (isScheduleLater.element == true) {
                val inputSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val outputSdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                val date = inputSdf.parse(scheduleTimes)
                if (date != null) {
                    scheduleTime.element = outputSdf.format(date)
                }
            }
        }
    }

    /**
     * Parses the store bind into the shared field. Only an "advance" order with a start time sets
     * the schedule time.
     */
    private fun onUserStoreBindString(
        fragment: HomeFragment,
        scheduleTime: Ref.ObjectRef<String?>,
        it: String,
    ) {
        fragment.userStoreBind = fragment.gson.fromJson(it, fragment.typeStoreBind)
        val deliveryAddressTime: String? = fragment.userStoreBind?.data?.deliveryAddress?.orderStartDatetime
        val orderType: String? = fragment.userStoreBind?.data?.deliveryAddress?.orderType
        if ((orderType == "advance")) {
            if (deliveryAddressTime != null) {
                val inputSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val outputSdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                val date = inputSdf.parse(deliveryAddressTime)
                if (date != null) {
                    scheduleTime.element = outputSdf.format(date)
                }
            }
        }
    }

    private fun dismissDialog(
        modalDialog: AlertDialog,
        view: View,
    ) {
        modalDialog.dismiss()
    }

    /**
     * A null response is ignored. Any other is reset, and only a 200 profile is saved.
     */
    private fun onUserProfileResponse(
        fragment: HomeFragment,
        it: UserProfileDataResponse?,
    ) {
        if (it == null) return
        fragment.profileVM.setGetUserProfile(
            null
        )
        if (it.status == 200) {
            fragment.profileVM.saveUserProfile(
                it
            )
        }
    }

    /**
     * Only a 200 store bind is saved.
     */
    private fun onUserStoreBindResponse(
        fragment: HomeFragment,
        it: UserStoreBindResponse,
    ) {
        if (it.status == 200) {
            fragment.locationVM.saveUserStoreBind(
                it
            )
        }
    }

    /**
     * Only a 200 threshold is saved on the shared view model.
     */
    private fun onOrderThresholdResponse(
        fragment: HomeFragment,
        it: OrderThresholdResponse,
    ) {
        if (it.status == 200) {
            fragment.viewModel.saveOrderThreshold(
                it
            )
        }
    }

    /**
     * Only a 200 response's fee value is saved.
     */
    private fun onDeliveryFeeResponse(
        fragment: HomeFragment,
        it: DeliveryFeeResponse,
    ) {
        if (it.status == 200) {
            fragment.viewModel.saveDeliveryFee(
                it.data.deliveryFee
            )
        }
    }

    /**
     * Runs only for a 200 with favorites, and only while productList is loaded; otherwise the row
     * is left as it was. Empty favorites show the empty view.
     */
    private fun onFavoritesResponse(
        fragment: HomeFragment,
        it: GetFavoritesResponse,
    ) {
        if (it.status == 200) {
            if (it.data.isNotEmpty()) {
                if (fragment.productList.isNotEmpty()) {
                    // A fresh empty adapter is set before filtering, and updateList fills it
                    // afterwards.
                    if (fragment.isAdded && !fragment.requireActivity().isDestroyed && !fragment.requireActivity().isFinishing) {
                        fragment.binding.favoritesRV.adapter =
                            FavoritesAdapter(fragment.requireContext(), fragment, ArrayList<FavFoodsItem>(), true)
                        fragment.binding.favoritesRV.layoutManager = LinearLayoutManager(
                            fragment.requireContext(),
                            RecyclerView.HORIZONTAL,
                            false
                        )
                    }
                    // Keeps favorites whose product is loaded and that still have items to show
                    val filteredFavoritesData = mutableListOf<GetFavoritesData>()
                    // Bundles need variances, à la carte items need à la carte entries, and
                    // anything else needs variances. Favorites whose product isn't in productList
                    // are dropped.
                    val productId = it.data.map {
                        val product =
                            fragment.productList.find { result -> result.id == it.foodMenuEntryId }
                        product?.apply {
                            // The same JSON object is overwritten for each matched product. It
                            // ends holding the last product's last category id and name, and is
                            // appended to arrProductDetails once.
                            foodCategory.forEach {
                                ProductsData.objProductDetails
                                    .put("id", it.categoryId)
                            }
                            ProductsData.objProductDetails
                                .put("name", name)

                            if (it.isBundle == 1) {
                                if (it.favoritesFoodVariance.isNotEmpty()) {
                                    filteredFavoritesData.add(it)
                                }
                            } else if (it.isAlacarte == 1) {
                                if (it.favoritesFoodAlacarte.isNotEmpty()) {
                                    filteredFavoritesData.add(it)
                                }
                            } else {
                                if (it.favoritesFoodVariance.isNotEmpty()) {
                                    filteredFavoritesData.add(it)
                                }
                            }
                        }
                    }

                    ProductsData.arrProductDetails.put(
                        ProductsData.objProductDetails
                    )
                    Log.e("Array", ProductsData.arrProductDetails.toString())

                    if (filteredFavoritesData.isNotEmpty()) {
                        try {
                            fragment.binding.favoriteEmptyView.visible(false)
                            fragment.binding.favoritesRV.visible(true)
                            fragment.binding.myFavoritesTextView.visible(true)
                            (fragment.binding.favoritesRV.adapter as FavoritesAdapter).updateList(
                                filteredFavoritesData
                            )

                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    } else {
                        fragment.binding.favoriteEmptyView.visible(true)
                        fragment.binding.favoritesRV.visible(false)
                        fragment.binding.myFavoritesTextView.visible(false)
                        fragment.binding.favoriteLayoutHolder.visible(true)
                    }
                }
            } else {
                fragment.binding.favoriteEmptyView.visible(true)
                fragment.binding.favoritesRV.visible(false)
                fragment.binding.myFavoritesTextView.visible(false)
                fragment.binding.favoriteLayoutHolder.visible(true)
            }
        }
    }

    /**
     * MY_BAG opens the bag screen and resets the redirect state. HOME only resets it, and any
     * other link does nothing.
     */
    private fun onRedirectLink(
        fragment: HomeFragment,
        redirectLinks: String?,
    ) {
        if (redirectLinks == AppAlertUtil.RedirectLink.MY_BAG.redirectPage) {
            fragment.startActivity(
                Intent(
                    fragment.requireActivity(),
                    CheckOutMyBagActivity::class.java
                )
            )
            fragment.requireActivity().overridePendingTransition(
                R.anim.slide_in_right_to_left,
                R.anim.noanimation
            )
            fragment.appAlertRedirectVm.resetRedirectViewModel()

        } else if (redirectLinks == AppAlertUtil.RedirectLink.HOME.redirectPage) {
            fragment.appAlertRedirectVm.resetRedirectViewModel()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    // Observer for the app alerts shown on the home screen.
    private fun onAppAlertsResponse(response: AppAlertResponse?) {
        if (response == null) {
            return
        }
        // setAppAlerts() is called before the response is read.
        appAlertVM.setAppAlerts()
        if (response.data.currentPage != null) {
            // currentPage goes through text and Double so values like "2.0" read as 2. Page 0 or a
            // missing page skips the alerts and goes straight to the confirm-location prompt.
            if (response.data.currentPage.toString().toDouble().toInt() > 0) {
                alertFiltered = AppAlertUtil.getFilteredAppAlerts(
                    response.data.data, "home", alertIds, alertIdsPublishedOnce, 0.0
                )
                // Dialogs start only while showAlertFromData is true. When it is false, nothing is
                // shown and the prompt isn't triggered here.
                if (appAlertRedirectVm.showAlertFromData.value == true) {
                    if (alertFiltered.isNotEmpty()) {
                        alertFilteredSize = alertFiltered.size
                        showDialogOneAtATime(alertFiltered[0])
                    } else {
                        handler.showConfirmLocation()
                    }
                }
            } else {
                handler.showConfirmLocation()
            }
        } else {
            handler.showConfirmLocation()
        }
    }

    // Observer for the expired login state.
    private fun onLoginExpiredChanged(isExpired: Boolean) {
        if (isExpired) {
            accountLoginExpired()
        }
    }

    /**
     * Cancels the products view model's jobs, and marks a shown upsell as closed before dismissing
     * so re-anchoring won't bring it back.
     */
    fun hideSnackBar() {
        productsVM.cancelJobs()
        try {
            if (upsell?.snackbar?.isShown == true) {
                upsell?.isClosed = true
                upsell?.snackbar?.dismiss()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Non-bundles go to the meal detail and bundles to the bundle detail, each with its own
     * shared-element name. The result listener is registered before navigating, and an
     * IllegalArgumentException from navigate is ignored.
     */
    override fun onProductItemClicked(imageView: ImageView, item: ProductListData, isFavorite: Boolean) {
        hideSnackBar()
        if (item.isBundle == 0) {
            val extras =
                FragmentNavigatorExtras(imageView to "productImage");
            val args = HomeFragmentDirections.actionHomeFragmentToCategoryMealDetailFragmentNested(
                item.id, item.mobileImagePath ?: "", isFavorite
            );
            try {
                listenDoAfterAddingItem("REQUEST_KEY")
                imageView.findNavController().navigate(args, extras)
            } catch (e: IllegalArgumentException) {
                // Ignore failed navigation.
            }
        } else {
            val extras =
                FragmentNavigatorExtras(imageView to "productBundleImage");
            val args = HomeFragmentDirections.actionHomeFragmentToCategoryMealBundleDetailFragmentNested(
                item.id, item.mobileImagePath ?: "", isFavorite
            );
            try {
                listenDoAfterAddingItem("REQUEST_KEY")
                imageView.findNavController().navigate(args, extras)
            } catch (e: IllegalArgumentException) {
                // Ignore failed navigation.
            }
        }
    }

    /**
     * Dismisses a shown upsell without marking it closed or cancelling jobs, unlike hideSnackBar.
     * Navigation then follows the same bundle rule as onProductItemClicked.
     */
    override fun onFavoritesItemClicked(imageView: ImageView, item: FavFoodsItem, isFavorite: Boolean) {
        if (this.upsell?.snackbar?.isShown == true) {
            this.upsell?.snackbar?.dismiss()
        }
        if (item.isBundle == 0) {
            val extras =
                    FragmentNavigatorExtras(imageView to "productImage");
            val args = HomeFragmentDirections.actionHomeFragmentToCategoryMealDetailFragmentNested(
                item.foodMenuEntryId, item.imageMobilePath ?: "", isFavorite
            );
            try {
                listenDoAfterAddingItem("REQUEST_KEY")
                imageView.findNavController().navigate(args, extras)
            } catch (e: IllegalArgumentException) {
                // Ignore failed navigation.
            }
        } else {
            val extras =
                    FragmentNavigatorExtras(imageView to "productBundleImage");
            val args = HomeFragmentDirections.actionHomeFragmentToCategoryMealBundleDetailFragmentNested(
                item.foodMenuEntryId, item.imageMobilePath ?: "", isFavorite
            );
            try {
                listenDoAfterAddingItem("REQUEST_KEY")
                imageView.findNavController().navigate(args, extras)
            } catch (e: IllegalArgumentException) {
                // Ignore failed navigation.
            }
        }
    }

    /**
     * The host handles the slide's link, passed data and allowed store ids.
     */
    override fun onCarouselItemClicked(selectedCarousel: Carousel) {
        (activity as DashboardHomeActivity).redirectInAppBasedOnLinkReceived(
            selectedCarousel.link,
            selectedCarousel.passedData, selectedCarousel.availableStoreIdList
        )
    }

    /**
     * Reads the login type once. onUserTypeLoaded then sets isGuestUser again from the text
     * "Guest", and that value is the one kept.
     */
    override fun onViewCreated() {
        userPreferences.userTypeLogin.asLiveData().observeOnce(viewLifecycleOwner) { type ->
            if (type == Constants.guest) {

                isGuestUser = true
            }
            onUserTypeLoaded(type)
        }
    }

    override fun onResume() {
        // The deeplink extra is consumed once. Guests read their cart from SharedPreferences,
        // where a missing entry defaults to an empty JSON array, and get the upsell only for a
        // non-empty cart. Members request their cart with showUpsell.
        if (requireActivity().intent.extras?.getBoolean("KEY_IS_DEEPLINK_NOT_HOME") == true) {
            requireActivity().intent.removeExtra("KEY_IS_DEEPLINK_NOT_HOME")


            if (isGuestUser) {
                val jsonString = requireActivity().getSharedPreferences("guest_cart_data", 0).getString("guest", Gson().toJson(ArrayList<Any>()))
                val type: Type = object : TypeToken<ArrayList<GuestCartListData?>?>() {}.getType()
                val guestCartListDataArray: ArrayList<GuestCartListData> = Gson().fromJson<ArrayList<GuestCartListData>>(jsonString, type)

                if (guestCartListDataArray.isNotEmpty()) {
                    this.showUpsellDeepLink()
                }
            } else if (!isGuestUser) {
                this.productsVM.getCustomerCartList(UserIdStoreIdBody(userID, this.storeId.toString()), showUpsell = true);
            }
        }

        Log.e("LIFECYCLE", "onResume")
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 300 ms later, a log is written if the fragment is still added and the host isn't destroyed.
     * arrProductDetails is reset on every stop.
     */
    override fun onStop() {
        super.onStop()
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded && requireActivity().lifecycle.currentState != Lifecycle.State.DESTROYED) {
                Log.e("LIFECYCLE", "bapao")
            }

        }, 300)

        // A fresh array on each stop keeps favorites entries from piling up across visits.
        ProductsData.arrProductDetails = JSONArray()
        Log.e("LIFECYCLE", "onStop")

    }

    /**
     * Opens the bubbles, tied to the view lifecycle, only when none are running.
     */
    override fun onStart() {

        Log.e("LIFECYCLE", "onStart")
        if (!BubbleUtils.isRunning()) {
            BubbleUtils.openBubbles(requireContext(), viewLifecycleOwner)
        }
        super.onStart()
    }

    override fun onDetach() {
        super.onDetach()
        Log.e("LIFECYCLE", "onDetach")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("LIFECYCLE", "onDestroyView")
    }

    /**
     * Removes the two observers registered with the fragment as owner before it is destroyed.
     */
    override fun onDestroy() {
        Log.e("LIFECYCLE", "onDestroy")
        profileVM.userProfileResponse.removeObservers(this)
        locationVM.getStoreBind.removeObservers(this)
        super.onDestroy()
    }

    /**
     * Returns early unless isSafe(). Guests get the guest upsell only with a non-empty stored
     * cart, and members request their cart with showUpsell set.
     */
    fun showUpsellDeepLink() {
        if (!this.isSafe()) {
            return;
        }
        if (this.isGuestUser) {
            val jsonString = requireActivity().getSharedPreferences("guest_cart_data", 0).getString("guest", Gson().toJson(ArrayList<Any>()));
            val type: Type = object : TypeToken<ArrayList<GuestCartListData?>?>() {}.getType();
            val results: ArrayList<GuestCartListData> = Gson().fromJson<ArrayList<GuestCartListData>>(jsonString, type);
            if (results.isNotEmpty()) {
                this.showUpsellGuestSnackBar();
            }
        } else {
            this.productsVM.getCustomerCartList(UserIdStoreIdBody(userID, this.storeId.toString()), showUpsell = true);
        }
    }

    /**
     * Returns early unless isSafe(). The guest upsell appears only for guests whose stored flag
     * isn't false.
     */
    fun showGuestUpsell() {
        if (!this.isSafe()) {
            return;
        }
        if (this.isGuestUser && this.isUpsellCouponGuest) {
            this.showUpsellGuestSnackBar();
        }
    }

    /**
     * Public entry for opening a product with a NavController. No image path is passed, and the
     * bundle route passes only the id and an empty path.
     */
    fun openProductItem(productId: Int, isBundle: Int, navController: NavController, isFavorite: Boolean) {
        hideSnackBar()
        if (isBundle == 0) {
            val args = HomeFragmentDirections.actionHomeFragmentToCategoryMealDetailFragmentNested(
                productId, "", isFavorite
            )
            try {
                listenDoAfterAddingItem("REQUEST_KEY")
                navController.navigate(args)
            } catch (e: IllegalArgumentException) {
                Log.e("", e.toString())
            }
        } else {
            val args = HomeFragmentDirections.actionHomeFragmentToCategoryMealBundleDetailFragmentNested(
                productId, ""
            )
            try {
                listenDoAfterAddingItem("REQUEST_KEY")
                navController.navigate(args)
            } catch (e: IllegalArgumentException) {
                // Ignore failed navigation.
            }
        }
    }

    /**
     * Passes the tapped position as an extra. The category id and name go through CategoriesData's
     * fields, set before the activity starts.
     */
    override fun onMenuItemClicked(item: ProductCategoryData, position: Int) {
        hideSnackBar()
        val i = Intent(requireActivity(), CategoriesMealActivity::class.java)
        i.putExtra("EXTRA_CATEGORY_ID_SELECTED", position)
        CategoriesData.itemListId = item.id.toString()
        CategoriesData.itemListName = item.name
        startActivity(i)
    }

    /**
     * Sends the swim-lane request only while the host's flag is false, then sets the flag so it
     * isn't sent again.
     */
    private fun triggerSwimlaneIfNeeded() {
        val activity = requireActivity() as DashboardHomeActivity
        if (activity.isSwimlaneApiCalled == false) {
            viewModel.postGetProductCategorySwimLane(AppTypeBodyCategory("mobile"))
            activity.isSwimlaneApiCalled = true
        }
    }

    /**
     * Chooses the pickup or delivery wording from the first ongoing order; with none, delivery
     * wording is used. Lowercasing with Locale.ROOT means "Rider Out" becomes "rider out", which
     * reads "Ready for pickup" for pickup orders.
     */
    private fun updateOrderStatusCard(label: String) {
        val firstOrder = onGoingOrders.firstOrNull()
        val isForPickup = firstOrder?.isForPickup == 1
        val normalizedLabel = label.lowercase(Locale.ROOT)
        if (isForPickup) {
            handlePickupOrderStatus(normalizedLabel)
        } else {
            handleDeliveryOrderStatus(normalizedLabel)
        }
    }
}
