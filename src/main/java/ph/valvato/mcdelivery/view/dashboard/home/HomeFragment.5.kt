/*
 * Connects the home screen to its view models. One setup method subscribes to LiveData for
 * upsells, the cart, carousels, categories, swim lanes, meals, the profile, store bind, the order
 * threshold, the delivery fee, favorites, alerts and session state. Each observer updates
 * bindings, fragment fields such as customerCartList, productCategories or productMeals, or stored
 * preferences. Observers share these fields. The cart cached by the cart observer is later read by
 * the upsell and store-bind observers, so what those two do depends on which emission came first.
 * Many observers cast requireActivity() to DashboardHomeActivity, so the fragment must be hosted
 * by that activity or the cast throws.
 */
package ph.valvato.mcdelivery.view.dashboard.home

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.asLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentHomeBinding
import ph.valvato.mcdelivery.models.UserIdStoreIdBody
import ph.valvato.mcdelivery.models.body.AppTypeBodyCategoryList
import ph.valvato.mcdelivery.models.body.AppTypeBodyProductList
import ph.valvato.mcdelivery.models.coupon.UpsellResponse
import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.adapters.FavoritesAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeCarouselAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeMenusAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.HomeSwimLaneProductItemAdapter

class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home),
    HomeMenusAdapter.Handler,
    FavoritesAdapter.Handler,
    HomeSwimLaneProductItemAdapter.Handler,
    HomeCarouselAdapter.Handler {
    private var isGuestUser = false
    private var storeId = 0
    private var upsellCoupon: UpsellResponse? = null
    private var userID = 0

    private var alertIds: String? = null
    private var alertIdsPublishedOnce: String? = null
    private var isUpsellCouponGuest = false

    interface Handler {
        fun showGuestChangeAddressDialog(s: String)
        fun showConfirmLocation()
    }

    // Registers the observers for the stored preferences and the view-model data shown on the home screen.
    @SuppressLint("RestrictedApi")
    private fun subscribeObservables() {
        // This observer is tied to the fragment's view, so it stops receiving once the view is
        // gone.
        productsVM.upsellResponse.observe(viewLifecycleOwner) { response ->
            response?.also {
                // An upsell is hidden when any of its products is already in the cart. Product
                // numbers on both sides go through cleanUpProductNumber before they are compared,
                // and a match replaces response.data with an empty list.
                if (response.data.isNotEmpty()) {
                    customerCartList?.data?.cartList?.also { cartList ->
                        cartList.forEach { carted ->
                            if (response.data.any { p -> p.productNumber?.cleanUpProductNumber() == carted.productNumber?.cleanUpProductNumber() }) {
                                response.data = emptyList()
                                // This return@also leaves only the innermost cartList block, which
                                // also ends the forEach. The coupon availability check below still
                                // runs afterwards, now with the emptied data.
                                return@also
                            }
                        }
                    }
                    // It is skipped only when the upsell arrived with no products at all.
                    viewModel.checkIfGlobalUpsellCouponStillAvailable(response)
                }
            }
        }
        productsVM.customerCartList.observe(viewLifecycleOwner) { data ->
            val isCheckoutRefreshCart = requireArguments().getBoolean(KEY_REFRESH_HOME)
            requireArguments().clear()
            data?.also {
                // Change detection compares the Gson JSON of the cached cart and the new cart.
                // Identical JSON skips the badge and count updates unless the checkout refresh
                // flag was set.
                if (gson.toJson(customerCartList) != gson.toJson(data) || isCheckoutRefreshCart) {
                    customerCartList = data
                    setCartProductsBadge()
                    productsVM.handleCartCounts(false)
                    if (isCheckoutRefreshCart) {
                        // The whole menu list is redrawn only on a checkout-driven refresh.
                        // Ordinary cart changes update only the badge and counts.
                        binding.menusRv.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        viewModel.orderStatusHistory.observe(viewLifecycleOwner) { status ->
            OrderStatusHistoryActivity.setOrderStatus(binding.actvOrderStatus, status)
        }
        viewModel.carouselResponse.observe(viewLifecycleOwner) { carouselResponse ->
            carouselResponse.forEach {
                // The page name has underscores turned into spaces and its words capitalized
                // before it is compared with HOME. Matching items are tagged with
                // KEY_PAGE_UPSELL_HOME, and that tag makes the title below use promoTitle.
                if (it.page?.replace("_", " ")?.capitalizeWords() == HOME) it.counter = KEY_PAGE_UPSELL_HOME
            }

            carouselResponse.firstOrNull()?.also {
                carousels = carouselResponse
                // When carouselLl has fewer than two children, the layout is built from the first
                // carousel. Otherwise only the image and title of the existing views are replaced.
                if (binding.carouselLl.childCount < 2) setCarouselLayout(it)
                else if (binding.carouselLl.childCount > 1) {
                    binding.carouselIv.load(it.url)
                    binding.carouselTv.text =
                        if (it.counter == KEY_PAGE_UPSELL_HOME) promoTitle
                        else it.title?.capitalizeWords()
                }
            }
        }
        productsVM.productCategories.observe(viewLifecycleOwner) { response ->

            if (response.status == "success") {
                val data = response.data
                if (data.isNotEmpty()) {
                    // An odd count is padded with a placeholder so the two-column grid fills, for
                    // example 5 becomes 6. The padding happens after the filter, on the final list.
                    val categories = data.filter { !it.name.isNullOrEmpty() && it.name != "Main Menu" }.toMutableList()
                    if (categories.size.isOdd()) categories.add(EmptyDataProductCategory())
                    productCategories = categories

                    // The spacing decoration is added only once. Without this check every category
                    // emission would stack another GridSpacingItemDecoration and the gaps would
                    // keep growing.
                    if (binding.menusRv.itemDecorationCount < 1) {
                        binding.menusRv.addItemDecoration(GridSpacingItemDecoration(2, RecyclerViewItemGridSpacing(requireActivity(), R.dimen.margin_4).largestSide, true))
                    }

                    // Categories are set before the swipe hint is shown, and the activity's
                    // last-update time is stamped only on this non-empty success path.
                    setCategories(productCategories)
                    binding.tvSwipeTab.visible(true)

                    (requireActivity() as DashboardHomeActivity).lastUpdatedProductList = System.currentTimeMillis()
                } else {
                    // A successful response with no categories falls back to the default view
                    // instead of an empty grid.
                    toggleDefaultView(true)
                }
            } else {
                // A failed category response only shows a toast; the categories already displayed
                // stay as they are.
                toastFailedGetProductList(response.getErrorMessage())
            }
        }
        checkoutVM.customerDeliveryStatus.observe(viewLifecycleOwner) { status ->
            showCustomerDeliveryStatus(status)
        }
        viewModel.swimLaneResponse.observeOnce(viewLifecycleOwner) { swimLaneResponse ->
            swimLaneResponse?.also { lanes ->
                lanes.forEach {
                    if (it.page?.replace("_", " ")?.capitalizeWords() == HOME) it.counter = KEY_PAGE_UPSELL_HOME
                }
                if (lanes.isNotEmpty()) {
                    // The first lane is kept as swimLaneInitialDisplay and removed from lanes, so
                    // setSwimLanes receives only the remaining lanes. With exactly one lane,
                    // setSwimLanes is never called.
                    swimLanes = lanes
                    swimLaneInitialDisplay = lanes[0]
                    lanes.removeAt(0)
                    if (lanes.isNotEmpty()) setSwimLanes(lanes)
                }
            }
        }
        productsVM.productMeals.observe(viewLifecycleOwner) { productListResponse ->
            if (productListResponse.status == "success") {
                // The plain also (not ?.also) runs even when items is null. The return@observe
                // then leaves the whole observer, which also skips the favorites label update at
                // the end.
                productListResponse.data?.items.also {
                    if (it == null) return@observe
                    try {
                        if (it.isNotEmpty()) {//cached for 10min
                            // The cache time is written both to preferences and to
                            // userPreferences, and only for a non-empty list. An exception is
                            // logged and not rethrown, so meal processing continues.
                            preferences.productListCacheExpiry = System.currentTimeMillis()
                            userPreferences.saveProductListTimeStampResponse(System.currentTimeMillis().toString())
                        }
                    } catch (ex: Exception) {
                        logRecord("MeatsLastUpdatedProductList Exceptions ${ex.message} [HomeFragment]")
                    }
                    preferences.isScheduleLater = productListResponse.data.isScheduleLater

                    // Guest users do not get the meal whose name equals the str_we_deliver string.
                    // Other users get the full list.
                    productMeals = it.filter {
                        !(preferences.isGuest && it.name == stringFromResources(R.string.str_we_deliver))
                    }.toMutableList()
                    productMeals?.also { meals ->
                        setupMainMenus(getYourFavoritesProducts(), meals.toMutableList())
                        // The filtered list is what gets serialized and saved, so a guest's saved
                        // copy also lacks that entry.
                        userPreferences.saveProductListCategoryDataResponse(gson.toJson(productMeals).toString())
                    }
                }
            } else {
                toastFailedGetProductList(productListResponse.getErrorMessage())
            }

            // This runs after both success and failure responses and reflects whatever
            // favoriteProducts currently holds.
            if (favoriteProducts.isNotEmpty()) {
                binding.tvReconfirmOn.visible()
                binding.tvReconfirmOn.text = if (reconfirmFavOnCheckout) stringFromResources(R.string.txt_favorite_reconfirm_on) else stringFromResources(R.string.txt_favorite_stay_on)
            } else binding.tvReconfirmOn.gone()
        }
        //watch/observe for user profile response
        profileVM.userProfileResponse.observe(viewLifecycleOwner) { profileResponse ->
            if (profileResponse.status == "success") {
                if (profileResponse.data != null) {
                    userProfileModel = profileResponse.data
                    // A profile with no delivery addresses opens the PCR popup right away. With
                    // addresses, the popup opens only when the delivery option is STR_DELIVERY and
                    // an address is marked default.
                    if (profileResponse.data.deliveryAddress.isNullOrEmpty()) {
                        (requireActivity() as DashboardHomeActivity).loadPcrPopup()
                    } else {
                        val defaultAddress =
                            profileResponse.data.deliveryAddress.firstOrNull { address -> address.isDefault == true }
                        if (preferences.deliveryOption == STR_DELIVERY) {
                            // Returning here skips the popup when delivery is chosen but no
                            // address is marked default.
                            if (defaultAddress == null) return@observe
                            setDefaultDeliveryAddress(defaultAddress)
                            (requireActivity() as DashboardHomeActivity).loadPcrPopup()
                        }
                    }
                }
            } else {
                toastFailedGetProductList(profileResponse.getErrorMessage())
            }
        }
        locationVM.getStoreBind.observe(viewLifecycleOwner) { storeBindResponse ->
            if (storeBindResponse.status == "success") {
                // When the menu is unavailable, cached cart items are unflagged as favorites,
                // adding favorites to the cart is blocked on the activity, and the
                // stop-placing-order dialog is shown.
                if (storeBindResponse.data?.isMenuAvailable == false) {
                    customerCartList?.data?.cartList?.forEach { it.isFavorite = false }
                    (requireActivity() as DashboardHomeActivity).readyToAddFavoritesOnCart = false
                    (requireActivity() as DashboardHomeActivity).showstopPlacingOrderDialog(preferences.banner.common?.popupStopPlacingOrder)
                }

                if (storeBindResponse.data?.isStoreClosed == true) {
                    // A closed store with no name takes the name of the store the user selected.
                    if (storeBindResponse.data.storeName.isNullOrEmpty()) storeBindResponse.data.storeName = preferences.userSelectedStoreName
                }

                setCustomerDefaultAddress()
                customerCartList?.also {
                    // isNullOrEmpty() != true is true only for a cart list that exists and has
                    // items, so costs are set up only then.
                    if (it.data?.cartList.isNullOrEmpty() != true) {
                        //setup cart list cost on store bind data
                        productsVM.setupCartListCost()
                    }

                    // Every cart item is marked checked after a successful store bind, even when
                    // the list was empty or costs were not set up.
                    it.data?.cartList?.forEach { it.checked = true }
                }

                // The stored bind is compared with the local branch only when no delivery option
                // exists or pickup is chosen.
                if (preferences.deliveryOption == null || preferences.deliveryOption == STR_PICK_UP) {
                    userPreferences.userStoreBind.asLiveData().observeOnce(viewLifecycleOwner) { storeBind ->
                        storeBind?.also {
                            preferences.localStoreBranch?.also { localStoreBranch ->
                                if (it.data?.storeBranch?.storeId != localStoreBranch.storeId && preferences.deliveryOption == null && localStoreBranch.storeId?.isNotEmpty() == true) {
                                    if (it.data?.isMenuAvailable == true) {
                                        preferences.deliveryOption = STR_PICK_UP
                                        setupDeliveryOption(localStoreBranch)
                                    } else if (localStoreBranch.storeId?.isNotEmpty() == true) getUserStoresBind()
                                }
                            }
                        }
                    }
                }

            } else {
                // For codes 500 and 501, a response marked valueNotDefined gets the not-defined
                // message and the cart layout is hidden. The menus are left in place.
                if (storeBindResponse.responseCode == 500 || storeBindResponse.responseCode == 501) {
                    storeBindResponse.data?.also {
                        if (it.valueNotDefined == true) {
                            storeBindResponse.message = stringFromResources(R.string.error_not_defined)
                            binding.cartIncludeLayout.root.gone()
                        }
                    }
                    //show message in store bind response
                    toast(storeBindResponse.message?.capitalizeEachWordOnly())
                } else {
                    continueBias = false
                    // A 401 returns before the toast and the menu reset, so the default-view
                    // toggle and the lines after it also do not run.
                    if (storeBindResponse.responseCode == 401) return@observe
                    toastFailedGetProductList(storeBindResponse.getErrorMessage())
                    // Other failures clear categories and meals, drop the meal adapter and remove
                    // the first item decoration. This lets the check at the category observer add
                    // the decoration back on the next success.
                    productCategories = mutableListOf()
                    productMeals = mutableListOf()
                    setCategories(productCategories)
                    productMealsAdapter = null
                    if (binding.menusRv.itemDecorationCount.isMoreThanZero()) binding.menusRv.removeItemDecorationAt(0)
                }
                toggleDefaultView()
                // The expand control is clicked in code so the list opens when subcategories are
                // allowed.
                if (preferences.allowSubCategories) binding.ivExpandList.performClick()
                binding.tvMaxOrderAmount.gone()
            }
        }
        checkoutVM.orderThreshold.observe(viewLifecycleOwner) { value ->
            closeLoadingDialog()
            if (value > BigDecimal(0)) {
                (requireActivity() as DashboardHomeActivity).setupMaxOrderAmount(value)
            }
        }
        productsVM.deliveryFee.observe(viewLifecycleOwner) { value ->
            if (value > BigDecimal(0)) (requireActivity() as DashboardHomeActivity).setupDeliveryFee()
        }

        favoritesVM.favorites.observe(viewLifecycleOwner) {
            it?.also { favs ->
                (requireActivity() as DashboardHomeActivity).setupFavoriteProducts(favs.favoriteProducts)
            }
        }
        appAlertRedirectVm.alertLinkPage.observe(viewLifecycleOwner) { alertlinkpage ->
            alertlinkpage?.also { linkpage ->
                appAlertVM.publishOnce(linkpage)
                when (linkpage) {
                    "cms-privacy-statement" -> {
                        startActivity(
                            ActivityTncInfo.newIntent(
                                requireActivity(),
                                ActivityTncInfo.MODE_PRIVACY_POLICY,
                                preferences.appInfo.privacyStatementUrl
                            ), anim = 0
                        )
                    }

                    "cms-terms-and-conditions" -> {
                        startActivity(
                            ActivityTncInfo.newIntent(
                                requireActivity(),
                                ActivityTncInfo.MODE_TERMS_AND_CONDITIONS,
                                preferences.appInfo.termsAndConditionsUrl
                            ), anim = 0
                        )
                    }

                    "personal-details", "loyalty-home" -> {
                        startActivity(
                            ActivityProfile.newIntent(requireActivity())
                                .putExtra(KEY_FROM_CART_PAGE, true), anim = 0
                        )
                    }

                    "order-history" -> {
                        startActivity(
                            Intent(requireActivity(), ActivityOrderHistory::class.java),
                            anim = 0
                        )
                    }

                    "customer-payment-cards" -> {
                        startActivity(
                            ActivityCustomerPaymentCards.newIntent(
                                requireContext()
                            ), anim = 0
                        )
                    }

                    "customer-available-coupon-list" -> {
                        startActivity(
                            ActivityCoupon.newIntent(
                                requireContext(), promo = mainViewModel.isPromo
                            ).putExtra(KEY_FROM_CART_PAGE, true), anim = 0
                        )
                    }
                }
            }
        }
        appAlertVM.appAlertResponse.observe(viewLifecycleOwner) { response ->
            if (response.status == "success" && response.data != null) {
                viewModel.controlAlertsVisibility(response.data)
                cartDirectory = response.data.cartDirectory
            } else {
                viewModel.controlAlertsVisibility(null)
                cartDirectory = null
            }
        }
        onBoardingVM.is401.observe(viewLifecycleOwner) { is401 ->
            is401?.also {
                // Any non-null value, including false, sends the user back to login and shows the
                // suspicious-activity toast.
                getBackToLogin()
                CustomToast.toastMessage(
                    requireContext(),
                    isSuccess = false,
                    message = "We have detected suspicious activity on your account. " + "A link to change your password has been sent to your registered email. " + "If the email is not in your inbox, please check your spam/junk folder."
                )

            }
        }
    }
}
