/*
 * Shows the food menu as a tab strip over a pager, with one page per category, filled from a
 * cached category list and a product list. onViewCreated registers the preference and view-model
 * observers. The category observer and the product observers each call showCategoryProductList,
 * which builds the pager only once both lateinit lists hold data, so whichever arrives second
 * draws the screen. The product list comes from preferences when its saved fetch time is at most
 * ten minutes old; otherwise it comes from productsVM, whose successful response is saved and
 * shown. Tapping a product opens a detail screen and listens for a result that may open checkout
 * on the host activity.
 */
package ph.valvato.mcdelivery.view.dashboard.menu

import android.content.Intent
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentCategoryProductMealsBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.AppTypeBodyProductList
import ph.valvato.mcdelivery.models.product_category.ProductCategoryResponse
import ph.valvato.mcdelivery.models.product_list.ProductListData
import ph.valvato.mcdelivery.models.product_list.ProductListResponse
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.MenuCategoriesViewPagerAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.MenuCategoryProductItemAdapter
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.CategoriesData
import ph.valvato.mcdelivery.view.dashboard.search.SearchMealsActivity

/**
 * Receives product taps from the pages through MenuCategoryProductItemAdapter.Handler; the
 * fragment passes itself to MenuCategoriesViewPagerAdapter as that handler.
 */
class CategoriesMealsFragment :
    BaseFragment<FragmentCategoryProductMealsBinding>(),
    MenuCategoryProductItemAdapter.Handler {

    override fun getLayoutId() = R.layout.fragment_category_product_meals

    val toolbarBinding: ToolbarBinding
        get() = binding.toolbarView

    companion object {
        fun newInstance(): CategoriesMealsFragment {
            return CategoriesMealsFragment()
        }

        /**
         * Intent extra holding a pager position to open first; onViewCreated reads it into
         * newSelectedID and then removes it from the intent.
         */
        const val EXTRA_CATEGORY_ID_SELECTED = "EXTRA_CATEGORY_ID_SELECTED"

        /**
         * Intent extra holding a category id rather than a position; the category observer
         * converts it to a pager position and removes it, and an id absent from the categories
         * brings up the unavailable dialog.
         */
        const val EXTRA_CATEGORY_ID_DEEPLINK = "EXTRA_CATEGORY_ID_DEEPLINK"
    }

    /**
     * True when the stored login type is "Guest"; this decides whether the store comes from the
     * local store branch or from the user store bind.
     */
    private var isGuest: Boolean = false
    /**
     * Both lateinit lists must be set before showCategoryProductList does anything; it checks
     * isInitialized instead of reading them directly.
     */
    private lateinit var productCategories: ProductCategoryResponse
    private lateinit var productList: ProductListResponse
    /**
     * Kept as a string and converted with toInt() when the product request is built; "0" is used
     * when no store id is found.
     */
    private var storeId: String = "0"
    /**
     * Index of the tab the user last selected; showCategoryProductList uses it to pick the
     * category whose products are logged.
     */
    private var tabId: Int = 0
    /**
     * Pager position applied with setCurrentItem each time the pager is rebuilt; it is set from
     * either intent extra.
     */
    private var newSelectedID: Int = 0
    private var userID: String = "0"
    /**
     * Scoped to this fragment, so its loading, error and product streams belong to this screen;
     * dashboardViewModel below is shared with the activity.
     */
    private val productsVM: ProductsSharedViewModel by viewModels()
    private val dashboardViewModel: DashboardSharedViewModel by activityViewModels()
    /**
     * Created on the first call to categoryUnavailable and reused on later calls.
     */
    private lateinit var categoryUnavailableModalDialog: AlertDialog

    /**
     * The first call builds the dialog with its confirm action and keeps it. Later calls only show
     * that same dialog, and only when it is not already showing, so repeated unavailable deep
     * links never stack dialogs.
     */
    private fun categoryUnavailable() {
        if (!::categoryUnavailableModalDialog.isInitialized) {
            val modalInfo = MaterialModalUtil.showCustomDefaultBodyOutsideTitleDialog(
                resources.getString(R.string.oh_no),
                resources.getString(R.string.category_currently_unavailable),
                resources.getString(R.string.yes),
                resources.getString(R.string.yes),
                true,
                false,
                requireActivity(),
            )
            val dialog = modalInfo.first
            val btnConfirm = modalInfo.second
            val btnCancel = modalInfo.third
            // Confirm returns to the dashboard home: CLEAR_TOP removes the activities above an
            // existing DashboardHomeActivity, and the KEY_REDIRECT extra asks it for its home
            // fragment.
            btnConfirm.setOnClickListener {
                val intent = Intent(requireActivity(), DashboardHomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("KEY_REDIRECT", "KEY_HOME_FRAGMENT")
                startActivity(intent)
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_up,
                    R.anim.slide_out_up,
                )
                dialog.dismiss()
            }
            categoryUnavailableModalDialog = dialog
        } else {
            // if modal is already created
            if (!categoryUnavailableModalDialog.isShowing) {
                categoryUnavailableModalDialog.show()
            }
        }
    }

    /**
     * Registers a result listener for requestKey; the detail screens reached from
     * onProductItemClicked answer under "REQUEST_KEY". A bundle whose "data" string is "upsell"
     * asks the host CategoriesMealActivity to show checkout. An empty bundle, a missing or
     * different string, or a host of another type does nothing.
     */
    private fun listenDoAfterAddingItem(requestKey: String) {
        setFragmentResultListener(requestKey) { _, bundle ->
            if (!isSafe()) {
                return@setFragmentResultListener
            }
            when {
                !bundle.isEmpty -> {
                    bundle.getString("data")?.let { str ->
                        when (str) {
                            "upsell" -> {
                                (activity as? CategoriesMealActivity)?.showCheckout()
                            }
                            else -> {
                                // do nothing
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Rebuilds the pager adapter, tab titles and tab listener from the current categories and
     * products, and runs again whenever either list changes. Categories named "McDelivery
     * Exclusives" and "AFTER DINNER HOURS" get no page. Example: Exclusives(5), Burgers(1), After
     * dinner(9) and Drinks(3) give two pages, with ids 1 and 3, titled Burgers and Drinks.
     */
    private fun showCategoryProductList() {
        if (::productCategories.isInitialized && ::productList.isInitialized) {
            binding.shimmerLayout.visible(false)
            val exclusives = productCategories.data.find { it.name == "McDelivery Exclusives" }
            val afterDinner = productCategories.data.find { it.name == "AFTER DINNER HOURS" }
            // Exclusives is removed by id here and after dinner by name below. The page count, the
            // tab titles and the id list given to the adapter all derive from these lists, so they
            // must keep the same length and order.
            val filteredCategoryID =
                productCategories.data.filter { it.id != exclusives?.id }

            val filteredAfterDinnerID =
                filteredCategoryID.filter { it.name != "AFTER DINNER HOURS" }

            // With saving disabled, the pager does not save its page state and restore it over the
            // adapter that is created fresh below.
            binding.menuCategoriesViewPager.setSaveEnabled(false)
            binding.menuCategoriesViewPager.adapter = MenuCategoriesViewPagerAdapter(
                childFragmentManager,
                lifecycle,
                filteredAfterDinnerID.size,
                filteredCategoryID.map { it.id }.filter { it != exclusives?.id }
                    .filter { it != afterDinner?.id },
                this,
                productList,
            )

            // Jumps to the requested position without animation; 0 opens the first page.
            binding.menuCategoriesViewPager.setCurrentItem(newSelectedID, false)

            // Tab titles come from the same filtered list as the page count, so tab n names page
            // n.
            TabLayoutMediator(
                binding.menuCategoriesTabLayout,
                binding.menuCategoriesViewPager,
            ) { tab, position ->
                repeat(filteredAfterDinnerID.size) {
                    tab.text = filteredAfterDinnerID[position].name
                }
            }.attach()

            binding.menuCategoriesTabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) = Unit

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                // Logs a category view with the tab title, then stores the position in tabId and
                // in the shared CategoriesData object as the item list id and name.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val tabAt = binding.menuCategoriesTabLayout.getTabAt(tab.position)

                    tabAt?.select()

                    tabId = tab.position
                    facebookEventManager?.loggerViewItemList(
                        tab.text.toString(),
                        currentUserId,
                    )
                    CategoriesData.apply {
                        this.itemListId = tabId.toString()
                        this.itemListName = tab.text.toString()
                    }
                }
            })

            // Picks the category id for tabId from the same ids the pages use. In the example
            // above, tabId 1 gives id 3, and cartListItems then holds every product whose
            // foodCategory entries include category 3.
            val id = filteredCategoryID.map { it.id }.filter { it != afterDinner?.id }[tabId]
            val cartListItems = productList.data.filter { it.foodCategory.map { categoryID -> categoryID.categoryId }.contains(id) }

            // The store name comes from the store bind; when any link in that chain is null,
            // toString passes the text "null".
            firebaseEventManager?.loggerViewItemList(
                currentUserId,
                cartListItems as MutableList<ProductListData>,
                productCategories.data,
                userStoreBind?.data?.storeBranch?.storeName.toString(),
            )

            Log.e("cartListItems", cartListItems.toString())
        }
    }

    /**
     * Replaces the product list with an empty one when the fragment is destroyed, so the lateinit
     * field stays initialized.
     */
    override fun onDestroy() {
        super.onDestroy()

        productList = ProductListResponse(emptyList(), "", 0)
    }

    /**
     * When offline, only shows the no-connection message. Otherwise it opens the plain detail
     * screen when isBundle is 0 and the bundle detail screen for any other value. It shares the
     * tapped image under a transition name that matches the target and passes the product id and
     * image path, using an empty string for a null path.
     */
    override fun onProductItemClicked(imageView: ImageView, item: ProductListData) {
        if (!hasConnection()) {
            displayNoInternetConnection()
            return
        }

        if (item.isBundle == 0) {
            val extras =
                FragmentNavigatorExtras(imageView to "productImage")
            val directions =
                CategoriesMealsFragmentDirections.categoriesMealsFragmentToCategoryMealDetailFragmentNested(
                    item.id,
                    item.mobileImagePath ?: "",
                )

            try {
                // The listener is registered before navigating, so the detail screen's result
                // under "REQUEST_KEY" reaches this fragment.
                listenDoAfterAddingItem("REQUEST_KEY")
                // navigate throws IllegalArgumentException when the current destination has no
                // such action; that case is only printed, and the screen stays where it is.
                imageView.findNavController().navigate(directions, extras)
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
            }
        } else {
            val extras =
                FragmentNavigatorExtras(imageView to "productBundleImage")
            val directions =
                CategoriesMealsFragmentDirections.categoriesMealsFragmentToCategoryMealBundleDetailFragmentNested(
                    item.id,
                    item.mobileImagePath ?: "",
                )

            try {
                listenDoAfterAddingItem("REQUEST_KEY")
                imageView.findNavController().navigate(directions, extras)
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
            }
        }
    }

    override fun onViewCreated() {
        val rootView = binding.toolbarView.root

        // extend view to the status bar background
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        rootView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        ViewCompat.requestApplyInsets(binding.root)

        // Setting a listener again for the same key replaces the earlier one, so the result
        // handling is the same after either call.
        listenDoAfterAddingItem("REQUEST_KEY")
        listenDoAfterAddingItem("REQUEST_KEY")
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireActivity(), R.color.white)

        toolbarBinding.apply {
            toolbarAction.visible(true)
            toolbarTitle.visible(true)
            toolbarTitle.text = "Menu"
            toolbarOptionImage.visible(true)
            toolbarOptionImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_search_menu_meals))

            // The back arrow runs the activity's back handling; the search icon opens
            // SearchMealsActivity with a downward slide.
            this.toolbarAction.setOnClickListener {
                requireActivity().onBackPressed()
            }

            this.toolbarOptionImage.setOnClickListener {
                requireActivity().startActivity(
                    Intent(requireContext(), SearchMealsActivity::class.java),
                )
                requireActivity().overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
            }
        }

        // The extra is removed after it is read, so a later onViewCreated in the same activity
        // does not apply the position again.
        if (requireActivity().intent.hasExtra(EXTRA_CATEGORY_ID_SELECTED)) {
            newSelectedID = requireActivity().intent.getIntExtra(EXTRA_CATEGORY_ID_SELECTED, 0)
            requireActivity().intent.removeExtra(EXTRA_CATEGORY_ID_SELECTED)
        }

        var userTypeLogin: String? = null
        userPreferences.userTypeLogin.asLiveData().observe(viewLifecycleOwner) { result ->
            userTypeLogin = result
        }

        var scheduleLater: Boolean? = null
        var datetimeMeals: String? = null
        // Read by the guest schedule observer below: a saved order schedule sets the menu time
        // only when isScheduleLater is true.
        userPreferences.isScheduleLater.asLiveData().observeOnce(this) {
            scheduleLater = it
        }

        // The branch waits for the login type: the observer above sets it only after this
        // method has returned, so a check made here always saw null.
        userPreferences.userTypeLogin.asLiveData().observeOnce(viewLifecycleOwner) { type ->
        userTypeLogin = type
        // Guests take the menu time from the saved order schedule. Other users take it from the
        // bound delivery address, but only when its orderType is "advance". Both keep only the
        // hour and minute, so a stored value whose time part is 18:45:00 gives "18:45".
        if (userTypeLogin == "Guest") {
            userPreferences.orderSchedule.asLiveData().observe(viewLifecycleOwner) { orderSchedule ->
                if (orderSchedule != null && scheduleLater == true) {
                    val locale = Locale.ENGLISH
                    val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).parse(orderSchedule)
                    val timeFormat = SimpleDateFormat("HH:mm", locale)
                    if (date != null) {
                        datetimeMeals = timeFormat.format(date)
                    }
                }
            }
        } else {
            userPreferences.userStoreBind.asLiveData()
                .observe(viewLifecycleOwner) { response ->
                    userStoreBind = gson.fromJson(response, typeStoreBind)
                    val orderType = userStoreBind?.data?.deliveryAddress?.orderType
                    val orderStartDatetime = userStoreBind?.data?.deliveryAddress?.orderStartDatetime
                    if (orderType == "advance" && orderStartDatetime != null) {
                        val locale = Locale.ENGLISH
                        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).parse(orderStartDatetime)
                        val timeFormat = SimpleDateFormat("HH:mm", locale)
                        if (date != null) {
                            datetimeMeals = timeFormat.format(date)
                        }
                    }
                }
        }
        }

        // Any non-null error hides the shimmer and shows a generic message; the dismiss callback
        // makes the toolbar back button clickable again and returns true.
        productsVM.responseError.observe(viewLifecycleOwner) { error ->
            error?.let {
                binding.shimmerLayout.visible(false)

                modal.showError("Something went wrong.") {
                    toolbarBinding.toolbarAction.isClickable = true
                    true
                }
            }
        }

        // if datetimeMeals is null for some reason, standard now time will be used instead
        if (datetimeMeals == null) {
            val myDate: Long = System.currentTimeMillis()
            val mySimpleDateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            datetimeMeals = mySimpleDateFormat.format(Date(myDate))
        }

        // Loads the user and store ids used when fetching the product list
        userPreferences.userTypeLogin.asLiveData().observeOnce(viewLifecycleOwner) { loginType ->
            isGuest = loginType == "Guest"
            // Guests take the store from the local store branch; other users take both the user id
            // and the store from the store bind. Any missing value leaves "0".
            if (isGuest) {
                userPreferences.localStoreBranch.asLiveData().observeOnce(viewLifecycleOwner) {
                    localStore = gson.fromJson(it, typeLocalStoreToken)
                    storeId = localStore?.storeId ?: "0"
                }
            } else {
                userPreferences.userStoreBind.asLiveData()
                    .observeOnce(viewLifecycleOwner) { result ->
                        userStoreBind = gson.fromJson(result, typeStoreBind)
                        userID = userStoreBind?.data?.userId ?: "0"
                        storeId = userStoreBind?.data?.storeBranch?.storeId ?: "0"
                    }
            }
        }

        // This orchestrates whether to wait for a response for the
        // server or just use existing data
        // (if current time, is still within the 10 minutes limit of reference point)
        userPreferences.productListTimeStamp.asLiveData().observeOnce(viewLifecycleOwner) { savedTime ->
            val currentTime = System.currentTimeMillis()
            val savedTimeLong = savedTime?.toLongOrNull()
            val tenMinutesInMillis = 10 * 60 * 1000 // 10 minutes in milliseconds

            // tenMinutesInMillis is 10 × 60 × 1000 = 600,000 ms. A saved time of 1,000,000 with a
            // current time of 1,500,000 is 500,000 apart, so the cache is used; at 1,700,000 the
            // gap is 700,000, so a new request is made. A missing or non-numeric timestamp gives
            // null and also forces a request.
            if (savedTimeLong != null && currentTime - savedTimeLong <= tenMinutesInMillis) {
                Log.d("test === ", "data is not yet expired $savedTime")
                // This is observed for the view's lifetime, so every later emission of the cached
                // list replaces productList and redraws the pager.
                userPreferences.productListMealsDataResponse
                    .asLiveData().observe(
                        viewLifecycleOwner,
                    ) { productListResponse ->
                        // cached data exists, so show them
                        val token = object : TypeToken<ProductListResponse>() {}.type
                        this.productList =
                            gson.fromJson(
                                productListResponse,
                                token,
                            )
                        Log.e("test === ", "data $productList")

                        showCategoryProductList()
                    }
            } else {
                Log.d(
                    "test ==== ",
                    if (savedTimeLong == null) "data is null $currentTime"
                    else "timestamp is older than 10 mins, saving new one",
                )

                // The new timestamp is saved before the request is sent, so the ten-minute window
                // starts when the fetch begins, not when its response arrives.
                dashboardViewModel.saveTimestampForProductFetching(
                    currentTime.toString(),
                )

                // The login type and the store are read before the request: the lookup above may
                // not have set storeId yet when this callback runs. datetimeMeals is read then.
                userPreferences.userTypeLogin.asLiveData().observeOnce(viewLifecycleOwner) { type ->
                    (if (type == "Guest") userPreferences.localStoreBranch else userPreferences.userStoreBind).asLiveData()
                        .observeOnce(viewLifecycleOwner) { json ->
                            storeId = (if (type == "Guest") gson.fromJson<Store?>(json, typeLocalStoreToken)?.storeId
                                else gson.fromJson<UserStoreBindResponse?>(json, typeStoreBind)?.data?.storeBranch?.storeId) ?: "0"
                            productsVM.getProductMeals(
                                AppTypeBodyProductList("mobile", this.storeId.toInt(), datetimeMeals),
                            )
                        }
                }
            }
        }

        // This one will continuously get new updates for Product Category
        try {
            // Re-parses the categories on every emission, and consumes the deep-link extra on the
            // first emission that finds it.
            userPreferences.productListCategoryDataResponse.asLiveData()
                .observe(viewLifecycleOwner) { productResponse ->
                    if (!productResponse.isNullOrEmpty()) {
                        // cached data exists, so show them
                        productCategories = gson.fromJson(productResponse, typeProductCategoryResponse)

                        var selectedCategoryId = 0
                        if (requireActivity().intent.hasExtra(EXTRA_CATEGORY_ID_DEEPLINK)) {
                            selectedCategoryId =
                                requireActivity().intent.getIntExtra(
                                    EXTRA_CATEGORY_ID_DEEPLINK,
                                    0,
                                )
                            requireActivity().intent.removeExtra(EXTRA_CATEGORY_ID_DEEPLINK)
                        }

                        // Converts the deep-link id into a position in the list without exclusives
                        // and after dinner, which is the list the pages use. Example: id 3 among
                        // Exclusives(5), Burgers(1), After dinner(9) and Drinks(3) gives position
                        // 1. An id not in that list makes indexOf return -1.
                        if (selectedCategoryId != 0) {
                            val dataItem = productCategories.data.find { data ->
                                return@find data.id == selectedCategoryId
                            }

                            val dataWithoutExclusives =
                                productCategories.data.filter { data ->
                                    return@filter data.name != "McDelivery Exclusives"
                                }

                            val dataWithoutAfterDinner =
                                dataWithoutExclusives.filter { data ->
                                    return@filter data.name != "AFTER DINNER HOURS"
                                }

                            val dataWithoutMidnight =
                                dataWithoutAfterDinner.filter { data ->
                                    return@filter data.name != "MIDNIGHT HOURS"
                                }

                            // Deep link will reroute users to the tabs in Mobile. The pages keep
                            // the midnight category, so the position counts it.
                            newSelectedID = dataWithoutAfterDinner.indexOf(dataItem)
                        }
                        // A known id draws the pager and stops here. An unknown id shows the
                        // unavailable dialog and still reaches the draw below. With no deep link,
                        // or with a null or empty response, only that final draw runs, and it does
                        // nothing until both lists have been set.
                        if (selectedCategoryId != 0) {
                            if (productCategories.data.any { data ->
                                    return@any data.id == selectedCategoryId
                                }) {
                                showCategoryProductList()
                                return@observe
                            }
                            categoryUnavailable()
                        }
                    }
                    showCategoryProductList()
                }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // The emitted value is ignored: the shimmer shows exactly while either list is still
        // unset.
        productsVM.isLoading.observe(viewLifecycleOwner) { _ ->
            binding.shimmerLayout.visible(!::productCategories.isInitialized || !::productList.isInitialized)
        }

        // The held response is cleared at once, so a re-observed view does not handle the same
        // response twice. Only a status of 200 is saved to preferences and drawn; any other status
        // is dropped here.
        productsVM.productMeals.observe(viewLifecycleOwner) {
            it?.let {
                productsVM.setProductMeals(null)
                if (it.status == 200) {
                    productsVM.saveProductMealListData(it)
                    this.productList = it
                    showCategoryProductList()
                }
            }
        }
    }
}
