package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Context
import android.util.Log

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog

import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

import tooltip.BalloonClickListener

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseIntent
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutBinding
import ph.valvato.mcdelivery.models.body.place_order.Scpwd
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationBody
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponBody
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdDetails
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.ToolTipUtils
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog
import ph.valvato.mcdelivery.view.dashboard.myaccount.ProfileViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificateViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.ScPwdIdViewModel
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.TemporaryID
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel

class CheckOutActivity : BaseMainActivity<ActivityCheckoutBinding>(),
    StoreNotAvailableDialog.Handler, BalloonClickListener {
    private val productsVM: ProductsSharedViewModel by viewModels()
    private val checkoutVM: CheckoutSharedViewModel by viewModels()
    private val locationVM: LocationSharedViewModel by viewModels()
    private val profileVM: ProfileViewModel by viewModels()
    private val viewModel: DashboardSharedViewModel by viewModels()
    private val giftCertificateViewModel: GiftCertificateViewModel by viewModels()
    private val scpwdViewModel: ScPwdIdViewModel by viewModels()

    /**
     * An id of 0 means no coupon is applied, so the code resolves to empty and a leftover
     * couponCode is never sent.
     */
    private val code get() = if (couponId == 0) "" else couponCode
    private var expiredAlertDialog: AlertDialog? = null
    private var storeId: String? = null
    private var storeCode: String? = null
    private lateinit var expiredModalDialog: AlertDialog
    private var gCashAcquirementId: String? = null
    private var clientReferenceNumber: String? = null
    private var payMayaCheckoutId: String? = null
    private var placeOrderClicked: Boolean = false

    /**
     * Built lazily on first access, when the activity context and assets are available.
     */
    private val dgcToolTip by lazy {
        ToolTipUtils.getNavigationToolTip(
            this,
            this,
            this,
            "You have chosen to use a gift certificate for payment. Please note that if the total amount is less than the amount of the gift certificate, no change will be given.",
            assets,
            2131099808
        )
    }
    private val scPwdToolTip by lazy {
        ToolTipUtils.getNavigationToolTip(
            this@CheckOutActivity,
            this,
            this,
            "You have chosen to use a Senior Citizen/Person with Disability Discount for payment.",
            assets,
            R.color.white
        )
    }
    private var couponCode: String = ""
    private var couponId: Int = 0
    private var isForPickUp = false
    private val scPwdListItems = ArrayList<Scpwd>()

    /**
     * This is read from the launching intent on first access and is 0 when the extra is absent.
     */
    private val upsellSubtotal by lazy {
        intent.getIntExtra(BaseIntent.EXTRA_UPSELL_SUBTOTAL, 0)
    }

    /** Unchecks every temporary SC/PWD ID and clears the selected ones. */
    private fun deleteSaveID() {
        val tempSelectedID = arrayListOf<UserScPwdIdDetails>()
        // Flags are reset in place on the shared items, so every holder of userTempID sees them
        // unchecked.
        TemporaryID.userTempID.map { userData ->
            userData.checked = false
        }
        TemporaryID.tempSelectedID = tempSelectedID
    }

    private fun displayOrderThresholdModal(deliveryOptionLabel: String) {
        val orderThresholdDialogModal = MaterialModalUtil.orderThresholdDialogModal(deliveryOptionLabel, this)
        val orderThresholdDialog = orderThresholdDialogModal.first
        val yesButton = orderThresholdDialogModal.second
        val noButton = orderThresholdDialogModal.third

        // The order is placed only through the yes button. Declining just refreshes the
        // place-order button.
        yesButton.setOnClickListener {
            placeOrderPaymentType()
            orderThresholdDialog.dismiss()
        }

        noButton.setOnClickListener {
            refreshPlaceOrderButton()
            orderThresholdDialog.dismiss()

        }

        orderThresholdDialog.show()
    }

    private fun getCashlessDetails() {
        // Absent keys read as empty strings, so these fields are empty rather than null after this
        // call.
        val data = getSharedPreferences("cashlessPaymentDetails", MODE_PRIVATE)
        clientReferenceNumber = data.getString("clientReferenceNumber", "").toString()
        payMayaCheckoutId = data.getString("payMayaCheckoutId", "").toString()
        gCashAcquirementId = data.getString("gCashAcquirementId", "").toString()
        Log.i(
            "GCASH_PAYMENT",
            "GCASH GUEST: $gCashAcquirementId CRN : $clientReferenceNumber PAYMAYA : $payMayaCheckoutId"
        )
    }

    /**
     * The result keeps the same instant, cut to whole seconds. For example, 1_700_000_000_123
     * becomes 1_700_000_000_000. Switching to UTC makes field reads such as hour and day come out
     * in UTC.
     */
    private fun getTodayMiliSec(todayISOMiliSec: Long): Calendar {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = todayISOMiliSec
        calendar[Calendar.MILLISECOND] = 0
        val timeZone = TimeZone.getTimeZone("UTC")
        calendar.timeZone = timeZone
        return calendar
    }

    private fun guestDetailsCheckout() {
        val guestDetailsGetter =
            getSharedPreferences("checkout_user_details", Context.MODE_PRIVATE)

        // Missing guest details show as blank text instead of failing.
        val guestName = guestDetailsGetter.getString("guest_user_name", "").toString()
        val guestMobileNumber =
            guestDetailsGetter.getString("guest_user_mobile_number", "").toString()

        binding.fullNameText.text = guestName
        binding.mobileNumberText.text = guestMobileNumber
    }

    private fun initialLoadingUI() {
        visible(binding.shimmerLayout, true)

        visible(binding.couponRemoveLayout, false)
        visible(binding.couponTextCode, false)
        visible(binding.couponDiscountAmount, false)
        visible(binding.couponDiscountAmountPercent, false)
        visible(binding.vatLabel, false)
        visible(binding.vatAmount, false)
        visible(binding.scPwdLabel, false)
        visible(binding.scPwdDiscounAmount, false)
        visible(binding.giftCertRemoveLayout, false)
        visible(binding.giftCertTextCode, false)
        visible(binding.giftCertDiscountAmount, false)
        visible(binding.giftCertToolTip, false)
        // After place order has been clicked, only the amounts and labels are hidden; the applied
        // check marks for coupon, SC/PWD and gift certificate keep their current state.
        if (placeOrderClicked) return
        with(binding) {
            visible(checkedApplyCoupon, false)
            visible(checkedApplyScPwd, false)
            visible(ivCheckedApplyGiftCertificate, false)
        }
    }

    private fun initialLoadingUIRemoveCoupon() {
        visible(binding.shimmerLayout, true)
        visible(binding.couponRemoveLayout, false)
        visible(binding.couponTextCode, false)
        visible(binding.checkedApplyCoupon, false)
        visible(binding.couponDiscountAmount, false)
        visible(binding.couponDiscountAmountPercent, false)
        // A non-zero id means the coupon is applied, so its removal is validated through the view
        // model. With id 0 there is nothing to remove, so local coupon data is cleared and totals
        // are recomputed with id 0 and an empty code.
        if (couponId != 0) {
            checkoutVM.postCustomerValidateRemoveCoupon(
                RemoveCouponBody(couponId, couponCode, userID.toInt())
            )
        } else {
            removeCouponData()
            checkoutVM.getPostCustomerCheckoutLoggedComputation(
                CheckoutLoggedComputationBody(
                    userID,
                    storeId,
                    storeCode,
                    scPwdListItems,
                    0,
                    "",
                    isForPickUp
                )
            )
        }
    }

    private fun expiredCouponModal(voucherId: Int, voucherCode: String) {
        // The dialog and its listeners are built only once. Later calls reuse it and call show
        // only when it is not already showing.
        if (!::expiredModalDialog.isInitialized) {
            val expiredMallDialogModalPair = MaterialModalUtil.showDefaultDialog(
                getString(2131952264),
                getString(2131951667),
                getString(2131951723),
                false,
                this,
            )
            expiredModalDialog = expiredMallDialogModalPair.first
            val btnOk = expiredMallDialogModalPair.second

            btnOk.setOnClickListener {
                expiredModalDialog.dismiss()
            }
            // The removal request runs on every dismissal, whether it comes from the OK button or
            // from any other way the dialog closes.
            expiredModalDialog.setOnDismissListener {
                checkoutVM.postCustomerValidateRemoveCoupon(
                    RemoveCouponBody(
                        voucherId, voucherCode,
                        userID.toInt()
                    )
                )
            }
        } else {
            if (!expiredModalDialog.isShowing) expiredModalDialog.show()
        }
    }

    private fun expiredSecondaryId(functionPositive: () -> Unit) {
        // Once the activity is destroyed, no dialog is built or shown, because a dialog needs a
        // live window.
        if (isDestroyed) return
        // Only one instance is ever created; later calls just redisplay it when it is hidden.
        if (expiredAlertDialog == null) {

            val pair = MaterialModalUtil.showCustomDefaultDialog(
                this.resources.getString(2131952268),
                resources.getString(2131951671),
                resources.getString(2131951716),
                resources.getString(2131951716),
                true,
                false,
                this,
            )
            val modalDialog = pair.first
            val positiveButton = pair.second
            val btnOk = pair.third
            positiveButton.setOnClickListener {
                // The dialog is dismissed before the callback runs, so the callback can open other
                // UI without this dialog on top.
                modalDialog.dismiss()
                functionPositive()
            }
            expiredAlertDialog = modalDialog
        } else {
            if (expiredAlertDialog != null && expiredAlertDialog?.isShowing == false)
                expiredAlertDialog?.show()
        }
    }
}
