package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Intent
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import java.math.BigDecimal

import listener.BalloonClickListener

import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.ActivityCheckoutGuestBinding
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodAddon
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodAlacarte
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodAlacarteAddon
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodCartItemsGuest
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodVariance
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodVarianceFlavor
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodVarianceItem
import ph.valvato.mcdelivery.models.product_cart.FoodVarianceFlavor
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodAddOn
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodAlacarte
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodVarianceWithItem
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarteAddon
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdDetails
import ph.valvato.mcdelivery.utils.CustomTypefaceSpan
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.TemporaryID
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel

class CheckOutGuestActivity : BaseMainActivity<ActivityCheckoutGuestBinding>(),
    StoreNotAvailableDialog.Handler, BalloonClickListener {
    private val checkoutVM: CheckoutSharedViewModel by viewModels()
    private val locationVM: LocationSharedViewModel by viewModels()
    private val productsVM: ProductsSharedViewModel by viewModels()
    private val viewModel: DashboardSharedViewModel by viewModels()
    private var isConfirm = false
    private var isForPickUp = false
    private var totalPrice = 0.0
    private var cashThresholdMessage: String = ""
    private var cashThreshold: Double = 0.0
    private var cashlessThresholdMessage: String = ""
    private var cashlessThreshold: Double = 0.0
    private var addressType: String = ""
    private var selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.NONE_SELECTED
    private val checkoutFoodCartItemsGuest : ArrayList<CGFoodCartItemsGuest> = arrayListOf()
    private var placeOrderClicked = false
    private var clientReferenceNumber : String = ""
    private var gCashAcquirementId : String = ""
    private var payMayaCheckoutId : String = ""
    private val orderingForGroup = ""

    /**
     * Defaults to false when the intent has no extras or no such key.
     */
    private val isFromDeeplink: Boolean by lazy {
        intent?.extras?.getBoolean("KEY_IS_FROM_DEEPLINK", false) ?: false
    }

    /**
     * Validation and the recomputation run even when the address screen is cancelled. This keeps
     * the button state and totals in step with the current fields.
     */
    private val launchCompleteAddressActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                completeAddressActivityResultData(result.data)
            }
            checkValidations()
            refreshGetPostCustomerCheckoutGuestComputation()
        }

    /**
     * Cart items are rebuilt only while the order has not been placed, but the computation is
     * refreshed in both cases.
     */
    private fun checkOutGuestRequest(checkoutFoodCartItem: ArrayList<GuestCartListData>, isAlacarte: Boolean = false) {
        if (!placeOrderClicked) {
            for (cartList in checkoutFoodCartItem) {
                val foodMenuEntryId = cartList.foodMenuEntryId
                val isBundle = cartList.isBundle
                val isAlcarte = cartList.isAlacarte
                val quantity = cartList.quantity
                val foodAddOnList: ArrayList<CGFoodAddon> = arrayListOf()
                val foodAlcarteAddOnList: ArrayList<CGFoodAlacarteAddon> = arrayListOf()
                val foodAlCarteList: ArrayList<CGFoodAlacarte> =
                    arrayListOf()
                val foodVarianceList: ArrayList<CGFoodVariance> =
                    arrayListOf()
                val foodVarianceItemList: ArrayList<CGFoodVarianceItem> =
                    arrayListOf()
                val foodVarianceFlavorList : ArrayList<CGFoodVarianceFlavor> =
                    arrayListOf()
                // A la carte items send their a la carte ids and no variances; other items send
                // their variances. Variance items and both add-on lists are sent either way.
                if (cartList.isAlacarte == 1) {
                    val alcarteList: ArrayList<GuestFoodAlacarte> = cartList.foodAlacarte
                    for (foodAlacarte in alcarteList) {
                        val foodAlacarteId = foodAlacarte.foodAlacarteId
                        foodAlCarteList.add(CGFoodAlacarte(foodAlacarteId))
                    }
                } else {
                    val varianceList = cartList.foodVariance
                    for (foodVariance in varianceList) {
                        val foodVarianceId = foodVariance.foodVarianceId
                        foodVarianceList.add(CGFoodVariance(foodVarianceId))
                    }
                }
                val foodVarianceItem: ArrayList<GuestFoodVarianceWithItem> = cartList.foodVarianceWithItem
                for (foodVarianceItems in foodVarianceItem) {
                    val foodVarianceId = foodVarianceItems.foodVarianceWithItemId
                    val foodVarianceItem =
                        CGFoodVarianceItem(foodVarianceId)
                    foodVarianceItemList.add(foodVarianceItem)
                }
                val getFoodAddOn: ArrayList<GuestFoodAddOn> = cartList.foodAddon
                for (foodAddOnsArray in getFoodAddOn) {
                    val addOn =
                        CGFoodAddon(foodAddOnsArray.foodAddonId, foodAddOnsArray.quantity)
                    foodAddOnList.add(addOn)
                }
                val getFoodAlcarteAddOn: ArrayList<FoodAlacarteAddon> = cartList.foodAlacarteAddon
                for (getFoodAlcarteAddOns in getFoodAlcarteAddOn) {
                    val alcarteAddOn =
                        CGFoodAlacarteAddon(getFoodAlcarteAddOns.id, getFoodAlcarteAddOns.quantity)
                    foodAlcarteAddOnList.add(alcarteAddOn)
                }

                val cartFoodVarianceFlavor: ArrayList<FoodVarianceFlavor> =
                    cartList.foodVarianceFlavor
                // Flavors with zero quantity are left out of the request.
                for (flavor in cartFoodVarianceFlavor) {
                    if (flavor.quantity != 0){
                        val foodVarianceFlavor =
                            CGFoodVarianceFlavor(flavor.foodVarianceFlavorId, flavor.quantity)
                        foodVarianceFlavorList.add(foodVarianceFlavor)
                    }
                }
                // Each entry is appended to the existing list. Nothing in this method clears it
                // first.
                checkoutFoodCartItemsGuest.add(
                    CGFoodCartItemsGuest(
                        foodMenuEntryId,
                        isAlcarte,
                        isBundle,
                        quantity,
                        foodAlCarteList,
                        foodAlcarteAddOnList,
                        foodVarianceList,
                        foodVarianceItemList,
                        foodAddOnList,
                        foodVarianceFlavorList
                    )
                )
            }
        }
        refreshGetPostCustomerCheckoutGuestComputation(isAlacarte)
    }


    private val scPwdToolTip: Balloon by lazy {
        Balloon
            .Builder(this)
            .setLayout(R.layout.cutom_tooltip)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setMarginRight(5)
            .setWidthRatio(0.8f)
            .setCornerRadius(24f)
            .setPadding(16)
            .setBackgroundColor(ContextCompat.getColor(this, R.color.yellow_primary))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(this)
            .build()
    }


    /**
     * Shows the required-fields message and enables the place-order button only when every check
     * passes; the result is also returned.
     */
    private fun checkValidations(): Boolean {
        // The entered cash amount must be at least the total price
        var isValid =
            !(
                !binding.addChangeEditText.text.toString().isBlank() &&
                    !binding.addChangeEditText.text.toString().endsWith(".") &&
                    binding.addChangeEditText.text.toString().trim()
                        .replace("\u20b1", "")
                        .replace(",", "")
                        .toDouble() < totalPrice
                )
        if (binding.fullNameText.visibility != View.VISIBLE) isValid = false
        // Pickup orders skip the address check, the payment-method check and the threshold banner.
        if (!isForPickUp) {
            if (binding.addressDetailTextView.visibility != View.VISIBLE) isValid = false
            when (selectedPaymentMethodType) {
                CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY -> {
                    // The threshold is cut to a whole number before the comparison. For example,
                    // 999.99 becomes 999, so a total of 999.50 counts as over it.
                    if (totalPrice > BigDecimal(cashThreshold.toString()).toInt()) {
                        // The banner only warns. It does not change isValid.
                        binding.threshHoldBanner.visible(true)
                        val fullText = "$orderingForGroup \n $cashThresholdMessage"
                        val styledText = SpannableString(fullText)
                        styledText.setSpan(
                            CustomTypefaceSpan("", font),
                            0,
                            orderingForGroup.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                        binding.threshHoldBanner.text = styledText
                    } else {
                        binding.threshHoldBanner.visible(false)
                    }
                }
                CouponConditions.CouponPaymentMethod.NONE_SELECTED -> {
                    binding.threshHoldBanner.visible(false)
                    isValid = false
                }
                else -> {
                    if (totalPrice > BigDecimal(cashlessThreshold.toString()).toInt()) {
                        binding.threshHoldBanner.visible(true)
                        val fullText = "$orderingForGroup \n $cashlessThresholdMessage"
                        val styledText = SpannableString(fullText)
                        styledText.setSpan(
                            CustomTypefaceSpan("", font),
                            0,
                            orderingForGroup.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                        binding.threshHoldBanner.text = styledText
                    } else {
                        binding.threshHoldBanner.visible(false)
                    }
                }
            }
        }

        if (!isConfirm) isValid = false
        // This is checked from the radio button itself, separately from selectedPaymentMethodType.
        // Cash on delivery needs some change amount entered.
        if (binding.radioCashOnDelivery.isChecked &&
            binding.addChangeEditText.text.toString().isEmpty()
        ) {
            isValid = false
        }

        if (!isValid) {
            binding.requiredFieldsMessageGuest.text =
                Html.fromHtml(
                    "Please check that all <font color='#DA222B'>REQUIRED FIELDS</font> are \n filled up above so order can be placed."
                )
            binding.requiredFieldsMessageGuest.visibility = View.VISIBLE
        } else {
            binding.requiredFieldsMessageGuest.visibility = View.GONE
        }
        setButtonEnabled(isValid)
        return isValid
    }


    private fun completeAddressActivityResultData(intent: Intent?) {
        val addressText = intent?.getStringExtra(Constant.addressDetailData)
        val addressTypeData = intent?.getStringExtra(Constant.addressType)
        val notesToRiderText = intent?.getStringExtra(Constant.notesToRiderData)
        binding.addressDetailTextView.text = addressText
        binding.addressDetailTextView.visible(true)
        binding.notesToRiderTextView.text = notesToRiderText
        // A missing extra becomes the text "null" here.
        addressType = addressTypeData.toString()
        binding.notesToRiderTextView.visible(true)
        binding.detailsDeliverText.visible(false)
    }


    private fun guestContactDetailActivityResultData(intent: Intent?) {
        val firstNameText = intent?.getStringExtra(Constant.guestFirstNameData)
        val lastNameText = intent?.getStringExtra(Constant.guestLastNameData)
        val emailAddressText = intent?.getStringExtra(Constant.guestEmailAddressData)
        val mobileText = intent?.getStringExtra(Constant.mobileData)
        // A missing name part shows as "null" in the label. The stored names are only overwritten
        // when the extra is present.
        binding.fullNameText.text = "$firstNameText $lastNameText"
        binding.mobileNumberText.text = mobileText
        binding.mobileNumberText.visible(true)
        binding.fullNameText.visible(true)
        binding.tvAddRecipientDetail.visible(false)
        if (firstNameText != null) firstname = firstNameText
        if (lastNameText != null) lastname = lastNameText
        if (emailAddressText != null) emailAddress = emailAddressText
    }


    /**
     * Unchecks every guest temporary ID and resets the selection to an empty list.
     */
    private fun deleteSaveID() {
        val checkedTempID = arrayListOf<UserScPwdIdDetails>()
        TemporaryID.guestTempID
            .map { uncheckedTempID ->
                uncheckedTempID.isChecked = false
            }
        TemporaryID.tempSelectedID = checkedTempID
    }

    /**
     * The first element of the returned triple is the dialog. The second is the place-order button
     * and the third is the refresh button.
     */
    private fun displayOrderThresholdModal(message: String) {
        val orderThresholdModal = MaterialModalUtil.orderThresholdDialogModal(message, this)
        val orderThresholdDialog: AlertDialog = orderThresholdModal.first
        val placeOrderButton = orderThresholdModal.second
        val refreshButton = orderThresholdModal.third

        placeOrderButton.setOnClickListener {
            // The chosen action runs before the dialog is dismissed.
            placeOrderPaymentType()
            orderThresholdDialog.dismiss()
        }
        refreshButton.setOnClickListener {
            refreshPlaceOrderButton()
            orderThresholdDialog.dismiss()
        }
        orderThresholdDialog.show()
    }

    /**
     * The values are read back from the "cashlessPaymentDetails" preferences. A missing key yields
     * an empty string.
     */
    private fun getCashlessDetails() {
        val cashlessPaymentDetails = getSharedPreferences("cashlessPaymentDetails", MODE_PRIVATE)
        clientReferenceNumber = cashlessPaymentDetails.getString("clientReferenceNumber", "").toString()
        payMayaCheckoutId = cashlessPaymentDetails.getString("payMayaCheckoutId", "").toString()
        gCashAcquirementId = cashlessPaymentDetails.getString("gCashAcquirementId", "").toString()
        Log.i("GCASH_PAYMENT", "GCASH : $gCashAcquirementId CRN : $clientReferenceNumber PAYMAYA : $payMayaCheckoutId")
    }

}
