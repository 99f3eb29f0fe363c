/*
 * Shows a searchable grid of products for the current store and reacts to items being added from
 * it. onViewCreated reads user preferences (login type, store, order schedule), then either reuses
 * a recently cached product list or asks ProductsSharedViewModel for a fresh one. Both paths
 * refill productsSearchListResult, the same list the adapter was built with, and run filter on the
 * current query. Tapping a product registers a result listener and then navigates to its detail
 * screen. An "upsell" result leads to a cart fetch, whose total feeds an upsell request, whose
 * response may show a snackbar.
 */
package ph.valvato.mcdelivery.view.dashboard.search

import android.annotation.SuppressLint
import android.content.Intent
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View.OnTouchListener
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentSearchProductMealListBinding
import ph.valvato.mcdelivery.models.UserIdStoreIdBody
import ph.valvato.mcdelivery.models.body.AppTypeBodyProductList
import ph.valvato.mcdelivery.models.coupon.UpsellResponse
import ph.valvato.mcdelivery.models.coupon.upsell.UpsellRequest
import ph.valvato.mcdelivery.models.product_list.ProductListData
import ph.valvato.mcdelivery.models.product_list.ProductListResponse
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.SnackBarUtil
import ph.valvato.mcdelivery.utils.TextUtil
import ph.valvato.mcdelivery.utils.closeKeyboard
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.showKeyboard
import ph.valvato.mcdelivery.utils.textInputFilterEmoji
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.MenuCategoryProductItemAdapter
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.CategoriesData
import java.util.ArrayList

/**
 * Acts as the adapter's Handler, so product taps from the grid arrive in onProductItemClicked.
 */
class SearchMealListFragment : BaseFragment<FragmentSearchProductMealListBinding>(), MenuCategoryProductItemAdapter.Handler {
    /**
     * Rebuilds the visible list from productsSearchListResult by keeping names that contain the
     * query, then hands a copy to the adapter; an empty query matches every named item.
     */
    private fun filter(s: String) {
        activity?.apply {
            if (!isDestroyed) {
                val filteredList: MutableList<ProductListData> =
                    ArrayList()
                for (data in productsSearchListResult) {
                    // The match ignores case, so the query "bur" keeps an item named "Cheese
                    // Burger"; items with a null name never match.
                    if (data.name?.lowercase()?.contains(s.lowercase()) == true) {
                        filteredList.add(data)
                    } else {
                        // Any non-matching item shows the no-result layout while looping, but the
                        // non-empty branch below hides it again, so it stays visible only when
                        // nothing matched.
                        if (!isLoading) {
                            binding.noSearchResultLayout.visible(true)
                        }
                    }
                }

                // With no matches the grid is hidden and the label is filled with the raw text of
                // the search field.
                if (filteredList.isNullOrEmpty()) {
                    binding.productMealsRV.visible(false)
                    binding.noResultsLabel.text = resources.getString(
                        R.string.empty_search_product_list,
                        binding.searchEditText.text.toString()
                    )
                } else {
                    binding.productMealsRV.visible(true)
                    binding.noSearchResultLayout.visible(false)
                }

                // The adapter gets a new ArrayList, so its later updates never touch
                // productsSearchListResult itself.
                binding.productMealsRV.adapter?.apply {
                    (this as MenuCategoryProductItemAdapter).updateList(
                        ArrayList(
                            filteredList
                        )
                    )
                }
            }
        }
    }
    companion object {
        fun newInstance(): Fragment = SearchMealListFragment()
    }

    /**
     * Scoped to this fragment through viewModels(), so its LiveData values live only as long as
     * this fragment.
     */
    private val productsVM: ProductsSharedViewModel by viewModels()
    private var isGuestUser = false
    /**
     * Holds the full unfiltered result, restricted to items with a food category; filter reads it
     * on every query change.
     */
    private var productsSearchListResult : MutableList<ProductListData> = arrayListOf()
    private lateinit var cacheProductMealListData: ProductListResponse
    /**
     * Starts as "0" and is replaced by the guest branch or the bound store from preferences; it
     * feeds the product, cart and upsell requests.
     */
    private var storeId: String? = "0"
    /**
     * True until the guest upsell prompt has been shown; a stored null also counts as true.
     */
    private var isUpsellCouponGuest: Boolean = true
    private var snackbar : Snackbar? = null
    private var upsellCoupon : UpsellResponse? = null
    /**
     * Stays 0 until the stored user id is non-empty.
     */
    private var userID: Int = 0
    var isLoading = false
    override fun getLayoutId(): Int = R.layout.fragment_search_product_meal_list

    /**
     * Calls cancelJobs on the view model before dismissing any visible snackbar, so leaving for a
     * detail screen also stops its work.
     */
    private fun hideSnackBar() {
        productsVM.cancelJobs()
        if (snackbar?.isShown == true) {
            snackbar?.dismiss()
        }
    }

    /**
     * Picks the grid column count from the physical screen diagonal in inches.
     */
    private fun getSpanCount() : Int {
        val metrics: DisplayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

        // Pixels divided by dots per inch gives inches; for example 2560 by 1600 pixels at 213 dpi
        // gives about 12.0 by 7.5 inches.
        val heightInches: Float = (metrics.heightPixels / metrics.ydpi)
        val widthInches: Float = (metrics.widthPixels / metrics.xdpi)

        val diagonalInches: Double =
            Math.sqrt((heightInches * heightInches + widthInches * widthInches).toDouble())
        // That example gives a diagonal of about 14.2 inches, so 3 columns; a phone of 2340 by
        // 1080 pixels at 400 dpi gives about 6.4 inches, so 2 columns.
        return if (diagonalInches >= 9) 3 else 2
    }
    /**
     * Must be registered before navigating, so the detail screen's result under requestKey reaches
     * this fragment.
     */
    private fun listenDoAfterAddingItem(requestKey: String) {
        setFragmentResultListener(requestKey) { _, bundle ->
            if (!isSafe()) return@setFragmentResultListener
            // Only a non-empty bundle whose "data" string equals "upsell" does anything; any other
            // value is ignored.
            if (!bundle.isEmpty) {
                if (bundle.getString("data") != null) {
                    when (bundle.getString("data")) {
                        "upsell" -> {
                            SnackBarUtil.showItemAddedSnackBar(
                                binding.root,
                                requireContext()
                            ) { listenDoAfterAddingItemClosed() }
                            // Guests skip the cart fetch, so no upsell request is made for them;
                            // their prompt comes from the snackbar's close callback instead.
                            if (!isGuestUser) {
                                productsVM.getCustomerCartList(
                                    UserIdStoreIdBody(
                                        userID,
                                        storeId.toString()
                                    ),
                                    showUpsell = true
                                )
                            }
                        }

                    }
                }
            }

        }
    }
    /**
     * Runs when the item-added snackbar closes, and shows the guest upsell prompt at most once.
     */
    private fun listenDoAfterAddingItemClosed(){
        if (!isSafe()) return
        if (isGuestUser && isUpsellCouponGuest) {
            // Storing false first makes the isUpsellCouponGuest observer flip to false, so later
            // adds do not show the prompt again.
            productsVM.saveUpsellCouponGuestSearch(false)
            if (snackbar?.isShown == true) {
                snackbar?.dismiss()
            }
            snackbar = SnackBarUtil.showUpsellingGuest(
                requireActivity()
            )
            if (snackbar?.isShown == false) {
                snackbar?.show()
            }
        }
    }
    /**
     * Sends the tapped product to its detail screen, using the tapped image for the shared
     * transition.
     */
    override fun onProductItemClicked(imageView: ImageView , item: ProductListData) {
        hideSnackBar()
        // Stores the tapped id globally as a string before navigating.
        CategoriesData.itemListId = item.id.toString()
        closeKeyboard(binding.root)
        if (hasConnection()) {

            // isBundle equal to 0 picks the plain detail route; any other value, including 1,
            // picks the bundle route, with a different transition name.
            if (item.isBundle == 0) { //NON-BUNDLES

                val extras =
                    FragmentNavigatorExtras(
                        imageView to "productImage"
                    )

                val action =
                    SearchMealListFragmentDirections.searchMealListFragmentToCategoryMealDetailFragmentNested(
                        item.id, item.mobileImagePath.orEmpty()
                    )
                // navigate throws IllegalArgumentException when the action is not valid from the
                // current destination, for example on a second tap during a transition, and that
                // is only logged here.
                try {
                    val requestKey = "REQUEST_KEY"
                    // Listen for the result from the fragment
                    listenDoAfterAddingItem(requestKey)
                    imageView.findNavController().navigate(
                        action,
                        extras
                    )
                }catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            } else { //BUNDLES
                val extras =
                    FragmentNavigatorExtras(
                        imageView to "productBundleImage"
                    )

                val action =
                    SearchMealListFragmentDirections.searchMealListFragmentToCategoryMealBundleDetailFragmentNested(
                        item.id, item.mobileImagePath.orEmpty()
                    )
                try {
                    val requestKey = "REQUEST_KEY"
                    // Listen for the result from the fragment
                    listenDoAfterAddingItem(requestKey)
                    imageView.findNavController().navigate(
                        action,
                        extras
                    )
                }catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }

        }else{
            // Without a connection, a network dialog is shown instead of navigating.
            MaterialModalUtil.displayNetworkDialog(null, requireActivity().supportFragmentManager)
        }
    }

    /**
     * Wires preference observers, the product list, search input, the clear-text touch handler and
     * the cart and upsell chain, in that order.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated() {
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.white)
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.searchEditText.showKeyboard()
        //CACHING & DATA PROCESSING
        var loginType: String? = null
        var orderSchedule : String? = null
        var isScheduleLater : Boolean? = null
        // Two observers read userTypeLogin; this one keeps isGuestUser in step with the value
        // "Guest".
        userPreferences.userTypeLogin.asLiveData().observe(viewLifecycleOwner){
            isGuestUser = it == "Guest"
        }

        userPreferences.upsellCouponGuestSearch.asLiveData().observe(viewLifecycleOwner){
            isUpsellCouponGuest = it != false
        }
        // The saved coupon is kept as JSON, and an empty or null string means no saved coupon.
        userPreferences.upsellCoupon.asLiveData().observe(viewLifecycleOwner){
            upsellCoupon = if (it.isNullOrEmpty()) {
                null
            } else {
                Gson().fromJson(it, object : TypeToken<UpsellResponse>(){}.type)
            }
        }

        userPreferences.userIdData.asLiveData().observe(viewLifecycleOwner){
            if (!it.isNullOrEmpty()) {
                userID = it.toInt()
            }
        }
        userPreferences.userTypeLogin.asLiveData().observe(viewLifecycleOwner){
            loginType = it
        }
        // Observed once, so later changes to the schedule-later flag do not reach the guest branch
        // below.
        userPreferences.isScheduleLater.asLiveData().observeOnce(this) {
            isScheduleLater = it
        }
        // Works out orderSchedule as "HH:mm" for the product request; a stored time part of
        // 14:30:00 becomes "14:30".
        userPreferences.userTypeLogin.asLiveData().observeOnce(viewLifecycleOwner) { type ->
            loginType = type
        if (loginType != "Guest") {
            userPreferences.userStoreBind.asLiveData().observe(viewLifecycleOwner) { storeBind ->
                userStoreBind = gson.fromJson(storeBind, typeStoreBind)
                val orderType = userStoreBind?.data?.deliveryAddress?.orderType
                val orderStartDatetime = userStoreBind?.data?.deliveryAddress?.orderStartDatetime
                // For signed-in users only "advance" orders with a start time set a schedule;
                // otherwise it stays null.
                if (orderType == "advance" && orderStartDatetime != null) {
                    val newDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(orderStartDatetime)
                    val format: DateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                    if (newDate != null) {
                        orderSchedule = format.format(newDate)
                    }
                }
            }
        } else {
            // The guest schedule is used only when isScheduleLater was already read as true.
            isGuestUser = true
            userPreferences.orderSchedule.asLiveData().observe(viewLifecycleOwner) {
                if (it != null) {
                    if (isScheduleLater == true) {
                        val spf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                        val newDate = spf.parse(it)
                        val format: DateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                        if (newDate != null) {
                            orderSchedule = format.format(newDate)
                        }
                    }
                }
            }
        }
        }
        // Keeps storeId current from the guest local branch or the signed-in store binding, for
        // the cart and upsell requests.
        userPreferences.userTypeLogin.asLiveData().observe(viewLifecycleOwner){
            if(it == "Guest"){
                userPreferences.localStoreBranch.asLiveData().observe(viewLifecycleOwner) { localStoreBranch ->
                    localStore = gson.fromJson(localStoreBranch, typeLocalStoreToken)
                    storeId = localStore?.storeId
                }
            } else {
                userPreferences.userStoreBind.asLiveData().observe(viewLifecycleOwner) { storeBind ->
                    userStoreBind = gson.fromJson(storeBind, typeStoreBind)
                    storeId = userStoreBind?.data?.storeBranch?.storeId
                }
            }
        }
        // Parses the cached list into cacheProductMealListData; the timestamp read nested inside
        // relies on that field being set first.
        userPreferences.productListMealsDataResponse.asLiveData().observeOnce(viewLifecycleOwner){
                stringBrandData -> cacheProductMealListData = gson.fromJson(stringBrandData, object : TypeToken<ProductListResponse>() {}.type)

        // The timestamp is read once the cached list is: it decides whether that list is shown.
        userPreferences.productListTimeStamp.asLiveData().observeOnce(viewLifecycleOwner) { productListTimeStamp ->
            val currentTime = System.currentTimeMillis()
            // Use the cached list while it is at most 10mins (600000) old
            if (productListTimeStamp != null && currentTime - productListTimeStamp.toLong() <= 600000L) {
                // Clears any pending productMeals value, and the cached list is then used the same
                // way as a fresh response below.
                productsVM.setProductMeals(null)
                isLoading = false
                productsSearchListResult.clear()
                productsSearchListResult.addAll(cacheProductMealListData.data.filter { it.foodCategory.isNotEmpty() })
                filter(binding.searchEditText.text.toString())
                binding.progressIndicator.visible(false)
                binding.productMealsRV.visible(true)
            } else {
                // A stale or missing timestamp asks for a fresh list using the store id for the
                // login type; a null store id sends no request, so the progress indicator stays.
                userPreferences.userTypeLogin.asLiveData().observeOnce(viewLifecycleOwner) { type ->
                    if (type == "Guest") {
                        userPreferences.localStoreBranch.asLiveData().observeOnce(viewLifecycleOwner) { localStoreBranch ->
                            localStore = gson.fromJson(localStoreBranch, typeLocalStoreToken)
                            storeId = localStore?.storeId
                            storeId?.let { id -> productsVM.getProductMeals(AppTypeBodyProductList("mobile",id.toInt(),orderSchedule) ) }
                        }
                    } else {
                        userPreferences.userStoreBind.asLiveData().observeOnce(viewLifecycleOwner) { storeBind ->
                            userStoreBind = gson.fromJson(storeBind, typeStoreBind)
                            storeId = userStoreBind?.data?.storeBranch?.storeId
                            storeId?.let { id -> productsVM.getProductMeals(AppTypeBodyProductList("mobile",id.toInt(),orderSchedule) ) }
                        }
                    }
                }
            }
        }
        }

        // Takes a fresh product list; a null value is skipped, so the reset to null on the next
        // line does not loop.
        productsVM.productMeals.observe(viewLifecycleOwner) {
            it ?: return@observe
            productsVM.setProductMeals(null)

            // A status other than 200 shows the no-result layout and leaves the progress indicator
            // as it is.
            if (it.status == 200) {
                isLoading = false
                productsSearchListResult.clear()
                productsSearchListResult.addAll(it.data.filter { it.foodCategory.isNotEmpty() })
                filter(binding.searchEditText.text.toString())
                binding.progressIndicator.visible(false)
                binding.productMealsRV.visible(true)
            } else {
                binding.noSearchResultLayout.visible(true)
            }

        }

        // The adapter starts on productsSearchListResult, which is empty until the cache or a
        // response fills it.
        binding.productMealsRV.adapter = MenuCategoryProductItemAdapter(requireContext(), this, productsSearchListResult)
        binding.productMealsRV.layoutManager = GridLayoutManager(
            requireContext(), getSpanCount(), RecyclerView.VERTICAL, false
        )


        binding.searchEditText.filters = textInputFilterEmoji()

        // filter runs once the text has been unchanged for 300 ms, and only non-blank queries are
        // logged as search events.
        with(TextUtil) { binding.searchEditText.afterTextChangedDebounce(300L) {
            filter(it)
            if (it.isNotBlank()) {
                facebookEventManager?.logSearchEvent(searchString = it, currentUserId)
                firebaseEventManager?.loggerSearch(searchTerm = it, currentUserId)
            }

        } }

        // Tapping the end drawable clears the text, or hides the keyboard when it is already empty
        binding.searchEditText.setOnTouchListener(OnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                // Index 2 of compoundDrawables is the right-hand drawable, and a touch counts only
                // if one is set.
                if (binding.searchEditText.compoundDrawables[2] != null) {
                    // event.x is relative to the view, so with a width of 800 and a drawable 48
                    // wide, a lift at x of 752 or more counts as a tap on it.
                    val isClicked =
                        event.x >= binding.searchEditText.right - binding.searchEditText.left - binding.searchEditText.compoundDrawables[2].bounds.width()
                    if (isClicked) {
                        // A non-empty field is cleared; an empty one loses the drawable and the
                        // keyboard closes.
                        if(binding.searchEditText.text.toString() != "") {
                            binding.searchEditText.setText("")
                        }
                        else {
                            binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0
                            )
                            binding.root.closeKeyboard()
                        }
                    }
                }
            }
            // Returning false lets the field handle the touch as usual, so cursor placement and
            // focus still work.
            false
        })

        // A true value means the session was rejected, and the expired-login flow runs.
        productsVM.is401.observe(viewLifecycleOwner){
            if(it){
                accountLoginExpired()
            }
        }
        // Cart results come from the getCustomerCartList call in the "upsell" result listener, and
        // the value is reset to null after use.
        productsVM.customerCartList.observe(viewLifecycleOwner) { cartListResponse ->
            cartListResponse ?: return@observe
            productsVM.setCustomerCartList(null)
            if(cartListResponse.status == 200){
                // Sums each line's totalPrice; lines of 149.50 and 99.75 give 249.25, sent as
                // subtotal 249 because toInt drops the fraction.
                var total = 0.00
                cartListResponse.data.forEach {
                    total += it.totalPrice.toDouble()
                }
                val isShowUpsell = cartListResponse.showUpsell
                if(isShowUpsell) {
                    // With no saved coupon the request uses coupon id 0.
                    val couponId = upsellCoupon?.couponId ?:0
                    productsVM.getUpsell(UpsellRequest(storeId = storeId.toString(), subtotal = total.toInt(), couponId = couponId))
                }
            }

        }
        productsVM.upsellResponse.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Skipped when the fragment is no longer safe to touch, leaving the value unconsumed.
            if (isSafe()) {
                productsVM.setUpsell(null)
                if (it.status == 200) {
                    // Only show the snackbar when the coupon differs from the saved one
                    if (upsellCoupon?.couponId != it.couponId || upsellCoupon?.couponCode != it.couponCode || upsellCoupon?.minimumMet != it.minimumMet) {
                        showUpsellSnackBar(it)
                    }
                }

            }
        }
    }
    /**
     * Saves the response first, so the comparison in the upsellResponse observer hides an
     * identical coupon later.
     */
    private fun showUpsellSnackBar(upsellResponse: UpsellResponse){
        productsVM.saveUpsellCoupon(upsellResponse)
        if (snackbar?.isShown == true) {
            snackbar?.dismiss()
        }
        snackbar =
            if (upsellResponse.minimumMet == 1) {
                SnackBarUtil.showUpsellingUnlocked(
                    requireActivity(),
                    response = upsellResponse) {
                    val intent = Intent(requireActivity(), DashboardHomeActivity::class.java)
                    intent.putExtra("KEY_CLOSE_APP_ON_BACK_PRESSED", true)
                    intent.putExtra("KEY_REDIRECT", "KEY_COUPONS_FRAGMENT")
                    intent.putExtra("EXTRA_UPSELL_COUPON", true)
                    intent.putExtra("EXTRA_SHOW_BACK_BUTTON", true)
                    requireActivity().startActivity(intent)
                    requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }else{
                SnackBarUtil.showUpsellingLocked(
                    requireActivity(),
                    response = upsellResponse
                )
            }
        // Dismissing the old snackbar first means at most one of these upsell snackbars is on
        // screen at a time.
        if (snackbar?.isShown == false) {
            snackbar?.show()
        }
    }
}
