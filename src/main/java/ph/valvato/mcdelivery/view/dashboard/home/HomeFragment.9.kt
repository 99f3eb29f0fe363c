package ph.valvato.mcdelivery.view.dashboard.home

import android.content.Intent
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Locale
import org.json.JSONArray
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentHomeBinding
import ph.valvato.mcdelivery.models.UserIdStoreIdBody
import ph.valvato.mcdelivery.models.app_alert.AppAlert
import ph.valvato.mcdelivery.models.app_alert.AppAlertResponse
import ph.valvato.mcdelivery.models.body.AppTypeBodyCategory
import ph.valvato.mcdelivery.models.carousel.Carousel
import ph.valvato.mcdelivery.models.favorites.FavFoodsItem
import ph.valvato.mcdelivery.models.order_status_history_logged_user.OngoingOrder
import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListData
import ph.valvato.mcdelivery.models.product_category.ProductCategoryData
import ph.valvato.mcdelivery.models.product_list.ProductListData
import ph.valvato.mcdelivery.utils.AppAlertUtil
import ph.valvato.mcdelivery.utils.BubbleUtils
import ph.valvato.mcdelivery.utils.Constants
import ph.valvato.mcdelivery.utils.SnackBar
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.adapters.FavoritesAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeCarouselAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeMenusAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeSwimLaneProductItemAdapter
import ph.valvato.mcdelivery.view.dashboard.menu.CategoriesMealActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.CategoriesData
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.ProductsData

class HomeFragment : BaseFragment<FragmentHomeBinding>(),
    HomeMenusAdapter.Handler, FavoritesAdapter.Handler, HomeSwimLaneProductItemAdapter.Handler,
    HomeCarouselAdapter.Handler {

    /**
     * Must be assigned before an app alert response arrives, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var handler: Handler
    private var isGuestUser: Boolean = false
    private var userID: Int = 0
    private var storeId: Int = 0
    private var upsell: SnackBar? = null
    private var isUpsellCouponGuest: Boolean = false
    private val onGoingOrders: ArrayList<OngoingOrder> = ArrayList()
    /**
     * Assigned only when a response has a positive currentPage, so reading it earlier throws.
     */
    private lateinit var alertFiltered: List<AppAlert>
    private var alertFilteredSize: Int = 0
    private var alertIds: String? = null
    private var alertIdsPublishedOnce: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    // Observer for the app alerts shown on the home screen.
    private fun onAppAlertsResponse(response: AppAlertResponse?) {
        // A null response returns before any dialog or location prompt is shown.
        if (response == null) {
            return
        }
        appAlertVM.setAppAlerts()
        if (response.data.currentPage != null) {
            // currentPage goes through text and Double so a numeric value parsed as a decimal
            // still works. For example 1.0 becomes "1.0", then 1.0, then 1. Zero or a negative
            // page skips the alerts and asks for the location.
            if (response.data.currentPage.toString().toDouble().toInt() > 0) {
                alertFiltered = AppAlertUtil.getFilteredAppAlerts(
                    response.data.data, "home", alertIds, alertIdsPublishedOnce, 0.0
                )
                // When this flag is not true, neither an alert nor the location prompt is shown.
                if (appAlertRedirectVm.showAlertFromData.value == true) {
                    if (alertFiltered.isNotEmpty()) {
                        alertFilteredSize = alertFiltered.size
                        // Only the first filtered alert is shown here. The stored size is kept for
                        // showing the rest one at a time.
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

    fun hideSnackBar() {
        // Product jobs are cancelled even when no snackbar is visible.
        productsVM.cancelJobs()
        try {
            if (upsell?.snackbar?.isShown == true) {
                // The closed flag is set before dismiss, so it is already true while the dismissal
                // runs.
                upsell?.isClosed = true
                upsell?.snackbar?.dismiss()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onProductItemClicked(imageView: ImageView, item: ProductListData, isFavorite: Boolean) {
        hideSnackBar()
        if (item.isBundle == 0) {
            val extras =
                FragmentNavigatorExtras(imageView to "productImage");
            val args = HomeFragmentDirections.actionHomeFragmentToCategoryMealDetailFragmentNested(
                item.id, item.mobileImagePath ?: "", isFavorite
            );
            try {
                // The result listener is registered before navigating, so it is in place when the
                // detail screen returns. Every caller uses the same key.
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

    override fun onFavoritesItemClicked(imageView: ImageView, item: FavFoodsItem, isFavorite: Boolean) {
        // Unlike hideSnackBar, this neither cancels product jobs nor sets the closed flag.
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
            val args = HomeFragmentDirections.actionHomeFragmentToCategoryMealDetailFragmentNested(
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

    override fun onCarouselItemClicked(selectedCarousel: Carousel) {
        (activity as DashboardHomeActivity).redirectInAppBasedOnLinkReceived(
            selectedCarousel.link,
            selectedCarousel.passedData, selectedCarousel.availableStoreIdList
        )
    }


    override fun onViewCreated() {
        // Only the first emitted login type is read. The flag is set to true for guests and never
        // reset to false here.
        getUserPreferences().getUserTypeLogin().asLiveData().observeOnce(viewLifecycleOwner) { type ->
            if (type == Constants.guest) {

                isGuestUser = true
            }
        }
    }

    override fun onResume() {
        if (requireActivity().intent.extras?.getBoolean("KEY_IS_DEEPLINK_NOT_HOME") == true) {
            // The extra is removed so this deep-link handling runs once per intent, not on every
            // resume.
            requireActivity().intent.removeExtra("KEY_IS_DEEPLINK_NOT_HOME")


            if (isGuestUser) {
                // The default is Gson's empty array "[]", so a missing entry parses to an empty
                // list and no upsell is shown.
                val jsonString = requireActivity().getSharedPreferences("guest_cart_data", 0).getString("guest", Gson().toJson(ArrayList<Any>()))
                val type: Type = object : TypeToken<ArrayList<CustomerProductCartListData?>?>() {}.getType()
                val guestCartListDataArray: ArrayList<CustomerProductCartListData> = Gson().fromJson<ArrayList<CustomerProductCartListData>>(jsonString, type)

                if (guestCartListDataArray.isNotEmpty()) {
                    this.showUpsellDeepLink()
                }
            } else if (!isGuestUser) {
                this.productsVM.getCustomerCartList(UserIdStoreIdBody(userID, this.storeId.toString()), fromInitial = true);
            }
        }

        Log.e("LIFECYCLE", "onResume")
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            if (requireActivity().lifecycle.currentState != Lifecycle.State.DESTROYED) {
                Log.e("LIFECYCLE", "bapao")
            }

        }, 300)

        // Cached product details are cleared every time the fragment stops.
        ProductsData.setArrProductDetails(JSONArray())
        Log.e("LIFECYCLE", "onStop")

    }

    override fun onStart() {

        Log.e("LIFECYCLE", "onStart")
        // The check keeps repeated starts from opening a second set of bubbles.
        if (!BubbleUtils.isRunning) {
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

    override fun onDestroy() {
        Log.e("LIFECYCLE", "onDestroy")
        // Observers registered with the fragment itself as owner would outlive the view, so they
        // are removed here.
        profileVM.userProfileResponse.removeObservers(this)
        locationVM.getStoreBind.removeObservers(this)
        super.onDestroy()
    }

    fun showUpsellDeepLink() {
        if (!this.isSafe()) {
            return;
        }
        if (this.isGuestUser) {
            // This reads the same guest cart entry as onResume. An empty cart shows nothing.
            val jsonString = requireActivity().getSharedPreferences("guest_cart_data", 0).getString("guest", Gson().toJson(ArrayList<Any>()));
            val type: Type = object : TypeToken<ArrayList<CustomerProductCartListData?>?>() {}.getType();
            val results: ArrayList<CustomerProductCartListData> = Gson().fromJson<ArrayList<CustomerProductCartListData>>(jsonString, type);
            if (results.isNotEmpty()) {
                this.showUpsellGuestSnackBar();
            }
        } else {
            this.productsVM.getCustomerCartList(UserIdStoreIdBody(userID, this.storeId.toString()), fromInitial = true);
        }
    }

    fun showGuestUpsell() {
        if (!this.isSafe()) {
            return;
        }
        // Both the guest flag and the coupon flag must be set.
        if (this.isGuestUser && this.isUpsellCouponGuest) {
            this.showUpsellGuestSnackBar();
        }
    }

    fun openProductItem(productId: Int, isBundle: Int, navController: NavController, isFavorite: Boolean) {
        hideSnackBar()
        if (isBundle == 0) {
            // No image view exists on this path, so an empty image path is passed and no
            // shared-element transition runs.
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

    override fun onMenuItemClicked(item: ProductCategoryData, position: Int) {
        hideSnackBar()
        val i = Intent(requireActivity(), CategoriesMealActivity::class.java)
        // The position goes in the intent. The category id and name are set in CategoriesData
        // before the activity starts.
        i.putExtra("EXTRA_CATEGORY_ID_SELECTED", position)
        CategoriesData.setItemListId(item.id.toString())
        CategoriesData.setItemListName(item.name)
        startActivity(i)
    }

    private fun triggerSwimlaneIfNeeded() {
        val activity = requireActivity() as DashboardHomeActivity
        // The swimlane request is sent once per activity, and the flag is set right after it is
        // sent.
        if (activity.isSwimlaneApiCalled() == false) {
            viewModel.postGetProductCategorySwimLane(AppTypeBodyCategory("mobile"))
            activity.setSwimlaneApiCalled(true)
        }
    }

    private fun updateOrderStatusCard(label: String) {
        // The card follows only the first ongoing order. An empty list falls through to the
        // delivery handling.
        val firstOrder = onGoingOrders.firstOrNull()
        val isForPickup = firstOrder?.isForPickup == 1
        // Locale.ROOT keeps the lowercasing independent of the device language.
        val normalizedLabel = label.lowercase(Locale.ROOT)
        if (isForPickup) {
            handlePickupOrderStatus(normalizedLabel)
        } else {
            handleDeliveryOrderStatus(normalizedLabel)
        }
    }

    /**
     * Implemented by the host. The alert observer calls showConfirmLocation when no alert is
     * shown.
     */
    interface Handler {
        fun showConfirmLocation()
        fun showGuestChangeAddressDialog(address: String)
    }

    companion object {
        fun newInstance(): Fragment {
            return HomeFragment()
        }
    }
}
