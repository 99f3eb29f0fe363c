/*
 * Shows the user's saved favorite items in a grid, keeping only those that still match a product
 * on the current store's menu, and opens a meal or bundle detail screen when one is tapped.
 * onViewCreated attaches the observers, then getUserId sets up the list, reads the user id and
 * calls getFavorites, which reads the store binding and requests both the favorites and the
 * store's product meals. Each response is stored in a field and calls displayFavorite, which
 * filters only once both fields are set, so the two responses may arrive in either order. When a
 * detail screen reports an "upsell" result, a non-guest's cart is fetched and its total feeds an
 * upsell request. The upsell response may then show a snackbar that links to the coupons screen.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.favorites

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.sqrt
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentFavoritesBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.UserIdStoreIdBody
import ph.valvato.mcdelivery.models.body.AppTypeBodyProductList
import ph.valvato.mcdelivery.models.body.UserIdWStoreIdBody
import ph.valvato.mcdelivery.models.coupon.UpsellResponse
import ph.valvato.mcdelivery.models.coupon.upsell.UpsellRequest
import ph.valvato.mcdelivery.models.favorites.FavFoodsItem
import ph.valvato.mcdelivery.models.favorites.GetFavoritesData
import ph.valvato.mcdelivery.models.product_list.ProductListResponse
import ph.valvato.mcdelivery.utils.SnackBarUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.FavoritesAdapter
import ph.valvato.mcdelivery.view.dashboard.menu.viewmodel.FavoritesSharedViewModel

/**
 * Implements FavoritesAdapter.Handler, so the adapter created in getUserId reports taps through
 * onFavoritesItemClicked.
 */
class FavoritesFragment : BaseFragment<FragmentFavoritesBinding>(),
    FavoritesAdapter.Handler {
    private val favoritesVM: FavoritesSharedViewModel by viewModels()
    /**
     * Stays null until a favorites response with a non-empty list arrives; displayFavorite does
     * nothing while it is null.
     */
    private var favoritesData: MutableList<GetFavoritesData>? = null
    /**
     * Set only from a product meals response with status 200; displayFavorite also needs this
     * before it can filter.
     */
    private var productList: ProductListResponse? = null
    /**
     * Remains 0 until the stored user id is read; it is sent in the favorites and cart requests.
     */
    private var customerUserId = 0
    /**
     * Falls back to 0 when the store binding has no store id; it is sent in the product, cart and
     * upsell requests.
     */
    private var storeId = 0
    private val productsVM: ProductsSharedViewModel by activityViewModels()
    private var snackbar: Snackbar? = null
    private var isGuestUser = false
    /**
     * The coupon last saved in preferences; the upsellResponse observer compares new responses
     * against it so an unchanged coupon shows no snackbar again.
     */
    private var upsellCoupon: UpsellResponse? = null
    /**
     * Starts true and becomes false only when the stored preference is exactly false, so a null
     * preference counts as true.
     */
    private var isUpsellCouponGuest = true

    val toolbarBinding: ToolbarBinding
        get() = binding.toolbarView

    /**
     * Parses the stored store binding, then sends the favorites request with the user id and store
     * id. It also sends the product meals request, adding an order time only for advance orders.
     */
    private fun getFavorites() {
        val storeBindFlow = userPreferences.userStoreBind.asLiveData()
        storeBindFlow.observeOnce(viewLifecycleOwner) { data: String? ->
            userStoreBind = gson.fromJson(data, typeStoreBind)
            storeId = userStoreBind?.data?.storeBranch?.storeId?.toInt() ?: 0
            favoritesVM.getFavorites(UserIdWStoreIdBody(customerUserId, storeId))
            val orderType = userStoreBind?.data?.deliveryAddress?.orderType
            val orderStartDatetime =
                userStoreBind?.data?.deliveryAddress?.orderStartDatetime
            var time: String? = null
            // For an advance order whose start datetime has the time part 14:30:00, the two
            // formatters give "14:30". Any other order type leaves time null in the request.
            if (orderType == "advance" && orderStartDatetime != null) {
                // Parse the original string to Date
                val originalFormatter =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val date = originalFormatter.parse(orderStartDatetime)
                // Format the Date to the desired format: "HH:mm"
                val desiredFormatter = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                time = if (date != null) desiredFormatter.format(date) else null
            }
            storeId = userStoreBind?.data?.storeBranch?.storeId?.toInt() ?: 0
            productsVM.getProductMeals(
                AppTypeBodyProductList("mobile", storeId, time)
            )
        }
    }

    /**
     * Estimates the screen diagonal in inches from its pixel size and dpi. For 1080x2400 px at
     * about 400 dpi, that is about 2.7 by 6 inches, a diagonal of about 6.6, so 2 columns. For
     * 1600x2560 px at 240 dpi, the diagonal is about 12.6, so 3 columns.
     */
    private val spanCount: Int
        get() {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val yInches =
                displayMetrics.heightPixels / displayMetrics.ydpi
            val xInches =
                displayMetrics.widthPixels / displayMetrics.xdpi
            val diagonalInches = sqrt((yInches * yInches + xInches * xInches).toDouble())
            return if (diagonalInches >= 9) 3
            else 2
        }

    /**
     * Sets up the grid before any data is requested, so displayFavorite can later cast the adapter
     * to FavoritesAdapter and fill it.
     */
    private fun getUserId() {

        val spanCount = spanCount
        // 8dp in pixels for the current density; at density 2.75 this is 22 px. The same value is
        // used for item spacing and list padding.
        val dp8 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics
        ).toInt()
        binding.accountFavoritesRv.apply {
            layoutManager = GridLayoutManager(requireContext(), spanCount)

            addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount, dp8, true
                )
            )
            // Lets items scroll under the 8dp padding instead of being clipped at it.
            clipToPadding = false
            setPadding(dp8, dp8, dp8, dp8)
            // Starts with an empty list; displayFavorite supplies the filtered favorites through
            // updateList.
            adapter = FavoritesAdapter(requireContext(), this@FavoritesFragment, arrayListOf(), true)
        }
        // A null user id means neither the favorites request nor the product request is sent.
        userPreferences.userIdData.asLiveData().observeOnce(this) { data: String? ->
            if (data != null) {
                customerUserId = data.toInt()
                getFavorites()
            }
        }
    }

    /**
     * Called from both the favorites observer and the product observer; it returns without doing
     * anything until both favoritesData and productList are set.
     */
    private fun displayFavorite() {
        productList?.let {
            favoritesData?.let { favorite ->
                val allProducts = it.data
                // Keeps a favorite only if its foodMenuEntryId equals some product id and it has
                // the option list its type needs. The bundle check comes first, so an item flagged
                // as both bundle and alacarte is judged by favoritesFoodVariance.
                val existingFavorites = favorite.filter { favItem ->
                    // Check if the favorite item matches any product with the corresponding conditions
                    val productExists = allProducts.isNotEmpty() && allProducts.any { product ->
                        product.id == favItem.foodMenuEntryId
                    }
                    if (productExists) {
                        if (favItem.isBundle == 1) {
                            // If the favorite item is a bundle, check if it has favoritesFoodVariance
                            favItem.favoritesFoodVariance.isNotEmpty()
                        } else if (favItem.isAlacarte == 1) {
                            // If the favorite item is isAlacarte, check if it has favoritesFoodAlacarte
                            favItem.favoritesFoodAlacarte.isNotEmpty()
                        } else {
                            // If the favorite item is not a bundle, check if it has favoritesFoodVariance
                            favItem.favoritesFoodVariance.isNotEmpty()
                        }
                    } else {
                        false
                    }
                }

                // Shows the empty view when no favorite passes the filter, even if the server
                // returned some.
                if (existingFavorites.isNotEmpty()) {
                    binding.accountFavoritesEmptyView.visibility = View.GONE
                    binding.accountFavoritesRv.visibility = View.VISIBLE
                    (binding.accountFavoritesRv.adapter as FavoritesAdapter).updateList(
                        existingFavorites
                    )
                } else {
                    binding.accountFavoritesEmptyView.visibility = View.VISIBLE
                    binding.accountFavoritesRv.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Calls productsVM.cancelJobs before closing any visible snackbar.
     */
    private fun hideSnackBar() {
        productsVM.cancelJobs()
        if (snackbar?.isShown == true) snackbar?.dismiss()
    }

    /**
     * An isBundle of 0 opens the meal detail with the shared element "productImage". Any other
     * value opens the bundle detail with "productBundleImage".
     */
    override fun onFavoritesItemClicked(imageView: ImageView, item: FavFoodsItem, isCartEnabled: Boolean) {
        hideSnackBar()
        if (hasConnection()) {
            if (item.isBundle == 0) {
                val extras = FragmentNavigatorExtras(
                    imageView to "productImage"
                )
                val action = FavoritesFragmentDirections
                    .actionFavoritesFragmentToCategoryMealDetailFragmentNested(
                        item.foodMenuEntryId,
                        item.imageMobilePath ?: "",
                        isCartEnabled
                    )
                try {
                    // Registers the result listener before navigating, so the detail screen's
                    // result reaches this fragment. Registering again with the same key replaces
                    // the earlier listener.
                    listenDoAfterAddingItem("REQUEST_KEY")
                    imageView.findNavController().navigate(action, extras)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            } else {
                val extras = FragmentNavigatorExtras(
                    imageView to "productBundleImage"
                )
                val action = FavoritesFragmentDirections
                    .actionFavoritesFragmentToCategoryMealBundleDetailFragmentNested(
                        item.foodMenuEntryId,
                        item.imageMobilePath ?: "",
                        isCartEnabled
                    )

                try {
                    listenDoAfterAddingItem("REQUEST_KEY")
                    imageView.findNavController().navigate(action, extras)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        } else displayNoInternetConnection()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_favorites
    }

    override fun onViewCreated() {
        // Makes content fit inside the system bars and tints the status bar for this screen.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.status_bar_red)

        // Pads the root's bottom by the navigation bar height. It returns the insets unconsumed,
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            )
            view.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            insets
        }

        toolbarBinding.apply {
            toolbarAction.visible(true)
            toolbarTitle.visible(true)
            toolbarTitle.text = "My Favorites"
            toolbarTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.toolbar_title_dark
                )
            )
            toolbarAction.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        // Both loading flags drive the same indicator and list visibility, so whichever flag
        // changes last decides what is shown.
        favoritesVM.isLoading.observe(viewLifecycleOwner) {
            binding.progressIndicator.bringToFront()
            binding.progressIndicator.visible(it)
            binding.accountFavoritesRv.visibility = if (it) View.GONE else View.VISIBLE
        }
        productsVM.isLoading.observe(viewLifecycleOwner) {
            binding.progressIndicator.bringToFront()
            binding.progressIndicator.visible(it)
            binding.accountFavoritesRv.visibility = if (it) View.GONE else View.VISIBLE
        }

        // Any non-null error shows the same fixed timeout message, whatever the error holds.
        favoritesVM.responseError.observe(viewLifecycleOwner) {
            if (it != null) {
                modal.showError("Endpoint request timed out") { true }
            }
        }
        userPreferences.userTypeLogin.asLiveData().observe(viewLifecycleOwner) {
            isGuestUser = it == "Guest"
        }

        userPreferences.upsellCouponGuestFavorite.asLiveData().observe(viewLifecycleOwner) {
            isUpsellCouponGuest = it != false
        }

        // A null or empty stored string clears the saved coupon; anything else is parsed as JSON
        // into an UpsellResponse.
        userPreferences.upsellCoupon.asLiveData().observe(viewLifecycleOwner) {
            upsellCoupon = if (it.isNullOrEmpty()) {
                null
            } else Gson().fromJson(it,
                object : TypeToken<UpsellResponse?>() {}.type)
        }

        // This is observed on the view's lifecycle. Clearing the value right
        // away keeps one cart response from triggering the upsell request more than once.
        productsVM.customerCartList.observe(viewLifecycleOwner) {
            it?.let {
                productsVM.setCustomerCartList(null)
                if (it.status == 200) {
                    // Adds up the cart item prices; for example, 149.50 plus 99.00 gives 248.5,
                    // which toInt truncates to 248 in the upsell request.
                    var totalAmount = 0.0
                    it.data.forEach { item ->
                        totalAmount += item.totalPrice.toDouble()
                    }
                    if (it.showUpsell) {
                        // Sends coupon id 0 when no coupon has been saved.
                        productsVM.getUpsell(
                            UpsellRequest(
                                storeId.toString(),
                                totalAmount.toInt(),
                                upsellCoupon?.couponId ?: 0
                            )
                        )
                    }
                }
            }
        }

        productsVM.upsellResponse.observe(viewLifecycleOwner) {
            // Clears the value after reading it, in the same way as the cart response, so one
            // response is handled once.
            if (it != null && isSafe()) {
                productsVM.setUpsell(null)
                if (it.status == 200) {
                    // Shows the snackbar when no coupon is saved, or when the id, code or
                    // minimumMet differs from the saved coupon. An identical response is ignored.
                    if (upsellCoupon == null) showUpsellSnackBar(it)
                    else if (upsellCoupon?.couponId != it.couponId || upsellCoupon?.couponCode != it.couponCode || (upsellCoupon?.minimumMet != it.minimumMet)) showUpsellSnackBar(
                        it
                    )
                }
            }

        }
        getUserId()
        observeProductList()
    }

    private fun observeProductList() {
        // The product list is cleared after it is read, and only a status 200 response is stored
        // and displayed.
        productsVM.productMeals.observe(viewLifecycleOwner) {
            it?.let {
                productsVM.setProductMeals(null)
                if (it.status == 200) {
                    this.productList = it
                    displayFavorite()
                }
            }

        }
        // An empty favorites list shows the empty view directly and leaves favoritesData
        // unchanged.
        favoritesVM.favorites.observe(viewLifecycleOwner) { favorites ->
            if (favorites.data.isEmpty()) {
                binding.accountFavoritesEmptyView.visibility = View.VISIBLE
                binding.accountFavoritesRv.visibility = View.GONE
            } else {
                favoritesData = favorites.data.toMutableList()
                displayFavorite()
            }
        }
    }

    /**
     * Passes the response to productsVM.saveUpsellCoupon before showing it, and closes any visible
     * snackbar first so only one is on screen.
     */
    private fun showUpsellSnackBar(response: UpsellResponse) {
        productsVM.saveUpsellCoupon(response)
        if (snackbar?.isShown == true) {
            snackbar?.dismiss()
        }
        // A minimumMet of 1 shows the unlocked snackbar, whose action opens the coupons screen.
        // Any other value shows the locked one, which has no action here.
        snackbar = when (response.minimumMet) {
            1 -> {
                SnackBarUtil.showUpsellingUnlocked(
                    requireActivity(),
                    response = response
                ) {
                    openCouponsScreen()
                }
            }

            else -> {
                SnackBarUtil.showUpsellingLocked(
                    requireActivity(),
                    response = response
                )
            }
        }
        // Shows the snackbar only if one was created and is not already visible; a null snackbar
        // is skipped through the "?: true".
        if (!(snackbar?.isShown ?: true)) snackbar?.show()
    }

    /**
     * Starts DashboardHomeActivity with extras that point it to the coupons screen, then plays the
     * slide-in transition.
     */
    private fun openCouponsScreen() {
        val intent = Intent(requireActivity(), DashboardHomeActivity::class.java)
        intent.putExtra("KEY_CLOSE_APP_ON_BACK_PRESSED", true)
        intent.putExtra("KEY_REDIRECT", "KEY_COUPONS_FRAGMENT")
        intent.putExtra("EXTRA_UPSELL_COUPON", true)
        intent.putExtra("EXTRA_SHOW_BACK_BUTTON", true)
        requireActivity().startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Acts only when the result bundle carries a "data" string of "upsell"; any other result is
     * ignored.
     */
    private fun listenDoAfterAddingItem(requestKey: String) {
        setFragmentResultListener(requestKey) { _: String, bundle: Bundle ->
            // Check if the fragment is safe before executing code
            if (!isSafe()) return@setFragmentResultListener

            if (!bundle.isEmpty) {
                if (bundle.getString("data") != null) {
                    when (bundle.getString("data")) {
                        "upsell" -> {
                            // Shows the item-added snackbar, whose action calls
                            // onUpsellGuestPrompt. For a signed-in user it also fetches the cart
                            // with showUpsell set, and that response is handled by the
                            // customerCartList observer.
                            SnackBarUtil.showItemAddedSnackBar(
                                binding.root,
                                requireContext()
                            ) {
                                onUpsellGuestPrompt()
                            }
                            if (isGuestUser.not()) {
                                productsVM.getCustomerCartList(
                                    body = UserIdStoreIdBody(
                                        customerUserId,
                                        storeId.toString()
                                    ), showUpsell = true
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only for a guest whose guest-upsell flag is still true. It asks productsVM to save
     * false before showing the guest snackbar.
     */
    private fun onUpsellGuestPrompt() {
        // Check if the fragment is safe before executing code
        if (!isSafe()) return

        if (isGuestUser && isUpsellCouponGuest) {
            productsVM.saveUpsellCouponGuestFavorite(false)
            if (snackbar?.isShown == true) {
                snackbar?.dismiss()
            }
            snackbar = SnackBarUtil.showUpsellingGuest(requireActivity())
            if (!(snackbar?.isShown ?: true)) snackbar?.show()
        }
    }

    fun reloadApiCalls() {
    }
}
