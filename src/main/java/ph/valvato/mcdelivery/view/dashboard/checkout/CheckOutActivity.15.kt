package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Intent
import android.graphics.Typeface
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.skydoves.balloon.OnBalloonClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.UserIdStoreIdBody
import ph.valvato.mcdelivery.models.body.GetAssignedStoreBody
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponBody
import ph.valvato.mcdelivery.utils.ExpireIDUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.closeKeyboard
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog

class CheckOutActivity : BaseMainActivity<ActivityCheckoutBinding>(), OnBalloonClickListener,
    StoreNotAvailableDialog.Handler {
    var isLoggedIn = false
    var isGuestUser: Boolean = true
    var companyName: String? = null
    var street: String? = null
    var addressLabel: String? = null
    var selectedFulfilmentType: CouponConditions.CouponFulfilmentType? = null
    var selectedPaymentMethodType: CouponConditions.CouponPaymentMethod? = null


    override fun onBalloonClick(view: View) {
        scPwdToolTip.g()
    }

    /**
     * Parsed from the change field; compared against totalPrice to set isConfirm.
     */
    var changeAmount = 0.0
    private lateinit var gifLoaderDialog: AlertDialog
    var totalPrice = 0.0
    var subTotalPrice = 0.0
    var subTotalPriceWithSCPWD = 0.0
    var isForPickUp = false

    var mobile: String? = ""
    var emailAddress = ""
    var cityName: String? = ""
    var isAdvance = false
    var longitude = ""
    var latitude = ""
    var onFirstLoad = false
    var couponCode: String? = null
    var freeCouponItem: String? = null
    var storeId: String? = ""
    var orderType: String? = null
    var time: String? = null
    var date: String? = null
    var cashLessGid: String? = null
    var temporaryOrderID: String? = null
    var customerUserId: String = ""
    var storeBindAddressId: String? = null
    var addressDetail: String = ""
    var notesToRider: String = ""
    var fullAddress: String? = null
    lateinit var storeName: String
    private lateinit var storeNotAvailableDialog: AlertDialog

    var mLastClickTime: Long = 0
    var firstname: String? = null
    var lastname: String? = null

    // DELIVERY ADDRESS DETAILS
    var building: String? = null
    var area: String? = null
    var floor: String? = null
    var landmark: String? = null
    var cityId: String? = null
    var storeCode: String? = null
    var coordinates: String? = null
    var fulfillmentType: String? = null
    var orderTime: String? = null
    var clientReferenceNumber = ""
    var gCashAcquirementId = ""
    var addressType: String? = null
    var placeOrderClicked = false
    var couponId: Int = 0
    var isConfirm = false
    var payMayaCheckoutId: String? = null
    var isWithOutUtensils = 0
    var contactNumberId: Int = 0
    private var isPaymayaSelected: Boolean = false

    var cashThreshold: Double = 0.0
    /**
     * Default message, used for both the cash and cashless thresholds.
     */
    var cashThresholdMessage: String? = "Place your order at another store or opt for delivery instead."

    var cashlessThreshold: Double = 0.0
    var cashlessThresholdMessage: String? = "Place your order at another store or opt for delivery instead."
    var isLoaded = false
    lateinit var font: Typeface

    val orderingForGroup: String = ""
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)


    private fun storeNotAvailableModal() {
        if (isDestroyed) return
        // The dialog is built once and reused. Later calls only show it, and only when it is not
        // already showing.
        if (!::storeNotAvailableDialog.isInitialized) {
            val (dialog, btnPrimary, btnSecondary) =
                MaterialModalUtil.showCustomDefaultMaxedWidthDialog(
                    "Store not available",
                    "Sample Diner's $storeName is currently closed. But don't worry, we have other stores that can satisfy your hunger!",
                    "Change Store",
                    resources.getString(R.string.close_string),
                    true,
                    false,
                    this
                )
            btnPrimary.setOnClickListener { dialog.dismiss() }
            // Every dismissal, whether by the primary button or otherwise, leads to
            // openChangeStore.
            dialog.setOnDismissListener {
                openChangeStore()
            }
            storeNotAvailableDialog = dialog
        } else {
            if (!storeNotAvailableDialog.isShowing) {
                storeNotAvailableDialog.show()
            }
        }
    }

    private fun subscribeGetProductCartList(bool: Boolean = false) {
        // toInt throws NumberFormatException while customerUserId still holds its default empty
        // string.
        val userId = customerUserId.toInt()
        productsVM.getCustomerCartList(
            UserIdStoreIdBody(userId, storeId),
            bool
        )

    }

    private fun userDetailsCheckOut() {
        checkValidations()
        val prefs = getSharedPreferences("checkout_address_details", MODE_PRIVATE)
        // Each detail view is shown only for non-blank text; once the address detail is visible,
        // the placeholder text is hidden.
        if (!addressDetail.isBlank()) binding.addressDetailTextView.visible(true)
        if (!notesToRider.isBlank()) binding.notesToRiderTextView.visible(true)
        if (binding.addressDetailTextView.visibility == View.VISIBLE) {
            binding.detailsDeliverText.visible(false)
        }
    }

    private fun validateChangeAmount() {
        if (null != binding.addChangeEditText.text) {
            if (binding.addChangeEditText.text.toString().isNotEmpty() && !binding.addChangeEditText.text
                    .toString().contains(".")
            ) {
                changeAmount = binding.addChangeEditText.text.toString().replace(",", "")
                    .replace("₱", "").toDouble()
                changeAmountFormat()
                // An amount equal to the total counts as valid; only a smaller one sets the error
                // and clears isConfirm.
                if (changeAmount >= totalPrice) {
                    isConfirm = true
                    defaultFieldBoxStroke(false, binding.changeAmountLayout)
                    closeKeyboard(binding.root)
                } else {
                    isConfirm = false
                    binding.changeAmountLayout.error = "Amount is less than order total"
                }
                checkValidations()
            }
        }
    }

    /**
     * Same check as validateChangeAmount, but without reformatting the field or closing the
     * keyboard.
     */
    private fun validateChangeAmountPrice() {
        if (null != binding.addChangeEditText.text) {
            if (binding.addChangeEditText.text.toString().isNotEmpty() && !binding.addChangeEditText.text
                    .toString().contains(".")
            ) {
                changeAmount = binding.addChangeEditText.text.toString().replace(",", "")
                    .replace("₱", "").toDouble()
                if (changeAmount >= totalPrice) {
                    isConfirm = true
                    defaultFieldBoxStroke(false, binding.changeAmountLayout)
                } else {
                    isConfirm = false
                    binding.changeAmountLayout.error = "Amount is less than order total"
                }
                checkValidations()
            }
        }
    }

    private fun validateCoupon() {
        val insertCouponBody = InsertCouponBody(
            couponId,
            couponCode,
            customerUserId.toInt(),
            storeId,
            storeCode,
            isForPickUp,
            selectedPaymentMethodType!!.couponPaymentMethod
        )
        checkoutVM.postCustomerValidateInsertCoupon(insertCouponBody)
    }

    /**
     * Returns true once today is on or after the expiry, meaning the coupon has expired.
     */
    private fun validateCouponExpiry(todayMiliSec: Long, couponExpiry: String): Boolean {
        return getTodayMiliSec(todayMiliSec).timeInMillis >= dateToMillisString(couponExpiry)
    }


    override val toolbarBinding: ToolbarBinding
        get() = binding.toolbarView

    override fun onBackPressed() {
        // When opened from a deeplink there may be no screen behind this one, so the dashboard
        // home is started instead of popping back.
        if (isFromDeeplink) {
            startActivity(Intent(this, DashboardHomeActivity::class.java)
                .apply {
                    putExtra("KEY_IS_FROM_DEEPLINK", true)
                    putExtra("KEY_CLOSE_APP_ON_BACK_PRESSED", true)
                    putExtra("KEY_REDIRECT", "KEY_HOME_FRAGMENT")
                }
            )
            overridePendingTransition(R.anim.stay, R.anim.slide_down_out)
        } else {
            // Details are saved after the default back handling, then the bag screen is brought
            // forward with CLEAR_TOP rather than stacked again.
            super.onBackPressed()
            saveUserDetails()
            val intent = Intent(applicationContext, CheckOutMyBagActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            overridePendingTransition(R.anim.stay, R.anim.slide_down_out)
            startActivity(intent)
        }
    }


    override fun onDestroy() {
        if (!isDestroyed)
            gifLoaderDialog.dismiss()
        super.onDestroy()
    }

    /**
     * Read once on first access; 0 when the extra or the extras bundle is absent.
     */
    private val upsellSubtotal: Int by lazy {
        intent?.extras?.getInt(EXTRA_UPSELL_SUBTOTAL, 0) ?: 0
    }
    var isChangeDetails = false

    override fun onResume() {
        super.onResume()
        // Expired secondary IDs close this screen once the prompt's callback runs.
        if (ExpireIDUtil.hasSecondaryIdsExpired(this)) {
            expiredSecondaryId { finish() }
        }
        // Validation is skipped on resume while Paymaya is selected.
        if (isPaymayaSelected != true)
            checkValidations()
    }

    companion object {
        private const val EXTRA_UPSELL_SUBTOTAL = "EXTRA_UPSELL_SUBTOTAL"

        // Click handler of the "no payment method set" modal: reloads the assigned store and resets the payment section.
        @JvmStatic
        private fun onNoPaymentMethodSetModalClick(
            activity: CheckOutActivity,
            dialog: AlertDialog,
            view: View
        ) {
            // The payment section is hidden behind shimmer and the place-order button disabled
            // until the assigned store is fetched again.
            activity.binding.shimmerPaymentLayout.visible(true)
            activity.binding.shimmerLayout.visible(true)
            val body = GetAssignedStoreBody(
                activity.cityName,
                activity.longitude,
                activity.latitude
            )
            activity.locationVM.postGetAssignedStore(body)
            activity.binding.radioCashOnDelivery.visible(false)
            activity.binding.radioPaymaya.visible(false)
            activity.binding.radioDebitCredit.visible(false)
            activity.binding.radioGcash.visible(false)
            activity.binding.swipeRefreshLayout.isRefreshing = false
            activity.binding.amountLayout.visible(false)
            activity.binding.changeAmountLayout.visible(false)
            // The change amount is cleared so a stale value is not re-validated against the
            // reloaded store.
            activity.binding.addChangeEditText.text?.clear()
            activity.setButtonEnabled(false)
            dialog.dismiss()
        }
    }


}
