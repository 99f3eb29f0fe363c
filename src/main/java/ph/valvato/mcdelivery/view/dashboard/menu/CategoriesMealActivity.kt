/*
 * Hosts the meal category screens in a navigation host and keeps a bottom checkout bar showing the
 * cart subtotal, the delivery fee and coupon snackbars. The login type read from userPreferences
 * picks the cart source. Guests read a JSON list from shared preferences. Signed-in users ask
 * ProductsSharedViewModel for the customer cart, and its LiveData result sets the bar and can
 * start an upsell request. Listeners on the NavController hide the bar on the two meal detail
 * screens. Coming back from checkout reloads the cart through the same path.
 */
package ph.valvato.mcdelivery.view.dashboard.menu

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.util.ArrayList
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCategoriesMealBinding
import ph.valvato.mcdelivery.models.UserIdStoreIdBody
import ph.valvato.mcdelivery.models.coupon.UpsellResponse
import ph.valvato.mcdelivery.models.coupon.upsell.UpsellRequest
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.utils.SnackBarUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckOutMyBagActivity

class CategoriesMealActivity : BaseMainActivity<ActivityCategoriesMealBinding>() {

    private lateinit var navController: NavController
    /**
     * Decides which cart path runs. It is written both by the continuous login-type observer and
     * by a one-shot observer of the same preference.
     */
    private var isGuestUser = false
    /**
     * Passed through toInt when a cart request is built, so it must hold a numeric id.
     */
    private var userIdData: String? = null
    private val productsVM: ProductsSharedViewModel by viewModels()
    private var snackbar: Snackbar? = null
    private var guestCartData: ArrayList<GuestCartListData> = arrayListOf()
    /**
     * Stays "0" until the store bind preference has been read, so a cart request sent earlier uses
     * store "0".
     */
    private var storeId = "0"
    /**
     * Only the signed-in destination listener updates this. The customer cart observer reads it so
     * the bar stays hidden while a detail screen is open.
     */
    private var destination: String = ""
    var fulfillmentType: String = ""
    /**
     * Starts true and becomes false only when the stored preference is exactly false, so a missing
     * value counts as true.
     */
    private var isUpsellCouponGuest = true
    /**
     * The last coupon saved through the view model. It is used to skip a repeated snackbar and
     * supplies the coupon id sent in upsell requests.
     */
    private var upsellCoupon: UpsellResponse? = null
    /**
     * Kept so that a new login-type emission can remove the previous listener before adding its
     * own, which stops listeners from piling up.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    /**
     * Runs whatever result checkout returns with, so the subtotal and bar always reflect the cart
     * after the user leaves checkout.
     */
    private val launchActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (isGuestUser) loadGuestCartData()
            else subscribeCartDataRequest()
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_categories_meal
    }

    /**
     * Sets the status bar colour again on every resume, which restores it if another screen
     * changed it.
     */
    override fun onResume() {
        super.onResume()
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }

    override fun onViewCreated() {
        CategoriesMealsFragment.newInstance()
        // Draws edge to edge. The two insets listeners then pad by hand: the top of the root view
        // by the status bar height (for example 24px) and the bottom of the binding root by the
        // navigation bar height.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
            v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            insets
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        // 0 is a fully transparent ARGB colour, so the white background padded in above shows
        // behind the navigation bar.
        window.navigationBarColor = 0
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        // Light status bar icons on the primary colour and dark navigation icons on the white
        // bottom area.
        insetsController.isAppearanceLightStatusBars = false
        insetsController.isAppearanceLightNavigationBars = true
        // The cast assumes the container holds a NavHostFragment.
        val nav = supportFragmentManager.findFragmentById(R.id.mealsNavHostFragment) as NavHostFragment
        navController = nav.navController
        binding.mealsNavigationView.setupWithNavController(navController)
        // Must run after navController is set, because the login-type observer attaches
        // destination listeners to it.
        observeViewModel()

        binding.goToCheckoutButton.setOnClickListener {
            // Cancels pending view model jobs and dismisses any snackbar before checkout opens.
            hideSnackBar()
            launchActivity.launch(Intent(this@CategoriesMealActivity, CheckOutMyBagActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * Does nothing once the activity is destroyed. For guests, the item-added snackbar callback
     * shows the guest upsell snackbar only while the flag is true, then saves false so it appears
     * once. Signed-in users get a cart refetch with showUpsell set, which leads the cart observer
     * to request an upsell.
     */
    fun showCheckout() {
        if(isDestroyed) return
        if (snackbar != null && snackbar?.isShown == true) {
            snackbar?.dismiss()
        }
        binding.checkOutLayout.visible(true)

        SnackBarUtil.showItemAddedSnackBar(
            binding.root,
            this,
            binding.checkOutLayout
        ) {
            // The snackbar callback can fire after the activity has been destroyed, so it checks
            // again.
            if (isDestroyed) return@showItemAddedSnackBar
            if (isGuestUser && isUpsellCouponGuest) {
                productsVM.saveUpsellCouponGuestCategory(false)
                if (snackbar != null && snackbar?.isShown == true) {
                    snackbar?.dismiss()
                }
                snackbar = SnackBarUtil.showUpsellingGuest(this, binding.checkOutLayout)
                // Shows it only if the util returned a snackbar that is not already visible.
                if (snackbar != null && snackbar?.isShown == false) {
                    snackbar?.show()
                }
            }
        }

        userIdData?.let { userId ->
            if (!isGuestUser) {
                productsVM.getCustomerCartList(
                    UserIdStoreIdBody(
                        userId.toInt(),
                        storeId
                    ),
                    showUpsell = true
                )
            }
        }
    }

    private fun hideSnackBar() {
        productsVM.cancelJobs()
        if (snackbar != null && snackbar?.isShown == true) {
            snackbar?.dismiss()
        }
    }

    /**
     * When the key is missing, the default is the JSON of an empty list, so the parse gives an
     * empty list and the bar hides. Totals add up as doubles, for example 120.5 + 79.5 gives
     * "200.00".
     */
    private fun loadGuestCartData() {
        guestCartData = with(this.getSharedPreferences("guest_cart_data", MODE_PRIVATE)) {
            val gson = Gson()
            val json = gson.toJson(arrayListOf<GuestCartListData>())
            val type = object : TypeToken<ArrayList<GuestCartListData>>() {}.type
            val convertedObject = gson.fromJson<ArrayList<GuestCartListData>>(getString("guest", json), type)
            convertedObject
        }
        binding.checkOutLayout.visible(guestCartData.isNotEmpty())
        val totalPrice = guestCartData.sumOf { it.totalPrice.toDouble() }
        val formattedTotalPrice = String.format("%.2f", totalPrice)
        binding.subTotal.text = resources?.getString(R.string.totals_amount_format, formattedTotalPrice)
    }

    private fun observeViewModel() {
        // Read once. A missing store id falls back to "0", and only the fulfillment type
        // "delivery" shows the fee row.
        userPreferences.userStoreBind.asLiveData().observeOnce(this) {
            userStoreBind = gson.fromJson(it, typeStoreBind)
            userStoreBind?.data?.deliveryAddress?.fulfillmentType?.let { type ->
                fulfillmentType = type
            }
            storeId = userStoreBind?.data?.storeBranch?.storeId ?: "0"
            if (fulfillmentType == "delivery") {
                binding.deliveryFee.visible(true)
            } else {
                binding.deliveryFee.visible(false)
            }
        }

        // Runs on every emission. A "Guest" value reloads the guest cart on each destination
        // except the detail screens. Any other value takes the signed-in path.
        userPreferences.userTypeLogin.asLiveData().observe(this) {
            destinationListener?.let { old -> navController.removeOnDestinationChangedListener(old) }
            if (it == "Guest") {
                isGuestUser = true
                loadGuestCartData()
                val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                    if (destination.label != "CategoryMealDetailFragmentNested"
                        && destination.label != "CategoryMealBundleDetailFragmentNested"
                    ) {
                        loadGuestCartData()
                    } else {
                        hideSnackBar()
                        binding.checkOutLayout.visible(false)
                    }
                }
                destinationListener = listener
                navController.addOnDestinationChangedListener(listener)
            } else {
                isGuestUser = false
                reloadApiCalls()
                // Only hides the bar here. Showing it again on other screens is left to the
                // customer cart observer, which checks the recorded destination.
                val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                    this@CategoriesMealActivity.destination = destination.label.toString()
                    // The checkout bar is hidden on the meal detail screens
                    if (destination.label == "CategoryMealDetailFragmentNested"
                        || destination.label == "CategoryMealBundleDetailFragmentNested"
                    ) {
                        hideSnackBar()
                        binding.checkOutLayout.visible(false)
                    }
                }
                destinationListener = listener
                navController.addOnDestinationChangedListener(listener)
            }
        }

        userPreferences.userIdData.asLiveData().observeOnce(this) {
            userIdData = it
            // Depends on isGuestUser as it stands when this emission arrives. A guest never sends
            // a customer cart request here.
            if (it != null && !isGuestUser) subscribeCartDataRequest()
        }

        userPreferences.deliveryFeeData.asLiveData().observeOnce(this) {
            // Converts the stored value to BigDecimal and formats it to two decimals, for example
            // 49 becomes "49.00".
            val fee = String.format("%.2f", it?.let { value -> BigDecimal(value) })
            binding.deliveryFee.text = resources?.getString(R.string.delivery_fee_amount_format, fee)
        }

        userPreferences.userTypeLogin.asLiveData().observeOnce(this) {
            isGuestUser = it == "Guest"
        }

        userPreferences.upsellCouponGuestCategory.asLiveData().observe(this) {
            isUpsellCouponGuest = it != false
        }

        userPreferences.upsellCoupon.asLiveData().observe(this) {
            // A null or empty stored string clears the coupon. Otherwise the JSON is parsed into
            // an UpsellResponse.
            upsellCoupon = if (!it.isNullOrEmpty()) {
                Gson().fromJson<UpsellResponse>(it, object : TypeToken<UpsellResponse>() {}.type)
            } else {
                null
            }
        }

        productsVM.upsellResponse.observe(this) { response ->
            fun showUpsellSnackBar(upsell: UpsellResponse) {
                productsVM.saveUpsellCoupon(upsell)
                if (snackbar != null && snackbar?.isShown == true) {
                    snackbar?.dismiss()
                }
                // A minimumMet of 1 shows the unlocked snackbar, whose action opens
                // DashboardHomeActivity with extras that point it at coupons. Any other value
                // shows the locked one.
                snackbar = if (upsell.minimumMet == 1) {
                    SnackBarUtil.showUpsellingUnlocked(this, binding.checkOutLayout, upsell) {
                        val intent = Intent(this, DashboardHomeActivity::class.java)
                        intent.putExtra("KEY_CLOSE_APP_ON_BACK_PRESSED", true)
                        intent.putExtra("KEY_REDIRECT", "KEY_COUPONS_FRAGMENT")
                        intent.putExtra("EXTRA_UPSELL_COUPON", true)
                        intent.putExtra("EXTRA_SHOW_BACK_BUTTON", true)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                } else {
                    SnackBarUtil.showUpsellingLocked(this, binding.checkOutLayout, upsell)
                }
                if (snackbar != null && snackbar?.isShown == false) {
                    snackbar?.show()
                }
            }

            if (response != null && !isDestroyed) {
                // Resetting the LiveData to null makes each response handled once, because the
                // observer returns early on null.
                productsVM.setUpsell(null)
                if (response.status == 200) {
                    val coupon = upsellCoupon
                    if (coupon != null) {
                        // Skip when the same coupon state is already shown
                        if (coupon.couponId == response.couponId
                            && coupon.couponCode == response.couponCode
                            && coupon.minimumMet == response.minimumMet
                        ) return@observe
                        showUpsellSnackBar(response)
                    } else {
                        showUpsellSnackBar(response)
                    }
                }
            }
        }

        productsVM.customerCartList.observe(this) {
            if (it == null) return@observe
            // Resetting to null consumes the response, so re-observing does not replay it. Only
            // status 200 updates the bar.
            productsVM.setCustomerCartList(null)
            if (it.status == 200) {
                if (it.data.isEmpty()) {
                    binding.checkOutLayout.visible(false)
                } else if (destination != "CategoryMealDetailFragmentNested"
                    && destination != "CategoryMealBundleDetailFragmentNested"
                ) {
                    binding.checkOutLayout.visible(true)
                } else {
                    binding.checkOutLayout.visible(false)
                }

                var cartTotal = 0.0

                // For example, items of 150.75 and 99.50 give 250.25. The upsell request gets 250
                // because toInt truncates, while the subtotal shows "250.25".
                it.data.forEach { cartItem ->
                    cartTotal += cartItem.totalPrice.toDouble()
                }

                // The response carries the showUpsell flag of its request, so only the refetch
                // from showCheckout asks for an upsell.
                if (it.showUpsell) {
                    val upsellRequest = UpsellRequest(
                        storeId,
                        cartTotal.toInt(),
                        upsellCoupon?.couponId ?: 0
                    )
                    productsVM.getUpsell(upsellRequest)
                }

                binding.subTotal.text =
                    resources?.getString(R.string.totals_amount_format, String.format("%.2f", cartTotal))
            }
        }
    }

    /**
     * Does nothing until a user id has been read. It does not pass showUpsell, unlike the call in
     * showCheckout.
     */
    private fun subscribeCartDataRequest() {
        userIdData?.let { userId ->

            productsVM.getCustomerCartList(
                UserIdStoreIdBody(
                    userId.toInt(),
                    storeId
                )
            )
        }
    }

    override fun reloadApiCalls() {}

}
