package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.skydoves.balloon.Balloon
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutGuestBinding
import ph.valvato.mcdelivery.models.body.GetAssignedStoreBody
import ph.valvato.mcdelivery.models.body.place_order.Scpwd
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodCartItemsGuest
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CheckoutGuestComputationBody
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.ToolTipUtils
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog
import ph.valvato.mcdelivery.view.onboarding.OnboardingActivity

class CheckOutGuestActivity : BaseMainActivity<ActivityCheckoutGuestBinding>(), StoreNotAvailableDialog.Handler, e4.p_2 {
    var cityName: String? = null
    var cityId: String? = null
    var building: String? = null
    var area: String? = null
    var addressDetail: String? = null
    var addressType: String? = null
    var isForPickUp: Boolean = false
    var changeAmount: Double = 0.0
    var changeToNow: Boolean = false
    val checkoutFoodCartItemsGuest = arrayListOf<CGFoodCartItemsGuest>()
    var cashThreshold: Double = 0.0
    var cashlessThreshold: Double = 0.0
    var cashThresholdMessage: String? = null
    var cashlessThresholdMessage: String? = null
    var cashOnDeliveryAmount: String? = null
    var storeName: String? = null
    var cashLessGid: String? = null
    var availableDate: String? = null
    /**
     * Set only by validateChangeAmountPrice: true when the entered change covers totalPrice.
     */
    private var isConfirm: Boolean = false
    private var totalPrice: Double = 0.0
    private var storeId: String? = null
    private var deliveryFeeChangedDialog: AlertDialog? = null
    private var storeNotAvailableDialog: AlertDialog? = null
    private var selectedPaymentMethodType: CouponConditions.CouponPaymentMethod? = null
    private val scPwdListItems = arrayListOf<Scpwd>()

    // Tooltip explaining how the SC/PWD discount is applied
    private val scPwdToolTip: Balloon by lazy {
        ToolTipUtils.getNavigationToolTip(
            this,
            this,
            this,
            "Discount is applied to the most expensive single-serving meal with drink per card holder.",
            assets
        )
    }


    /**
     * Sends the current store, pickup flag, SC/PWD list and cart items. The loader dialog is off
     * unless requested.
     */
    private fun refreshGetPostCustomerCheckoutGuestComputation(withLoaderDialog: Boolean = false){
        checkoutVM.getPostCustomerCheckoutGuestComputation(
            bodyRequest = CheckoutGuestComputationBody(
                storeId = storeId,
                forPickUp = isForPickUp,
                scpwdList = scPwdListItems,
                foodCartItems = checkoutFoodCartItemsGuest
            ),
            withLoaderDialog = withLoaderDialog
        )

    }
    /**
     * Returns the button and toolbar action to their idle, clickable state after an order attempt
     * and closes the loader.
     */
    private fun refreshPlaceOrderButton() {
        binding.placeOrderButton.text = "Place Order"
        binding.progressIndicator.visible(false)
        binding.placeOrderButton.isClickable = true
        toolbarBinding.toolbarAction.isClickable = true
        binding.burgerGif.visible(false)
        gifLoaderDialog?.dismiss()
    }

    private fun saveGuestDetails(){
        getSharedPreferences(
            "checkout_guest_details",
            Context.MODE_PRIVATE
        )?.edit()?.putString(
            "guest_address_details",
            binding.addressDetailTextView.text.toString()
        )?.putString(
            "guest_note_to_rider",
            binding.notesToRiderTextView.text.toString()
        )?.putString(
            "payment_method",
            selectedPaymentMethodType?.name
        )?.apply()
    }

    /**
     * Any null reference is written as null, which removes that key instead of keeping an older
     * value.
     */
    private fun saveCashLessDetails(clientReferenceNumber: String?, payMayaCheckoutId: String?, gCashAcquirementId: String?){
        getSharedPreferences(
            "cashlessPaymentDetails",
            Context.MODE_PRIVATE
        )?.edit()?.putString(
            "clientReferenceNumber",
            clientReferenceNumber
        )?.putString(
            "payMayaCheckoutId",
            payMayaCheckoutId
        )?.putString(
            "gCashAcquirementId",
            gCashAcquirementId
        )?.apply()
    }

    private fun setButtonEnabled(isEnable: Boolean) {
        binding.placeOrderButton.enable(isEnable)
    }

    private fun showDeliveryFeeChanged() {
        // The dialog is created once and reused. Its button reloads delivery fee data before
        // closing.
        if (deliveryFeeChangedDialog == null) {
            MaterialModalUtil.showDefaultDialog(
                title =  resources.getString(R.string.delivery_fee_changed),
                description = resources.getString(R.string.delivery_fee_change_desc),
                positiveButtonText = resources.getString(R.string.okay),
                iconEnabled = false,
                activity = this
            ).also { (dialog, btnPositive) ->
                deliveryFeeChangedDialog = dialog
                btnPositive.setOnClickListener { productsVM.getDeliveryFeeData(); dialog.dismiss() }
            }
        } else {
            // Showing again only when it is neither showing nor visible keeps repeated triggers
            // from stacking the same dialog.
            if (deliveryFeeChangedDialog?.isShowing == false && deliveryFeeChangedDialog?.window?.decorView?.isShown != true) {
                deliveryFeeChangedDialog?.show()
            }
        }
    }

    private fun showLoginSignup() {

        accountRequiredDialogModal().also { (dialog, signUpBtn, cancelBtn) ->

            signUpBtn.setOnClickListener {
                // The saved home state is cleared before onboarding starts.
                getSharedPreferences("remain_home_state", Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
                Intent(this, OnboardingActivity::class.java).apply {
                    putExtra("KEY_SHOW_TOOLBAR", true)
                    putExtra("KEY_GO_TO_CHECKOUT_GUEST", true)
                    putExtra("KEY_FACEBOOK_LOGIN", true)
                    putExtra("KEY_LOGGED_IN", true)
                }.also {
                    startActivity(it)
                    // This is called right after startActivity so the custom transition applies to
                    // that launch.
                    overridePendingTransition(R.anim.stay_anim, R.anim.slide_down_anim)
                }
                dialog.dismiss()
            }

            cancelBtn.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

    }

    private fun showNoPaymentMethodSetDialog(){
        MaterialModalUtil.showNoAvailablePaymentMethodDialogModal(this)
            .also { (modalDialog, addPaymentBtn, backBtn)->

                addPaymentBtn.setOnClickListener {
                   onBackPressed()
                    modalDialog.dismiss()
                }

                // Going back resets payment selection: every payment option is hidden, the change
                // amount is cleared and Place Order is disabled until the assigned store is
                // fetched again.
                backBtn.setOnClickListener {
                    with(binding){
                        shimmerPaymentLayout.visible(true)

                        locationVM.postGetAssignedStore(
                            body = GetAssignedStoreBody(
                                cityName = cityName,
                                longitude = longitude,
                                latitude = latitude
                            )
                        )

                        radioCashOnDelivery.visible(false)
                        radioPaymaya.visible(false)
                        radioDebitCredit.visible(false)
                        radioGcash.visible(false)
                        amountLayout.visible(false)
                        changeAmountLayout.visible(false)
                        addChangeEditText.text?.clear()
                        setButtonEnabled(false)
                        modalDialog.dismiss()
                    }

                }

            }

    }

    private fun storeNotAvailableModal() {
        // Showing a dialog for a destroyed activity fails on Android, so nothing is shown once the
        // activity is gone.
        if (!isDestroyed) {
            if (storeNotAvailableDialog == null) {
                // The dialog is built once and then only re-shown, so its description keeps the
                // storeName that was set when it was first created.
                MaterialModalUtil.showCustomDefaultMaxedWidthDialog(
                    title = "Store not available",
                    description = "Golden Grill's $storeName is currently closed. But don't worry, we have other stores that can satisfy your hunger!",
                    positiveText = resources.getString(R.string.ok_caps_label),
                    negativeText = resources.getString(R.string.change_store),
                    iconEnabled = true,
                    negativeButtonEnabled = false,
                    context = this
                ).also { (dialog, btnPositive, btnNegative) ->
                    storeNotAvailableDialog = dialog
                    btnPositive.setOnClickListener { dialog.dismiss() }
                    // This runs on every dismissal, including the OK button, so closing the dialog
                    // in any way opens the store change flow.
                    dialog.setOnDismissListener {
                        openChangeStore()
                    }
                }
            } else {
                if (storeNotAvailableDialog?.isShowing == false) {
                    storeNotAvailableDialog?.show()
                }
            }
        }
    }

    /**
     * Only whole amounts are parsed: any text with a "." is left alone, so changeAmount, isConfirm
     * and the field error keep their last values and checkValidations is not run. Empty text is
     * skipped the same way.
     */
    private fun validateChangeAmountPrice() {
        if (binding.addChangeEditText.text != null && binding.addChangeEditText.text.toString().isNotEmpty()) {
            if (!binding.addChangeEditText.text.toString().contains(".")) {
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
}
