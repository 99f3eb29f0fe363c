package ph.valvato.mcdelivery.view.dashboard.checkout

import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import balloon.BalloonClickListener
import com.google.android.material.snackbar.Snackbar
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutBinding
import ph.valvato.mcdelivery.models.checkout_computation.Cart
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutFoodVariance
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse
import ph.valvato.mcdelivery.models.coupon.CouponData
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.utils.CustomTypefaceSpan
import ph.valvato.mcdelivery.utils.SnackBarUtil
import ph.valvato.mcdelivery.utils.closeKeyboard
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.adapters.CheckoutOrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog

class CheckOutActivity : BaseMainActivity<ActivityCheckoutBinding>(), StoreNotAvailableDialog.Handler,
    BalloonClickListener {

    private var cashThreshold = 0.0
    private var cashlessThreshold = 0.0
    private var changeAmount = 0.0
    private var couponId = 0
    private var deliveryFeeLocal = 0.0
    private var giftCertificate: GiftCertificateData? = null
    private var hasActiveCoupon = false
    private var hasActiveGiftCert = false
    private var hasChangeOnCoupon = false
    private var isConfirm = false
    private var isForPickUp = false
    private var placeOrderClicked = false
    private var selectedActiveCouponData: CouponData? = null
    private var showSCPWDSuccess = false
    private var subTotalPrice = 0.0
    private var subTotalPriceWithSCPWD = 0.0
    private var totalPrice = 0.0
    private val cartListItems = ArrayList<Cart>()
    private var paymentMethodList = ArrayList<String>()
    private val cartMyBagListItems = ArrayList<ProductCartListData>()
    private var cashThresholdMessage = ""
    private var cashlessThresholdMessage = ""
    private var customerUserId = ""
    private var selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY
    private var freeCouponItem = ""
    private val addFreeMealItem = ArrayList<CheckoutFoodVariance>()
    private var foodVariancePosCodeListToPass = ArrayList<String>()
    private val couponItems = ArrayList<CouponData>()
    private val orderingForGroup: String

    companion object {

        /**
         * Applies one computation response to the screen. A null response or a non-200 status
         * changes nothing except stopping the refresh indicator. An empty cart closes the screen.
         */
        private fun handleComputationResponse(activity: CheckOutActivity, response: CheckoutLoggedComputationResponse?) {
            if (response != null) {
                // Reset CheckoutCustomerLoggedComputation to null.
                activity.checkoutVM.setCheckoutCustomerLoggedComputation(null)

                activity.checkoutVM.setCheckoutLoggedComputationResponse(response)
                // Reset coupon change flag
                activity.hasChangeOnCoupon = false

                if (response.status == 200) {
                    var hasDGCInvalid = false
                    // While an order is being placed, server errors are not shown from here.
                    if (!activity.placeOrderClicked) {
                        response.error?.let { error ->
                            activity.showError(error.title, error.message, error.type ?: error.errorType, error.expiredEmails)
                        }
                    }
                    Log.i("DOUBLE_CLICK", "response checkoutCustomerLoggedComputation")
                    //Checks for the product cart list.
                    if (response.cart.isNotEmpty()) {
                        // The cart list is replaced wholesale on each response. The dummy free
                        // item added below does not pile up across responses and reappears only
                        // while the coupon still grants it.
                        activity.cartListItems.clear()
                        activity.cartListItems.addAll(response.cart)
                        // When the server removed the gift certificate, the snackbar callback sets
                        // the shared flag false when shown and true when dismissed.
                        if (response.dgcRemove == 1) {
                            val snackbar =
                                Snackbar.make(
                                    activity.binding.root,
                                    "Gift Certificate has been removed.",
                                    Toast.LENGTH_SHORT
                                ).addCallback(CheckOutSnackBarCallback())
                            snackbar.setBackgroundTint(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.ansr_love_new
                                )
                            )
                            snackbar.show()
                            val snackbarView = snackbar.view
                            val textView =
                                snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
                            // Gravity is applied to the text after show(), on the snackbar's own
                            // text view.
                            textView.gravity = Gravity.TOP
                            textView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                        }
                        //Show orderSummaryRV and hide shimmerView.
                        activity.binding.orderSummaryRV.visible(true)
                        activity.binding.shimmerLayout.visible(false)
                        //ADAPTER for orderSummaryRV.
                        val orderSummaryRV = activity.binding.orderSummaryRV
                        val cartAdapter =
                            CheckoutOrderSummaryAdapter(
                                activity,
                                activity.cartMyBagListItems
                            )
                        orderSummaryRV.adapter = cartAdapter
                        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                        orderSummaryRV.layoutManager = layoutManager

                        val total = String.format("%.2f", BigDecimal(response.total.toString()))
                        activity.totalPrice = total.toDouble()
                        activity.subTotalPrice = response.subtotal
                        val deliveryFee = String.format("%.2f", BigDecimal(response.deliveryFee.toString()))
                        var isDifferentDeliveryFee = false
                        // BigDecimal.equals also compares scale. Both sides are built from
                        // Double.toString, so equal doubles give equal text and any numeric
                        // difference triggers a fresh fetch of delivery fee data.
                        if (!BigDecimal(response.deliveryFee.toDouble().toString()).equals(BigDecimal(activity.deliveryFeeLocal.toString()))) isDifferentDeliveryFee = true
                        if (isDifferentDeliveryFee) {
                            activity.productsVM.getDeliveryFeeData()
                        }
                        activity.binding.deliveryPrice.text =
                            activity.resources?.getString(R.string.php_PlaceHolder, deliveryFee)
                        val subTotalPriceString = String.format("%.2f", BigDecimal(response.subtotal.toString()))
                        activity.binding.subtotalPrice.text =
                            activity.resources.getString(R.string.php_PlaceHolder, subTotalPriceString)
                        activity.binding.totalPrice.text =
                            activity.resources.getString(R.string.php_PlaceHolder, total)

                        // BigDecimal.equals also compares scale, so only a value whose text is
                        // exactly "0.0" counts as zero here; "0" or "0.00" would still show the
                        // row.
                        if (response.scpwdVatDiscount != null && response.scpwdVatDiscount.toString().isNotEmpty() && !BigDecimal(response.scpwdVatDiscount.toString()).equals(BigDecimal(0.0.toString()))) {
                            activity.binding.vatAmount.visible(true)
                            activity.binding.vatLabel.visible(true)
                            val vatAmountString = String.format("%.2f", BigDecimal(response.scpwdVatDiscount.toString()))
                            activity.binding.vatAmount.text = activity.resources?.getString(R.string.minus_php_PlaceHolder, vatAmountString)
                        } else {
                            activity.binding.vatAmount.visible(false)
                            activity.binding.vatLabel.visible(false)
                        }

                        // Sub-total amount less the SC/PWD Discount and the VAT Discount
                        activity.subTotalPriceWithSCPWD = if (response.scpwdVatDiscount != null && response.scpwdVatDiscount.toString().isNotEmpty() && !BigDecimal(response.scpwdVatDiscount.toString()).equals(BigDecimal(0.0.toString())) && response.scpwdDiscount != 0.0) {
                            activity.subTotalPrice -
                                    (String.format("%.2f", BigDecimal(response.scpwdVatDiscount.toString())).toDouble() +
                                            String.format("%.2f", BigDecimal(response.scpwdDiscount.toString())).toDouble())
                        } else {
                            activity.subTotalPrice
                        }
                        // The SC/PWD rows and the change check below depend on a nonzero SC/PWD
                        // discount. A zero discount hides the rows and skips the change check
                        // here.
                        if (response.scpwdDiscount != 0.0) {
                            // Snackbar for applied Discount
                            if (activity.showSCPWDSuccess) {
                                activity.showSCPWDSuccess = false
                                // No snackbar is attached to a destroyed activity's views.
                                if (!activity.isDestroyed) {
                                    SnackBarUtil.showGenericSnackbar(activity.binding.root, activity, activity.binding.reviewLayout, "Discount has been applied.", messageDismissListener = {})
                                }
                                Handler().postDelayed({
                                }, 1000L)
                            }
                            val qty = response.discountedItemCount
                            activity.binding.scPwdQty.text = "${qty}x"
                            // More than one discounted item shows the image card and "Remove all",
                            // and a click opens the selection dialog.
                            activity.binding.scPwdImgCard.visible(qty > 1)
                            activity.binding.scPwdRemoveLabel.text = if (qty > 1) "Remove all" else "Remove"
                            activity.binding.scPwdRemoveLayout.setOnClickListener(
                                CheckOutScPwdRemoveListener(
                                    activity,
                                    qty
                                )
                            )
                            activity.binding.checkedApplyScPwd.visible(true) //sc/pwd checkbox show/hide
                            activity.binding.scPwdRemoveLayout.visible(true) //sc/pwd remove layout
                            activity.binding.scPwdLabel.visible(true) //sc/pwd label
                            activity.binding.scPwdDiscounAmount.visible(true)
                            activity.binding.scPwdToolTip.visible(true)
                            val scPwdDiscountAmount = String.format("%.2f", BigDecimal(response.scpwdDiscount.toString()))
                            activity.binding.scPwdDiscounAmount.text = activity.resources?.getString(R.string.minus_php_PlaceHolder, scPwdDiscountAmount)

                            // Commas and the peso sign are stripped before parsing, so "₱1,000.00"
                            // becomes 1000.0. Any other non-numeric text throws
                            // NumberFormatException.
                            activity.changeAmount =
                                if (activity.binding.addChangeEditText.text?.isEmpty() == false) activity.binding.addChangeEditText.text.toString().replace(",", "").replace("\u20b1", "").toDouble() else 0.0
                            // Equality passes: a change amount of 357.14 against a total of 357.14
                            // is confirmed.
                            if (activity.changeAmount >= activity.totalPrice) {
                                activity.isConfirm = true
                                // Format the change amount
                                activity.changeAmountFormat()
                                defaultFieldBoxStroke(false, activity.binding.changeAmountLayout)
                                closeKeyboard(activity.binding.root)
                                activity.checkValidations()
                            } else {
                                activity.isConfirm = false
                                activity.binding.changeAmountLayout.error = "Amount is less than order total"
                                activity.checkValidations()
                                // Format the change amount
                                activity.changeAmountFormat()
                            }
                        } else {
                            activity.binding.scPwdRemoveLayout.visible(false) //sc-pwd remove layout
                            activity.binding.scPwdToolTip.visible(false) //sc-pwd tool tip
                            activity.binding.scPwdLabel.visible(false) //sc-pwd label
                            activity.binding.scPwdDiscounAmount.visible(false) //sc-pwd discount amount.
                            activity.binding.checkedApplyScPwd.visible(false)
                        }
                        // The list is rebuilt on each response. A POS code appears once, in
                        // first-seen order across all six groups; each contains() call scans the
                        // whole list.
                        activity.foodVariancePosCodeListToPass = arrayListOf()
                        response.cart.forEach { cart ->
                            cart.foodAddon.forEach { checkoutFoodAddon ->
                                if (!activity.foodVariancePosCodeListToPass.contains(
                                        checkoutFoodAddon.posCode
                                    )
                                ) {
                                    activity.foodVariancePosCodeListToPass.add(checkoutFoodAddon.posCode)
                                }
                            }
                            cart.foodAlacarte.forEach { checkoutFoodAlacarte ->
                                if (!activity.foodVariancePosCodeListToPass.contains(
                                        checkoutFoodAlacarte.posCode
                                    )
                                ) {
                                    activity.foodVariancePosCodeListToPass.add(checkoutFoodAlacarte.posCode)
                                }
                            }
                            cart.foodAlacarteAddon.forEach { checkoutFoodAlacarteAddOn ->
                                if (!activity.foodVariancePosCodeListToPass.contains(
                                        checkoutFoodAlacarteAddOn.posCode
                                    )
                                ) {
                                    activity.foodVariancePosCodeListToPass.add(checkoutFoodAlacarteAddOn.posCode)
                                }
                            }
                            cart.foodVariance.forEach { checkoutFoodVariance ->
                                if (!activity.foodVariancePosCodeListToPass.contains(
                                        checkoutFoodVariance.posCode
                                    )
                                ) {
                                    activity.foodVariancePosCodeListToPass.add(checkoutFoodVariance.posCode)
                                }
                            }
                            cart.foodVarianceFlavor.forEach { checkoutFoodVarianceFlavor ->
                                if (!activity.foodVariancePosCodeListToPass.contains(
                                        checkoutFoodVarianceFlavor.posCode
                                    )
                                ) {
                                    activity.foodVariancePosCodeListToPass.add(checkoutFoodVarianceFlavor.posCode)
                                }
                            }
                            cart.foodVarianceWithItem.forEach { checkoutFoodVarianceWithItem ->
                                if (!activity.foodVariancePosCodeListToPass.contains(
                                        checkoutFoodVarianceWithItem.posCode
                                    )
                                ) {
                                    activity.foodVariancePosCodeListToPass.add(checkoutFoodVarianceWithItem.posCode)
                                }
                            }
                        } // end for each cart

                        // Coupon state is cleared first, so a coupon that no longer validates
                        // leaves nothing behind.
                        activity.couponItems.clear()
                        activity.selectedActiveCouponData = null
                        // A coupon counts as active when the server returned one or a coupon id is
                        // held locally. With a local id and a null list, neither the modal nor
                        // removeCouponData runs.
                        val isCouponListNotEmpty = !response.coupon.isNullOrEmpty() || activity.couponId != 0
                        activity.hasActiveCoupon = isCouponListNotEmpty
                        if (isCouponListNotEmpty) {
                            if (!hasDGCInvalid && response.coupon != null) {
                                if (activity.couponId != 0 && response.coupon.isEmpty()) {
                                    activity.noCouponApplicableModal()
                                } else if (response.coupon.isNotEmpty()) {
                                    activity.couponItems.addAll(response.coupon)
                                    // Only the first returned coupon is validated and shown;
                                    // couponItems still keeps the whole list.
                                    activity.selectedActiveCouponData = response.coupon.first()

                                    activity.selectedActiveCouponData?.apply {
                                        // Only isFutureTrigger == 1 sets taggedCoupon; null or
                                        // other values leave it as received.
                                        if (isFutureTrigger != null) {
                                            if (isFutureTrigger == 1) taggedCoupon = 1
                                        }
                                    }

                                    activity.selectedActiveCouponData?.let {
                                        // These checks run only when disableFtValidation is 0; any
                                        // other value skips them. The first failed check shows the
                                        // modal, and return@let leaves the coupon row unrendered.
                                        // A null or empty list means no restriction.
                                        if (it.disableFtValidation == 0) {
                                            // Check of payment method list if not null or empty
                                            if (!it.paymentMethodList.isNullOrEmpty()) {
                                                // Check returned coupon if contains the current payment method
                                                if (it.paymentMethodList?.contains(activity.selectedPaymentMethodType.couponPaymentMethod) == false) {
                                                    activity.noCouponApplicableModal()
                                                    return@let
                                                }
                                            }

                                            // Check of fulfillment type list if not null or empty
                                            if (!it.fulfilmentTypeList.isNullOrEmpty()) {
                                                // Check returned coupon if contains the current fulfillment type
                                                if (it.fulfilmentTypeList?.contains(if (activity.isForPickUp) "Pick-Up" else "Delivery") == false) {
                                                    activity.noCouponApplicableModal()
                                                    return@let
                                                }
                                            }

                                            // Check if the order total is still above the coupon's expected order total
                                            if (activity.subTotalPriceWithSCPWD < it.orderMinimumAmount) {
                                                activity.noCouponApplicableModal()
                                                return@let
                                            }
                                        }

                                        activity.binding.couponRemoveLayout.visible(true)
                                        activity.binding.couponTextCode.visible(true)
                                        activity.binding.checkedApplyCoupon.visible(true) // coupon checkbox show/hide
                                        activity.binding.couponTextCode.text = "Coupon (${it.code})"
                                        // 'discount' = x% or PHP x
                                        if (it.couponType == "discount") {
                                            activity.binding.couponDiscountAmount.visible(true)
                                            // If both flags are 1, the fixed discount text
                                            // overwrites the percentage amount, but the percent
                                            // label stays visible.
                                            if (!it.customerDiscount.isNullOrEmpty()) {
                                                it.customerDiscount.first()?.let { item ->
                                                    if (item.isPercentage == 1) {
                                                        val discountAmount = String.format("%.2f", BigDecimal(item.percentageOffEquivalentPrice.toString()))
                                                        activity.binding.couponDiscountAmount.text = activity.resources?.getString(R.string.minus_php_PlaceHolder, discountAmount)
                                                        activity.binding.couponDiscountAmountPercent.visible(true)
                                                        // The cast requires percentageOff to be a Double at
                                                        // runtime, and toInt() truncates, so 12.5 shows
                                                        // "(12%)".
                                                        activity.binding.couponDiscountAmountPercent.text = "(${(item.percentageOff as Double).toInt()}%)"
                                                    }
                                                    if (item.isFixedDiscount == 1) {
                                                        val discountAmount = String.format("%.2f", BigDecimal(item.fixedDiscount.toString()))
                                                        activity.binding.couponDiscountAmount.text = activity.resources?.getString(R.string.minus_php_PlaceHolder, discountAmount)
                                                    }
                                                }
                                            }
                                        }

                                        // 'delivery fee' = no discount amount shown
                                        if (it.couponType == "delivery fee") {
                                            activity.binding.couponTextCode.text = "Coupon (${it.code})"
                                            activity.binding.couponDiscountAmount.visible(false)
                                        }

                                        // 'free item' = name of item with free
                                        if (it.couponType == "free item" && it.customerFreeItems.isNotEmpty()) {
                                            // customerUserId must hold an integer string; toInt()
                                            // throws otherwise.
                                            activity.freeCouponItem = it.customerFreeItems.first()?.name ?: ""
                                            activity.addFreeMealItem.clear()
                                            // Dummy Free Item
                                            activity.addFreeMealItem.add(
                                                CheckoutFoodVariance(
                                                    posCode = "",
                                                    cartDetailsId = 0,
                                                    productChoiceId = 0,
                                                    deliveryCartId = 0,
                                                    id = 0,
                                                    title = activity.freeCouponItem,
                                                    desc = "",
                                                    price = "0",
                                                    customerId = activity.customerUserId.toInt(),
                                                    dineCartId = 0,
                                                    quantity = 0,
                                                    defaultChoice = 0
                                                )
                                            )

                                            // So Dummy Free Coupon Item will appear on the Order Summary
                                            activity.cartListItems.add(
                                                Cart(
                                                    ArrayList(),
                                                    ArrayList(),
                                                    ArrayList(),
                                                    0,
                                                    activity.addFreeMealItem,
                                                    ArrayList(),
                                                    ArrayList(),
                                                    ArrayList(),
                                                    0,
                                                    0,
                                                    0,
                                                    1,
                                                    0,
                                                    activity.customerUserId.toInt()
                                                )
                                            )

                                            (activity.binding.orderSummaryRV.adapter as CheckoutOrderSummaryAdapter)
                                                .updateList(activity.cartMyBagListItems)
                                        }

                                    }

                                } else {
                                    activity.removeCouponData()
                                }
                            }
                        } else {
                            activity.removeCouponData()
                        }

                        activity.binding.ivCheckedApplyGiftCertificate.visible(false)
                        if (response.dgc != null) {
                            val giftCert = response.dgc
                            // This marks the certificate in the response object itself as
                            // available.
                            giftCert.giftCertificateInfo?.isAvailable = true
                            activity.binding.ivCheckedApplyGiftCertificate.visible(true)
                            activity.hasActiveGiftCert = true
                            activity.giftCertificate = giftCert

                            activity.binding.giftCertRemoveLayout.visible(false)
                            activity.binding.giftCertTextCode.visible(true)
                            activity.binding.giftCertTextCode.text = "Gift Certificate (${giftCert.giftCertificateInfo?.giftCertificateActivityName})"
                            activity.binding.giftCertDiscountAmount.visible(true)
                            // A missing amount shows as "0.00".
                            var giftCertAmount = giftCert.giftCertificateInfo?.giftCertificateDiscountAmount ?: 0
                            val giftCertDiscountAmount = String.format("%.2f", BigDecimal(giftCertAmount.toString()))
                            activity.binding.giftCertDiscountAmount.text = activity.resources?.getString(R.string.minus_php_PlaceHolder, giftCertDiscountAmount)
                        } else {
                            activity.removeGiftCertificateData()
                        }

                        if (activity.isForPickUp) {
                            // The threshold is truncated to an integer before the comparison. A
                            // threshold of 1500.75 becomes 1500, so a total of 1500.50 already
                            // shows the banner.
                            if (activity.totalPrice > BigDecimal(activity.cashlessThreshold.toString()).toInt()) {
                                activity.binding.threshHoldBanner.visible(true)
                                val cashThresHoldMessageFormatted =
                                    activity.orderingForGroup + " \n " + activity.cashlessThresholdMessage
                                val spanString = SpannableString(cashThresHoldMessageFormatted)
                                // The custom typeface covers only the orderingForGroup prefix; the
                                // " \n " separator and the message keep the default font.
                                spanString.setSpan(
                                    CustomTypefaceSpan("", activity.font),
                                    0,
                                    activity.orderingForGroup.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                activity.binding.threshHoldBanner.text = spanString
                            }
                        } else {
                            if (activity.totalPrice > BigDecimal(activity.cashThreshold.toString()).toInt()) {
                                activity.binding.threshHoldBanner.visible(true)
                                val cashThresHoldMessageFormatted =
                                    activity.orderingForGroup + " \n " + activity.cashThresholdMessage
                                val spanString = SpannableString(cashThresHoldMessageFormatted)
                                spanString.setSpan(
                                    CustomTypefaceSpan("", activity.font),
                                    0,
                                    activity.orderingForGroup.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                activity.binding.threshHoldBanner.text = spanString
                            }

                        }

                        // The exact 0.0 match works because totalPrice was rounded to two places
                        // above. A fully covered order hides payment choice, forces cash on
                        // delivery and confirms with zero change.
                        if (activity.giftCertificate != null && activity.totalPrice == 0.0) {
                            activity.binding.paymentMethodCV.visible(false)
                            activity.changeAmount = 0.0
                            activity.isConfirm = true
                            defaultFieldBoxStroke(false, activity.binding.changeAmountLayout)
                            activity.binding.radioCashOnDelivery.isChecked = true
                            activity.selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY
                            closeKeyboard(activity.binding.root)
                            activity.checkValidationsDGCUsed()
                        } else {
                            activity.binding.paymentMethodCV.visible(true)
                            activity.checkValidations()
                            // The change amount is validated only for cash on delivery; other
                            // methods need no change.
                            if (activity.selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY) {
                                activity.validateChangeAmount()
                            }
                        }
                    } else {
                        // An empty cart leaves checkout.
                        activity.onBackPressed()
                    }
                }
            }
            // Runs on every path, including a null response, so the pull-to-refresh spinner always
            // stops.
            activity.binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * With more than one discounted item, a dialog lets the user choose. With one item, the only
     * effect here is hiding the checkbox for pick-up; delivery does nothing.
     */
    class CheckOutScPwdRemoveListener(
            val context: CheckOutActivity, val qty: Int
    ): View.OnClickListener {

        override fun onClick(v: View?) {
            //If qty is more than 1, dialog allows to select.
            if (qty > 1) {
                ScPwdSelectDialog.newInstance(
                    context
                ).show(
                    context.supportFragmentManager,
                    "ScPwdSelectDialog"
                )
                return
            }

            if (context.isForPickUp) context.binding.checkedApplyScPwd.visible(false)
        }
    }
}

/**
 * Keeps SharedPreferenceUtil.giftCertificateRemoved false while the removal snackbar is visible
 * and true after it is dismissed.
 */
class CheckOutSnackBarCallback : Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        //Do while snackbar is dismissed
        SharedPreferenceUtil.giftCertificateRemoved.set(true)

    }

    override fun onShown(sb: Snackbar?) {
        SharedPreferenceUtil.giftCertificateRemoved.set(false)
    }
}
