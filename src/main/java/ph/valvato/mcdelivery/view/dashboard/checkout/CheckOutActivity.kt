package ph.valvato.mcdelivery.view.dashboard.checkout

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import e4.p_2
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutBinding
import ph.valvato.mcdelivery.models.body.place_order.FoodCartItemsGuest
import ph.valvato.mcdelivery.models.body.place_order.PlaceCashLessOrderBody
import ph.valvato.mcdelivery.models.body.place_order.PlaceOrderBody
import ph.valvato.mcdelivery.models.body.place_order.Scpwd
import ph.valvato.mcdelivery.models.body.place_order.ScpwdCredential
import ph.valvato.mcdelivery.models.checkout_computation.Cart
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutFoodVariance
import ph.valvato.mcdelivery.models.coupon.CouponData
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog
import ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificateViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel

class CheckOutActivity : BaseMainActivity<ActivityCheckoutBinding>(),
    StoreNotAvailableDialog.Handler, p_2 {

    /**
     * Intent extra keys shared with other screens. Their string values are part of the contract
     * with those screens.
     */
    companion object {
        const val EXTRA_GO_TO_COUPONS = "EXTRA_GO_TO_COUPONS"
        const val EXTRA_REMOVE_COUPON = "EXTRA_REMOVE_COUPON"
        const val EXTRA_REMOVE_SCPWD = "EXTRA_REMOVE_SCPWD"
        const val EXTRA_UPSELL_COUPON = "EXTRA_UPSELL_COUPON"
        const val EXTRA_UPSELL_SUBTOTAL = "EXTRA_UPSELL_SUBTOTAL"
    }

    private var mLastClickTime : Long = 0
    private var isWithOutUtensils : Int = 0
    private var isGdcRemovedScPwd : Int = 0
    lateinit var font: Typeface

    private var selectedActiveCouponData: CouponData? = null
    private var hasActiveCoupon: Boolean = false
    private var hasActiveGiftCert: Boolean = false
    private var contactNumberId: Int = 0
    private var deliveryFeeChangedDialog: AlertDialog ?= null
    private var invalidDGCModal: AlertDialog ?= null
    private var expiredModalDialog: AlertDialog ?= null
    private var invalidModalDialog: AlertDialog ?= null

    private var isAdvance: Boolean = false
    private var isChangeDetails: Boolean = false
    private var isConfirm: Boolean = false
    private var isForPickUp: Boolean = false

    private var cashThresholdMessage: String = ""
    private var cashlessThresholdMessage: String = ""


    private var isLoggedIn: Boolean = false
    private var isGuestUser: Boolean = false
    private var customerUserId: String = ""
    private var firstname: String = ""
    private var lastname: String = ""
    private var emailAddress: String = ""

    private var cityName: String = ""
    private var storeNotAvailableDialog: AlertDialog? = null
    private var discountNotAllowedDialog: AlertDialog? = null
    private var expiredAlertDialog: AlertDialog? = null
    private var deliveryFeeLocal: Double = 0.0
    private var selectedFulfilmentType: CouponConditions.CouponFulfilmentType = CouponConditions.CouponFulfilmentType.DELIVERY
    private var selectedPaymentMethodType: CouponConditions.CouponPaymentMethod = CouponConditions.CouponPaymentMethod.NONE_SELECTED
    lateinit var storeName: String
    private var onFirstLoad: Boolean = true
    private var hasChangeOnCoupon: Boolean = false
    private var couponCode: String = ""
    private var freeCouponItem: String = ""
    private var totalPrice: Double = 0.0
    private var subTotalPrice: Double = 0.0
    private var subTotalPriceWithSCPWD: Double = 0.0
    private var changeAmount: Double = 0.0
    private var isLoaded: Boolean = false
    private var removeAlertDialog : AlertDialog? = null

    private var orderType: String = ""
    private var time: String = ""
    private var date: String = ""
    private var cashLessGid: String = ""
    private var deliveryFee: Int = 0
    private var cashThreshold: Double = 0.0
    private var cashlessThreshold: Double = 0.0
    private var temporaryOrderID: String = "0"

    private val addFreeMealItem = arrayListOf<CheckoutFoodVariance>()
    private lateinit var orderBody: PlaceOrderBody
    private lateinit var orderCashlessBody: PlaceCashLessOrderBody
    private var placeOrderResponse: Boolean = false
    private var placeOrderClicked: Boolean = false
    private var gifLoaderDialog: AlertDialog? = null

    private val foodCartItemsGuest = arrayListOf<FoodCartItemsGuest>()
    private var showSCPWDSuccess: Boolean = false
    private var isPaymayaSelected: Boolean = false
    private var couponJob: Job? = null

    private var storeCode: String = "0"
    private var storeId: String = "0"
    private var foodVariancePosCodeListToPass: ArrayList<String> = ArrayList()
    private var addressType: String = "residential"
    private val cartMyBagListItems: ArrayList<ProductCartListData> = arrayListOf()


    private val productsVM: ProductsSharedViewModel by viewModels()

    private var paymentMethodList: ArrayList<String> = arrayListOf()
    private val storeItems: ArrayList<Store> = arrayListOf()
    private val checkoutVM : CheckoutSharedViewModel by viewModels()
    private val locationVM: LocationSharedViewModel by viewModels()
    private val profileVM: ProfileViewModel by viewModels()

    private val cartListItems: ArrayList<Cart> = arrayListOf()
    private val viewModel: DashboardSharedViewModel by viewModels()
    private val giftCertificateViewModel: GiftCertificateViewModel by viewModels()
    private val scpwdViewModel: ScPwdIdViewModel by viewModels()
    private var gCashAcquirementId: String = ""
    private var payMayaCheckoutId: String = ""

    private val scPwdListItems: ArrayList<Scpwd> = arrayListOf()
    private val scPwdCredentialsListItems: ArrayList<ScpwdCredential> = arrayListOf()
    private val couponItems: ArrayList<CouponData> = arrayListOf()
    private var couponDateUsed: String = ""
    private var couponDateExpired: String = ""
    private var couponIdData: String = ""
    private var couponId: Int = 0
    private var giftCertificate: GiftCertificateData? = null
    private var counponCode: String = ""

    /**
     * These extras are read lazily on first access, because the launching intent is not yet
     * attached while the activity is being constructed.
     */
    private val isFromDeeplink: Boolean by lazy {intent.getBooleanExtra(EXTRA_IS_FROM_DEEPLINK, false)}
    private val upsellSubtotal: Double by lazy {
        intent.getDoubleExtra(EXTRA_UPSELL_SUBTOTAL, 0.0)
    }

    private val scPwdToolTip: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_SC_PWD_TOOLTIP, false)
    }

    private val dgcToolTip: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_DGC_TOOLTIP, false)
    }

    /**
     * Result launchers are registered as field initializers so that registration happens at
     * construction, before the activity is started, as the Activity Result API requires.
     */
    private var launchCompleteAddressActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data?.hasExtra(EXTRA_HAS_CHANGED_DETAILS)!!) {
                isChangeDetails = result.data?.getBooleanExtra(EXTRA_HAS_CHANGED_DETAILS, false)!!
            }
        }
    }

    /**
     * A RESULT_OK from contact details, PayMaya or order tracking re-runs initializeListeners.
     * Other results leave the screen as it is.
     */
    private var launchContactDetailsActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if(it.resultCode == Activity.RESULT_OK) {
            initializeListeners()
        }
    }

    private var launchPayMayaWebViewActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if(it.resultCode == Activity.RESULT_OK) {
            initializeListeners()
        }
    }

    private var launchTrackOrderActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if(it.resultCode == Activity.RESULT_OK) {
            initializeListeners()
        }
    }

    /**
     * Only a RESULT_OK carrying IS_REMOVED has any effect. The changed and new-details overviews
     * are nested under it, so they run after HideShowDetails and only when IS_REMOVED is present
     * too.
     */
    private var launchScPwdActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data?.hasExtra(ScPwdOverviewActivity.IS_REMOVED)!!) {
                getOverview(SCPWD_OVERVIEW.HideShowDetails)
                if(result.data?.hasExtra(ScPwdOverviewActivity.IS_CHANGED)!!){
                    getOverview(SCPWD_OVERVIEW.ChangeDetails)
                }
                if(result.data?.hasExtra(ScPwdOverviewActivity.IS_NEW_ADDED)!!){
                    getOverview(SCPWD_OVERVIEW.NewDetailsAdded)
                }
            }
        }
    }

    /**
     * On RESULT_OK, IS_REMOVED chooses between clearing the coupon or only its freebies, and its
     * absence means a new coupon was picked. Any other result restores the coupon selected before
     * launch.
     */
    private var launchCouponActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data?.hasExtra(CouponsActivity.IS_REMOVED)!!) {
                if (result.data?.hasExtra(CouponsActivity.IS_REMOVED_COUPON)!!) {
                    removeCoupon()
                } else {
                    removeFreeBies()
                }
            } else {
                newSelectedCoupon()
            }
        }
        else
        {
            oldPreviouslyCouponSelected()
        }
    }

    /**
     * Any result code other than RESULT_OK or RESULT_OK_CART_UPDATED, including a cancel, still
     * places the order. With RESULT_OK, the order is placed only when
     * EXTRA_FROM_PRODUCT_AVAILABILITY_CHECKOUT is present and true.
     */
    private var launchProductUnavailabilityActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        when {
            result.resultCode == Activity.RESULT_OK -> {
                if (result.data?.hasExtra(EXTRA_FROM_PRODUCT_AVAILABILITY_CHECKOUT)!!) {
                    val isProceed = result.data?.getBooleanExtra(EXTRA_FROM_PRODUCT_AVAILABILITY_CHECKOUT, false)!!
                    if (isProceed) {
                        callPlaceOrderRequest()
                    }
                }
            }
            result.resultCode == RESULT_OK_CART_UPDATED -> {
                observeCartTotal()
                // After a cart change, totals and stored products are reloaded for the last stored
                // store's bind address id, or for an empty id when no store is stored.
                observeFoodStoredProduct(false, productsVM.getMyStoreListItem().getData()?.lastOrNull()?.storeBindAddressId ?: "")
            }
            else -> {
                callPlaceOrderRequest()
            }
        }
    }

    /**
     * Nothing changes unless a GiftCertificateData parcelable is returned. The flag and stored
     * certificate are set before the price is applied.
     */
    private var launchGiftCertificateActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<GiftCertificateData>(EXTRA_GIFT_DATA_PASS)?.let {
                Log.d("GIFT CERT: ", result.data?.getStringExtra(EXTRA_GIFT_DATA_PASS).toString())
                Log.d("GIFT CERT PRICE: ", it.r_RedeemValue.toString())
                hasActiveGiftCert = true
                giftCertificate = it
                setGiftCertificatePrice(it)
            }
        }
    }

    private var mobile: String = ""
    private var addressDetail: String = ""
    private var notesToRider: String = ""
    private var fullAddress: String = ""
    private var companyName: String = ""
    private var street: String = ""
    private var addressLabel: String = ""
    private var building: String = ""
    private var area: String = ""
    private var floor: String = ""
    private var landmark: String = ""


    private var latitude: String = "0.0"
    private var longitude: String = "0.0"
    private var cityId: String = ""
    private var storeCityName: String = ""
    private val orderingForGroup: String = "Ordering for a group?"
    private var coordinates: String = ""
    private var fulfillmentType: String = ""
    private var orderTime: String = "1000-01-01 00:00:00"
    private var storeBindAddressId: String = ""
    private var clientReferenceNumber: String = ""
    /**
     * Coroutines started in this scope run on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)


    /**
     * GCash sends orderCashlessBody and every other method except PayMaya sends orderBody. The
     * body for the selected method must be assigned first, or the lateinit access throws. The
     * PayMaya branch is the only one that leaves placeOrderResponse unchanged.
     */
    private fun callPlaceOrderRequest() {
        when {
            selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.GCASH -> {
                placeOrderResponse = true
                showLoader()
                checkoutVM.getGCash(orderCashlessBody)
            }
            selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.PAYMAYA -> {
                showLoader()
                checkoutVM.getPayMayaWebView(mobile, companyName)
            }
            else -> {
                callPlaceordertrackOrderId()
            }
        }
    }

    private fun callPlaceordertrackOrderId(){
        // The flag is set before the loader and request, so it is already true when the request's
        // result arrives.
        placeOrderResponse = true
        // SHOW LOADER - FROM PLACE ORDER CALL
        showLoader()
        // CALL PLACE ORDER ENDPOINT AND TRACK ID ENDPOINT
        checkoutVM.callPlaceOrderAndTrackOrder(orderBody)
    }

    /*CANCEL ORDER */
    private fun callCancelOrder(clientReference: String){
        checkoutVM.callCancelBill(clientReference)
    }

    /**
     * Each branch ends in the same call that callPlaceOrderRequest makes for the same payment
     * method, because the else branch delegates to it.
     */
    private fun callCheckAvailabilityRequest() {
        when {
            selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.GCASH -> {
                placeOrderResponse = true
                showLoader()
                checkoutVM.getGCash(orderCashlessBody)
            }
            selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.PAYMAYA -> {
                showLoader()
                checkoutVM.getPayMayaWebView(mobile, companyName)
            }
            else -> {
                callPlaceOrderRequest()
            }
        }
    }

}
