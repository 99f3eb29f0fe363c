package ph.valvato.mcdelivery.view.dashboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityDashboardHomeBinding
import ph.valvato.mcdelivery.models.app_alert.AlertRedirectionViewModel
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.product_bag.BagCountResponse
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.product_category.ProductCategoryData
import ph.valvato.mcdelivery.models.product_list.ProductListResponse
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.utils.AppAlertUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckOutMyBagActivity
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckoutSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.dialog.ChangeAddressDialog
import ph.valvato.mcdelivery.view.dashboard.home.HomeFragment
import ph.valvato.mcdelivery.view.dashboard.home.SelectAddressActivity
import ph.valvato.mcdelivery.view.dashboard.menu.CategoriesMealActivity
import ph.valvato.mcdelivery.view.dashboard.menu.CategoriesMealsFragment
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyActivity
import ph.valvato.mcdelivery.view.dashboard.widget.showHomeUserBottomSheetDialog
import ph.valvato.mcdelivery.view.location.LocationMapActivity
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity

/**
 * Bottom-navigation host of Home, Menu, Coupons, Orders and Account (nav_dashboard). The app bar
 * shows the ordering address, opening the store options sheet, and the bag with its item count.
 * Links from notifications (extras link, passed_data, available_store_id_list), carousels and app
 * alerts, and the KEY_REDIRECT extra of the screens that return here, are resolved to a tab or a
 * screen.
 */
class DashboardHomeActivity : BaseMainActivity<ActivityDashboardHomeBinding>(), HomeFragment.Handler,
    ChangeAddressDialog.Handler {

    private val viewModel: DashboardSharedViewModel by viewModels()
    private val productsVM: ProductsSharedViewModel by viewModels()
    private val checkoutVM: CheckoutSharedViewModel by viewModels()
    private val appAlertRedirectVm: AlertRedirectionViewModel by viewModels()

    /** The menu categories, filled by Home and Menu from the catalogue. */
    val categoryData: ArrayList<ProductCategoryData> = arrayListOf()

    /** True while a notification link waits for the categories; HomeFragment then calls processPassedIntentData. */
    var shouldRedirectToCategory = false
    var isSwimlaneApiCalled = false
    /** Set when the store changed (SelectStoreActivity), so Home fetches the catalogue again. */
    var isNewStore = false
    /** The label of the shown destination, e.g. "HomeFragment". */
    var currentFragment = "HomeFragment"

    private lateinit var navController: NavController
    private var isGuestUser = false
    private var storeId = "0"
    private var addressMessage: String? = null
    private var profileData: UserProfileDataResponse? = null
    private var guestOrderType: String? = null
    private var guestAddress: String? = null

    private val redirectTo: String? by lazy { intent.getStringExtra("KEY_REDIRECT") }
    private val shouldCloseAppOnBack: Boolean by lazy { intent.getBooleanExtra("KEY_CLOSE_APP_ON_BACK_PRESSED", false) }

    private val launchBag = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onBagResult(it) }
    private val launchSurvey = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSurveyResult(it) }

    private val tabs = setOf(R.id.dashboard_fragment, R.id.menuFragment, R.id.couponsFragment, R.id.orderFragment, R.id.profile_fragment)

    override fun getLayoutId(): Int = R.layout.activity_dashboard_home

    override fun onViewCreated() {
        isNewStore = intent.getBooleanExtra("isNewStore", false)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.homeNavHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        binding.bottomMainNavigation.setupWithNavController(navController)
        // Orders and Coupons need an account; a guest gets the account-required modal instead.
        binding.bottomMainNavigation.setOnItemSelectedListener { item ->
            if (isGuestUser && (item.itemId == R.id.orderFragment || item.itemId == R.id.couponsFragment)) {
                showAccountRequired()
                false
            } else NavigationUI.onNavDestinationSelected(item, navController)
        }
        navController.addOnDestinationChangedListener { _, destination, _ -> onDestinationChanged(destination) }

        binding.appbarView.addressBar.setOnClickListener { showStoreSheet() }
        binding.appbarView.bagButton.setOnClickListener { onBagClicked() }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (navController.previousBackStackEntry != null) navController.popBackStack()
                else if (shouldCloseAppOnBack) finishAffinity() else finish()
            }
        })

        subscribeObservers()

        shouldRedirectToCategory = !intent.getStringExtra("link").isNullOrEmpty()
        when (redirectTo) {
            "KEY_HOME_FRAGMENT" -> redirectToFragment(R.id.dashboard_fragment)
            "KEY_MENU_FRAGMENT" -> redirectToFragment(R.id.menuFragment)
            "KEY_COUPONS_FRAGMENT" -> redirectToFragment(R.id.couponsFragment)
        }
        if (intent.getBooleanExtra("isToChangeStore", false)) binding.root.post { showStoreSheet() }
    }

    private fun subscribeObservers() {
        // The user remains home from here on: a restart or a notification tap opens the dashboard.
        userPreferences.userTypeLogin.asLiveData().observeOnce(this) { type ->
            saveRemainHomeState(true, type == "Guest")
            if (type != "Guest") requestOrderStatus()
        }
        userPreferences.userTypeLogin.asLiveData().observe(this) { type ->
            isGuestUser = type == "Guest"
            if (isGuestUser) {
                userPreferences.localStoreBranch.asLiveData().observeOnce(this) {
                    localStore = gson.fromJson(it, typeLocalStoreToken)
                    storeId = localStore?.storeId ?: "0"
                    showOrderingAddress()
                }
            }
            showOrderingAddress()
            getUserCartData()
        }
        userPreferences.userStoreBind.asLiveData().observe(this) {
            userStoreBind = gson.fromJson(it, typeStoreBind)
            if (!isGuestUser) storeId = userStoreBind?.data?.storeBranch?.storeId ?: storeId
            showOrderingAddress()
        }
        userPreferences.orderTypeGuest.asLiveData().observe(this) { guestOrderType = it; showOrderingAddress() }
        userPreferences.userAddressConfirm.asLiveData().observe(this) { guestAddress = it; showOrderingAddress() }
        userPreferences.userProfile.asLiveData().observe(this) {
            profileData = gson.fromJson(it, typeToken)
        }
        userPreferences.userIdData.asLiveData().observe(this) { getUserCartData() }
        productsVM.customerMyBagCount.observe(this) { onBagCountLoaded(it) }
        // A Home alert that links to a page sets the link and shouldRedirect; pages that have a tab
        // are opened here and read the link themselves. Bag and Home are handled by HomeFragment.
        appAlertRedirectVm.shouldRedirect.observe(this) { redirect ->
            if (redirect == true) {
                val navId = AppAlertUtil.getNavId(appAlertRedirectVm.alertLinkPage.value.orEmpty())
                if (navId != 0) redirectToFragment(navId)
            }
        }
        productsVM.is401.observe(this) { if (it == true) accountLoginExpired() }
    }

    private fun showOrderingAddress() {
        val isDelivery: Boolean
        val address: String?
        val store: String?
        if (isGuestUser) {
            isDelivery = guestOrderType.equals("delivery", ignoreCase = true)
            address = guestAddress
            store = localStore?.storeName
        } else {
            isDelivery = userStoreBind?.data?.deliveryAddress?.fulfillmentType.equals("delivery", ignoreCase = true)
            address = userStoreBind?.data?.deliveryAddress?.fullAddress
            store = userStoreBind?.data?.storeBranch?.storeName
        }
        binding.appbarView.addressTextView.text = if (isDelivery) "Deliver to ${address.orEmpty()}" else "Pick-up from ${store.orEmpty()}"
    }

    private fun onDestinationChanged(destination: NavDestination) {
        currentFragment = destination.label?.toString().orEmpty()
        val isTab = destination.id in tabs
        binding.appbarView.root.visibility = if (isTab) android.view.View.VISIBLE else android.view.View.GONE
        binding.bottomMainNavigation.visibility = if (isTab) android.view.View.VISIBLE else android.view.View.GONE
        if (destination.id == R.id.dashboard_fragment) getUserCartData()
    }

    /**
     * Shows a bottom-navigation destination. The redirect ids that screens and app-alert pages use
     * are mapped onto the graph's destinations; bottom_cart opens the bag.
     */
    fun redirectToFragment(id: Int) {
        val destination = when (id) {
            R.id.menu_fragment -> R.id.menuFragment
            R.id.couponFragment, R.id.coupons_fragment -> R.id.couponsFragment
            R.id.orderStatusFragment, R.id.history_fragment -> R.id.orderFragment
            R.id.bottom_cart -> {
                onBagClicked()
                return
            }
            else -> id
        }
        if (!::navController.isInitialized || navController.currentDestination?.id == destination) return
        if (isGuestUser && (destination == R.id.orderFragment || destination == R.id.couponsFragment)) {
            showAccountRequired()
            return
        }
        binding.bottomMainNavigation.selectedItemId = destination
    }

    /**
     * Follows a link of a carousel, an app alert or a notification. link is the link type
     * (AppAlertUtil.LinkType), passedData its target: a URL, a page, or a category, product,
     * coupon or order history id. A link limited to some stores does nothing in the others.
     */
    fun redirectInAppBasedOnLinkReceived(link: String?, passedData: String?, availableStoreIdList: List<Int>?) {
        if (link.isNullOrEmpty() || passedData.isNullOrEmpty()) return
        if (!availableStoreIdList.isNullOrEmpty() && availableStoreIdList.none { it.toString() == storeId }) {
            modal.showMessage("This offer is not available in your selected store.") { true }
            return
        }
        when (link) {
            AppAlertUtil.LinkType.SPECIFIC_WEBSITE_URL.linkType ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(passedData)))
            AppAlertUtil.LinkType.SPECIFIC_SCREEN.linkType -> onCarouselLinkChanged(passedData)
            AppAlertUtil.LinkType.SPECIFIC_PRODUCT_CATEGORY.linkType -> {
                intent.putExtra("KEY_IS_DEEPLINK_NOT_HOME", true)
                startActivity(Intent(this, CategoriesMealActivity::class.java)
                    .putExtra(CategoriesMealsFragment.EXTRA_CATEGORY_ID_DEEPLINK, passedData.toIntOrNull() ?: 0))
            }
            AppAlertUtil.LinkType.SPECIFIC_PRODUCT.linkType -> openProduct(passedData.toIntOrNull() ?: 0)
            AppAlertUtil.LinkType.SPECIFIC_COUPON.linkType -> {
                checkoutVM.saveCouponIdDeeplink(passedData)
                redirectToFragment(R.id.couponsFragment)
            }
            AppAlertUtil.LinkType.SPECIFIC_SURVEY.linkType ->
                launchSurvey.launch(Intent(this, SurveyActivity::class.java)
                    .putExtra(SurveyActivity.EXTRA_ORDER_HISTORY_ID, passedData.toIntOrNull() ?: 0))
            AppAlertUtil.LinkType.SPECIFIC_SCPWD.linkType -> onCarouselLinkChanged(AppAlertUtil.RedirectLink.SC_PWD.redirectPage)
        }
    }

    /** A page link: the bag opens here; other pages open their tab, which reads the link. */
    private fun onCarouselLinkChanged(page: String) {
        if (page == AppAlertUtil.RedirectLink.MY_BAG.redirectPage) {
            onBagClicked()
            return
        }
        viewModel.setCarouselRedirectLink(page)
        val navId = AppAlertUtil.getNavId(page)
        if (navId != 0) redirectToFragment(navId)
    }

    /** Opens a product's detail over Home, as a bundle when the cached product list says so. */
    private fun openProduct(productId: Int) {
        userPreferences.productListMealsDataResponse.asLiveData().observeOnce(this) { json ->
            val products: ProductListResponse? = if (json.isNullOrEmpty()) null
            else gson.fromJson(json, object : TypeToken<ProductListResponse>() {}.type)
            val isBundle = products?.data?.firstOrNull { it.id == productId }?.isBundle ?: 0
            if (navController.currentDestination?.id != R.id.dashboard_fragment) redirectToFragment(R.id.dashboard_fragment)
            supportFragmentManager.findFragmentById(R.id.homeNavHostFragment)?.childFragmentManager?.executePendingTransactions()
            val home = supportFragmentManager.findFragmentById(R.id.homeNavHostFragment)
                ?.childFragmentManager?.fragments?.firstOrNull { it is HomeFragment } as HomeFragment?
            home?.openProductItem(productId, isBundle, navController, false)
        }
    }

    /** Follows the notification link this screen was started with, once the categories are known. */
    fun processPassedIntentData() {
        shouldRedirectToCategory = false
        val link = intent.getStringExtra("link") ?: return
        val passedData = intent.getStringExtra("passed_data")
        val storeIds: List<Int>? = intent.getStringExtra("available_store_id_list")?.let {
            runCatching { Gson().fromJson<List<Int>>(it, object : TypeToken<List<Int>>() {}.type) }.getOrNull()
        }
        intent.removeExtra("link")
        // The login type and the store are read before the link is judged: the observers that set
        // isGuestUser and storeId may not have run yet.
        userPreferences.userTypeLogin.asLiveData().observeOnce(this) { type ->
            val guest = type == "Guest"
            (if (guest) userPreferences.localStoreBranch else userPreferences.userStoreBind).asLiveData().observeOnce(this) { json ->
                storeId = (if (guest) gson.fromJson<Store?>(json, typeLocalStoreToken)?.storeId
                    else gson.fromJson<UserStoreBindResponse?>(json, typeStoreBind)?.data?.storeBranch?.storeId) ?: storeId
                redirectInAppBasedOnLinkReceived(link, passedData, storeIds)
            }
        }
    }

    /** Asks for the bag count: from the server for an account, from the saved guest bag for a guest. */
    fun getUserCartData() {
        if (isGuestUser) {
            val json = getSharedPreferences("guest_cart_data", MODE_PRIVATE).getString("guest", null)
            val guestCart: ArrayList<GuestCartListData> = if (json.isNullOrEmpty()) arrayListOf()
            else Gson().fromJson(json, object : TypeToken<ArrayList<GuestCartListData>>() {}.type)
            showBagCount(guestCart.sumOf { it.quantity })
        } else if (userID != "0" && isConnectionOn()) {
            productsVM.getCustomerCartCount(UserIdBody(userID))
        }
    }

    /** Home's order-status banner: the account's ongoing orders, asked for as the Orders tab does. */
    private fun requestOrderStatus() {
        userPreferences.userIdData.asLiveData().observeOnce(this) { id ->
            if (!id.isNullOrEmpty() && isConnectionOn()) viewModel.getOrderStatusHistoryLogged(UserIdBody(id))
        }
    }

    private fun onBagCountLoaded(response: BagCountResponse?) {
        if (response?.status == 200) showBagCount(response.data.bagCount.toIntOrNull() ?: 0)
    }

    private fun showBagCount(count: Int) {
        binding.appbarView.bagCountTextView.text = count.toString()
        binding.appbarView.bagCountTextView.visibility = if (count > 0) android.view.View.VISIBLE else android.view.View.GONE
    }

    private fun onBagClicked() {
        launchBag.launch(Intent(this, CheckOutMyBagActivity::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /** The bag returns the page an alert of its own linked to; its tab is opened here. */
    private fun onBagResult(result: ActivityResult) {
        getUserCartData()
        val page = result.data?.getStringExtra("REDIRECT_PAGE_VALUE") ?: return
        if (result.resultCode == RESULT_OK) onCarouselLinkChanged(page)
    }

    private fun onSurveyResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK && result.data?.getStringExtra("KEY_REDIRECT") == "KEY_COUPONS_FRAGMENT") {
            redirectToFragment(R.id.couponsFragment)
        }
    }

    /** The store options sheet: change store, or change the delivery address. */
    private fun showStoreSheet() {
        showHomeUserBottomSheetDialog(this, userPreferences, this, userStoreBind, profileData, isGuestUser) { }
    }

    private fun showAccountRequired() {
        val (alert, dialogLogin, dialogCancel) = MaterialModalUtil.accountRequiredDialogModal2(this)
        dialogLogin.setOnClickListener {
            getSharedPreferences("remain_home_state", Context.MODE_PRIVATE).edit().clear().apply()
            alert.dismiss()
            startActivity(Intent(this, OnboardingActivity::class.java).apply {
                putExtra("KEY_FACEBOOK_LOGIN", true)
                putExtra("KEY_LOGGED_IN", true)
                putExtra("KEY_SHOW_TOOLBAR", true)
            })
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }
        dialogCancel.setOnClickListener { alert.dismiss() }
        alert.show()
    }

    /** Keeps the address-confirmation text until Home has shown its alerts. */
    override fun showGuestChangeAddressDialog(address: String) {
        addressMessage = address
    }

    /** Asks once per launch whether the ordering address or pick-up store is right. */
    override fun showConfirmLocation() {
        val message = addressMessage ?: return
        val confirmed = getSharedPreferences("confirmLocationStatus", Context.MODE_PRIVATE).getString("confirm_location", "false")
        if (confirmed == "true" || supportFragmentManager.findFragmentByTag("ChangeAddressDialog") != null) return
        ChangeAddressDialog(this, this).apply {
            arguments = Bundle().apply {
                putString("changeAddressDialogTitle", "Confirm your location")
                putString("changeAddressDialogMessage", message)
                putString("changeAddressDialogPositive", "Change")
                putString("changeAddressDialogNegative", "Continue")
                putBoolean("isToChangeStore", true)
            }
        }.show(supportFragmentManager, "ChangeAddressDialog")
    }

    override fun openLocation() {
        startActivity(Intent(this, if (isGuestUser) LocationMapActivity::class.java else SelectAddressActivity::class.java))
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
    }

    override fun onResume() {
        super.onResume()
        getUserCartData()
    }

    override fun reloadApiCalls() {
        getUserCartData()
    }
}
