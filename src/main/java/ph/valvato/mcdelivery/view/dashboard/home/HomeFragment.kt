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

class HomeFragment : BaseFragment<FragmentHomeBinding>(), HomeMenusAdapter.Handler,
	FavoritesAdapter.Handler,
	HomeSwimLaneProductItemAdapter.Handler, HomeCarouselAdapter.Handler {
	
	interface Handler {
		fun showConfirmLocation()
		
		fun showGuestChangeAddressDialog(address: String)
	}
	
	private val viewModel: DashboardSharedViewModel by activityViewModels()
	
	private val onBoardingVM: OnboardingViewModel by activityViewModels()
	
	private val productsVM: ProductsSharedViewModel by activityViewModels()
	
	private val checkoutVM: CheckoutSharedViewModel by activityViewModels()
	
	/**
	 * These fragment-scoped view models are not shared with the activity and are cleared with this
	 * fragment, unlike the activityViewModels above.
	 */
	private val profileVM: ProfileViewModel by viewModels()
	
	private val locationVM: LocationSharedViewModel by viewModels()
	
	private val favoritesVM: FavoritesSharedViewModel by viewModels()
	
	private val appAlertRedirectVm: AlertRedirectionViewModel by activityViewModels()
	
	private val appAlertVM: AppAlertViewModel by viewModels()
	
	private var alertModalDialog: AlertDialog? = null
	private var alertFiltered: List<AppAlert> = emptyList()
	private var alertFilteredSize = 0
	private var alertIndex = 0
	
	private val onGoingOrders = arrayListOf<OngoingOrder>()
	private var alertIds = ""
	private var alertIdsPublishedOnce: String = ""
	
	private var userID: Int = 0
	private var storeId: Int = 0
	private var swimLaneId: Int = 0
	private var getCategoryExclusives: Int = 0
	private var getCategoryAfterDinnerHours: Int = 0
	private var getCategoryMidnightHours: Int = 0
	private var orderHistoryId: Int = 0
	
	private var isGuestUser = false
	
	private val carouselItems = arrayListOf<Carousel>()
	private var riderUrl: String? = null
	
	private var sessionManager: SessionManager? = null
	
	/**
	 * Reading this before it is assigned throws UninitializedPropertyAccessException.
	 */
	private lateinit var handler: Handler
	
	private var mRunnable: Runnable? = null
	private var mHandler: android.os.Handler? = null
	
	private var productList: List<ProductListData> = emptyList()
	private var alias = ""
	private var swimLaneLabel = ""
	
	private var upsell: SnackBar? = null
	private var upsellCoupon: UpsellResponse? = null
	private var gid = "0"
	private var orderId = "0"
	private var isUpsellCouponGuest: Boolean = true
	private var snackBarSync: Snackbar? = null
	
	companion object {
		const val KEY_HOME_FRAGMENT = "KEY_HOME_FRAGMENT"
		
		fun newInstance(): Fragment {
			return HomeFragment()
		}
	}

	/**
	 * userID and storeId are 0 until they are assigned, so calling this earlier sends zeros.
	 */
	private fun getFavoritesData() {
		favoritesVM.getFavorites(UserIdWStoreIdBody(userID, storeId))
	}
	
	private fun getGreetingMessage(): String {
		// Calendar.getInstance() reads the device's default time zone, so the greeting follows
		// local device time.
		val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
		// HOUR_OF_DAY runs from 0 to 23, and these three half-open ranges cover that whole span
		// between them.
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
		val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
		// Ranges overlap at their bounds; the first matching range wins
		val timeRange0 = 0..10
		val timeRange1 = 10..14
		val timeRange2 = 14..17
		// Hour 17 falls in none of these ranges and returns "Hello".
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
	
	private fun handleCategoriesResponse(response: ProductCategoryResponse) {
		binding.shimmerCategoryLayout.visible(false)
		val parent = requireActivity() as DashboardHomeActivity
		// Clearing before addAll keeps a repeated categories response from duplicating entries in
		// the shared list.
		parent.categoryData.clear()
		// The exclusives and after-dinner categories are left out of the menu strip
		val filteredCategories = response.data.filter { it.name != "McDelivery Exclusives" }.filter { it.name != "AFTER DINNER HOURS" }
		parent.categoryData.addAll(filteredCategories)
		// The pending category redirect runs only after categoryData holds the new filtered list,
		// so it resolves against current categories.
		if (parent.shouldRedirectToCategory) parent.processPassedIntentData()
		// Each id stays 0 when its category is absent from the response.
		getCategoryExclusives =
			response.data.find { it.name == "McDelivery Exclusives" }?.id ?: 0
		getCategoryAfterDinnerHours =
			response.data.find { it.name == "AFTER DINNER HOURS" }?.id ?: 0
		getCategoryMidnightHours =
			response.data.find { it.name == "MIDNIGHT HOURS" }?.id ?: 0
		binding.menusRV.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
		binding.menusRV.adapter = HomeMenusAdapter(requireContext(), this, parent.categoryData)
		
		// Swimlanes get the unfiltered response.data, exclusives included, and are built only once
		// productList has items.
		if (productList.isNotEmpty()) setupCategorySwimlanes(response.data)
	}

}
