package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import aws.auth.MessageDismissListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.skydoves.balloon.Balloon
import tooltip.BalloonClickListener
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutBinding
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.ToolTipUtils
import ph.valvato.mcdelivery.utils.closeKeyboard
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog

class CheckOutActivity : BaseMainActivity<ActivityCheckoutBinding>(),
    StoreNotAvailableDialog.Handler,
    BalloonClickListener {

    private lateinit var selectedPaymentMethodType: CouponConditions.CouponPaymentMethod
    private lateinit var customerUserId: String
    private lateinit var firstname: String
    private lateinit var lastname: String
    private var isLoggedIn = false
    private var totalPrice: Double = 0.0
    private var placeOrderClicked: Boolean = false
    private var mLastClickTime = 0L
    private var hasActiveGiftCert = false
    private var showSCPWDSuccess = false
    private var giftCertificate: GiftCertificateData? = null
    private var hasActiveCoupon: Boolean = false
    private var changeAmount: Double = 0.0
    private var couponId = 0
    private var isLoaded: Boolean = false
    private var isConfirm: Boolean = false

    /**
     * The positive and negative handlers both run the given action before dismissing, so each
     * caller decides what either button does.
     */
    private fun onRemoveDiscountPositiveClick(function: () -> Unit, modalDialog: AlertDialog, view: View) {
        function()
        modalDialog.dismiss()
    }

    private fun onRemoveDiscountNegativeClick(function: () -> Unit, modalDialog: AlertDialog, view: View) {
        function()
        modalDialog.dismiss()
    }

    /**
     * This clears the certificate, the flag and the saved code together. Otherwise onGiftCertClick
     * would still open the details screen instead of the list.
     */
    private fun removeGiftCertificateData() {
        giftCertificate = null
        hasActiveGiftCert = false
        binding.giftCertRemoveLayout.visible(false)
        binding.giftCertTextCode.visible(false)
        binding.giftCertDiscountAmount.visible(false)
        binding.giftCertToolTip.visible(false)
        checkoutVM.saveGiftCertificateCodeData("")
    }

    /**
     * The discount is removed first so the recomputed totals no longer include it.
     */
    private fun removeSCPWD() {
        removeAppliedSCPWD()
        refreshCustomerCheckoutLoggedComputation()
    }

    private fun saveCashLessDetails(
        clientReferenceNumber: String?,
        payMayaCheckoutID: String?,
        gCashAcquirementID: String?
    ) {
        // Passing null to putString removes that key, so a missing reference or checkout ID clears
        // any stale one.
        val cashLessDetails = getSharedPreferences("cashlessPaymentDetails", Context.MODE_PRIVATE)
        val cashLessEditor = cashLessDetails?.edit()

        cashLessEditor?.putString("clientReferenceNumber", clientReferenceNumber)
        cashLessEditor?.putString("payMayaCheckoutId", payMayaCheckoutID)
        cashLessEditor?.putString("gCashAcquirementId", gCashAcquirementID)
        cashLessEditor?.apply()
    }

    private fun saveUserDetails() {
        val userDetails = getSharedPreferences("checkout_address_details", Context.MODE_PRIVATE)
        val guestDetails = getSharedPreferences("checkout_user_details", Context.MODE_PRIVATE)

        val userEditor = userDetails?.edit()
        val guestEditor = guestDetails?.edit()

        /** When user is logged in */
        if (isLoggedIn) {
            userEditor?.putString("address_details", binding.addressDetailTextView.text.toString())
            // A logged-in call must come after selectedPaymentMethodType is assigned, because
            // reading an unset lateinit property throws.
            userEditor?.putString("payment_method", selectedPaymentMethodType.name)
        }
        /** When user is guest */
        else {
            guestEditor?.putString("guest_user_name", binding.fullNameText.text.toString())
            guestEditor?.putString("guest_user_mobile_number", binding.mobileNumberText.text.toString())
        }

        /** apply and save changes */
        userEditor?.apply()
        guestEditor?.apply()
    }

    private fun scPwdActivityResultData(intent: Intent?) {
        // Nothing changes when the extra is absent, including the success flag. When present, the
        // list is pushed to the view model before setScPwd uses it.
        intent?.extras?.getString("EXTRA_SELECTED_DISCOUNT_DETAILS_LIST")?.let {
            val scpwdDiscountListType = object : TypeToken<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>() {}.type
            val selectedScpwdDiscountDetailsList =
                Gson().fromJson<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>(it, scpwdDiscountListType)

            scpwdViewModel.setSeniorPwdDiscountRegisteredDetailList(selectedScpwdDiscountDetailsList)
            setScPwd(selectedScpwdDiscountDetailsList)

            showSCPWDSuccess = true
        }
    }

    /**
     * The activity is passed three times to the tooltip builder; it is also a
     * BalloonClickListener.
     */
    private fun CheckOutActivity.scPwdToolTipDelegate(): Balloon {
        return ToolTipUtils.getNavigationToolTip(
            this,
            this,
            this,
            "Discount is applied to the most expensive single-serving meal " +
                    "with drink per card holder.",
            assets
        )
    }

    private fun setButtonEnabled(bEnable: Boolean) {
        println("button enabled $bEnable")
        // This reads the lateinit selectedPaymentMethodType, so it must not run before a payment
        // method is set.
        println("button enabled ${selectedPaymentMethodType.checkoutPaymentType}")
        println("button enabled ${isConfirm}")

        binding.placeOrderButton.enable(bEnable)
        // refreshPlaceOrderButton runs only when enabling. Disabling just turns the button off.
        if (bEnable) {
            refreshPlaceOrderButton()
        }
    }

    /**
     * Every handler gets the activity and the tapped view, so the handlers stay private functions
     * instead of inline lambdas.
     */
    private fun setOnClickListeners() {
        binding.scPwdLayout.setOnClickListener { view -> onScPwdLayoutClick(this, view) }
        binding.scPwdToolTip.setOnClickListener { view -> onScPwdToolTipClick(this, view) }
        binding.giftCertToolTip.setOnClickListener { view -> onGiftCertToolTipClick(this, view) }
        binding.couponRemoveLayout.setOnClickListener { view -> onCouponRemoveClick(this, view) }
        binding.placeOrderButton.setOnClickListener { view -> onPlaceOrderClick(this, view) }
        binding.contactDetailsLayout.setOnClickListener { view -> onContactDetailsClick(this, view) }
        binding.deliverLayout.setOnClickListener { view -> onDeliverClick(this, view) }
        binding.layoutApplyGiftCertificate.setOnClickListener { view -> onGiftCertClick(this, view) }
        binding.applyCouponLayout.setOnClickListener { view -> onApplyCouponClick(this, view) }
    }

    /**
     * isNotClickable can swallow the tap; the same guard is used for gift certificate and coupon
     * taps.
     */
    private fun onScPwdLayoutClick(checkOutActivity: CheckOutActivity, view: View) {
        if (checkOutActivity.isNotClickable())
            return
        checkOutActivity.openScPwdActivity()}

    private fun onScPwdToolTipClick(checkOutActivity: CheckOutActivity, view: View) {
        checkOutActivity.openToolTip() }

    private fun onGiftCertToolTipClick(checkOutActivity: CheckOutActivity, view: View) {
        checkOutActivity.openToolTipDgc() }

    private fun onCouponRemoveClick(checkOutActivity: CheckOutActivity, view: View) {
        // Coupon removal starts only for a nonzero couponId. With an ID of 0 the tap does nothing.
        if (checkOutActivity.couponId != 0)
            checkOutActivity.initialLoadingUIRemoveCoupon()
    }

    private fun onPlaceOrderClick(checkOutActivity: CheckOutActivity, view: View) {
        // An empty user ID is treated as an expired login and checked before any field validation.
        if (checkOutActivity.customerUserId.isEmpty()) {
            checkOutActivity.accountLoginExpired()
            return
        }

        if (checkOutActivity.binding.deliverAddressTextView.text.isEmpty()) {
            val (_, buttonOk1) =
                MaterialModalUtil.checkoutDialogModal(
                    "",
                    "We encountered an error setting your address.",
                    "Please set your address again", false, checkOutActivity
                )

            buttonOk1.setOnClickListener { view -> onAddressErrorRetryClick(checkOutActivity, view) }
        }

        // First name is checked before last name. Only one dialog is shown per tap, and the order
        // is not placed.
        if (checkOutActivity.firstname.isEmpty()) {
            val (modalDialog3, buttonOk3) =
                MaterialModalUtil.checkoutDialogModal(
                    "Oops",
                    "The first name field is required.",
                    "Try Again",
                    false, checkOutActivity
                )
            buttonOk3.setOnClickListener { view -> onPlaceOrderResponseOkClick(checkOutActivity, modalDialog3, view) }
            modalDialog3.show()
            return
        } else if (checkOutActivity.lastname.isEmpty()) {
            val (modalDialog3, buttonOk3) =
                MaterialModalUtil.checkoutDialogModal(
                    "Oops",
                    "The last name field is required.",
                    "Try Again",
                    false, checkOutActivity
                )
            buttonOk3.setOnClickListener { view -> onPlaceOrderResponseRetryClick(checkOutActivity, modalDialog3, view) }
            modalDialog3.show()
            return
        }

        Log.i(
            "DOUBLE_CLICK",
            "clicked ${checkOutActivity.mLastClickTime} : ${SystemClock.elapsedRealtime()} : ${SystemClock.elapsedRealtime() - checkOutActivity.mLastClickTime} "
        )
        // Once placeOrderClicked is true, every later tap returns here until something clears it.
        // mLastClickTime is only logged and recorded; no time window decides whether a tap goes
        // through.
        if (checkOutActivity.placeOrderClicked) {
            return
        } else {
            Log.i(
                "DOUBLE_CLICK",
                "unblocked ${checkOutActivity.mLastClickTime} : ${SystemClock.elapsedRealtime()} : ${SystemClock.elapsedRealtime() - checkOutActivity.mLastClickTime} "
            )
            // The flag is set and the button blanked and made unclickable before the cart request
            // starts, so a second tap during that request is ignored.
            checkOutActivity.mLastClickTime = SystemClock.elapsedRealtime()
            checkOutActivity.isLoaded = false
            checkOutActivity.placeOrderClicked = true
            checkOutActivity.binding.placeOrderButton.text = ""
            checkOutActivity.binding.placeOrderButton.isClickable = false
            checkOutActivity.subscribeGetProductCartList(true)
        }

    }

    private fun onAddressErrorRetryClick(checkOutActivity: CheckOutActivity, view: View) {
        checkOutActivity.openCompleteAddressActivity() }

    /**
     * The OK and Retry handlers do the same thing: restore the place-order button, then close the
     * dialog.
     */
    private fun onPlaceOrderResponseOkClick(checkOutActivity: CheckOutActivity, responseModalDialog: androidx.appcompat.app.AlertDialog, view: View) {
        checkOutActivity.refreshPlaceOrderButton()
        responseModalDialog.dismiss()
    }

    private fun onPlaceOrderResponseRetryClick(checkOutActivity: CheckOutActivity, responseModalDialog: androidx.appcompat.app.AlertDialog, view: View) {
        checkOutActivity.refreshPlaceOrderButton()
        responseModalDialog.dismiss()
    }

    private fun onContactDetailsClick(checkOutActivity: CheckOutActivity, view: View) {
        checkOutActivity.openContactDetailsActivity()
    }

    private fun onDeliverClick(checkOutActivity: CheckOutActivity, view: View) {
        checkOutActivity.openCompleteAddressActivity() }

    private fun onGiftCertClick(checkOutActivity: CheckOutActivity, view: View) {
        if (checkOutActivity.isNotClickable())
            return

        // An active certificate opens its details, otherwise the certificate list opens.
        if (checkOutActivity.hasActiveGiftCert) {
            checkOutActivity.openGiftCertificateDetailsActivity()
        } else {
            checkOutActivity.openGiftCertificateListActivity()
        }
    }

    private fun onApplyCouponClick(checkOutActivity: CheckOutActivity, view: View) {
        if (checkOutActivity.isNotClickable())
            return

        // An applied coupon opens its details. Only without one does the payment-method check
        // apply.
        if (checkOutActivity.hasActiveCoupon) {
            checkOutActivity.openCouponDetailsActivity()
        } else {
            when {
                // No coupon screen while the payment shimmer is visible or no payment method is
                // chosen, because coupon conditions depend on the payment method.
                checkOutActivity.binding.shimmerPaymentLayout.visibility == View.VISIBLE ||
                        checkOutActivity.selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.NONE_SELECTED -> {
                    checkOutActivity.modal.showMessage("Please select payment method", MessageDismissListener(17))
                }
                else -> {
                    checkOutActivity.openCouponActivity()
                }
            }
        }
    }

    private fun setRadioButtonOnClickListeners() {
        binding.radioCashOnDelivery
            .setOnCheckedChangeListener { button, isChecked -> onCashOnDeliveryChecked(this, button, isChecked) }
        binding.radioDebitCredit
            .setOnCheckedChangeListener { button, isChecked -> onDebitCreditChecked(this, button, isChecked) }
        binding.radioGcash.setOnCheckedChangeListener { button, isChecked -> onGcashChecked(this, button, isChecked) }
        binding.radioPaymaya.setOnCheckedChangeListener { button, isChecked -> onPaymayaChecked(this, button, isChecked) }
    }

    private fun onCashOnDeliveryChecked(checkOutActivity: CheckOutActivity, compoundButton: CompoundButton, isOnCheckedChanged: Boolean) {
        if (isOnCheckedChanged) {
            checkOutActivity.selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY
            checkOutActivity.binding.amountLayout.visible(true)
            checkOutActivity.binding.changeAmountLayout.visible(true)
            checkOutActivity.binding.addChangeEditText.enable(true)
            // Cash on delivery starts unconfirmed, with the shortfall error already set.
            // checkValidations and changeAmountFormat then run against the amount entered.
            checkOutActivity.isConfirm = false
            checkOutActivity.binding.changeAmountLayout.error = "Amount is less than order total"
            checkOutActivity.checkValidations()
            checkOutActivity.changeAmountFormat()
            // The four payment options are unchecked by hand rather than by a group. Each uncheck
            // fires that option's listener with false, which only re-runs checkValidations.
            checkOutActivity.binding.radioDebitCredit.isChecked = false
            checkOutActivity.binding.radioPaymaya.isChecked = false
            checkOutActivity.binding.radioGcash.isChecked = false

            if (checkOutActivity.binding.addChangeEditText.text.toString().isNotEmpty()) {
                checkOutActivity.changeAmountFormat()
            }

            checkOutActivity.saveUserDetails()
            checkOutActivity.refreshCustomerCheckoutLoggedComputation()
        } else {
            checkOutActivity.checkValidations()
        }
    }
    private fun onDebitCreditChecked(checkOutActivity: CheckOutActivity, compoundButton: CompoundButton, isOnCheckedChanged: Boolean) {
        if (isOnCheckedChanged) {
            checkOutActivity.isConfirm = true
            checkOutActivity.selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.CREDIT_OR_DEBIT_CARD
            // Cashless methods need no change, so the change amount equals the order total (total
            // 350.0 gives changeAmount 350.0) and isConfirm is true straight away.
            checkOutActivity.changeAmount = checkOutActivity.totalPrice
            checkOutActivity.binding.amountLayout.visible(false)
            checkOutActivity.checkValidations()
            closeKeyboard(checkOutActivity.binding.root)
            // The cash amount is cleared on switching away, so it is empty if cash on delivery is
            // picked again.
            checkOutActivity.binding.addChangeEditText.text?.clear()
            checkOutActivity.binding.radioCashOnDelivery.isChecked = false
            checkOutActivity.binding.radioPaymaya.isChecked = false
            checkOutActivity.binding.radioGcash.isChecked = false
            checkOutActivity.saveUserDetails()
            checkOutActivity.refreshCustomerCheckoutLoggedComputation()
        } else {
            checkOutActivity.checkValidations()
        }
    }
    private fun onGcashChecked(checkOutActivity: CheckOutActivity, compoundButton: CompoundButton, isOnCheckedChanged: Boolean) {
        if (isOnCheckedChanged) {
            checkOutActivity.isConfirm = true
            checkOutActivity.selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.GCASH
            checkOutActivity.changeAmount = checkOutActivity.totalPrice
            checkOutActivity.binding.amountLayout.visible(false)
            checkOutActivity.checkValidations()
            closeKeyboard(checkOutActivity.binding.root)
            checkOutActivity.binding.addChangeEditText.text?.clear()
            checkOutActivity.binding.radioCashOnDelivery.isChecked = false
            checkOutActivity.binding.radioPaymaya.isChecked = false
            checkOutActivity.binding.radioDebitCredit.isChecked = false
            checkOutActivity.saveUserDetails()
            checkOutActivity.refreshCustomerCheckoutLoggedComputation()
        } else {
            checkOutActivity.checkValidations()
        }
    }
    private fun onPaymayaChecked(checkOutActivity: CheckOutActivity, compoundButton: CompoundButton, isOnCheckedChanged: Boolean) {
        if (isOnCheckedChanged) {
            checkOutActivity.isConfirm = true
            checkOutActivity.binding.amountLayout.visible(false)
            checkOutActivity.selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.PAYMAYA
            checkOutActivity.changeAmount = checkOutActivity.totalPrice
            checkOutActivity.checkValidations()
            closeKeyboard(checkOutActivity.binding.root)
            checkOutActivity.binding.addChangeEditText.text?.clear()
            checkOutActivity.binding.radioCashOnDelivery.isChecked = false
            checkOutActivity.binding.radioGcash.isChecked = false
            checkOutActivity.binding.radioDebitCredit.isChecked = false
            checkOutActivity.saveUserDetails()
            checkOutActivity.refreshCustomerCheckoutLoggedComputation()
        } else {
            checkOutActivity.checkValidations()
        }
    }
}
