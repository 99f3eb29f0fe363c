package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Intent
import android.graphics.Typeface
import android.location.Geocoder
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import balloon.BalloonClickListener
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutBinding
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions.CouponFulfilmentType
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions.CouponPaymentMethod
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponsActivity
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog

class CheckOutActivity : BaseMainActivity<ActivityCheckoutBinding>(), StoreNotAvailableDialog.Handler, BalloonClickListener {
    var storeId = String()
    var cityName = String()
    lateinit var font: Typeface
    var subTotalPrice = 00.00
    var subTotalPriceWithSCPWD = 00.00
    var totalPrice = 00.00
    var cashlessThreshold = 00.00
    var cashlessThresholdMessage = String()
    var isConfirm = false
    var isChangeDetails = false
    var cashThresholdMessage = String()
    var isForPickUp = false

    private var gifLoaderDialog: AlertDialog? = null
    var isGuestUser = false
    var contactNumberId = 0
    var isLoggedIn = false
    var firstname = String()
    var lastname = String()
    var emailAddress = String()
    var mobile = String()
    var cityId = String()
    var fullAddress = String()
    var addressLabel = String()
    var addressDetail = String()
    var addressType = String()
    var notesToRider = String()
    var building = String()
    var floor = String()
    var landmark = String()
    var street = String()
    var area = String()
    var companyName = String()
    var mLastClickTime: Long = 0
    var placeOrderClicked = false
    var customerUserId = String()
    var latitude = String()
    var longitude = String()
    var clientReferenceNumber = String()
    var coordinates = String()
    var fulfillmentType = String()
    var changeAmount = 0.0
    var isAdvance = false
    var orderTime = String()
    var storeCode = String()
    var cashLessGid = String()
    var temporaryOrderID = String()
    var orderType = String()
    var time = String()
    var date = String()
    var couponId = 0
    var gCashAcquirementId: String = String()
    var payMayaCheckoutId: String = String()
    var storeBindAddressId = String()
    var isWithOutUtensils = 0
    var cashThreshold = 00.00
    var selectedFulfilmentType = CouponFulfilmentType.DELIVERY
    var selectedPaymentMethodType = CouponPaymentMethod.CASH_ON_DELIVERY
    var freeCouponItem = String()
    var isLoaded = false
    var onFirstLoad = true
    lateinit var storeName: String

    var couponCode = String()

    private var foodVariancePosCodeListToPass = arrayListOf<String>()

    private lateinit var launchCouponActivity: ActivityResultLauncher<Intent>

    override fun getLayoutId(): Int {
         return R.layout.activity_checkout
    }

    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorBackground)
        // Content is drawn behind the system bars from here on, and the two inset listeners below
        // keep the views clear of those bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Pads the top by the status bar height. The insets are returned unconsumed, so the
        // listener on binding.root below still receives them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView) { view, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.setPadding(view.paddingLeft, statusBars.top, view.paddingRight, view.paddingBottom)
            insets
        }
        // Pads the bottom by the navigation bar height. Only the bottom is touched, so the top
        // padding set on the root view is kept.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navigationBars.bottom)
            insets
        }


        visible(toolbarBinding.toolbarAction, true)
        visible(toolbarBinding.toolbarTitle, true)
        toolbarBinding.toolbarTitle.text = "Checkout"

        // Built once here and kept in a field for later use.
        gifLoaderDialog = MaterialModalUtil.createGifModalDialog(R.raw.chef_loader, this)
        binding.checkoutVm = checkoutVM
        font = Typeface.createFromAsset(resources.assets, "font/speedee_bold.ttf")
        // Going through the dispatcher lets any registered back callbacks run, as with the system
        // back button.
        toolbarBinding.toolbarAction.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Addresses from the geocoder come back in English whatever the device locale is.
        locationVM.geoCoder = Geocoder(this, Locale.ENGLISH)


        // Opened for an upsell coupon: go straight to coupon selection instead of the checkout
        val isUpsellCoupon = intent?.extras?.getBoolean("EXTRA_UPSELL_COUPON", false) ?: false
        if (isUpsellCoupon) {
            val couponSelectionIntent = Intent(this, CouponsActivity::class.java).apply {
                // A couponId of 0 means no coupon, so the extra is left out.
                if (couponId != 0) {
                    putExtra("EXTRA_PASSED_COUPON_ID", couponId)
                }
                couponCode?.let {
                    putExtra("EXTRA_PASSED_COUPON_CODE", it)
                }
                val fulfilmentType = intent?.extras?.getString("EXTRA_PASSED_FULFILMENT_TYPE").orEmpty()
                val paymentMethodType = intent?.extras?.getString("EXTRA_PASSED_PAYMENT_METHOD").orEmpty()
                // A missing or unrecognised fulfilment type falls back to PICK_UP, not to the
                // DELIVERY default of the field.
                selectedFulfilmentType = when (fulfilmentType) {
                    CouponFulfilmentType.DELIVERY.fulfilmentType -> CouponFulfilmentType.DELIVERY
                    CouponFulfilmentType.PICK_UP.fulfilmentType -> CouponFulfilmentType.PICK_UP
                    else -> {
                        CouponFulfilmentType.PICK_UP
                    }
                }
                // An empty or unrecognised payment method maps to NONE_SELECTED.
                selectedPaymentMethodType = when (paymentMethodType) {
                    CouponPaymentMethod.CASH_ON_DELIVERY.couponPaymentMethod -> CouponPaymentMethod.CASH_ON_DELIVERY
                    CouponPaymentMethod.GCASH.couponPaymentMethod -> CouponPaymentMethod.GCASH
                    CouponPaymentMethod.PAYMAYA.couponPaymentMethod -> CouponPaymentMethod.PAYMAYA
                    else -> {
                        CouponPaymentMethod.NONE_SELECTED
                    }
                }
                // A missing extra becomes an empty list, so the forwarded extra is never null.
                val foodVariancePOSCodeList =  intent?.extras?.getStringArrayList("EXTRA_PASSED_FOOD_VARIANCE_POSCODE_ARRAY") ?: arrayListOf()
                // The list is reset each time, so an earlier value cannot leak into this launch.
                foodVariancePosCodeListToPass = arrayListOf()
                if (!foodVariancePOSCodeList.isNullOrEmpty()) {
                    foodVariancePosCodeListToPass = foodVariancePOSCodeList
                }
                putExtra("EXTRA_PASSED_FULFILMENT_TYPE", selectedFulfilmentType.fulfilmentType)
                // Forwarded as a Double whatever the numeric type of upsellSubtotal.
                putExtra("EXTRA_PASSED_MOV", upsellSubtotal.toDouble())
                putExtra("EXTRA_PASSED_PAYMENT_METHOD", selectedPaymentMethodType.couponPaymentMethod)
                putExtra("EXTRA_PASSED_FOOD_VARIANCE_POSCODE_ARRAY", foodVariancePosCodeListToPass)
                putExtra("EXTRA_UPSELL_COUPON", true)
            }
            launchCouponActivity.launch(couponSelectionIntent)
            // Called right after launch so the slide-up animation applies to the coupon screen
            // opening.
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation)

        } else {
            // The regular checkout is set up only when the screen was not opened for an upsell
            // coupon.
            initializeCheckout()
        }
    }

    override fun reloadApiCalls() {

    }

    /**
     * Returns to the dashboard in store-change mode and forwards the deeplink flag. The checkout
     * is finished so it is not left on the back stack.
     */
    override fun openChangeStore() {
        val intent = Intent(this, DashboardHomeActivity::class.java)
        intent.putExtra("KEY_IS_FROM_DEEPLINK", isFromDeeplink)
        intent.putExtra("isToChangeStore", true)
        startActivity(intent)
        overridePendingTransition(2130772030, R.anim.slide_down)
        finish()
    }

    companion object
}
