package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Intent
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import java.io.Serializable

import e4.p_2

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutBinding
import ph.valvato.mcdelivery.models.body.place_order.Scpwd
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAddon
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAlacarte
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAlacarteAddon
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVariance
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVarianceFlavor
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVarianceItem
import ph.valvato.mcdelivery.models.products_availability.body.AdvanceOrder
import ph.valvato.mcdelivery.models.products_availability.body.CheckProductsAvailabilityBody
import ph.valvato.mcdelivery.models.products_availability.body.FoodCartItemsGuest
import ph.valvato.mcdelivery.utils.ExpireIDUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponsActivity
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog

class CheckOutActivity : BaseMainActivity<ActivityCheckoutBinding>(), StoreNotAvailableDialog.Handler,
    p_2 {

    private var couponId: Int = 0
    private var couponCode: String? = null
    private var selectedFulfilmentType: CouponConditions.CouponFulfilmentType
    private var selectedPaymentMethodType: CouponConditions.CouponPaymentMethod

    private val scPwdListItems = ArrayList<Scpwd>()

    private var placeOrderClicked = false
    private lateinit var invalidModalDialog: AlertDialog

    private var totalPrice = 0.0
    private var subTotalPriceWithSCPWD = 0.0
    private var foodVariancePosCodeListToPass: ArrayList<String>? = null
    /**
     * -1 means the SC/PWD screen has not reported a value.
     */
    private var isGdcRemovedScPwd = -1
    private var isPaymayaSelected = false
    private var temporaryOrderID = ""

    private var time : String? = null
    private var date: String? = null

    /**
     * This is false when the launch intent has no extras.
     */
    private val isFromDeeplink by lazy {
        intent?.extras?.getBoolean("KEY_IS_FROM_DEEPLINK", false) ?: false
    }

    /**
     * Taps are ignored while an order placement is in flight or either shimmer is visible.
     * observeComputationResponse clears all three, so each computation response re-enables the
     * screen.
     */
    private fun isNotClickable(): Boolean{
        return placeOrderClicked || binding.shimmerPaymentLayout.isVisible || binding.shimmerLayout.isVisible
    }

    private val launchCompleteAddressActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                completeAddressActivityResultData(it.data)
            }
            // The recompute runs even on cancel, so totals always reflect the current state after
            // returning.
            refreshCustomerCheckoutLoggedComputation()
        }

    private val launchContactDetailsActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                contactDetailActivityResultData(it.data)
            }
            refreshCustomerCheckoutLoggedComputation()
        }

    private val launchPayMayaWebViewActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (data != null && data.hasExtra("EXTRA_ORDER_ID")) {
                // The order ID is kept only when the result carries EXTRA_ORDER_ID. Otherwise the
                // previous value stays.
                temporaryOrderID = data.getStringExtra("EXTRA_ORDER_ID") ?: ""
            }
            // This is called for every result code, and also when the result has no data.
            onlinePaymentWebViewActivityResultData(data)
        }

    private val launchTrackOrderActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Whatever the track-order screen returns, the online-payment flag and the applied
            // coupon are cleared before recomputing.
            isPaymayaSelected = false
            removeCouponData()
            refreshCustomerCheckoutLoggedComputation()
        }

    private val launchScPwdActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                // The coupon flag is handled before the SC/PWD flag, so one result can remove
                // both.
                if (data != null && data.getBooleanExtra("EXTRA_REMOVE_COUPON", false)) {
                    removeCouponData()
                }
                if (data != null && data.getBooleanExtra("EXTRA_REMOVE_SCPWD", false)) {
                    removeAppliedSCPWD()
                    refreshCustomerCheckoutLoggedComputation()
                    // Returning here skips the go-to-coupons hand-off and the EXTRA_IS_DGC_REMOVED
                    // read.
                    return@registerForActivityResult
                }
                if (data != null) {
                    scPwdActivityResultData(data)
                } else {
                    Log.w("test == ", "scPwdActivityResultData received null Intent")
                }
                // Continue to the coupons screen with the current checkout details
                if (data != null && data.getBooleanExtra("EXTRA_GO_TO_COUPONS", false)) {
                    val couponsIntent = Intent(this, CouponsActivity::class.java)
                    // A couponId of 0 means no coupon is applied, so the extra is omitted.
                    if (couponId != 0) {
                        couponsIntent.putExtra("EXTRA_PASSED_COUPON_ID", couponId)
                    }
                    couponCode?.let { code ->
                        couponsIntent.putExtra("EXTRA_PASSED_COUPON_CODE", code)
                    }
                    couponsIntent.putExtra("EXTRA_PASSED_FULFILMENT_TYPE", selectedFulfilmentType.fulfilmentType)
                    couponsIntent.putExtra("EXTRA_PASSED_PAYMENT_METHOD", selectedPaymentMethodType.couponPaymentMethod)
                    // The minimum-order check on the coupons screen uses the subtotal with the
                    // SC/PWD discount applied.
                    couponsIntent.putExtra("EXTRA_PASSED_MOV", subTotalPriceWithSCPWD)
                    couponsIntent.putExtra("EXTRA_PASSED_FOOD_VARIANCE_POSCODE_ARRAY", foodVariancePosCodeListToPass)
                    if (scPwdListItems.isNotEmpty()) {
                        // Only the first SC/PWD entry is passed to the coupons screen.
                        couponsIntent.putExtra("EXTRA_SCPWD_DETAILS", scPwdListItems.first() as Serializable)
                    }
                    couponsIntent.putExtra("EXTRA_GO_TO_COUPONS", true)
                    launchCouponActivity.launch(couponsIntent)
                    overridePendingTransition(2130772031, 2130772032)
                    return@registerForActivityResult
                }
                // The value is -1 when the result has no data or no EXTRA_IS_DGC_REMOVED extra.
                isGdcRemovedScPwd = data?.getIntExtra("EXTRA_IS_DGC_REMOVED", -1) ?: -1
            } else {
                userPreferences.seniorPwdEmailValidateDetailsList.asLiveData().observeOnce(this) { list ->
                    if (!list.isNullOrEmpty()) {
                        ExpireIDUtil.validateExpiredSecondaryIdNow(this, list)
                    }
                }
                // Stored SC/PWD details are re-applied only when no secondary ID has expired. An
                // empty stored list clears the applied discount.
                if (!ExpireIDUtil.hasSecondaryIdsExpired(this)) {
                    userPreferences.seniorPwdEmailValidateDetailLisUseNow.asLiveData().observeOnce(this) { list ->
                        if (!list.isNullOrEmpty()) {
                            scpwdViewModel.setSeniorPwdDiscountRegisteredDetailList(list)
                            setScPwd(list)
                        } else {
                            removeAppliedSCPWD()
                        }
                    }
                }
            }
            refreshCustomerCheckoutLoggedComputation()
        }

    private var launchCouponActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // This is read from this activity's own launch intent, not from the result. It is
            // removed below so the full initialisation runs only once.
            val isUpsellCoupon = intent?.extras?.getBoolean("EXTRA_UPSELL_COUPON", false) ?: false
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                // The coupons screen asked to return to SC/PWD. Returning here skips the
                // recompute, which the SC/PWD result handler performs.
                if (data != null && data.getBooleanExtra("EXTRA_GO_TO_COUPONS", false)) {
                    couponsActivityResultDataGTC(data)
                    openScPwdActivity()
                    return@registerForActivityResult
                }
                couponsActivityResultData(data)
            }
            if (isUpsellCoupon) {
                intent?.removeExtra("EXTRA_UPSELL_COUPON")
                initializeCheckout()
            } else {
                refreshCustomerCheckoutLoggedComputation()
            }
        }

    private val launchProductUnavailabilityActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only an OK result is processed here. No recompute follows.
            if (it.resultCode == RESULT_OK) {
                productUnavailableActivityResultData(it.data)
            }
        }

    private val launchGiftCertificateActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // This refreshes for any result code, since a gift certificate change can alter the
            // totals.
            refreshUI()
            refreshCustomerCheckoutLoggedComputation()
        }

    /**
     * Cart items are converted to the availability request body. The advance-order date and time
     * are taken from the activity fields and may be null.
     */
    private fun mapAvailableCartItems(list: ArrayList<ProductCartListData>, storeId: String?, isAdvanceOrder: Boolean) {
        val finalList = ArrayList<FoodCartItemsGuest>()
        list.forEach { data ->
            val foodMenuEntryId = data.foodMenuEntryId
            val isAlacarte = data.isAlacarte
            val isBundle = data.isBundle
            val qty = data.quantity
            val totalPrice = data.totalPrice
            val foodAddons = ArrayList<AFoodAddon>()
            val foodAlacarteAddOn = ArrayList<AFoodAlacarteAddon>()
            val foodAlacarte = ArrayList<AFoodAlacarte>()
            val foodVariance = ArrayList<AFoodVariance>()
            val foodVarianceFlavor = ArrayList<AFoodVarianceFlavor>()
            val foodVarianceWithItem = ArrayList<AFoodVarianceItem>()
            data.foodAddon.forEach {
                foodAddons.add(AFoodAddon(it.foodAddonId,it.quantity))
            }
            data.foodAlacarteAddOn.forEach {
                foodAlacarteAddOn.add(AFoodAlacarteAddon(it.foodAlacarteAddonId,it.quantity))
            }
            data.foodAlacarte.forEach {
                foodAlacarte.add(AFoodAlacarte(it.foodAlacarteId))
            }
            data.foodVariance.forEach {
                foodVariance.add(AFoodVariance(it.foodVarianceId))
            }
            data.foodVarianceFlavor.forEach {
                // Flavours with quantity 0 are left out of the availability body. All other
                // add-on, à la carte, variance and item lists are copied whole.
                if(it.quantity != 0)
                    foodVarianceFlavor.add(AFoodVarianceFlavor(it.foodVarianceFlavorId,it.quantity))
            }
            data.foodVarianceWithItem.forEach {
                foodVarianceWithItem.add(AFoodVarianceItem(it.foodVarianceWithItemId))
            }
            finalList.add(
                FoodCartItemsGuest(foodMenuEntryId,isAlacarte, isBundle,qty,totalPrice,foodAddons,foodAlacarte,foodAlacarteAddOn,foodVariance,foodVarianceFlavor,
                    foodVarianceWithItem
                )
            )
        }
        checkoutVM.postCustomerCheckProductsAvailability(
            CheckProductsAvailabilityBody(
                AdvanceOrder(
                    date,
                    time
                ),
                finalList,
                storeId
            ), isAdvanceOrder
        )
    }

    private fun noCouponApplicableModal(body: String = getString(R.string.coupon_not_applicable)) {
        // The dialog is built once and reused. Later calls only re-show it, so a different body
        // text passed after the first call is not displayed.
        if (!::invalidModalDialog.isInitialized) {
            val result = MaterialModalUtil.showDefaultDialog(
                "Uh-oh, coupon not valid!",
                body,
                "OK",
                false,
                this
            )
            invalidModalDialog = result.first
            val confirmButton = result.second

            confirmButton.setOnClickListener {
                invalidModalDialog.dismiss()
            }

            // This runs on every dismissal, including re-shown instances, so each close resets the
            // coupon UI.
            invalidModalDialog.setOnDismissListener {
                initialLoadingUIRemoveCoupon()
            }
        } else {
            if (!invalidModalDialog.isShowing)
                invalidModalDialog.show()
        }
    }

    private fun observeComputationResponse() {
        checkoutVM.checkoutCustomerLoggedComputation.observe(this) {
            placeOrderClicked = false
            binding.shimmerPaymentLayout.isVisible = false
            binding.shimmerLayout.isVisible = false
            refreshUI()
        }
    }

}
