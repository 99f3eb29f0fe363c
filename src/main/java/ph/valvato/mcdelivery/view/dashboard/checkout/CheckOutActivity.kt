/*
 * Runs the checkout screen: it loads the bound store, address and profile from preferences,
 * requests the store assigned to that address, then the cart and a server price computation, and
 * draws the totals and the SC/PWD, coupon and gift-certificate rows from the result. The state
 * lives in mutable fields that response handlers, screen-result launchers and payment radio
 * listeners all write, and checkValidations turns that state into the Place Order button's state.
 * Placing an order runs the cart list, store availability and product availability, an optional
 * threshold prompt, then a cash or cashless request. Success opens order tracking or the payment
 * web view and clears the stored coupon, certificate and checkout preferences.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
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
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.utils.CustomTypefaceSpan
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions.CouponPaymentMethod
import android.content.Context
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationBody
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponBody
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdDetails
import ph.valvato.mcdelivery.utils.ToolTipUtils
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.TemporaryID
import android.text.Editable
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ph.valvato.mcdelivery.models.order_threshold.OrderThresholdResponse
import ph.valvato.mcdelivery.utils.Constants
import ph.valvato.mcdelivery.utils.closeKeyboard
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.observeOnce
import ph.valvato.mcdelivery.models.body.GetAssignedStoreBody
import ph.valvato.mcdelivery.models.response.PayMayaResponse
import ph.valvato.mcdelivery.models.user_profile.UserProfileDataResponse
import ph.valvato.mcdelivery.utils.ExpireIDUtil
import android.os.Bundle
import ph.valvato.mcdelivery.models.response.GCashResponse
import ph.valvato.mcdelivery.models.response.PlaceCashlessOrderResponse
import ph.valvato.mcdelivery.models.response.PlaceOrderResponse
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity
import android.view.KeyEvent
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponResponse
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponResponse
import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListResponse
import ph.valvato.mcdelivery.models.products_availability.response.CheckoutProductsAvailabilityResponse
import ph.valvato.mcdelivery.models.response.AssignStoreResponse
import ph.valvato.mcdelivery.models.response.DefaultResponse
import ph.valvato.mcdelivery.models.store_availability.CheckStoreAvailabilityRequestBody
import ph.valvato.mcdelivery.models.store_availability.CheckStoreAvailabilityResponse
import java.io.Serializable
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAddon
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAlacarte
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAlacarteAddon
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVariance
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVarianceFlavor
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVarianceItem
import ph.valvato.mcdelivery.models.products_availability.body.AdvanceOrder
import ph.valvato.mcdelivery.models.products_availability.body.CheckProductsAvailabilityBody
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponsActivity
import android.os.Handler
import android.text.Spanned
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse
import ph.valvato.mcdelivery.utils.SnackBarUtil
import ph.valvato.mcdelivery.view.dashboard.adapters.CheckoutOrderSummaryAdapter
import android.os.CountDownTimer
import android.util.TypedValue
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.skydoves.balloon.Balloon
import kotlin.jvm.internal.Ref
import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.view.dashboard.coupons.coupon_details.CouponsDetailsActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificateDetailActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.gift_certificates.GiftCertificatesActivity
import ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.SeniorPwdDiscountActivity
import ph.valvato.mcdelivery.view.dashboard.shared.CompleteAddressDetailsActivity
import android.text.SpannableStringBuilder
import ph.valvato.mcdelivery.models.UserIdStoreIdBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.place_order.CustomerInfo
import ph.valvato.mcdelivery.models.body.place_order.DeliveryAddress
import ph.valvato.mcdelivery.models.body.place_order.StoreDetails
import ph.valvato.mcdelivery.utils.DateFormatUtil
import android.os.SystemClock
import android.widget.CompoundButton
import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.models.body.place_order.Details
import ph.valvato.mcdelivery.models.body.place_order.ScpwdCount
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetailItem
import com.skydoves.balloon.OnBalloonClickListener
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponBody
import ph.valvato.mcdelivery.view.dashboard.DashboardHomeActivity
import android.location.Geocoder
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions.CouponFulfilmentType
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Checkout screen that turns place-order, cashless-order and GCash responses into navigation,
 * analytics and error dialogs. Each handler takes the activity explicitly and writes its state
 * through that reference.
 *
 * Callbacks that fill the checkout form from the user profile and that handle the
 * place-order and payment responses.
 *
 * Checkout screen.
 */
class CheckOutActivity : BaseMainActivity<ActivityCheckoutBinding>(),
    StoreNotAvailableDialog.Handler, OnBalloonClickListener {
    /**
     * Intent extra keys shared with other screens. Their string values are part of the contract
     * with those screens.
     *
     * The payment type strings are matched exactly, with contains, against the store's
     * paymentMethod list.
     */
    companion object {
        /**
         * The SC/PWD and coupon screens send these keys back in their results. EXTRA_GO_TO_COUPONS
         * makes an SC/PWD result chain straight into coupon selection, and makes a coupon result
         * chain back into SC/PWD selection.
         */
        const val EXTRA_GO_TO_COUPONS = "EXTRA_GO_TO_COUPONS"
        const val EXTRA_REMOVE_COUPON = "EXTRA_REMOVE_COUPON"
        const val EXTRA_REMOVE_SCPWD = "EXTRA_REMOVE_SCPWD"
        /**
         * When EXTRA_UPSELL_COUPON is on this activity's own launch intent, onViewCreated opens
         * coupon selection first. The coupon result then removes the extra from the intent, so
         * later coupon returns only recompute. EXTRA_UPSELL_SUBTOTAL supplies the minimum-order
         * value sent with that first selection.
         */
        const val EXTRA_UPSELL_COUPON = "EXTRA_UPSELL_COUPON"
        const val EXTRA_UPSELL_SUBTOTAL = "EXTRA_UPSELL_SUBTOTAL"
        /**
         * This key is forwarded to the product-unavailable screen so that screen sees the same
         * deep-link state as this one.
         */
        const val KEY_IS_FROM_DEEPLINK: String = "KEY_IS_FROM_DEEPLINK"
        /**
         * At pick-up the radio for this method stays hidden, and a store whose only method is this
         * one shows the no-payment-method dialog. PAYMENT_TYPE_4 reveals two radios, the PAYMAYA
         * one and the card one.
         */
        const val PAYMENT_TYPE_1 = "Cash on Delivery"
        const val PAYMENT_TYPE_3 = "GCash"
        const val PAYMENT_TYPE_4 = "PayMaya"

        /**
         * Draws one computation result. It rebuilds the order summary, totals, VAT, SC/PWD, coupon
         * and gift-certificate rows, collects POS codes for the coupon screens, checks that the
         * applied coupon still qualifies, and finally revalidates the form. A null response, or a
         * status other than 200, changes nothing except stopping the pull-to-refresh spinner. A
         * 200 with an empty cart leaves the screen through onBackPressed.
         */
        private fun handleComputationResponse(activity: CheckOutActivity, response: CheckoutLoggedComputationResponse?) {
            if (response != null) {
                // Reset CheckoutCustomerLoggedComputation to null.
                activity.checkoutVM.setCheckoutCustomerLoggedComputation(null)

                activity.checkoutVM.setCheckoutLoggedComputationResponse(response)
                // Reset coupon change flag
                activity.hasChangeOnCoupon = false

                // Only a 200 is drawn; any other status leaves the previous totals and rows in
                // place. hasChangeOnCoupon was cleared just above, so the checkValidations run at
                // the end can enable Place Order again after a return from the coupon screen.
                if (response.status == 200) {
                    var hasDGCInvalid = false
                    // An error carried inside a 200 is shown only while no order is being placed.
                    // Closing that dialog runs dispatchErrorAction with the error type, which
                    // removes the coupon, gift certificate or SC/PWD IDs involved.
                    if (!activity.placeOrderClicked) {
                        response.error?.let { error ->
                            activity.showError(error.title, error.message, error.type ?: error.errorType, error.expiredEmails)
                        }
                    }
                    Log.i("DOUBLE_CLICK", "response checkoutCustomerLoggedComputation")
                    //Checks for the product cart list.
                    if (response.cart.isNotEmpty()) {
                        // cartListItems mirrors the computation's carts. The order summary list
                        // itself is fed from cartMyBagListItems, which holds the cart-list
                        // endpoint's data.
                        activity.cartListItems.clear()
                        activity.cartListItems.addAll(response.cart)
                        // When dgcRemove is 1 a removal notice is shown. CheckOutSnackBarCallback
                        // sets a shared flag to false while the notice is visible and to true once
                        // it is dismissed.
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
                            textView.gravity = Gravity.TOP
                            textView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                        }
                        //Show orderSummaryRV and hide shimmerView.
                        activity.binding.orderSummaryRV.visible(true)
                        activity.binding.shimmerLayout.visible(false)
                        //ADAPTER for orderSummaryRV.
                        val orderSummaryRV = activity.binding.orderSummaryRV
                        // A fresh adapter over cartMyBagListItems is attached on every
                        // computation. The free-item branch further down reaches the same adapter
                        // again by casting the list's adapter.
                        val cartAdapter =
                            CheckoutOrderSummaryAdapter(
                                activity,
                                activity.cartMyBagListItems
                            )
                        orderSummaryRV.adapter = cartAdapter
                        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                        orderSummaryRV.layoutManager = layoutManager

                        // Totals are rounded to two places through BigDecimal before use. For
                        // example, a total of 345.5 becomes the text 345.50 and a totalPrice of
                        // 345.5.
                        val total = String.format("%.2f", BigDecimal(response.total.toString()))
                        activity.totalPrice = total.toDouble()
                        activity.subTotalPrice = response.subtotal.toDouble()
                        val deliveryFee = String.format("%.2f", BigDecimal(response.deliveryFee.toString()))
                        // deliveryFee keeps only the whole part for analytics, so a fee of 49.99
                        // becomes 49 while the row text still shows 49.99.
                        activity.deliveryFee = response.deliveryFee.toDouble().toInt()
                        var isDifferentDeliveryFee = false
                        // When the computed fee differs from the stored one, the fee is fetched
                        // again; the deliveryFee observer in initializeCheckout saves it. With a
                        // stored 49.0 and a computed 59.0, both values pass through
                        // Double.toString, so the BigDecimals compare by value and differ.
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

                        // The VAT row is shown only when scpwdVatDiscount is present, its text is
                        // not empty, and it is not equal to BigDecimal 0.0.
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
                            // Each discount is rounded to two places, half up, before it is
                            // subtracted. A subtotal of 500 with a VAT discount of 53.571 and an
                            // SC/PWD discount of 89.285 gives 500 − (53.57 + 89.29) = 357.14. This
                            // value is sent to the coupon screens as the minimum-order figure and
                            // is compared with the coupon's orderMinimumAmount.
                            activity.subTotalPrice -
                                    (String.format("%.2f", BigDecimal(response.scpwdVatDiscount.toString())).toDouble() +
                                            String.format("%.2f", BigDecimal(response.scpwdDiscount.toString())).toDouble())
                        } else {
                            activity.subTotalPrice
                        }
                        // A non-zero SC/PWD discount shows the discount rows. It also re-checks
                        // the typed cash amount, because the discount has just lowered totalPrice.
                        if (response.scpwdDiscount != 0.0) {
                            // Snackbar for applied Discount
                            if (activity.showSCPWDSuccess) {
                                activity.showSCPWDSuccess = false
                                if (!activity.isDestroyed) {
                                    SnackBarUtil.showGenericSnackbar(activity.binding.root, activity, activity.binding.reviewLayout, "Discount has been applied.", onDismissed = {})
                                }
                                Handler().postDelayed({
                                }, 1000L)
                            }
                            // discountedItemCount drives the quantity badge and the remove label.
                            // Above 1, the remove listener opens a selection dialog; otherwise it
                            // asks to remove the single discount. For example, 2 gives the text
                            // 2x, a visible image card and the label Remove all.
                            val qty = response.discountedItemCount
                            activity.binding.scPwdQty.text = "${qty}x"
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

                            // The typed cash amount is read again with commas and the ₱ sign
                            // removed. ₱1,000 becomes 1000.0, which against a total of 357.14 sets
                            // isConfirm. An empty field counts as 0.0.
                            activity.changeAmount =
                                if (activity.binding.addChangeEditText.text?.isEmpty() == false) activity.binding.addChangeEditText.text.toString().replace(",", "").replace("\u20b1", "").toDouble() else 0.0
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
                        // POS codes of every add-on, à-la-carte, à-la-carte add-on, variance,
                        // flavour and variance-item entry across all carts are gathered in
                        // first-seen order, without duplicates. The list is rebuilt on each
                        // computation and goes to the coupon screens as
                        // EXTRA_PASSED_FOOD_VARIANCE_POSCODE_ARRAY.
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

                        // Coupon state is rebuilt from each response. A coupon counts as active
                        // when the server returned one or a couponId is still held. A held id with
                        // an empty server list means the coupon no longer applies, and the modal's
                        // dismissal removes it.
                        activity.couponItems.clear()
                        activity.selectedActiveCouponData = null
                        val isCouponListNotEmpty = !response.coupon.isNullOrEmpty() || activity.couponId != 0
                        activity.hasActiveCoupon = isCouponListNotEmpty
                        if (isCouponListNotEmpty) {
                            if (!hasDGCInvalid && response.coupon != null) {
                                if (activity.couponId != 0 && response.coupon.isEmpty()) {
                                    activity.noCouponApplicableModal()
                                } else if (response.coupon.isNotEmpty()) {
                                    activity.couponItems.addAll(response.coupon)
                                    // Only the first returned coupon is used. A coupon with
                                    // isFutureTrigger 1 is marked as tagged before it is shown or
                                    // sent as JSON to the coupon details screen.
                                    activity.selectedActiveCouponData = response.coupon.first()

                                    activity.selectedActiveCouponData?.apply {
                                        if (isFutureTrigger != null) {
                                            if (isFutureTrigger == 1) isTaggedCoupon = 1
                                        }
                                    }

                                    activity.selectedActiveCouponData?.let {
                                        // With disableFtValidation 0, the coupon is re-checked
                                        // here against the current payment method, the fulfilment
                                        // label and the SC/PWD-adjusted subtotal. The first
                                        // failing check opens the not-applicable modal, and
                                        // return@let skips drawing the coupon row. For example, an
                                        // orderMinimumAmount of 400 with subTotalPriceWithSCPWD at
                                        // 357.14 fails. Null or empty method and fulfilment lists
                                        // pass.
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
                                            // For a discount coupon only the first
                                            // customerDiscount entry is read. A percentage entry
                                            // shows its peso equivalent plus the whole percent, so
                                            // percentageOff 10.0 gives (10%). A fixed entry shows
                                            // fixedDiscount. When both flags are 1, the fixed
                                            // amount's text is written last and stays.
                                            activity.binding.couponDiscountAmount.visible(true)
                                            if (!it.customerDiscount.isNullOrEmpty()) {
                                                it.customerDiscount.first()?.let { item ->
                                                    if (item.isPercentage == 1) {
                                                        val discountAmount = String.format("%.2f", BigDecimal(item.percentageOffEquivalentPrice.toString()))
                                                        activity.binding.couponDiscountAmount.text = activity.resources?.getString(R.string.minus_php_PlaceHolder, discountAmount)
                                                        activity.binding.couponDiscountAmountPercent.visible(true)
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
                                            // A delivery-fee coupon shows only its code row, with
                                            // no amount.
                                            activity.binding.couponTextCode.text = "Coupon (${it.code})"
                                            activity.binding.couponDiscountAmount.visible(false)
                                        }

                                        // 'free item' = name of item with free
                                        if (it.couponType == "free item" && it.customerFreeItems.isNotEmpty()) {
                                            // For a free-item coupon, the first free item's name
                                            // becomes a zero-priced CheckoutFoodVariance carrying
                                            // the customer's user id. It is wrapped in a
                                            // placeholder Cart that is appended to cartListItems,
                                            // and the summary adapter is then refreshed with
                                            // cartMyBagListItems.
                                            activity.freeCouponItem = it.customerFreeItems.first()?.name ?: ""
                                            activity.addFreeMealItem.clear()
                                            // Dummy Free Item
                                            activity.addFreeMealItem.add(
                                                CheckoutFoodVariance(
                                                    posCode = "",
                                                    customerFoodCartId = 0,
                                                    foodVarianceId = 0,
                                                    cmsFoodSize = "",
                                                    id = 0,
                                                    menuName = activity.freeCouponItem,
                                                    cmsFoodSizeId = 0,
                                                    price = "0",
                                                    userId = activity.customerUserId.toInt(),
                                                    isSlashedPrice = 0,
                                                    slashedPrice = 0,
                                                    savedPrice = 0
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
                            // With no returned coupon and no held id, any coupon leftovers are
                            // cleared from preferences and from the screen.
                            activity.removeCouponData()
                        }

                        // The gift-certificate checkmark is hidden first and shown again only when
                        // the computation still carries a certificate, so a certificate the server
                        // dropped disappears here.
                        activity.binding.ivCheckedApplyGiftCertificate.visible(false)
                        if (response.dgc != null) {
                            val giftCert = response.dgc
                            // The returned certificate is flagged as available and kept in
                            // giftCertificate, which openGiftCertificateDetailsActivity sends as
                            // JSON. Its row shows the activity name and the discount, or 0 when
                            // the discount is missing.
                            giftCert.giftCertificateInfo?.isAvailable = true
                            activity.binding.ivCheckedApplyGiftCertificate.visible(true)
                            activity.hasActiveGiftCert = true
                            activity.giftCertificate = giftCert

                            activity.binding.giftCertRemoveLayout.visible(false)
                            activity.binding.giftCertTextCode.visible(true)
                            activity.binding.giftCertTextCode.text = "Gift Certificate (${giftCert.giftCertificateInfo?.giftCertificateActivityName})"
                            activity.binding.giftCertDiscountAmount.visible(true)
                            var giftCertAmount = giftCert.giftCertificateInfo?.giftCertificateDiscountAmount ?: 0
                            val giftCertDiscountAmount = String.format("%.2f", BigDecimal(giftCertAmount.toString()))
                            activity.binding.giftCertDiscountAmount.text = activity.resources?.getString(R.string.minus_php_PlaceHolder, giftCertDiscountAmount)
                        } else {
                            // A response without a certificate clears the local gift-certificate
                            // state and the stored code.
                            activity.removeGiftCertificateData()
                        }

                        // Pick-up totals are compared with the cashless threshold and delivery
                        // totals with the cash threshold, each truncated to a whole number. With a
                        // cash threshold of 5000.75, a total of 5000.5 already exceeds 5000 and
                        // shows the banner. This code only shows the banner; hiding it is left to
                        // checkValidations.
                        if (activity.isForPickUp) {
                            if (activity.totalPrice > BigDecimal(activity.cashlessThreshold.toString()).toInt()) {
                                activity.binding.threshHoldBanner.visible(true)
                                val cashThresHoldMessageFormatted =
                                    activity.orderingForGroup + " \n " + activity.cashlessThresholdMessage
                                // The heading orderingForGroup is drawn in the asset font through
                                // CustomTypefaceSpan, and the message follows after a line break.
                                val spanString = SpannableString(cashThresHoldMessageFormatted)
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

                        // When a gift certificate covers the whole order, nothing is left to pay.
                        // The payment card is hidden, cash on delivery with zero change is forced
                        // and treated as confirmed, and checkValidationsDGCUsed decides the
                        // button. Otherwise the payment card is shown and, for cash on delivery,
                        // the typed amount is re-checked against the new total.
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
                            if (activity.selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY) {
                                activity.validateChangeAmount()
                            }
                        }
                    } else {
                        // An empty computed cart leaves checkout through onBackPressed.
                        activity.onBackPressed()
                    }
                }
            }
            // This line runs for null responses and for every status, so the refresh spinner
            // always stops.
            activity.binding.swipeRefreshLayout.isRefreshing = false
        }

        // Click handler of the "no payment method set" modal: reloads the assigned store and resets the payment section.
        @JvmStatic
        private fun onNoPaymentMethodSetModalClick(
            activity: CheckOutActivity,
            dialog: AlertDialog,
            view: View
        ) {
            activity.binding.shimmerPaymentLayout.visible(true)
            activity.binding.shimmerLayout.visible(true)
            val body = GetAssignedStoreBody(
                activity.cityName,
                activity.longitude,
                activity.latitude
            )
            // Asking for the assigned store again leads back into initializeCheckoutAssignStore,
            // which decides which payment radios reappear. Until then the radios are hidden and
            // the button is disabled.
            activity.locationVM.postGetAssignedStore(body)
            activity.binding.radioCashOnDelivery.visible(false)
            activity.binding.radioPaymaya.visible(false)
            activity.binding.radioDebitCredit.visible(false)
            activity.binding.radioGcash.visible(false)
            activity.binding.swipeRefreshLayout.isRefreshing = false
            activity.binding.amountLayout.visible(false)
            activity.binding.changeAmountLayout.visible(false)
            activity.binding.addChangeEditText.text?.clear()
            activity.setButtonEnabled(false)
            dialog.dismiss()
        }
    }

    /**
     * This value is only logged and updated on each accepted Place Order click; the double-submit
     * guard itself is placeOrderClicked.
     */
    private var mLastClickTime : Long = 0
    /**
     * The cutlery choice is read from the cutlery_request preferences, default 0, and is sent
     * unchanged in both order bodies.
     */
    private var isWithOutUtensils : Int = 0
    /**
     * Set from EXTRA_IS_DGC_REMOVED when the SC/PWD screen returns OK, and -1 when that extra is
     * absent.
     */
    private var isGdcRemovedScPwd : Int = 0
    /**
     * Created in onViewCreated from an asset font and used for the heading line of the threshold
     * banner. It must exist before any code builds that banner.
     */
    lateinit var font: Typeface

    /**
     * The coupon currently shown: either the first coupon of the latest computation or the JSON
     * coupon returned by the coupon screen. It is serialized to the coupon details screen.
     */
    private var selectedActiveCouponData: CouponData? = null
    /**
     * Decides whether tapping the coupon row opens coupon details (true) or the coupon list.
     */
    private var hasActiveCoupon: Boolean = false
    /**
     * Decides whether tapping the gift-certificate row opens its details (true) or the certificate
     * list.
     */
    private var hasActiveGiftCert: Boolean = false
    /**
     * Id of the recipient's contact number. 0 means there is none, which shows the add-recipient
     * prompt and fails validation.
     */
    private var contactNumberId: Int = 0
    private var deliveryFeeChangedDialog: AlertDialog ?= null
    private var invalidDGCModal: AlertDialog ?= null
    /**
     * Built once on first use and reused for later expiries.
     */
    private lateinit var expiredModalDialog: AlertDialog
    /**
     * Built on the first not-applicable call; its dismissal always removes the coupon.
     */
    private lateinit var invalidModalDialog: AlertDialog

    /**
     * True whenever the bound address's orderType is not "normal", which includes a missing
     * orderType. Advance orders send a date and time unless they fall within the hour.
     */
    private var isAdvance: Boolean = false
    /**
     * Set after the address or contact screen returns, so later profile updates no longer
     * overwrite the name, contact, address type, remarks and landmark.
     */
    private var isChangeDetails: Boolean = false
    /**
     * True when the cash amount covers the total, or when a cashless method is chosen. A
     * cash-on-delivery order cannot pass validation without it.
     */
    private var isConfirm: Boolean = false
    /**
     * Derived from the bound address's fulfilment type, where any value other than "delivery"
     * counts as pick-up. It is updated only when the binding carries a storeId.
     */
    private var isForPickUp: Boolean = false

    /**
     * Texts from the stored order thresholds, shown under the banner heading and in the threshold
     * prompt.
     */
    private var cashThresholdMessage: String = ""
    private var cashlessThresholdMessage: String = ""

    /**
     * False only for the login type "Guest". It decides which preference file saveUserDetails
     * writes and whether going back clears the temporary IDs.
     */
    private var isLoggedIn: Boolean = false
    private var isGuestUser: Boolean = false
    /**
     * The profile's user id as text. It is converted to Int for cart, coupon and order requests,
     * and an empty value sends Place Order to the login-expired flow.
     */
    private var customerUserId: String = ""
    private var firstname: String = ""
    private var lastname: String = ""
    private var emailAddress: String = ""

    private var cityName: String = ""
    private lateinit var storeNotAvailableDialog: AlertDialog
    private var discountNotAllowedDialog: AlertDialog? = null
    private var expiredAlertDialog: AlertDialog? = null
    /**
     * The last delivery fee saved in preferences; a computation with a different fee triggers a
     * new fee fetch.
     */
    private var deliveryFeeLocal: Double = 0.0
    private var selectedFulfilmentType: CouponConditions.CouponFulfilmentType = CouponConditions.CouponFulfilmentType.DELIVERY
    /**
     * NONE_SELECTED until a radio is checked or the first store response picks a default. It feeds
     * the coupon checks, the order bodies and the web-view flags.
     */
    private var selectedPaymentMethodType: CouponConditions.CouponPaymentMethod = CouponConditions.CouponPaymentMethod.NONE_SELECTED
    /**
     * The store name from the binding. The store availability request and the store-closed message
     * need it, and it is unset until the binding arrives.
     */
    lateinit var storeName: String
    /**
     * Lets only the first store response choose a default payment method; later responses restore
     * the user's own choice instead.
     */
    private var onFirstLoad: Boolean = true
    /**
     * Set when the coupon screen returns, and keeps Place Order invalid until the next computation
     * clears it.
     */
    private var hasChangeOnCoupon: Boolean = false
    /**
     * Empty at start and "0" after any removal. The code property and the coupon checks rely on
     * couponId, not this text, to tell whether a coupon is held.
     */
    private var couponCode: String = ""
    private var freeCouponItem: String = ""
    /**
     * Passed through BigDecimal.valueOf to purchase analytics. It stays 0.0 until it is assigned.
     *
     * Compared against both thresholds. A value of 0.0 hides the payment card when the store list
     * arrives.
     */
    private var totalPrice: Double = 0.0
    /**
     * The server subtotal before SC/PWD deductions; it is truncated to Int in the order bodies.
     */
    private var subTotalPrice: Double = 0.0
    /**
     * The subtotal less the rounded VAT and SC/PWD discounts, equal to subTotalPrice when there is
     * no SC/PWD discount. It is the figure used for the coupon minimum-order check.
     */
    private var subTotalPriceWithSCPWD: Double = 0.0
    /**
     * Cash tendered for cash on delivery; the cashless radios set it to the total.
     */
    private var changeAmount: Double = 0.0
    /**
     * Makes the product-unavailable screen open at most once until the next Place Order click,
     * which resets it.
     */
    private var isLoaded: Boolean = false
    private var removeAlertDialog : AlertDialog? = null

    private var orderType: String = ""
    /**
     * Advance-order time and date, read from the a_time and a_date extras. They are sent in the
     * product availability body and forwarded to the product-unavailable screen.
     */
    private var time: String = ""
    private var date: String = ""
    /**
     * Order group id from a successful cashless order. It is passed to tracking together with
     * temporaryOrderID after the payment web view returns.
     */
    private var cashLessGid: String = ""
    /**
     * Whole-number delivery fee sent with the purchase analytics event.
     */
    private var deliveryFee: Int = 0
    /**
     * Order thresholds from the stored threshold data. They stay 0.0 until that data arrives, so
     * until then any positive total exceeds them.
     */
    private var cashThreshold: Double = 0.0
    private var cashlessThreshold: Double = 0.0
    /**
     * Order id used for tracking after online payment. The cashless order response sets it, and
     * EXTRA_ORDER_ID from the web view result overwrites it.
     */
    private var temporaryOrderID: String = "0"

    private val addFreeMealItem = arrayListOf<CheckoutFoodVariance>()
    /**
     * The last submitted order bodies; the OK button of a 214 response clears both.
     */
    private var orderBody: PlaceOrderBody? = null
    private var orderCashlessBody: PlaceCashLessOrderBody? = null
    /**
     * The placeOrder flag of the last cart-list response, forwarded as the last argument of the
     * availability request.
     */
    private var placeOrderResponse: Boolean = false
    /**
     * Guard against double submission. Each response handler sets it back to false once a response
     * arrives.
     *
     * Set once Place Order is clicked; stops the store response from reloading the cart.
     */
    private var placeOrderClicked: Boolean = false
    private lateinit var gifLoaderDialog: AlertDialog

    /**
     * Guest cart items included in both order bodies; in this file only the 214 dialog empties it.
     */
    private val foodCartItemsGuest = arrayListOf<FoodCartItemsGuest>()
    private var showSCPWDSuccess: Boolean = false
    /**
     * Set when the payment web view opens. While it is true, refreshes skip the computation and
     * onResume skips validation; returning from tracking clears it.
     */
    private var isPaymayaSelected: Boolean = false
    /**
     * The coupon-expiry polling job, cancelled in onDestroy.
     */
    private var couponJob: Job? = null

    /**
     * Store identifiers from the binding, "0" until it arrives. storeId is converted to Int for
     * the order bodies.
     */
    private var storeCode: String = "0"
    private var storeId: String = "0"
    private var foodVariancePosCodeListToPass: ArrayList<String> = ArrayList()
    /**
     * Address type sent with orders. The profile's matching address or the address screen's result
     * overwrites it.
     */
    private var addressType: String = "residential"
    /**
     * Cart lines from the cart-list endpoint. They feed the summary list, the product availability
     * body and analytics.
     */
    private val cartMyBagListItems: ArrayList<ProductCartListData> = arrayListOf()

    private val productsVM: ProductsSharedViewModel by viewModels()

    /**
     * Payment method names of the bound store, rebuilt on every store response and matched exactly
     * against the PAYMENT_TYPE constants.
     */
    private var paymentMethodList: ArrayList<String> = arrayListOf()
    private val storeItems: ArrayList<Store> = arrayListOf()
    private val checkoutVM : CheckoutSharedViewModel by viewModels()
    private val locationVM: LocationSharedViewModel by viewModels()
    private val profileVM: ProfileViewModel by viewModels()

    /**
     * Carts from the latest computation, plus a placeholder cart when a free-item coupon applies.
     */
    private val cartListItems: ArrayList<Cart> = arrayListOf()
    private val viewModel: DashboardSharedViewModel by viewModels()
    private val giftCertificateViewModel: GiftCertificateViewModel by viewModels()
    private val scpwdViewModel: ScPwdIdViewModel by viewModels()
    private var gCashAcquirementId: String = ""
    private var payMayaCheckoutId: String = ""

    //SC/PWD
    private val scPwdListItems: ArrayList<Scpwd> = arrayListOf()
    /**
     * SC/PWD lists sent in order bodies and computation requests, both rebuilt by setScPwd.
     * scPwdListItems holds the count per type, and this list holds the per-ID details.
     */
    private val scPwdCredentialsListItems: ArrayList<ScpwdCredential> = arrayListOf()
    private val couponItems: ArrayList<CouponData> = arrayListOf()
    /**
     * Coupon timestamps mirrored from preferences. A non-empty couponDateExpired is polled every
     * second and is cleared once the expiry modal is raised.
     */
    private var couponDateUsed: String = ""
    private var couponDateExpired: String = ""
    private var couponIdData: String = ""
    /**
     * Stays 0 when no coupon is stored or the stored id is "0".
     */
    //Apply Coupon
    private var couponId: Int = 0
    /**
     * The gift certificate from the latest computation. Together with a zero total, it switches
     * validation to checkValidationsDGCUsed.
     */
    private var giftCertificate: GiftCertificateData? = null
    private var counponCode: String = ""

    /**
     * This is false when the launch intent has no extras.
     *
     * These extras are read lazily on first access, because the launching intent is not yet
     * attached while the activity is being constructed.
     */
    private val isFromDeeplink by lazy {
        intent?.extras?.getBoolean("KEY_IS_FROM_DEEPLINK", false) ?: false
    }
    /**
     * Read once on first access; 0 when the extra or the extras bundle is absent.
     *
     * This is read from the launching intent on first access and is 0 when the extra is absent.
     */
    private val upsellSubtotal: Int by lazy {
        intent?.extras?.getInt(EXTRA_UPSELL_SUBTOTAL, 0) ?: 0
    }

    /**
     * Built on first use. The activity is also its click listener, and onBalloonClick dismisses
     * it.
     */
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

    /**
     * Built on first use; openToolTipDgc shows it for three seconds.
     */
    private val dgcToolTip by lazy {
        ToolTipUtils.getNavigationToolTip(
            this,
            this,
            this,
            "You have chosen to use a gift certificate for payment. Please note that if the total amount is less than the amount of the gift certificate, no change will be given.",
            assets,
            R.color.tooltip_text_white
        )
    }

    /**
     * Every return from the address screen recomputes, even after a cancel; only RESULT_OK applies
     * the returned address fields.
     */
    private val launchCompleteAddressActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                completeAddressActivityResultData(it.data)
            }
            refreshCustomerCheckoutLoggedComputation()
        }

    /**
     * The contact screen follows the same pattern: every return recomputes, and only OK applies
     * the contact fields.
     */
    private val launchContactDetailsActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                contactDetailActivityResultData(it.data)
            }
            refreshCustomerCheckoutLoggedComputation()
        }

    /**
     * Whatever the payment result, the flow continues to order tracking. An EXTRA_ORDER_ID in the
     * result replaces temporaryOrderID, and a null value for that extra becomes empty text.
     */
    private val launchPayMayaWebViewActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (data != null && data.hasExtra("EXTRA_ORDER_ID")) {
                temporaryOrderID = data.getStringExtra("EXTRA_ORDER_ID") ?: ""
            }
            onlinePaymentWebViewActivityResultData(data)
        }

    /**
     * Back from tracking, online-payment blocking ends, the coupon is dropped and the totals are
     * recomputed.
     */
    private val launchTrackOrderActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            isPaymayaSelected = false
            removeCouponData()
            refreshCustomerCheckoutLoggedComputation()
        }

    /**
     * On RESULT_OK the extras are applied in this order: coupon removal; SC/PWD removal, which
     * recomputes and stops; the selected ID list; then an optional jump to coupon selection that
     * stops before recomputing. On any other result, the stored IDs are checked again for expiry,
     * and the in-use list is reapplied, or cleared when it is empty.
     */
    private val launchScPwdActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                if (data != null && data.getBooleanExtra("EXTRA_REMOVE_COUPON", false)) {
                    removeCouponData()
                }
                if (data != null && data.getBooleanExtra("EXTRA_REMOVE_SCPWD", false)) {
                    removeAppliedSCPWD()
                    refreshCustomerCheckoutLoggedComputation()
                    return@registerForActivityResult
                }
                if (data != null) {
                    scPwdActivityResultData(data)
                } else {
                    Log.w("test == ", "scPwdActivityResultData received null Intent")
                }
                // Continue to the coupons screen with the current checkout details
                if (data != null && data.getBooleanExtra("EXTRA_GO_TO_COUPONS", false)) {
                    // The coupon screen gets the same context as in openCouponActivity plus the
                    // held coupon. couponCode is always sent, even when it is "0".
                    val couponsIntent = Intent(this, CouponsActivity::class.java)
                    if (couponId != 0) {
                        couponsIntent.putExtra("EXTRA_PASSED_COUPON_ID", couponId)
                    }
                    couponCode?.let { code ->
                        couponsIntent.putExtra("EXTRA_PASSED_COUPON_CODE", code)
                    }
                    couponsIntent.putExtra("EXTRA_PASSED_FULFILMENT_TYPE", selectedFulfilmentType.fulfilmentType)
                    couponsIntent.putExtra("EXTRA_PASSED_PAYMENT_METHOD", selectedPaymentMethodType.couponPaymentMethod)
                    couponsIntent.putExtra("EXTRA_PASSED_MOV", subTotalPriceWithSCPWD)
                    couponsIntent.putExtra("EXTRA_PASSED_FOOD_VARIANCE_POSCODE_ARRAY", foodVariancePosCodeListToPass)
                    if (scPwdListItems.isNotEmpty()) {
                        couponsIntent.putExtra("EXTRA_SCPWD_DETAILS", scPwdListItems.first() as Serializable)
                    }
                    couponsIntent.putExtra("EXTRA_GO_TO_COUPONS", true)
                    launchCouponActivity.launch(couponsIntent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    return@registerForActivityResult
                }
                // Reached only when the result did not jump to coupon selection.
                isGdcRemovedScPwd = data?.getIntExtra("EXTRA_IS_DGC_REMOVED", -1) ?: -1
            } else {
                // For a cancel or back: the stored secondary IDs are checked for expiry now, and
                // only if none has expired is the saved in-use list applied again.
                userPreferences.seniorPwdEmailValidateDetailsList.asLiveData().observeOnce(this) { list ->
                    if (!list.isNullOrEmpty()) {
                        with(ExpireIDUtil) { validateExpiredSecondaryIdNow(list) }
                    }
                }
                if (!with(ExpireIDUtil) { this@CheckOutActivity.hasSecondaryIdsExpired() }) {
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
            // Recomputes with whatever SC/PWD and coupon state the steps above left.
            refreshCustomerCheckoutLoggedComputation()
        }

    private var launchCouponActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Read from this activity's own launch intent, not from the result, so it stays true
            // until it is removed below.
            val isUpsellCoupon = intent?.extras?.getBoolean("EXTRA_UPSELL_COUPON", false) ?: false
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                // When the coupon screen asks to go to SC/PWD, only its removal flags are applied
                // here. SC/PWD selection opens next, and that screen's result recomputes.
                if (data != null && data.getBooleanExtra("EXTRA_GO_TO_COUPONS", false)) {
                    couponsActivityResultDataGTC(data)
                    openScPwdActivity()
                    return@registerForActivityResult
                }
                couponsActivityResultData(data)
            }
            // The first return of an upsell launch starts the normal checkout initialization that
            // onViewCreated skipped. The extra is removed so that later returns only recompute.
            if (isUpsellCoupon) {
                intent?.removeExtra("EXTRA_UPSELL_COUPON")
                initializeCheckout()
            } else {
                refreshCustomerCheckoutLoggedComputation()
            }
        }

    private val launchProductUnavailabilityActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // Only an OK result carrying product_deleted reloads the cart.
                productUnavailableActivityResultData(it.data)
            }
        }

    /**
     * Any return from the gift-certificate screens reloads the profile, the store and the totals.
     */
    private val launchGiftCertificateActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refreshUI()
            refreshCustomerCheckoutLoggedComputation()
        }

    /**
     * Address and contact details. They pre-fill the address screen and build the DeliveryAddress
     * of both order bodies, and come from the store binding and from the profile address whose id
     * equals storeBindAddressId.
     */
    private var mobile: String = ""
    private var addressDetail: String = ""
    private var notesToRider: String = ""
    private var fullAddress: String = ""
    private var companyName: String = ""
    private var street: String = ""
    private var addressLabel: String = ""
    // DELIVERY ADDRESS DETAILS
    private var building: String = ""
    private var area: String = ""
    private var floor: String = ""
    private var landmark: String = ""

    /**
     * Coordinates as text, "0.0" until the store binding arrives. They are sent with the store
     * assignment, availability and order requests.
     */
    private var latitude: String = "0.0"
    private var longitude: String = "0.0"
    private var cityId: String = ""
    private var storeCityName: String = ""
    /**
     * Heading of the threshold banner; its length sets the end of the styled span.
     */
    private val orderingForGroup: String = "Ordering for a group?"
    private var coordinates: String = ""
    private var fulfillmentType: String = ""
    /**
     * A placeholder start time until the binding supplies orderStartDatetime; placeCustomerOrder
     * derives the date and time from it.
     */
    private var orderTime: String = "1000-01-01 00:00:00"
    /**
     * Id of the bound delivery address, converted to Int for the order bodies.
     */
    private var storeBindAddressId: String = ""
    /**
     * Cashless reference read back from preferences before each order.
     */
    private var clientReferenceNumber: String = ""
    /**
     * Main-thread scope that runs the coupon expiry loop.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Coupon code for analytics. It is empty when no coupon id is held, so a leftover "0" code is
     * never reported.
     */
    private val code get() = if (couponId == 0) "" else couponCode
    override fun getToolbarBinding(): ToolbarBinding
        = binding.toolbarView

    /**
     * Revalidates first, then rewrites a non-blank cash amount as ₱ followed by DecimalFormat
     * #,###.##, so 1234.5 becomes ₱1,234.5 and 1234.567 becomes ₱1,234.57. setText fires the text
     * watcher, and clearFocus can fire the focus listener, which calls back here with the text
     * already formatted. Text that does not parse, such as a lone dot, leaves the field unchanged.
     */
    private fun changeAmountFormat(){
        try {
            checkValidations()
            if (binding.addChangeEditText.text.toString().isNotBlank()){
                val formatter = DecimalFormat("#,###.##")
                val amountInCaps = formatter.format(binding.addChangeEditText.text.toString()
                    .replace(",", "")
                    .replace("₱", "")
                    .toDouble()).toString()
                binding.addChangeEditText.setText("₱$amountInCaps")
                binding.addChangeEditText.setSelection(amountInCaps.length)
                binding.addChangeEditText.clearFocus()
                changeAmount = binding.addChangeEditText.text.toString()
                    .replace(",", "")
                    .replace("₱", "").toDouble()
            }
        }catch (ex: NumberFormatException){

        }

    }

    private fun changeAmountFormatPrice(){
        try {
            if (binding.addChangeEditText.text.toString().isNotBlank()){
                changeAmount = binding.addChangeEditText.text.toString()
                    .replace(",", "")
                    .replace("₱", "").toDouble()
            }
        }catch (ex: NumberFormatException){

        }

    }

    /**
     * Works out whether Place Order may be enabled and returns the answer. Any of these makes it
     * false: a pending coupon change, a cash amount below the total, a hidden mobile number, no
     * contact id, a missing address detail for delivery, an unconfirmed cash amount, or an empty
     * cash field. It also shows or hides the threshold banner and the required-fields message,
     * then passes the result to setButtonEnabled.
     */
    private fun checkValidations():Boolean{

        var isValid: Boolean = !hasChangeOnCoupon
        if (binding.addChangeEditText.text.toString().isNotEmpty()){
            // Text ending in a dot is still being typed, so it is not compared yet.
            if (!binding.addChangeEditText.text.toString().endsWith(".")){

                if (binding.addChangeEditText.text.toString().trim()
                        .replace("₱","")
                        .replace(",","").toDouble() < totalPrice) {
                    isValid = false
                }
            }
        }

        if (binding.addressDetailTextView.isVisible) {
            visible(binding.detailsDeliverText, false)
        }

        if (!binding.mobileNumberText.isVisible) {
            isValid = false
        }

        if (contactNumberId == 0) {
            visible(binding.tvAddRecipientDetail, true)
            isValid = false
        }

        if (!isForPickUp) {
            if (!binding.addressDetailTextView.isVisible) {
                isValid = false
            }
        }

        // Cash on delivery is measured against the cash threshold; every other selection,
        // including none, is measured against the cashless one. The threshold is truncated to an
        // integer, so 1000.9 compares as 1000.
        when(selectedPaymentMethodType) {

            CouponPaymentMethod.CASH_ON_DELIVERY -> {

                // Cash orders above the cash threshold show the threshold banner
                when {
                    totalPrice > BigDecimal(cashThreshold.toString()).toInt() -> {
                        visible(binding.threshHoldBanner, true)
                        val message : String = orderingForGroup + " \n " + cashThresholdMessage
                        val sb = SpannableString(message)

                        sb.setSpan(
                            CustomTypefaceSpan("", font),
                            0,
                            orderingForGroup.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.threshHoldBanner.text = sb
                    }
                    else -> {
                        visible(binding.threshHoldBanner, false)
                    }
                }
            }

            else -> {
                // Other payment methods above the cashless threshold show the threshold banner
                when {
                    totalPrice > BigDecimal(cashlessThreshold.toString()).toInt()
                    -> {
                        visible(binding.threshHoldBanner, true)
                        val message : String = orderingForGroup + " \n " + cashlessThresholdMessage
                        val sb = SpannableString(message)

                        sb.setSpan(
                            CustomTypefaceSpan("", font),
                            0,
                            orderingForGroup.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.threshHoldBanner.text = sb
                    }
                    else -> {
                        visible(binding.threshHoldBanner, false)
                    }
                }
            }

        }

        // If agreed
        when(selectedPaymentMethodType) {
            CouponPaymentMethod.CASH_ON_DELIVERY -> {
                if (!isConfirm) {
                    isValid = false
                }
            }
            else -> {

            }
        }

        // A checked cash radio with an empty amount field fails, even when isConfirm is still true
        // from earlier.
        if (binding.radioCashOnDelivery.isChecked){
            if (binding.addChangeEditText.text.toString().isEmpty()){
                isValid = false
            }
        }

        if (!isValid) {
            binding.requiredFieldsMessage.text = Html.fromHtml("Please check that all <font color='#DA222B'>REQUIRED FIELDS</font> are \n" +
                    " filled up above so order can be placed.")
            binding.requiredFieldsMessage.visibility = View.VISIBLE
        } else {
            binding.requiredFieldsMessage.visibility = View.GONE
        }
        // A valid result also restores the button text and dismisses the loader dialog through
        // refreshPlaceOrderButton.
        setButtonEnabled(isValid)
        return isValid
    }

    /**
     * Validation used when a gift certificate brings the total to zero. For delivery it fails when
     * changeAmount is below totalPrice, which a zero total with zero change passes; pick-up starts
     * valid even with a pending coupon change. The recipient, address and cash-confirmation checks
     * match checkValidations, but the threshold banner and the amount text are not examined.
     */
    private fun checkValidationsDGCUsed(): Boolean {
        var isValid: Boolean = !hasChangeOnCoupon

        if (!isForPickUp){
            if (changeAmount < totalPrice ) {
                isValid = false
            }
        } else {
            isValid = true
        }

        if (binding.addressDetailTextView.isVisible) {
            visible(binding.detailsDeliverText, false)
        }

        if (!binding.mobileNumberText.isVisible) {
            isValid = false
        }

        if (contactNumberId == 0) {
            visible(binding.tvAddRecipientDetail, true)
            isValid = false
        }

        if (!isForPickUp){
            if (!binding.addressDetailTextView.isVisible) {
                isValid = false
            }
        }

        // If agreed
        when(selectedPaymentMethodType) {
            CouponPaymentMethod.CASH_ON_DELIVERY -> {
                if (!isConfirm) {
                    isValid = false
                }
            }
            else -> {

            }
        }

        if (!isValid) {
            binding.requiredFieldsMessage.text = Html.fromHtml("Please check that all <font color='#DA222B'>REQUIRED FIELDS</font> are \n" +
                    " filled up above so order can be placed.")
            binding.requiredFieldsMessage.visibility = View.VISIBLE
        } else {
            binding.requiredFieldsMessage.visibility = View.GONE
        }
        setButtonEnabled(isValid)
        return isValid
    }

    /**
     * Applies the address screen's result. The detail row is shown even when its extra is missing,
     * the notes and address type are replaced, and isChangeDetails stops later profile updates
     * from overwriting these fields.
     */
    private fun completeAddressActivityResultData(data: Intent?) {
        val addressDetailData = data?.getStringExtra(Constant.addressDetailData)
        val addressTypes = data?.getStringExtra(Constant.addressType)
        val notesToRider = data?.getStringExtra(Constant.notesToRiderData)

        binding.addressDetailTextView.text = addressDetailData
        visible(binding.addressDetailTextView, true)
        binding.notesToRiderTextView.text = notesToRider

        if (addressDetailData != null) {
            this@CheckOutActivity.addressDetail = addressDetailData
        }
        if (notesToRider != null) {
            this@CheckOutActivity.notesToRider = notesToRider
        }

        addressType = addressTypes.toString()

        visible(binding.notesToRiderTextView, true)
        visible(binding.detailsDeliverText, false)


        isChangeDetails = true

        checkValidations()

    }

    /**
     * Applies the contact screen's result to the name and mobile rows. The contact id extra must
     * be numeric text, because it is converted with toInt.
     */
    private fun contactDetailActivityResultData(data: Intent?) {
        val loggedInFirstName: String? = data?.getStringExtra(Constant.loggedInFirstNameData)
        val loggedInLastName: String? = data?.getStringExtra(Constant.loggedInLastNameData)
        val loggedInMobileNumber = data?.getStringExtra(Constant.mobileData)
        val loggedInContactId = data?.getStringExtra(Constant.contactIdData)
        binding.fullNameText.text = "$loggedInFirstName $loggedInLastName"
        binding.mobileNumberText.text = loggedInMobileNumber

        visible(binding.mobileNumberText, true)
        visible(binding.fullNameText, true)
        visible(binding.tvAddRecipientDetail, false)

        if (loggedInContactId != null) {
            contactNumberId = loggedInContactId.toInt()
        }
        if (loggedInFirstName != null) {
            firstname = loggedInFirstName
        }

        if (loggedInLastName != null) {
            lastname = loggedInLastName
        }

        isChangeDetails = true

        checkValidations()
    }

    /**
     * Applies a normal coupon screen result. Without extras, any coupon is dropped. Otherwise a
     * removal flag sets couponId to 0 and couponCode to "0", which removeCouponData then clears
     * from preferences, while a kept coupon takes EXTRA_COUPON_ID and EXTRA_COUPON_CODE, with the
     * code defaulting to "0". In every case Place Order stays blocked until the next computation.
     */
    private fun couponsActivityResultData(data: Intent?) {
        val intentBundle = data?.extras
        if (data != null && intentBundle != null) {
            val couponDataAsString = intentBundle.getString("EXTRA_SELECTED_COUPON_DATA") ?: ""

            if (couponDataAsString.isNotEmpty()) {
                selectedActiveCouponData = Gson().fromJson(couponDataAsString, CouponData::class.java)
            }

            hasActiveCoupon = !intentBundle.getBoolean("EXTRA_HAS_REMOVED_COUPON", false)
            couponId = if (hasActiveCoupon) data.getIntExtra("EXTRA_COUPON_ID", 0) else 0
            couponCode = if (hasActiveCoupon) data.getStringExtra("EXTRA_COUPON_CODE") ?: "0" else "0"

            if (data.getBooleanExtra("EXTRA_REMOVE_SCPWD", false)) {
                removeAppliedSCPWD()
            }

            if (couponId == 0) {
                removeCouponData()
            }

            // An EXTRA_IS_DGC_REMOVED of 1 announces a dropped gift certificate; the value is -1
            // when the extra is absent.
            if (data.getIntExtra("EXTRA_IS_DGC_REMOVED", -1) == 1) {
                val snackBar = Snackbar.make(binding.root, "Gift Certificate has been removed.", Snackbar.LENGTH_LONG)
                    .addCallback(object : Snackbar.Callback() {

                    })
                    .apply {
                        setBackgroundTint(ContextCompat.getColor(this@CheckOutActivity, R.color.md_black_1000))
                    }
                snackBar.show()
                snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
                        gravity = Gravity.TOP
                        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                    }
            }

        } else {
            removeCouponData()
        }

        binding.placeOrderButton.isClickable = false
        hasChangeOnCoupon = true

        checkValidations()

    }

    /**
     * Result of a coupon screen that hands over to SC/PWD selection. Only the coupon and SC/PWD
     * removal flags are applied, and the coupon id and code are left for the later pass through
     * the coupon screen.
     */
    private fun couponsActivityResultDataGTC(data: Intent?) {
        val intentBundle = data?.extras
        if (data != null && intentBundle != null) {
            hasActiveCoupon = !intentBundle.getBoolean("EXTRA_HAS_REMOVED_COUPON", false)
            if (!hasActiveCoupon) {
                removeCouponData()
            }
            if (data.getBooleanExtra("EXTRA_REMOVE_SCPWD", false)) {
                removeAppliedSCPWD()
            }
            binding.placeOrderButton.isClickable = false
            hasChangeOnCoupon = true
        } else {
            removeCouponData()
        }
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss text in the device time zone into epoch milliseconds. The UTC
     * zone set by getTodayMiliSec does not change that instant.
     */
    private fun dateToMillisString(strDate: String) : Long{
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date: Date = dateFormat.parse(strDate)
        val milliseconds: Long = date.time
        val expiryDate = getTodayMiliSec(milliseconds)
        return expiryDate.timeInMillis
    }

    /**
     * Shows a retry dialog for coupon failures; empty text falls back to a generic message. Its
     * button restores the Place Order button and removes the coupon, on the server when an id is
     * held.
     */
    private fun couponErrorModal(couponResponse: String?){
        val couponMessage = if (couponResponse.isNullOrEmpty()) "Uh-oh, there seems to be a problem." else couponResponse

        val couponErrorDialog = MaterialModalUtil.checkoutDialogModal("Oops", couponMessage, "Try Again", false, this)
        val couponDialog = couponErrorDialog.first as AlertDialog
        val button = couponErrorDialog.second as Button
        button.setOnClickListener {
            refreshPlaceOrderButton()
            initialLoadingUIRemoveCoupon()
            couponDialog.dismiss()
        }
        couponDialog.show()
    }

    /** Unchecks every temporary SC/PWD ID and clears the selected ones. */
    private fun deleteSaveID() {
        val tempSelectedID = arrayListOf<UserScPwdIdDetails>()
        TemporaryID.userTempID.map { userData ->
            userData.isChecked = false
        }
        TemporaryID.tempSelectedID = tempSelectedID
    }

    /**
     * Asks before placing an order above the threshold. Yes continues with placeOrderPaymentType,
     * and no only restores the button.
     */
    private fun displayOrderThresholdModal(deliveryOptionLabel: String) {
        val orderThresholdDialogModal = MaterialModalUtil.orderThresholdDialogModal(deliveryOptionLabel, this)
        val orderThresholdDialog = orderThresholdDialogModal.first
        val yesButton = orderThresholdDialogModal.second
        val noButton = orderThresholdDialogModal.third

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

    /**
     * Reads back the references stored by saveCashLessDetails, with empty text for missing keys.
     * placeCustomerOrder calls it before building the CustomerInfo of the cash body.
     */
    private fun getCashlessDetails() {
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
     * Returns a Calendar at the given instant with milliseconds zeroed and its zone set to UTC.
     * Setting the zone keeps timeInMillis, so only sub-second precision is dropped.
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

        val guestName = guestDetailsGetter.getString("guest_user_name", "").toString()
        val guestMobileNumber =
            guestDetailsGetter.getString("guest_user_mobile_number", "").toString()

        binding.fullNameText.text = guestName
        binding.mobileNumberText.text = guestMobileNumber
    }

    /**
     * Hides every discount row while a computation is pending. The three applied checkmarks are
     * left as they are while an order is being placed.
     */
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
        if (placeOrderClicked) return
        with(binding) {
            visible(checkedApplyCoupon, false)
            visible(checkedApplyScPwd, false)
            visible(ivCheckedApplyGiftCertificate, false)
        }
    }

    /**
     * Removes the held coupon. With an id, the server removal response later clears local state
     * and recomputes. Without one, local state is cleared and a computation with no coupon is
     * requested directly.
     */
    private fun initialLoadingUIRemoveCoupon() {
        visible(binding.shimmerLayout, true)
        visible(binding.couponRemoveLayout, false)
        visible(binding.couponTextCode, false)
        visible(binding.checkedApplyCoupon, false)
        visible(binding.couponDiscountAmount, false)
        visible(binding.couponDiscountAmountPercent, false)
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
        // The dialog is built only once. Later calls reuse it and, when it is not already
        // showing, bind the dismiss listener to the given coupon and call show.
        if (!::expiredModalDialog.isInitialized) {
            val expiredMallDialogModalPair = MaterialModalUtil.showDefaultDialog(
                getString(R.string.coupon_expired_header),
                getString(R.string.coupon_expired_removed_message),
                getString(R.string.modal_okay),
                false,
                this,
            )
            expiredModalDialog = expiredMallDialogModalPair.first
            val btnOk = expiredMallDialogModalPair.second

            btnOk.setOnClickListener {
                expiredModalDialog.dismiss()
            }
        } else if (!expiredModalDialog.isShowing) {
            expiredModalDialog.show()
        } else {
            return
        }
        expiredModalDialog.setOnDismissListener {
            checkoutVM.postCustomerValidateRemoveCoupon(
                RemoveCouponBody(
                    voucherId, voucherCode,
                    userID.toInt()
                )
            )
        }
    }

    /**
     * Builds the expired-secondary-ID dialog on the first call; later calls only show it again
     * when it is hidden. Its update button dismisses the dialog and runs the given action, which
     * onResume passes as finish.
     */
    private fun expiredSecondaryId(functionPositive: () -> Unit) {
        if (isDestroyed) return
        if (expiredAlertDialog == null) {

            val pair = MaterialModalUtil.showCustomDefaultDialog(
                this.resources.getString(R.string.secondary_id_expired_title),
                resources.getString(R.string.secondary_id_expired_message),
                resources.getString(R.string.scpwd_update_id),
                resources.getString(R.string.scpwd_update_id),
                true,
                false,
                this,
            )
            val modalDialog = pair.first
            val positiveButton = pair.second
            val btnOk = pair.third
            positiveButton.setOnClickListener {
                modalDialog.dismiss()
                functionPositive()
            }
            expiredAlertDialog = modalDialog
        } else {
            if (expiredAlertDialog != null && expiredAlertDialog?.isShowing == false)
                expiredAlertDialog?.show()
        }
    }

    /**
     * Wires every data source of the screen: preference flows, view-model LiveData, and the click,
     * radio, text and keyboard listeners; it also starts the coupon expiry loop. The store binding
     * observer starts the chain of store assignment, computation and cart list. Each call
     * registers the observers again, and it is called once, either from onViewCreated or after the
     * upsell coupon return.
     */
    private fun initializeCheckout() {

        userPreferences.deliveryFeeData.asLiveData().observe(this)
        {
            if (it != null) {
                deliveryFeeLocal = it.toDouble()
            }
        }

        userPreferences.couponDateUsed.asLiveData().observe(this)
        {
            if (it != null) {
                couponDateUsed = it
            }
        }

        userPreferences.couponDateExpired.asLiveData().observe(this)
        {
            if (it != null) {
                couponDateExpired = it
            }
        }

        // The coupon id and code are read once. A stored "0" stands for no coupon and keeps
        // couponId at 0, and a null value clears hasChangeOnCoupon.
        userPreferences.couponIdData.asLiveData().observeOnce(this)
        {
            if (it != null) {
                if (it != "0") {
                    couponId = it.toInt()
                }
            } else {
                hasChangeOnCoupon = false
            }
        }

        userPreferences.couponCode.asLiveData().observeOnce(this)
        {
            if (it != null) {
                couponCode = it
            } else {
                hasChangeOnCoupon = false
            }
        }

        val bundle = intent.extras

        // A 200 delivery-fee response is saved through the shared dashboard view model.
        productsVM.deliveryFee.observe(this) { response ->
            if (response.status == 200) {
                viewModel.saveDeliveryFee(response.data.deliveryFee)
            }
        }

        bundle?.getString("a_time")?.let { time = it }
        bundle?.getString("a_date")?.let { date = it }

        // The cutlery preference is stored as text; the default "0" means the field is sent as 0.
        val prefs = getSharedPreferences("cutlery_request", Context.MODE_PRIVATE)
        if (prefs != null) {
            isWithOutUtensils = prefs.getString("cutlery", "0").toString().toInt()
        }

        // Checks every second whether the applied coupon has expired
        couponJob = scope.launch {

            // Runs until couponJob is cancelled in onDestroy. Each second, an expiry that is
            // non-empty and not later than now raises the expired modal once, because the expiry
            // text is cleared before the modal is shown.
            while (true) {

                val currentTime = System.currentTimeMillis()

                if (couponDateExpired.isNotEmpty()) {

                    if (validateCouponExpiry(
                            currentTime,
                            couponDateExpired
                        )
                    ) {

                        couponDateExpired = ""

                        expiredCouponModal(couponId, couponCode)

                    }

                }

                delay(1000)

            }

        }


        // The stored threshold JSON fills the thresholds and their messages; fields missing from
        // the data keep their previous values.
        userPreferences.orderThresholdData.asLiveData().observe(this) { response ->
            orderThresholdData = gson.fromJson(
                response,
                orderThresholdToken
            ) as OrderThresholdResponse?

            orderThresholdData?.data?.orderThresholdCashlessPrice?.let {
                cashlessThreshold = it.toDouble()
            }

            orderThresholdData?.data?.orderThresholdCashPrice?.let {
                cashThreshold = it.toDouble()
            }

            orderThresholdData?.data?.cashlessThresholdMessage?.let {
                cashlessThresholdMessage = it.toString()
            }

            orderThresholdData?.data?.cashThresholdMessage?.let {
                cashThresholdMessage = it.toString()
            }
        }

        // The store binding drives onInitializeCheckoutResponse, which fills the address and store
        // fields and requests the assigned store.
        userPreferences.userStoreBind.asLiveData().observe(this) { it?.let { onInitializeCheckoutResponse(it) } }

        // The stored profile JSON fills the name, contact and address details.
        userPreferences.userProfile.asLiveData().observe(this) { it?.let { initializeCheckoutLambda50(this, it) } }

        // Pull-to-refresh is ignored while an order is being placed or a shimmer is showing.
        binding.swipeRefreshLayout.setOnRefreshListener { initializeCheckoutLambda51(this) }

        profileVM.is401.observe(this) { initializeCheckoutLambda52(this, it) }

        profileVM.userProfileResponse.observe(this) { initializeCheckoutLambda53(this, it) }

        userPreferences.userTypeLogin.asLiveData().observe(this) { initializeCheckoutLambda54(this, it) }

        userDetailsCheckOut()
        checkValidations()

        // Any error message from the checkout view model shows a generic error. Closing it clears
        // the place-order guard, restores the button and toolbar, and hides the loader.
        checkoutVM.responseError.observe(this) { initializeCheckoutLambda57(this, it) }

        // The two online-payment initiation responses and the cash and cashless order responses
        // each go to their own handler.
        checkoutVM.payMayaInitiateResponse.observe(this) { it?.let { initializeCheckoutLambda60(this, it) } }

        checkoutVM.gCashInitiateResponse.observe(this) { it?.let { handleGCashResponse(this, it) } }

        checkoutVM.customerDeliveryOrder.observe(this) { handlePlaceOrderResponse(this, it) }

        checkoutVM.customerCashlessDeliveryOrder.observe(this) { handlePlaceCashlessOrderResponse(this, it) }

        productsVM.is401.observe(this) { initializeCheckoutLoginExpired(this, it) }

        // Assigned-store responses choose the payment methods and start the computation and cart
        // loads.
        locationVM.stores.observe(this) { initializeCheckoutAssignStore(this, it) }

        setOnClickListeners()

        setRadioButtonOnClickListeners()

        // Every edit, including the formatting writes from changeAmountFormat, re-checks the cash
        // amount.
        binding.addChangeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Do nothing here
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Do nothing here
            }

            override fun afterTextChanged(s: Editable?) {

                validateChangeAmountPrice()

            }
        })

        // The keyboard Done action validates and formats the amount.
        binding.addChangeEditText.setOnEditorActionListener { v, actionId, event -> initializeCheckoutChangeAmountAction(this, v, actionId, event) }

        // Gaining focus strips the commas and the ₱ sign for editing; losing focus formats the
        // amount again.
        binding.addChangeEditText.setOnFocusChangeListener { v, hasFocus -> initializeCheckoutChangeAmountFocus(this, v, hasFocus) }

        // The cart list, store availability and product availability responses form the
        // place-order chain.
        productsVM.customerCartList.observe(this) { initializeCheckoutCartList(this, it) }

        checkoutVM.checkStoreAvailabilityResponse.observe(this) { initializeCheckoutStoreAvailability(this, it) }

        checkoutVM.checkProductsAvailabilityResponse.observe(this) { initializeCheckoutProductsAvailability(this, it) }

        // When the keyboard closes, an amount without a dot is compared with the total. 1500
        // against a total of 1200 confirms it and formats it as ₱1,500, while 1000 sets the
        // below-total error. Amounts containing a dot are left to the text watcher.
        KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                when (isOpen) {
                    true -> {}
                    false -> {
                        if (binding.addChangeEditText.text.toString().isNotEmpty()) {
                            if (!binding.addChangeEditText.text.toString().contains(".")) {
                                val price = binding.addChangeEditText.text.toString()
                                    .replace(",", "").replace("₱", "").toDouble()
                                changeAmount = price
                                if (price >= totalPrice) {
                                    isConfirm = true
                                    changeAmountFormat()
                                    defaultFieldBoxStroke(false, binding.changeAmountLayout)
                                    closeKeyboard(binding.root)
                                    checkValidations()
                                } else {
                                    isConfirm = false
                                    binding.changeAmountLayout.error =
                                        "Amount is less than order total"
                                    checkValidations()
                                    changeAmountFormat()
                                }

                            }
                        }

                    }
                }
            }
        })

        // Computation results go through handleComputationResponse.
        observeComputationResponse()

        checkValidations()

        // Coupon removal and insertion responses, and gift-certificate removal, each end in a new
        // computation or a modal.
        checkoutVM.removeCouponResponse.observe(this) { initializeCheckoutRemoveCoupon(this, it) }

        checkoutVM.is401.observe(this) { initializeCheckoutLoginExpiredCoupon(this, it) }

        checkoutVM.insertCouponResponse.observe(this) { initializeCheckoutInsertCoupon(this, it) }

        giftCertificateViewModel.removeGiftCertificateResponse.observe(this) { initializeCheckoutRemoveGiftCertificate(this, it) }

    }

    // Fills the address, store and fulfilment fields and labels from the store binding JSON,
    // then requests the store assigned to the bound address.
    private fun onInitializeCheckoutResponse(response: String) {
        userStoreBind = gson.fromJson(response, typeStoreBind)
        binding.deliverAddressTextView.text = userStoreBind?.data?.deliveryAddress?.fullAddress
        userStoreBind?.data?.deliveryAddress?.addressId?.let { storeBindAddressId = it }
        userStoreBind?.data?.deliveryAddress?.fullAddress?.let { fullAddress = it }
        userStoreBind?.data?.deliveryAddress?.cityName?.let { cityName = it }
        userStoreBind?.data?.storeBranch?.storeName?.let { storeName = it }
        userStoreBind?.data?.deliveryAddress?.longitude?.let { longitude = it }
        userStoreBind?.data?.deliveryAddress?.latitude?.let { latitude = it }
        userStoreBind?.data?.deliveryAddress?.cityId?.let { cityId = it }
        userStoreBind?.data?.storeBranch?.coordinates?.let { coordinates = it }
        userStoreBind?.data?.storeBranch?.storeCode?.let { storeCode = it }
        userStoreBind?.data?.storeBranch?.storeId?.let {
            storeId = it
            // Pick-up is any fulfilment type other than "delivery", compared case-insensitively; a
            // missing type also counts as pick-up.
            isForPickUp = userStoreBind?.data?.deliveryAddress?.fulfillmentType?.lowercase(Locale.getDefault()) != "delivery"
        }
        userStoreBind?.data?.deliveryAddress?.fulfillmentType?.let { fulfillmentType = it }
        userStoreBind?.data?.deliveryAddress?.orderStartDatetime?.let { orderTime = it }

        // A missing orderType also makes the order an advance one.
        isAdvance = userStoreBind?.data?.deliveryAddress?.orderType != "normal"

        selectedFulfilmentType = if (isForPickUp) {
            CouponConditions.CouponFulfilmentType.PICK_UP
        } else {
            CouponConditions.CouponFulfilmentType.DELIVERY
        }


        binding.pickupLabel.text = Html.fromHtml("Pick-up at Example Burger's <b>${userStoreBind?.data?.storeBranch?.storeName}<b>", Html.FROM_HTML_MODE_COMPACT)
        binding.pickupAddressTextView.text = userStoreBind?.data?.storeBranch?.street
        binding.radioCashOnDelivery.text ="Cash on Delivery"
        // The delivery and pick-up sections, the fee rows and the cash amount field all switch on
        // isForPickUp.
        visible(binding.deliveryFeeLabel, !isForPickUp)
        visible(binding.deliveryPrice, !isForPickUp)
        visible(binding.deliverCV, !isForPickUp)
        visible(binding.pickupCV, isForPickUp)
        visible(binding.addChangeEditText, !isForPickUp)
        // Requesting the assigned store leads to initializeCheckoutAssignStore.
        locationVM.postGetAssignedStore(GetAssignedStoreBody(cityName, longitude, latitude))

    }

    /**
     * Applies the stored profile JSON. Unless the user already edited details here, it fills the
     * name, re-checks stored SC/PWD IDs for expiry, applies the in-use IDs when none has expired,
     * and takes the last contact number. The user id, email and fields of the address whose id
     * equals storeBindAddressId are always refreshed. If the binding has not set that id yet,
     * those lookups find nothing and the fields keep their values.
     */
    private fun initializeCheckoutLambda50(activity: CheckOutActivity, response: String) {
        activity.userProfile = activity.gson.fromJson(response, activity.typeToken)

        if (!activity.isChangeDetails) {

            activity.binding.fullNameText.text =
                activity.userProfile?.profile?.details?.firstName +
                        " " + activity.userProfile?.profile?.details?.lastName

            visible(activity.binding.fullNameText, true)

            activity.userProfile?.profile?.details?.firstName?.let {
                activity.firstname = it
            }
            activity.userProfile?.profile?.details?.lastName?.let {
                activity.lastname = it
            }

            activity.userPreferences.seniorPwdEmailValidateDetailsList.asLiveData().observeOnce(activity) {

                if (it.isNullOrEmpty()) {

                } else {

                    with(ExpireIDUtil) { activity.validateExpiredSecondaryIdNow(
                        it
                    ) }
                }
            }

            if (!with(ExpireIDUtil) { activity.hasSecondaryIdsExpired() }) {
                activity.userPreferences.seniorPwdEmailValidateDetailLisUseNow.asLiveData()
                    .observeOnce(activity) {

                        if (it.isNullOrEmpty()) {

                        } else {

                            activity.scpwdViewModel.setSeniorPwdDiscountRegisteredDetailList(it)
                            activity.setScPwd(it)
                        }
                    }
            }

            activity.userProfile?.profile?.contactNumbers?.let {
                // The last entry of contactNumbers supplies both the displayed number, with a
                // leading 0 replaced by +63, and contactNumberId.
                activity.binding.mobileNumberText.text = it.last().contactNumber.replaceFirst(Regex("^0"), "+63")
                activity.contactNumberId = it.last().id.toInt()
            }

            visible(activity.binding.mobileNumberText, true)
            visible(activity.binding.tvAddRecipientDetail,
                false)
        }

        activity.userProfile?.profile?.details?.userId?.let {
            activity.customerUserId = it
        }

        activity.userProfile?.profile?.emailAddress?.let {
            activity.emailAddress = it
        }

        activity.userProfile?.profile?.deliveryAddress?.find {
            it.id == activity.storeBindAddressId
        }?.addressLabel?.let {
            activity.addressLabel = it
        }

        activity.userProfile?.profile?.deliveryAddress?.find {
            it.id == activity.storeBindAddressId
        }?.street?.let {
            activity.street = it
        }

        activity.userProfile?.profile?.deliveryAddress?.find {
            it.id == activity.storeBindAddressId
        }?.companyName?.let {
            activity.companyName = it
        }

        activity.userProfile?.profile?.deliveryAddress?.find {
            it.id == activity.storeBindAddressId
        }?.area?.let {
            activity.area = it
        }

        activity.userProfile?.profile?.deliveryAddress?.find {
            it.id == activity.storeBindAddressId
        }?.floor?.let {
            activity.floor = it
        }

        activity.userProfile?.profile?.deliveryAddress?.find {
            it.id == activity.storeBindAddressId
        }?.building?.let {
            activity.building = it
        }

        // The address type, remarks and landmark are taken only while the user has not edited
        // details on this screen; an empty remark is skipped.
        if (!activity.isChangeDetails) {

            activity.userProfile?.profile?.deliveryAddress?.find {
                it.id == activity.storeBindAddressId
            }?.type?.let {
                activity.addressType = it
            }

            activity.userProfile?.profile?.deliveryAddress?.find {
                it.id == activity.storeBindAddressId
            }?.addressRemarks?.let {
                if (it != "") {
                    activity.addressDetail = it
                    activity.binding.addressDetailTextView.text = activity.addressDetail
                    visible(activity.binding.addressDetailTextView, true)
                }
            }

            // The address landmark doubles as the notes to the rider.
            activity.userProfile?.profile?.deliveryAddress?.find {
                it.id == activity.storeBindAddressId
            }?.landmark?.let {
                // A landmark that is empty or the text "null" is ignored; any other landmark also
                // becomes the notes to the rider.
                if ((it != "" && (it != "null"))) {
                    activity.landmark = it
                    activity.notesToRider = it
                    activity.binding.notesToRiderTextView.text = activity.notesToRider
                    visible(activity.binding.notesToRiderTextView,
                        if (it.isEmpty() && it == "null") false else true)
                    visible(activity.binding.detailsDeliverText, false)
                }
            }

        }
    }

    private fun initializeCheckoutLambda50Lambda39(activity: CheckOutActivity, it: ArrayList<SeniorPwdDiscountRegisteredDetailItem>?) {
        if (it.isNullOrEmpty()) {

        } else {

            with(ExpireIDUtil) { activity.validateExpiredSecondaryIdNow(
                it
            ) }
        }
    }

    private fun initializeCheckoutLambda50Lambda40(activity: CheckOutActivity, it: ArrayList<SeniorPwdDiscountRegisteredDetailItem>?) {
        if (it.isNullOrEmpty()) {

        } else {

            activity.scpwdViewModel.setSeniorPwdDiscountRegisteredDetailList(it)
            activity.setScPwd(it)
        }
    }

    /**
     * Swipe refresh reloads everything unless the screen is busy.
     */
    private fun initializeCheckoutLambda51(activity: CheckOutActivity) {
        if (activity.isNotClickable()) {
            return
        }

        activity.refreshUI()
    }

    private fun initializeCheckoutLambda52(activity: CheckOutActivity, it: Boolean) {
        if (it) {
            activity.accountLoginExpired()
        }
    }

    /**
     * Clears the profile response from the view model, then saves it when its status is 200; other
     * statuses are dropped.
     */
    private fun initializeCheckoutLambda53(activity: CheckOutActivity, it: UserProfileDataResponse?) = it?.let {

        activity.profileVM.setGetUserProfile(null)

        when (it.status) {

            200 -> {

                activity.profileVM.saveUserProfile(it)
            }
        }
    }

    private fun initializeCheckoutLambda54(activity: CheckOutActivity, it: String?) {
        activity.isLoggedIn = it != "Guest"
    }

    private fun initializeCheckoutLambda57(activity: CheckOutActivity, message: String?) {
        message?.let {

            activity.modal.showError("Something went wrong.") { initializeCheckoutLambda57Lambda56Lambda55(activity) }
        }
    }

    private fun initializeCheckoutLambda57Lambda56Lambda55(activity: CheckOutActivity): Boolean {
        activity.placeOrderClicked = false
        activity.refreshPlaceOrderButton()
        activity.gifLoaderDialog.dismiss()
        activity.getToolbarBinding().toolbarAction.isClickable = true
        return true
    }

    /**
     * Handles an online-payment initiation response. A 200 stores the client reference and
     * checkout id in preferences and fields, clears the other provider's id, and opens the web
     * view only when both values are non-empty. 305 shows redirectUrl as the dialog text, 420
     * shows the coupon error and 500 shows a cashless error; each dialog restores the button.
     * Other statuses only clear placeOrderClicked.
     */
    private fun initializeCheckoutLambda60(activity: CheckOutActivity, it: PayMayaResponse) {
        activity.placeOrderClicked = false

        when (it.status) {

            200 -> {

                activity.saveCashLessDetails(
                    it.clientReferenceNumber,
                    it.checkoutId,
                    ""
                )

                activity.clientReferenceNumber = it.clientReferenceNumber
                activity.payMayaCheckoutId = it.checkoutId
                activity.gCashAcquirementId = ""
                Log.i(
                    "GCASH_PAYMENT",
                    "payMayaInitiateResponse : ${activity.payMayaCheckoutId} : ${activity.clientReferenceNumber} "
                )

                if (activity.clientReferenceNumber.isNotEmpty() &&
                    activity.payMayaCheckoutId.isNotEmpty()
                ) {

                    activity.openOnlinePaymentWebViewActivity(
                        it.redirectUrl
                    )
                }
            }

            305 -> {

                activity.modal.showError("Oops",
                    it.redirectUrl,
                    { initializeCheckoutLambda60Lambda58(activity) }
                )
            }

            420 -> {

                activity.couponErrorModal("")
            }

            500 -> {

                activity.modal.showErrorCashlessPayment(
                    "Uh-oh, there seems to be a problem.\n Review your payment and try again.",
                    { resetAfterCheckoutInit(activity) }
                )
            }
        }
    }

    private fun initializeCheckoutLambda60Lambda58(activity: CheckOutActivity): Boolean {
        activity.refreshPlaceOrderButton()
        activity.gifLoaderDialog.dismiss()
        activity.getToolbarBinding().toolbarAction.isClickable = true
        return true
    }

    private fun resetAfterCheckoutInit(activity: CheckOutActivity): Boolean {
        activity.refreshPlaceOrderButton()
        activity.gifLoaderDialog.dismiss()
        activity.getToolbarBinding().toolbarAction.isClickable = true

        return true
    }

    //<editor-fold desc=" handleGCashResponse">
    private fun handleGCashResponse(activity: CheckOutActivity, response: GCashResponse) {

        activity.placeOrderClicked = false

        when (response.status) {

            200 -> {
                val isDeepLink = response.redirectUrl.contains("http:")

                activity.clientReferenceNumber = response.clientReferenceNumber
                activity.gCashAcquirementId = response.acquirementId
                activity.payMayaCheckoutId = ""
                Log.i("GCASH_PAYMENT", "gCashInitiateResponse : ${response.acquirementId} : ${response.clientReferenceNumber} ")

                activity.saveCashLessDetails(response.clientReferenceNumber, "", response.acquirementId)

                if (activity.clientReferenceNumber.isEmpty() || activity.gCashAcquirementId.isEmpty()) {
                    activity.getFirebaseEventManager().nonFatalLog("gCashInitiateResponse", activity.customerUserId.toString(), "login")
                    return
                }

                if (isDeepLink) {
                    activity.openOnlinePaymentWebViewActivity(response.redirectUrl.replaceFirst("http:", "https:"))
                } else {
                    activity.openOnlinePaymentWebViewActivity(response.redirectUrl)
                }
            }

            420 -> {
                activity.couponErrorModal("")
            }

            305 -> {
                activity.modal.showError("Oops", response.redirectUrl) {
                    resetAfterGCashSuccess(activity)
                }
            }

            500 -> {
                activity.modal.showErrorCashlessPayment(
                    "Uh-oh, there seems to be a problem.\n Review your payment and try again.") {
                    resetAfterGCashFailure(activity)
                }
            }
        }
    }

    private fun resetAfterGCashSuccess(activity: CheckOutActivity): Boolean {
        activity.refreshPlaceOrderButton()
        activity.gifLoaderDialog.dismiss()
        activity.getToolbarBinding().toolbarAction.isClickable = true

        return true
    }

    private fun resetAfterGCashFailure(activity: CheckOutActivity): Boolean {
        activity.refreshPlaceOrderButton()
        activity.gifLoaderDialog.dismiss()
        activity.getToolbarBinding().toolbarAction.isClickable = true

        return true
    }

    //</editor-fold>
    //<editor-fold desc=" handlePlaceOrderResponse">
    private fun handlePlaceOrderResponse(activity: CheckOutActivity, response: PlaceOrderResponse?) {
        if (response == null) return

        activity.checkoutVM.setCustomerDeliveryOrder(null)
        activity.placeOrderClicked = false

        when (response.status) {
            // On success, the stored SC/PWD list, coupon and gift certificate are reset, purchase
            // analytics use totalPrice and the computation's cart, and order tracking opens with
            // the order id and gid.
            200 -> {

                activity.scpwdViewModel.clearSeniorPwdEmailValidateDetailsList()
                activity.checkoutVM.saveCouponIdData("0")
                activity.checkoutVM.saveCouponCode("0")
                activity.checkoutVM.saveGiftCertificateCodeData("")
                activity.getFacebookEventManager().logPurchaseEvent("", "", deliveryFee.toString(), response.orderId, BigDecimal.valueOf(totalPrice), customerUserId)
                activity.checkoutVM.saveOrderId(response.orderId)

                val orderId = response.orderId
                val computation = activity.checkoutVM.checkoutLoggedComputationResponse

                // Purchase and shipping analytics need the stored computation. Without it they are
                // skipped, but the order still goes on to tracking.
                if (computation != null) {
                    getFirebaseEventManager().loggerEcommercePurchase(
                        code,
                        BigDecimal.valueOf(totalPrice).toDouble(),
                        userStoreBind?.data?.storeBranch?.storeName.toString(),
                        binding.deliveryPrice.text.toString(),
                        binding.scPwdDiscounAmount.text.toString().replace("-",""),
                        orderId,
                        customerUserId,
                        computation.cart,
                    )

                    getFirebaseEventManager().loggerAddShippingInfo(
                        customerUserId,
                        if (activity.isForPickUp) "Pickup" else "Delivery",
                        activity.cartMyBagListItems,
                        userStoreBind?.data?.storeBranch?.storeName.toString(),
                        computation.subtotal.toDouble()
                    )
                }

                val extras = Bundle()
                val trackOrderIntent = Intent(this, TrackOrderActivity::class.java)
                extras.putString("KEY_ORDER_ID", response.orderId)
                extras.putString("KEY_G_ID", response.gid)

                trackOrderIntent.putExtras(extras)

                launchTrackOrderActivity.launch(trackOrderIntent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

                // The three checkout preference files are cleared only after a 200, once tracking
                // has been launched. apply() writes in the background.
                val checkout_user_details = getSharedPreferences("checkout_user_details", Context.MODE_PRIVATE)
                checkout_user_details.edit().clear().apply()

                val checkout_address_details = getSharedPreferences("checkout_address_details", Context.MODE_PRIVATE)
                checkout_address_details.edit().clear().apply()

                val checkout_payment_details = getSharedPreferences("payment_details", Context.MODE_PRIVATE)
                checkout_payment_details.edit().clear().apply()
            }

            // A 471 carries an error type. The button is restored, and closing the dialog runs
            // dispatchErrorAction to remove the rejected coupon, gift certificate or IDs.
            471 -> {
                activity.refreshPlaceOrderButton()
                activity.showError(response.title, response.message, response.type ?: response.errorType, response.expiredEmails)
            }

            420 -> {
                activity.noCouponApplicableModal()
            }

            // For 480, the dialog text prefers orderStatus, then message, then a fixed fallback.
            // Its button recomputes the totals before restoring Place Order.
            480 -> {
                val message = if (response.orderStatus != null) {
                    response.orderStatus
                } else if(response.message != null) {
                    response.message
                } else {
                    "Something went wrong!"
                }

                // The raw error payload is only read when no status text is present
                val errorMessage = message ?: try {
                    response.errors as String
                } catch (e: Exception) {
                    try {
                        (response.errors as ArrayList<*>)[0].toString()
                    } catch (e: Exception) {
                        ""
                    }
                }

                val dialog = MaterialModalUtil.checkoutDialogModal(
                    response.title.toString(),
                    errorMessage.ifEmpty { "An error occurred. Please try again." },
                    "Try Again",
                    false,
                    activity
                )

                dialog.second.setOnClickListener { view ->
                    refreshCheckoutOnClick(activity, dialog.first, view)
                }

                dialog.first.show()
            }

            // For 214, the OK button discards the kept order bodies and the guest cart items.
            214 -> {
                val dialog = MaterialModalUtil.checkoutDialogModal("Oops", response.message.toString(), "Ok", false, activity)
                dialog.second.setOnClickListener { view ->
                    clearOrderBodiesOnClick(activity, dialog.first, view)
                }
                dialog.first.show()
            }

            else -> {
                // Other statuses show the same kind of dialog, but its button only restores Place
                // Order.
                val message = if (response.orderStatus != null) {
                    response.orderStatus
                } else if(response.message != null) {
                    response.message
                } else {
                    "Something went wrong!"
                }

                val errorMessage = message ?: try {
                    response.errors as String
                } catch (e: Exception) {
                    try {
                        (response.errors as ArrayList<*>)[0].toString()
                    } catch (e: Exception) {
                        ""
                    }
                }

                val dialog = MaterialModalUtil.checkoutDialogModal(
                    response.title.toString(),
                    errorMessage.ifEmpty { "An error occurred. Please try again." },
                    "Try Again",
                    false,
                    activity
                )

                dialog.second.setOnClickListener { view ->
                    refreshPlaceOrderOnClick(activity, dialog.first, view)
                }

                dialog.first.show()
            }
        }
    }

    private fun clearOrderBodiesOnClick(activity: CheckOutActivity, responseModalDialog: AlertDialog, view: View?) {
        activity.orderBody = null
        activity.orderCashlessBody = null
        activity.foodCartItemsGuest.clear()

        activity.refreshPlaceOrderButton()
        responseModalDialog.dismiss()
    }

    private fun refreshCheckoutOnClick(activity: CheckOutActivity, responseModalDialog: AlertDialog, view: View?) {
        activity.refreshCustomerCheckoutLoggedComputation()
        activity.refreshPlaceOrderButton()
        responseModalDialog.dismiss()
    }

    private fun refreshPlaceOrderOnClick(activity: CheckOutActivity, responseModalDialog: AlertDialog, view: View?) {
        activity.refreshPlaceOrderButton()
        responseModalDialog.dismiss()
    }

    //</editor-fold>
    //<editor-fold desc=" handlePlaceCashlessOrderResponse">
    private fun handlePlaceCashlessOrderResponse(activity: CheckOutActivity, response: PlaceCashlessOrderResponse?) {
        if (response == null) return

        activity.checkoutVM.setCustomerDeliveryCashlessOrder(null)
        activity.placeOrderClicked = false

        when (response.status) {
            200 -> {

                activity.scpwdViewModel.clearSeniorPwdEmailValidateDetailsList()
                activity.checkoutVM.saveCouponIdData("0")
                activity.checkoutVM.saveCouponCode("0")
                activity.checkoutVM.saveGiftCertificateCodeData("")
                activity.cashLessGid = response.gid
                activity.getFacebookEventManager().logPurchaseEvent(code, "", deliveryFee.toString(), response.temporaryOrderID,  BigDecimal.valueOf(totalPrice), customerUserId)
                activity.temporaryOrderID = response.temporaryOrderID

                val orderId = response.temporaryOrderID
                val computation = activity.checkoutVM.checkoutLoggedComputationResponse

                if (computation != null) {
                    getFirebaseEventManager().loggerEcommercePurchase(
                        code,
                        BigDecimal.valueOf(totalPrice).toDouble(),
                        userStoreBind?.data?.storeBranch?.storeName.toString(),
                        binding.deliveryPrice.text.toString(),
                        binding.scPwdDiscounAmount.text.toString().replace("-",""),
                        orderId,
                        customerUserId,
                        computation.cart,
                    )

                    getFirebaseEventManager().loggerAddShippingInfo(
                        customerUserId,
                        if (activity.isForPickUp) "Pickup" else "Delivery",
                        activity.cartMyBagListItems,
                        userStoreBind?.data?.storeBranch?.storeName.toString(),
                        computation.subtotal.toDouble()
                    )
                }

                // A redirect URL that contains both the gcash text and http: is changed to https:;
                // any other URL opens unchanged. Without a URL nothing opens, but the success
                // cleanup below still runs.
                if (response.redirectURL != null) {
                    val isGCash = response.redirectURL.contains("gcash")

                    if (isGCash) {
                        val isDeepLink = response.redirectURL.contains("http:")

                        if (isDeepLink) {
                            activity.openOnlinePaymentWebViewActivity(response.redirectURL.replaceFirst("http:", "https:"))
                        } else {
                            activity.openOnlinePaymentWebViewActivity(response.redirectURL)
                        }
                    } else {
                        activity.openOnlinePaymentWebViewActivity(response.redirectURL)
                    }
                }

                val checkout_user_details = getSharedPreferences("checkout_user_details", Context.MODE_PRIVATE)
                checkout_user_details.edit().clear().apply()

                val checkout_address_details = getSharedPreferences("checkout_address_details", Context.MODE_PRIVATE)
                checkout_address_details.edit().clear().apply()

                val checkout_payment_details = getSharedPreferences("payment_details", Context.MODE_PRIVATE)
                checkout_payment_details.edit().clear().apply()
            }

            471 -> {
                activity.refreshPlaceOrderButton()
                activity.showError(response.title, response.message, response.type ?: response.errorType, response.expiredEmails)
            }

            420 -> {
                activity.noCouponApplicableModal()
            }

            480 -> {
                val message = if (response.orderStatus != null) {
                    response.orderStatus
                } else if(response.message != null) {
                    response.message
                } else {
                    "Something went wrong!"
                }

                val errorMessage = message ?: try {
                    response.errors as String
                } catch (e: Exception) {
                    try {
                        (response.errors as ArrayList<*>)[0].toString()
                    } catch (e: Exception) {
                        ""
                    }
                }

                val dialog = MaterialModalUtil.checkoutDialogModal(
                    response.title.toString(),
                    errorMessage.ifEmpty { "An error occurred. Please try again." },
                    "Try Again",
                    false,
                    activity
                )

                dialog.second.setOnClickListener { view ->
                    refreshCheckoutOnClick(activity, dialog.first, view)
                }

                dialog.first.show()
            }

            // A 474 shows the coupon-not-applicable modal, the same as 420.
            474 -> {
                activity.noCouponApplicableModal()
            }

            else -> {
                // Unlike the cash handler, the last fallback here is empty text, which the dialog
                // replaces with its generic message.
                val message = if (response.orderStatus != null) {
                    response.orderStatus
                } else if(response.message != null) {
                    response.message
                } else {
                    ""
                }

                val errorMessage = message ?: try {
                    response.errors as String
                } catch (e: Exception) {
                    try {
                        (response.errors as ArrayList<*>)[0].toString()
                    } catch (e: Exception) {
                        ""
                    }
                }

                val dialog = MaterialModalUtil.checkoutDialogModal(
                    response.title.toString(),
                    errorMessage.ifEmpty { "An error occurred. Please try again." },
                    "Try Again",
                    false,
                    activity
                )

                dialog.second.setOnClickListener { view ->
                    refreshPlaceOrderOnClick(activity, dialog.first, view)
                }

                dialog.first.show()
            }
        }
    }


    private fun initializeCheckoutPlaceOrderRetryClick(
        activity: CheckOutActivity,
        responseModalDialog: AlertDialog,
        view: View
    ) {
        activity.refreshPlaceOrderButton()
        responseModalDialog.dismiss()
    }

    private fun initializeCheckoutRefreshClick(
        activity: CheckOutActivity,
        responseModalDialog: AlertDialog,
        view: View
    ) {
        activity.refreshCustomerCheckoutLoggedComputation()
        activity.refreshPlaceOrderButton()
        responseModalDialog.dismiss()
    }

    // ------------------- OBSERVABLES ----------------- //
    private fun initializeCheckoutLoginExpired(activity: CheckOutActivity, loginExpired: Boolean) {
        if (loginExpired) {
            activity.accountLoginExpired()
        }
    }

    /**
     * Applies an assigned-store response. It clears the saved store, flags a bound store that is
     * missing or unavailable, rebuilds the payment radios from the bound store's methods and picks
     * a default on first load. Whatever the status, it then recomputes and, unless an order is
     * being placed, loads the cart list.
     */
    private fun initializeCheckoutAssignStore(activity: CheckOutActivity, response: AssignStoreResponse?) {
        response?.let {
            activity.locationVM.saveStore(null)

            if(activity.totalPrice == 0.0){
                activity.binding.paymentMethodCV.visible(false)
            }
            else{
                activity.binding.paymentMethodCV.visible(true)
            }

            if(response.status == 200){
                activity.storeItems.clear()
                activity.storeItems.addAll(response.storeList)
                val selectStore = activity.storeItems.find { it.storeId == activity.storeId }
                // A store absent from the list counts as unavailable too.
                if(selectStore?.available != true){
                    activity.storeNotAvailableModal()
                }
                activity.binding.pickupAddressTextView.text = activity.storeItems.find { it.storeId == activity.storeId }?.storeAddress
                activity.binding.shimmerPaymentLayout.visible(false)
                
                // Payment methods come from the store in userStoreBind, not from storeId. A store
                // missing from the list leaves no payment methods.
                var paymentMethod = activity.storeItems.find { it.storeId == activity.userStoreBind?.data?.storeBranch?.storeId }?.paymentMethod

                activity.paymentMethodList.clear()
                //Store City Name
                activity.storeCityName = activity.storeItems.find { it.storeId == activity.storeId }?.city ?: activity.storeCityName
                
                if(!paymentMethod.isNullOrEmpty()){
                    activity.paymentMethodList.addAll(paymentMethod)
                    // Checking a radio that was not already checked fires its change listener,
                    // which records the method, saves the details and recomputes.
                    when(activity.selectedPaymentMethodType){
                        CouponPaymentMethod.CREDIT_OR_DEBIT_CARD ->{
                            activity.binding.radioDebitCredit.isChecked = true
                        }
                        CouponPaymentMethod.GCASH ->{
                            activity.binding.radioGcash.isChecked = true
                        }
                        CouponPaymentMethod.PAYMAYA ->{
                            activity.binding.radioPaymaya.isChecked = true
                        }
                        CouponPaymentMethod.CASH_ON_DELIVERY ->{
                            activity.binding.radioCashOnDelivery.isChecked = true
                            activity.binding.amountLayout.visible(true)
                            activity.binding.changeAmountLayout.visible(true)
                            activity.binding.addChangeEditText.visible(true)
                        }
                        else -> {
                        }
                    }
                }
                else{
                    activity.showNoPaymentMethodSetDialog()
                }


                // Radio visibility follows the store's method names exactly. A pick-up store whose
                // only method is cash on delivery has no usable method and shows the dialog.
                activity.binding.radioGcash.visible(activity.paymentMethodList.contains(PAYMENT_TYPE_3))
                if(activity.paymentMethodList.contains(PAYMENT_TYPE_1)){
                    if(activity.isForPickUp){
                        activity.binding.radioCashOnDelivery.visible(false)
                        activity.binding.amountLayout.visible(false)
                        if(activity.paymentMethodList.size == 1){
                            activity.showNoPaymentMethodSetDialog()
                        }
                    }
                    else{
                        activity.binding.radioCashOnDelivery.visible(true)
                        // On first load, a delivery order defaults to cash on delivery, and the
                        // PAYMENT_TYPE_4 branch below can default a pick-up order to PAYMAYA;
                        // otherwise nothing is preselected. For example, a pick-up order at a
                        // store offering PAYMENT_TYPE_1 and PAYMENT_TYPE_4 hides the cash radio,
                        // avoids the dialog because the list size is 2, and picks PAYMAYA.
                        if(activity.onFirstLoad){
                            activity.binding.radioCashOnDelivery.isChecked = true
                            activity.selectedPaymentMethodType = CouponPaymentMethod.CASH_ON_DELIVERY
                            activity.onFirstLoad = false
                        }
                    }
                }

                if(activity.paymentMethodList.contains(PAYMENT_TYPE_4)){
                    activity.binding.radioPaymaya.visible(true)
                    activity.binding.radioDebitCredit.visible(true)
                    if(activity.onFirstLoad && activity.isForPickUp) {
                        activity.binding.radioPaymaya.isChecked = true
                        activity.selectedPaymentMethodType = CouponPaymentMethod.PAYMAYA
                        activity.onFirstLoad = false
                    }
                }

                if(activity.onFirstLoad){
                    activity.selectedPaymentMethodType = CouponPaymentMethod.NONE_SELECTED
                    activity.onFirstLoad = false
                }

            }
            activity.binding.paymentMethodCV.visible(true)
            activity.refreshCustomerCheckoutLoggedComputation()

            // The place-order chain requests the cart list itself, with placeOrder true, so it is
            // not reloaded here meanwhile.
            if(activity.placeOrderClicked) return
            activity.subscribeGetProductCartList()

        }
    }

    /**
     * Returning false leaves the Done action to the default handling as well.
     */
    private fun initializeCheckoutChangeAmountAction(activity: CheckOutActivity, text: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.validateChangeAmount()
        }
        return false
    }

    private fun initializeCheckoutChangeAmountFocus(activity: CheckOutActivity, v: View?, hasFocus: Boolean) {
        if(hasFocus){
            var amount = activity.binding.addChangeEditText.text.toString()
            amount = amount.replace(",","")
            amount = amount.replace("₱","")
            activity.binding.addChangeEditText.setText(amount)
        }
        else{
            activity.changeAmountFormat()
        }
    }

    /**
     * A 200 cart list replaces cartMyBagListItems, keeps its placeOrder flag, and asks whether the
     * store can take orders at the bound location.
     */
    private fun initializeCheckoutCartList(activity: CheckOutActivity, response: CustomerProductCartListResponse?) {
        response?.let {
            activity.productsVM.setCustomerCartList(null)
            if(response.status == 200){
                val data = response.data
                activity.cartMyBagListItems.clear()
                activity.cartMyBagListItems.addAll(data)

                activity.placeOrderResponse = response.placeOrder

                activity.checkoutVM.postCheckStoreAvailability(
                    CheckStoreAvailabilityRequestBody(
                        activity.storeName,
                        activity.latitude,
                        activity.longitude,
                        activity.storeId
                    )
                )
            }
        }
    }

    /**
     * A 200 with isAvailable continues to product availability, a 200 without it does nothing, and
     * a 201 shows the store-closed modal.
     */
    private fun initializeCheckoutStoreAvailability(activity: CheckOutActivity, response: CheckStoreAvailabilityResponse?) {
        response?.let {
            if(it.status == 200){
                if(it.isAvailable){
                    activity.mapAvailableCartItems(activity.cartMyBagListItems, activity.storeId, activity.placeOrderResponse)
                }
            }
            else if(it.status == 201){
                activity.storeNotAvailableModal()
            }
        }
    }

    /**
     * A non-null unavailableItems, even an empty list, opens the product-unavailable screen, once
     * until the next click. Otherwise a placeOrder response goes ahead, first prompting when the
     * total exceeds the method's threshold. These thresholds are compared without truncation: with
     * 5000.75 and a total of 5000.5, no prompt appears, although checkValidations shows the
     * banner.
     */
    private fun initializeCheckoutProductsAvailability(activity: CheckOutActivity, response: CheckoutProductsAvailabilityResponse?) {
        response?.let {
            activity.checkoutVM.setCheckProductsAvailabilityResponse(null)
            if(response.status == 200){
                if(response.unavailableItems != null){
                    if(!activity.isLoaded){
                        activity.isLoaded = true
                        activity.launchProductUnavailabilityActivity.launch(
                            Intent(activity, ProductUnavailableActivity::class.java).apply {
                                this.putExtra(KEY_IS_FROM_DEEPLINK, activity.isFromDeeplink)
                                this.putExtra("a_time", activity.time)
                                this.putExtra("a_date", activity.date)
                            }
                        )
                        activity.overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_left)
                    }
                }
                else if(response.placeOrder){
                    // A NONE_SELECTED method falls through without placing anything.
                    when(activity.selectedPaymentMethodType){
                        CouponPaymentMethod.GCASH, CouponPaymentMethod.PAYMAYA,
                        CouponPaymentMethod.CREDIT_OR_DEBIT_CARD ->{
                            if(activity.totalPrice > activity.cashlessThreshold){
                                activity.displayOrderThresholdModal(activity.cashlessThresholdMessage)
                            }
                            else{
                                activity.placeOrderPaymentType()
                            }
                        }
                        CouponPaymentMethod.CASH_ON_DELIVERY ->{
                            if(activity.totalPrice > activity.cashThreshold){
                                activity.displayOrderThresholdModal(activity.cashThresholdMessage)
                            }
                            else{
                                activity.placeOrderPaymentType()
                            }
                        }
                        else -> {}
                    }

                }
            }
        }
    }

    /**
     * Any removal response, whether it succeeded or not, clears the local coupon state and
     * recomputes.
     */
    private fun initializeCheckoutRemoveCoupon(activity: CheckOutActivity, response: RemoveCouponResponse?) {
        response?.let {
            activity.checkoutVM.setRemoveCouponResponse(null)
            activity.binding.shimmerLayout.visible(false)
            activity.removeCouponData()
            activity.refreshCustomerCheckoutLoggedComputation()
        }
    }

    private fun initializeCheckoutLoginExpiredCoupon(activity: CheckOutActivity, loginExpired: Boolean) {
        if (loginExpired) {
            activity.accountLoginExpired()
        }
    }

    /**
     * Handles the coupon validation response. It saves the current and expiry times to preferences
     * and adopts the server's coupon id and code. An expired coupon with validate status 204 gets
     * the expired modal. A valid 200 or 201 triggers a computation with the coupon, and anything
     * else shows the not-applicable modal.
     */
    private fun initializeCheckoutInsertCoupon(activity: CheckOutActivity, response: InsertCouponResponse?) {
        response?.let {
            activity.checkoutVM.setValidateCouponResponse(null)
            activity.checkoutVM.saveCouponDateUsed(response.currentDatetime ?: "")
            activity.checkoutVM.saveCouponDateExpired(response.couponExpiresAt ?: "")
            activity.couponId = response.coupon_id
            activity.couponCode = response.coupon_code

            if(response.validate?.isCouponExpired == true){
                if(response.validate?.status == 204){
                    activity.expiredCouponModal(activity.couponId, activity.couponCode)
                    return
                }
            }

            if(response.validate?.status == 200 || response.validate?.status == 201){
                if(response.validate?.isValid == true){
                    activity.checkoutVM.getPostCustomerCheckoutLoggedComputation(
                        CheckoutLoggedComputationBody(
                            userId = activity.customerUserId,
                            storeId = activity.storeId,
                            storeCode = activity.storeCode,
                            scpwdList = activity.scPwdListItems,
                            couponId = activity.couponId,
                            couponCode = activity.couponCode,
                            forPickup = activity.isForPickUp
                        )
                    )
                }
                else{
                    activity.noCouponApplicableModal()
                }
            }
            else{
                activity.noCouponApplicableModal()
            }
        }
    }

    /**
     * Clears the selected gift-certificate code locally and in preferences, then recomputes.
     */
    private fun initializeCheckoutRemoveGiftCertificate(activity: CheckOutActivity, response: DefaultResponse?) {
        response?.let {
            activity.giftCertificateViewModel.setRemoveGiftCertificateResponse(null)
            activity.giftCertificateViewModel.selectedGiftCertificateCode = ""
            activity.checkoutVM.saveGiftCertificateCodeData("")
            activity.refreshCustomerCheckoutLoggedComputation()
        }
    }

    /**
     * The screen is busy while an order is being placed or either shimmer is visible.
     */
    private fun isNotClickable(): Boolean{
        return placeOrderClicked || binding.shimmerPaymentLayout.isVisible || binding.shimmerLayout.isVisible
    }

    /**
     * Turns cart lines into the availability request body, dropping flavours with quantity 0. The
     * advance-order date and time come from the a_date and a_time extras, and a null store id is
     * sent as empty text. The last parameter receives placeOrderResponse.
     */
    private fun mapAvailableCartItems(list: ArrayList<ProductCartListData>, storeId: String?, isAdvanceOrder: Boolean) {
        val finalList = ArrayList<ph.valvato.mcdelivery.models.products_availability.body.FoodCartItemsGuest>()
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
                if(it.quantity != 0)
                    foodVarianceFlavor.add(AFoodVarianceFlavor(it.foodVarianceFlavorId,it.quantity))
            }
            data.foodVarianceWithItem.forEach {
                foodVarianceWithItem.add(AFoodVarianceItem(it.foodVarianceWithItemId))
            }
            finalList.add(
                ph.valvato.mcdelivery.models.products_availability.body.FoodCartItemsGuest(foodMenuEntryId,isAlacarte, isBundle,qty,totalPrice,foodAddons,foodAlacarte,foodAlacarteAddOn,foodVariance,foodVarianceFlavor,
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
                storeId ?: ""
            ), isAdvanceOrder
        )
    }

    /**
     * The body text is used only when the dialog is first built; later calls show that same dialog
     * again. Dismissing it always runs initialLoadingUIRemoveCoupon, which removes the coupon on
     * the server when an id is held.
     */
    private fun noCouponApplicableModal(body: String = getString(R.string.coupon_not_applicable)) {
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

            invalidModalDialog.setOnDismissListener {
                initialLoadingUIRemoveCoupon()
            }
        } else {
            if (!invalidModalDialog.isShowing)
                invalidModalDialog.show()
        }
    }

    /**
     * Each computation result releases the place-order guard and hides both shimmers before it is
     * drawn.
     */
    private fun observeComputationResponse() {
        checkoutVM.checkoutCustomerLoggedComputation.observe(this) {
            placeOrderClicked = false
            binding.shimmerPaymentLayout.isVisible = false
            binding.shimmerLayout.isVisible = false
            handleComputationResponse(this, it)
        }
    }

    /**
     * With more than one discounted item, a dialog lets the user choose. With one item, the
     * removal confirmation is shown, and pick-up also hides the checkbox.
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
            // Here qty is at most 1, so removeDiscounts picks the singular button label.
            context.removeScPwdDiscount(qty)
        }
    }

    // Offers to drop the SC/PWD discount or the coupon when the computation reports a higher discount.
    private fun checkHigherDiscount(
        response: CheckoutLoggedComputationResponse,
        hasHigherDiscount: Ref.BooleanRef
    ) {
        if (MaterialModalUtil.isHigherDiscount(response) != null) {
            showSCPWDSuccess = false
            hasHigherDiscount.element = true
            showDiscountNotAllowed(response, { removeSCPWD() }, { initialLoadingUIRemoveCoupon() })
        }
    }

    private fun showGiftCertificateRemovedMessage() {
        if (isGdcRemovedScPwd == 1) {
            val snackBar = Snackbar.make(binding.root, "Gift Certificate has been removed.", Snackbar.LENGTH_LONG)
                .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {})
            snackBar.setBackgroundTint(ContextCompat.getColor(this, R.color.snackbar_info_bg))
            snackBar.setAnchorView(binding.placeOrderButton)
            snackBar.show()
        }
        isGdcRemovedScPwd = 0
    }

    /**
     * Asks for confirmation first. Confirming removes all applied IDs and recomputes, and
     * cancelling does nothing. position selects the singular or plural button label.
     */
    internal fun removeScPwdDiscount(position: Int) {
        if (isNotClickable()) {
            return
        }
        removeDiscounts({ removeSCPWD() }, {}, position)
    }

    // Clears the SC/PWD ids in use and reloads the primary ones before recomputing the order.
    private fun resetScPwdIds() {
        scPwdListItems.clear()
        scPwdCredentialsListItems.clear()
        scpwdViewModel.clearSecondaryIds()
        with(ExpireIDUtil) { setDefaultValue() }
        userPreferences.seniorPwdEmailValidateDetailLisUseNow.asLiveData().observeOnce(this) { list ->
            if (!list.isNullOrEmpty()) {
                val primaryIds = ArrayList(list.filter { it.isPrimary })
                scpwdViewModel.setSeniorPwdDiscountRegisteredDetailList(primaryIds)
                setScPwd(primaryIds)
            }
            refreshCustomerCheckoutLoggedComputation()
        }
    }

    private fun applyTopInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = ViewHelpers.getStatusBarInsets(view, "v", insets, "insets").top
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_red))
        return insets
    }

    private fun applyBottomInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = ViewHelpers.getNavigationBarInsets(view, "v", insets, "insets").bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        return insets
    }

    private fun onBackButtonClicked() {
        onBackPressed()
        if (isLoggedIn) {
            deleteSaveID()
        }
    }

    /**
     * Apart from the order id that the launcher reads, the result is not inspected; tracking opens
     * with temporaryOrderID and cashLessGid.
     */
    private fun onlinePaymentWebViewActivityResultData(result: Intent?) {
        val intent = Intent(this, TrackOrderActivity::class.java)
        val bundle = Bundle()
        bundle.putString("KEY_ORDER_ID", temporaryOrderID)
        bundle.putString("KEY_G_ID", cashLessGid)
        intent.putExtras(bundle)
        launchTrackOrderActivity.launch(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Pre-fills the address screen with the current address fields, and uses the street as its
     * header.
     */
    private fun openCompleteAddressActivity() {
        val bundle = Bundle()
        val intent = Intent(this, CompleteAddressDetailsActivity::class.java)
        bundle.putBoolean("checkoutToAddressDetails", true)
        bundle.putString("c_address_id", storeBindAddressId)
        bundle.putString("c_full_address", fullAddress)
        bundle.putString("c_street", street)
        bundle.putString("c_building", building)
        bundle.putString("c_floor", floor)
        bundle.putString("c_area", area)
        bundle.putString("c_header", street)
        bundle.putString("c_longitude", longitude)
        bundle.putString("c_latitude", latitude)
        bundle.putString("c_address_details", addressDetail)
        bundle.putString("c_notes_to_rider", notesToRider)
        bundle.putString("c_address_type", addressType)
        intent.putExtras(bundle)
        launchCompleteAddressActivity.launch(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Pre-fills the contact screen with the current name, the displayed mobile number and the
     * contact id.
     */
    private fun openContactDetailsActivity() {
        val bundle = Bundle()
        val intent = Intent(this, ContactDetailsActivity::class.java)
        bundle.putString("c_firstname", firstname)
        bundle.putString("c_lastname", lastname)
        bundle.putString("c_mobile", binding.mobileNumberText.text.toString())
        bundle.putInt("c_mobile_id", contactNumberId)
        intent.putExtras(bundle)
        launchContactDetailsActivity.launch(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * The coupon list receives the context that coupons are checked against: fulfilment, payment
     * method, the SC/PWD-adjusted subtotal, the POS codes and the first SC/PWD entry.
     */
    private fun openCouponActivity(){
        val intent = Intent(this, CouponsActivity::class.java)
        intent.putExtra("EXTRA_PASSED_FULFILMENT_TYPE", selectedFulfilmentType.fulfilmentType)
        intent.putExtra("EXTRA_PASSED_PAYMENT_METHOD", selectedPaymentMethodType.couponPaymentMethod)
        intent.putExtra("EXTRA_PASSED_MOV", subTotalPriceWithSCPWD)
        intent.putExtra("EXTRA_PASSED_FOOD_VARIANCE_POSCODE_ARRAY", foodVariancePosCodeListToPass)
        intent.putExtra("EXTRA_IS_FROM_CHECKOUT", true)
        if (scPwdListItems.isNotEmpty()) {
            intent.putExtra("EXTRA_SCPWD_DETAILS", scPwdListItems.first() as Serializable)
        }
        launchCouponActivity.launch(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Coupon details receive the held coupon, the payment method, the user and the current coupon
     * data as JSON; the result returns through launchCouponActivity.
     */
    private fun openCouponDetailsActivity(){
        val intent = Intent(this, CouponsDetailsActivity::class.java)
        intent.putExtra("hasSelectedCoupon",true)
        intent.putExtra("userID",customerUserId)
        intent.putExtra("couponId",couponId)
        intent.putExtra("couponCode",couponCode)
        intent.putExtra("payment_method_name",selectedPaymentMethodType.couponPaymentMethod)
        intent.putExtra("EXTRA_SELECTED_COUPON_DATA", Gson().toJson(selectedActiveCouponData))
        if (scPwdListItems.isNotEmpty()) {
            intent.putExtra("EXTRA_SCPWD_DETAILS", scPwdListItems.first() as Serializable)
        }
        launchCouponActivity.launch(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openGiftCertificateDetailsActivity(){
        val intent = Intent(this, GiftCertificateDetailActivity::class.java)
        intent.putExtra("EXTRA_FROM_CHECKOUT_SCREEN", true)
        intent.putExtra("EXTRA_SELECTED_GIFT_CERTIFICATE_DATA", gson.toJson(giftCertificate))
        launchGiftCertificateActivity.launch(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openGiftCertificateListActivity(){
        val intent = Intent(this, GiftCertificatesActivity::class.java)
        intent.putExtra("EXTRA_FROM_CHECKOUT_SCREEN", true)
        launchGiftCertificateActivity.launch(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Flags the chosen method for the web view and sets isPaymayaSelected for every method, which
     * pauses computations until tracking returns.
     */
    private fun openOnlinePaymentWebViewActivity(url: String?) {
        val bundle = Bundle()
        val intent = Intent(this, PayMayaWebViewActivity::class.java)
        bundle.putString("redirectUrl", url)
        if (selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.GCASH) {
            bundle.putBoolean("gCash", true)
        }
        if (selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.CREDIT_OR_DEBIT_CARD) {
            bundle.putBoolean("Debit/Credit", true)
        }
        if (selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.PAYMAYA) {
            bundle.putBoolean("paymaya", true)
        }
        isPaymayaSelected = true
        intent.putExtras(bundle)
        launchPayMayaWebViewActivity.launch(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openScPwdActivity() {
        val intent = Intent(this, SeniorPwdDiscountActivity::class.java)
        intent.putExtra("EXTRA_FROM_CHECKOUT_SCREEN", true)
        intent.putExtra("EXTRA_COUPON_ID", couponId)
        intent.putExtra("EXTRA_COUPON_CODE", couponCode)
        intent.putExtra("EXTRA_IS_FOR_PICKUP", isForPickUp)
        launchScPwdActivity.launch(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Shows the SC/PWD tooltip and dismisses it after three seconds.
     */
    private fun openToolTip() {
        scPwdToolTip.showAlignBottom(binding.scPwdToolTip)
        val tvBlError = scPwdToolTip.getContentView().findViewById<TextView>(R.id.balloon_text)
        tvBlError.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        var timer: CountDownTimer? = null
        val countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                scPwdToolTip?.dismiss()
                timer?.cancel()
            }
        }
        timer = countDownTimer
        countDownTimer.start()
    }

    private fun openToolTipDgc() {
        dgcToolTip.showAlignBottom(binding.giftCertToolTip)
        val tvBlError = dgcToolTip.getContentView().findViewById<TextView>(R.id.balloon_text)
        tvBlError.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        val timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                dgcToolTip.dismiss()
            }
        }
        timer.start()
    }

    /**
     * Builds and sends the order. Non-advance orders, and advance orders due within the hour, send
     * an empty schedule. It blocks the toolbar back button, shows the loader and reads the stored
     * cashless references, then sends a cash body for cash on delivery and a cashless body for
     * every other method. Subtotal and total are truncated, so 357.14 is sent as 357.
     */
    private fun placeCustomerOrder(){
        var orderDate = DateFormatUtil.getOrderDate(orderTime)
        var timeDate = DateFormatUtil.getTimeDate(orderTime)

        if (!isAdvance){
            orderDate = ""
            timeDate = ""
        }

        // An advance order due within the hour is sent without a schedule
        if (isAdvance && DateFormatUtil.withinAnHour(orderTime)) {
            orderDate = ""
            timeDate = ""
        }

        getToolbarBinding().toolbarAction.isClickable = false

        getFacebookEventManager().logInitiateCheckoutEvent(code, customerUserId.toString())

        if(!gifLoaderDialog.isShowing){
            gifLoaderDialog.show()
        }

        binding.placeOrderButton.text = ""
        binding.placeOrderButton.isClickable = false
        visible(binding.progressIndicator, true)

        getCashlessDetails()

        // The mobile number is sent without its +63 prefix. In the cashless body, the guest,
        // advance and pick-up flags are sent as 1 or 0.
        if(selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY){
            orderBody = PlaceOrderBody(
                customerUserId,
                firstname,
                lastname,
                emailAddress,
                binding.mobileNumberText.text.toString().trim()
                    .replace("+63", "", false),
                contactNumberId,
                cityName,
                binding.deliverAddressTextView.text.toString(),
                longitude,
                latitude,
                binding.notesToRiderTextView.text.toString(),
                addressType,
                isWithOutUtensils,
                selectedPaymentMethodType.checkoutPaymentType,
                selectedPaymentMethodType.checkoutPaymentMethod,
                changeAmount,
                isGuestUser,
                isForPickUp,
                scPwdListItems,
                scPwdCredentialsListItems,
                couponId.toString(),
                couponCode,
                foodCartItemsGuest,
                CustomerInfo(clientReferenceNumber, gCashAcquirementId, payMayaCheckoutId),
                ph.valvato.mcdelivery.models.body.place_order.AdvanceOrder(orderDate, timeDate),
                DeliveryAddress(storeBindAddressId.toInt(), companyName, building, floor, area, street, "", cityId.toInt(), binding.addressDetailTextView.text.toString()),
                StoreDetails(
                    "",
                    storeCityName,
                    coordinates,
                    "",
                    "",
                    "",
                    storeCode,
                    storeId.toInt(),
                    storeName,
                    ""
                ),
                "v5.0.31-530-20251112_155745",
                subTotalPrice.toInt(),
                totalPrice.toInt()
            )
            checkoutVM.postCustomerDeliveryOrder(orderBody!!)
        }else {
            orderCashlessBody = PlaceCashLessOrderBody(
                "mobile",
                customerUserId,
                firstname,
                lastname,
                emailAddress,
                contactNumberId,
                binding.mobileNumberText.text.toString().trim()
                    .replace("+63", "", false),
                storeCode,
                longitude,
                latitude,
                cityName,
                binding.deliverAddressTextView.text.toString(),
                binding.notesToRiderTextView.text.toString(),
                addressType,
                selectedPaymentMethodType.checkoutPaymentType,
                selectedPaymentMethodType.checkoutPaymentMethod,
                changeAmount,
                couponId.toString(),
                couponCode,
                1.takeIf { isGuestUser } ?: 0,
                1.takeIf { isAdvance } ?: 0,
                isWithOutUtensils,
                1.takeIf { isForPickUp } ?: 0,
                DeliveryAddress(storeBindAddressId.toInt(), companyName, building, floor, area, street, "", cityId.toInt(), binding.addressDetailTextView.text.toString()),
                ph.valvato.mcdelivery.models.body.place_order.AdvanceOrder(orderDate, timeDate),
                scPwdCredentialsListItems,
                scPwdListItems,
                foodCartItemsGuest,
                StoreDetails(
                    "",
                    storeCityName,
                    coordinates,
                    "",
                    "",
                    "",
                    storeCode,
                    storeId.toInt(),
                    storeName,
                    ""
                ),
                "v5.0.31-530-20251112_155745",
                isForPickUp,
                subTotalPrice.toInt(),
                totalPrice.toInt()
            )
            Log.i("ORDER_BODY", orderCashlessBody.toString())
            checkoutVM.postCustomerDeliveryCashlessOrder(orderCashlessBody!!)
        }

        Log.i("GCASH_PAYMENT", "VALUE AFTER DELAY : $gCashAcquirementId CRN : $clientReferenceNumber PAYMAYA : $payMayaCheckoutId")
    }

    /**
     * Puts the button in its busy state and logs the payment method before placing the order.
     * Without a stored computation, the logged subtotal defaults to 0.0.
     */
    private fun placeOrderPaymentType() {
        binding.placeOrderButton.text = ""
        binding.placeOrderButton.isClickable = false
        visible(binding.progressIndicator, true)


        getFacebookEventManager().logAddPaymentInfoEvent(selectedPaymentMethodType.checkoutPaymentType.uppercase(Locale.getDefault()),customerUserId)

        val logged = checkoutVM.checkoutLoggedComputationResponse
        getFirebaseEventManager().loggerAddPaymentInfo(selectedPaymentMethodType.checkoutPaymentType.uppercase(Locale.getDefault()),
            userID,
            cartMyBagListItems,
            userStoreBind?.data?.storeBranch?.storeName.toString(),
            logged?.subtotal?.toDouble()?:0.0)

        placeCustomerOrder()
    }

    /**
     * When the unavailable screen deleted products, the guard is released and the cart list is
     * reloaded without a placeOrder flag. This runs the availability checks again without placing
     * an order.
     */
    private fun productUnavailableActivityResultData(data: Intent?) {
        if (data?.getBooleanExtra("product_deleted", false) == true) {
            placeOrderClicked = false
            if(isConnectionOn()) productsVM.getCustomerCartList(
                UserIdStoreIdBody(
                    userID.toInt(),
                    storeId
                )
            )
        }

    }

    /**
     * Shows the loading rows, then requests totals unless online payment is pending. With a held
     * coupon it validates the coupon first, and that response requests the computation; otherwise
     * it asks for the computation directly.
     */
    private fun refreshCustomerCheckoutLoggedComputation(){

        initialLoadingUI()

        if(!isPaymayaSelected){
            if(couponId != 0) validateCoupon() else {

                checkoutVM.getPostCustomerCheckoutLoggedComputation(
                    CheckoutLoggedComputationBody(userID, storeId, storeCode, scPwdListItems, couponId, couponCode, isForPickUp)
                )
            }
        }

    }

    /**
     * Returns the button to its idle text and state, re-enables the toolbar back button, and
     * dismisses the loader if it was created.
     */
    private fun refreshPlaceOrderButton(){
        binding.placeOrderButton.text = "Place Order"
        visible(binding.progressIndicator, false)
        binding.placeOrderButton.isClickable = true

        getToolbarBinding().toolbarAction.isClickable = true


        visible(binding.burgerGif, false)
        if(this::gifLoaderDialog.isInitialized) gifLoaderDialog.dismiss()
    }

    /**
     * Reloads the profile, the assigned store and the totals. The payment radios stay hidden and
     * the cash amount stays cleared until the store response rebuilds them, and Place Order is
     * disabled meanwhile.
     */
    private fun refreshUI() {
        visible(binding.shimmerPaymentLayout, true)
        visible(binding.shimmerLayout, true)
        profileVM.postGetUserProfile(
            UserIdBody(
                customerUserId
            )
        )
        locationVM.postGetAssignedStore(
            GetAssignedStoreBody(
                cityName,
                longitude,
                latitude
            )
        )
        refreshCustomerCheckoutLoggedComputation()
        visible(binding.radioCashOnDelivery, false)
        visible(binding.radioPaymaya, false)
        visible(binding.radioDebitCredit, false)
        visible(binding.radioGcash, false)

        binding.swipeRefreshLayout.isRefreshing = false

        visible(binding.amountLayout, false)
        visible(binding.changeAmountLayout, false)
        binding.addChangeEditText.text?.clear()
        setButtonEnabled(false)
    }

    /**
     * Clears the validated SC/PWD email list as well as the in-use IDs. removeAppliedSCPWD instead
     * empties the registered list and the use-now list.
     */
    private fun removeAllAppliedSCPWD() {
        scpwdViewModel.clearSeniorPwdEmailValidateDetailsList()
        scPwdListItems.clear()
        scPwdCredentialsListItems.clear()
        deleteSaveID()
    }

    private fun removeAllSCPWD() {
        removeAllAppliedSCPWD()
        refreshCustomerCheckoutLoggedComputation()
    }

    private fun removeAppliedSCPWD() {
        scpwdViewModel.setSeniorPwdDiscountRegisteredDetailList(arrayListOf())
        scpwdViewModel.clearSeniorPwdEmailValidateDetailListUseNow()
        scPwdListItems.clear()
        scPwdCredentialsListItems.clear()
        deleteSaveID()
    }

    /**
     * Resets the coupon in preferences, the view model and the local fields, and hides the coupon
     * rows. Clearing couponDateExpired also stops the expiry loop from raising the modal for that
     * coupon.
     */
    private fun removeCouponData() {
        checkoutVM.saveCouponIdData("0")
        checkoutVM.saveCouponCode("0")
        checkoutVM.saveCouponDateUsed("")
        checkoutVM.saveCouponDateExpired("")

        checkoutVM.selectedCouponId = 0

        couponDateExpired = ""
        couponItems.clear()
        couponId = 0
        couponCode = "0"
        hasActiveCoupon = false

        visible(binding.couponRemoveLayout, false)
        visible(binding.couponTextCode, false)
        visible(binding.checkedApplyCoupon, false)
        visible(binding.couponDiscountAmount, false)
        visible(binding.couponDiscountAmountPercent, false)
    }

    /**
     * Replaces any removal dialog already showing with a new one. The apply and cancel buttons
     * each run their action, then dismiss the dialog. A dialogType above 1 selects the plural
     * label.
     */
    private fun removeDiscounts(
        apply: () -> Unit,
        cancel: () -> Unit,
        dialogType: Int
    ) {
        if(!isDestroyed){

            if (removeAlertDialog?.isShowing == true) removeAlertDialog?.dismiss()

            val defaultRemoveDiscountsModalData = MaterialModalUtil.showCustomDefaultDialogMaxWidthRed(
                resources.getString(R.string.remove_discounts),
                SpannableStringBuilder(resources.getString(R.string.content_remove_discounts)),
                if (dialogType > 1) resources.getString(R.string.apply_discounts)
                else resources.getString(R.string.apply_discount),
                resources.getString(R.string.cancel),
                true,
                true,
                this@CheckOutActivity
            )

            val dialog = defaultRemoveDiscountsModalData.first
            val applyButton = defaultRemoveDiscountsModalData.second
            val cancelButton = defaultRemoveDiscountsModalData.third

            applyButton.setOnClickListener { onRemoveDiscountPositiveClick(apply, dialog, it) }
            cancelButton.setOnClickListener { onRemoveDiscountNegativeClick(cancel, dialog, it) }

            removeAlertDialog = dialog
        }

    }

    private fun onRemoveDiscountPositiveClick(function: () -> Unit, modalDialog: AlertDialog, view: View) {
        function()
        modalDialog.dismiss()
    }

    private fun onRemoveDiscountNegativeClick(function: () -> Unit, modalDialog: AlertDialog, view: View) {
        function()
        modalDialog.dismiss()
    }

    /**
     * Clears the gift certificate locally and in preferences without sending a server request.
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

    private fun removeSCPWD() {
        removeAppliedSCPWD()
        refreshCustomerCheckoutLoggedComputation()
    }

    /**
     * Stores the online-payment references. A null value removes that key, so getCashlessDetails
     * then returns empty text for it.
     */
    private fun saveCashLessDetails(
        clientReferenceNumber: String?,
        payMayaCheckoutID: String?,
        gCashAcquirementID: String?
    ) {
        val cashLessDetails = getSharedPreferences("cashlessPaymentDetails", Context.MODE_PRIVATE)
        val cashLessEditor = cashLessDetails?.edit()

        cashLessEditor?.putString("clientReferenceNumber", clientReferenceNumber)
        cashLessEditor?.putString("payMayaCheckoutId", payMayaCheckoutID)
        cashLessEditor?.putString("gCashAcquirementId", gCashAcquirementID)
        cashLessEditor?.apply()
    }

    /**
     * Logged-in users keep the address detail and the enum name of the payment method; guests keep
     * their name and mobile number.
     */
    private fun saveUserDetails() {
        val userDetails = getSharedPreferences("checkout_address_details", Context.MODE_PRIVATE)
        val guestDetails = getSharedPreferences("checkout_user_details", Context.MODE_PRIVATE)

        val userEditor = userDetails?.edit()
        val guestEditor = guestDetails?.edit()

        /** When user is logged in */
        if (isLoggedIn) {
            userEditor?.putString("address_details", binding.addressDetailTextView.text.toString())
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

    /**
     * Applies the JSON list of chosen IDs from the SC/PWD screen and arms the one-shot applied
     * notice.
     */
    private fun scPwdActivityResultData(intent: Intent?) {
        intent?.extras?.getString("EXTRA_SELECTED_DISCOUNT_DETAILS_LIST")?.let {
            val scpwdDiscountListType = object : TypeToken<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>() {}.type
            val selectedScpwdDiscountDetailsList =
                Gson().fromJson<ArrayList<SeniorPwdDiscountRegisteredDetailItem>>(it, scpwdDiscountListType)

            scpwdViewModel.setSeniorPwdDiscountRegisteredDetailList(selectedScpwdDiscountDetailsList)
            setScPwd(selectedScpwdDiscountDetailsList)

            showSCPWDSuccess = true
        }
    }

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

    /**
     * Prints its state as well. Enabling also restores the button's idle look through
     * refreshPlaceOrderButton.
     */
    private fun setButtonEnabled(bEnable: Boolean) {
        println("button enabled $bEnable")
        println("button enabled ${selectedPaymentMethodType.checkoutPaymentType}")
        println("button enabled ${isConfirm}")

        binding.placeOrderButton.enable(bEnable)
        if (bEnable) {
            refreshPlaceOrderButton()
        }
    }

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

    private fun onScPwdLayoutClick(checkOutActivity: CheckOutActivity, view: View) {
        if (checkOutActivity.isNotClickable())
            return
        checkOutActivity.openScPwdActivity()}

    private fun onScPwdToolTipClick(checkOutActivity: CheckOutActivity, view: View) {
        checkOutActivity.openToolTip() }

    private fun onGiftCertToolTipClick(checkOutActivity: CheckOutActivity, view: View) {
        checkOutActivity.openToolTipDgc() }

    private fun onCouponRemoveClick(checkOutActivity: CheckOutActivity, view: View) {
        if (checkOutActivity.couponId != 0)
            checkOutActivity.initialLoadingUIRemoveCoupon()
    }

    /**
     * Checks, in order: a user id, a delivery address text, the first name, the last name, then
     * the double-submit guard. An accepted click marks the order as in progress and reloads the
     * cart with placeOrder true, which starts the availability chain that ends in the order
     * request.
     */
    private fun onPlaceOrderClick(checkOutActivity: CheckOutActivity, view: View) {
        if (checkOutActivity.customerUserId.isEmpty()) {
            checkOutActivity.accountLoginExpired()
            return
        }

        // With an empty address, the user is sent to the address screen after the dialog closes.
        if (checkOutActivity.binding.deliverAddressTextView.text.isEmpty()) {
            val (modalDialog1, buttonOk1) =
                MaterialModalUtil.checkoutDialogModal(
                    "",
                    "We encountered an error setting your address.",
                    "Please set your address again", false, checkOutActivity
                )

            buttonOk1.setOnClickListener { view ->
                modalDialog1.dismiss()
                onAddressErrorRetryClick(checkOutActivity, view)
            }
            modalDialog1.show()
            return
        }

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
        if (checkOutActivity.placeOrderClicked) {
            return
        } else {
            Log.i(
                "DOUBLE_CLICK",
                "unblocked ${checkOutActivity.mLastClickTime} : ${SystemClock.elapsedRealtime()} : ${SystemClock.elapsedRealtime() - checkOutActivity.mLastClickTime} "
            )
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

        if (checkOutActivity.hasActiveGiftCert) {
            checkOutActivity.openGiftCertificateDetailsActivity()
        } else {
            checkOutActivity.openGiftCertificateListActivity()
        }
    }

    /**
     * Without an active coupon, the list needs a chosen payment method and a loaded store, because
     * the method is passed to the coupon screen.
     */
    private fun onApplyCouponClick(checkOutActivity: CheckOutActivity, view: View) {
        if (checkOutActivity.isNotClickable())
            return

        if (checkOutActivity.hasActiveCoupon) {
            checkOutActivity.openCouponDetailsActivity()
        } else {
            when {
                checkOutActivity.binding.shimmerPaymentLayout.visibility == View.VISIBLE ||
                        checkOutActivity.selectedPaymentMethodType == CouponConditions.CouponPaymentMethod.NONE_SELECTED -> {
                    checkOutActivity.modal.showMessage("Please select payment method") { true }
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

    /**
     * Cash on delivery starts unconfirmed, with the below-total error, until the amount is
     * re-checked. Unchecking the other radios that were checked runs their listeners with false,
     * and those only revalidate.
     */
    private fun onCashOnDeliveryChecked(checkOutActivity: CheckOutActivity, compoundButton: CompoundButton, isOnCheckedChanged: Boolean) {
        if (isOnCheckedChanged) {
            checkOutActivity.selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY
            checkOutActivity.binding.amountLayout.visible(true)
            checkOutActivity.binding.changeAmountLayout.visible(true)
            checkOutActivity.binding.addChangeEditText.enable(true)
            checkOutActivity.isConfirm = false
            checkOutActivity.binding.changeAmountLayout.error = "Amount is less than order total"
            checkOutActivity.checkValidations()
            checkOutActivity.changeAmountFormat()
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

    /**
     * Cashless methods need no cash amount. The change equals the total, and the field is cleared,
     * which also fires the text watcher.
     */
    private fun onDebitCreditChecked(checkOutActivity: CheckOutActivity, compoundButton: CompoundButton, isOnCheckedChanged: Boolean) {
        if (isOnCheckedChanged) {
            checkOutActivity.isConfirm = true
            checkOutActivity.selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.CREDIT_OR_DEBIT_CARD
            checkOutActivity.changeAmount = checkOutActivity.totalPrice
            checkOutActivity.binding.amountLayout.visible(false)
            checkOutActivity.checkValidations()
            closeKeyboard(checkOutActivity.binding.root)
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

    // Runs when the error dialog is closed and removes whatever the error was about.
    private fun dispatchErrorAction(
        action: String?,
        extra: List<String>?
    ): Boolean {
        when (action) {
            "coupon" -> {
                if (couponId != 0) {
                    initialLoadingUIRemoveCoupon()
                }
                return true
            }

            "dgc" -> {
                giftCertificateViewModel.removeGiftCertificate()
                return true
            }

            "multiple_scpwd" -> {
                // extra holds the rejected emails. Other holders' IDs are matched by
                // otherEmailAddress: with A (primary), B and C, and extra [B], A and C remain. If
                // the account's own email is among the rejected ones, all IDs are removed.
                val list =
                    scpwdViewModel.seniorPwdDiscountRegisteredDetailList.value ?: return true
                if (list.isEmpty() || extra.isNullOrEmpty()) return true

                // Keep only the entries whose email is not among the rejected ones
                val listToRemove = ArrayList(list.filterNot { item ->
                    extra.any { email -> email == item.otherEmailAddress }
                })

                if (extra.contains(emailAddress)) {
                    removeAllSCPWD()
                } else {
                    scpwdViewModel.deleteSeniorPwdEmailValidateDetailsItemByEmails(extra)
                    setScPwd(listToRemove)
                    scpwdViewModel.setSeniorPwdDiscountRegisteredDetailList(listToRemove)
                    refreshCustomerCheckoutLoggedComputation()
                }
                return true
            }

            "scpwd" -> {
                removeAllSCPWD()
                return true
            }

            else -> return true
        }
    }

    /**
     * Rebuilds both SC/PWD lists from the chosen IDs. Types scd and sc count as senior and pwd as
     * disability; other types are ignored. When both kinds are present, there is one scpwd entry
     * with per-type counts, so two senior IDs and one disability ID give ScpwdCount(2, 1);
     * otherwise there is a single scd or pwd entry with its count. Primary IDs use the account's
     * name, email and user id; others use their own fields.
     */
    private fun setScPwd(listOfBothValues: ArrayList<SeniorPwdDiscountRegisteredDetailItem>) {
        scPwdListItems.clear()
        scPwdCredentialsListItems.clear()
        val listOfSc = mutableListOf<SeniorPwdDiscountRegisteredDetailItem>()
        val listOfPwd = mutableListOf<SeniorPwdDiscountRegisteredDetailItem>()
        val listSplitSc = mutableListOf<Details>()
        val listSplitPwd = mutableListOf<Details>()

        listOfBothValues.forEach { list ->
            if (list.discountIdType == "scd" || list.discountIdType == "sc") {
                listOfSc.add(list)
            }
        }

        listOfBothValues.forEach { list ->
            if (list.discountIdType == "pwd") {
                listOfPwd.add(list)
            }
        }

        if (listOfSc.isNotEmpty() && listOfPwd.isNotEmpty()) {
            scPwdListItems.add(
                Scpwd(
                    type = "scpwd",
                    discountCountPerType = ScpwdCount(
                        listOfSc.size,
                        listOfPwd.size
                    )
                )
            )
            listOfSc.forEach { collected ->
                listSplitSc.add(
                    Details(
                        collected.submittedGovtIdNumber,
                        if (collected.isPrimary) "$firstname $lastname" else collected.otherFullName ?: "",
                        collected.supportingGovtIdType,
                        true,
                        1,
                        collected.discountIdType,
                        collected.supportingGovtIdType,
                        collected.submittedGovtIdNumber,
                        collected.expirationDate,
                        isExpired = collected.isExpired,
                        isTemporary = collected.isTemporary,
                        isAddedNew = collected.isAddedNew,
                        tmpExpiration = collected.tmpExpiration,
                        emailAddress = if (collected.isPrimary) emailAddress else collected.otherEmailAddress
                            ?: "",
                        userId = if (collected.isPrimary) userID.toInt() else collected.otherUserId
                            ?: 0
                    )
                )
            }
            listOfPwd.forEach { collected ->
                listSplitPwd.add(
                    Details(
                        id = collected.submittedGovtIdNumber,
                        name = if (collected.isPrimary) "$firstname $lastname" else collected.otherFullName ?: "",
                        typeId = collected.supportingGovtIdType,
                        isSelected = true,
                        isVerified = 1,
                        discountIdType = collected.discountIdType,
                        supportingGovtIdType = collected.supportingGovtIdType,
                        submittedGovtIdNumber = collected.submittedGovtIdNumber,
                        expirationDate = collected.expirationDate,
                        isExpired = collected.isExpired,
                        isTemporary = collected.isTemporary,
                        isAddedNew = collected.isAddedNew,
                        tmpExpiration = collected.tmpExpiration,
                        emailAddress = if (collected.isPrimary) emailAddress else collected.otherEmailAddress
                            ?: "",
                        userId = if (collected.isPrimary) userID.toInt() else collected.otherUserId
                            ?: 0
                    )
                )
            }
            scPwdCredentialsListItems.add(
                ScpwdCredential(
                    detailSc = listSplitSc, detailsPwd = listSplitPwd, type = "scpwd"
                )
            )
            return
        }

        if (listOfSc.isNotEmpty()) {
            scPwdListItems.add(
                Scpwd(
                    type = "scd",
                    discountCount = listOfSc.size
                )
            )
            listOfSc.forEach { collected ->
                listSplitSc.add(
                    Details(
                        id = collected.submittedGovtIdNumber,
                        name = if (collected.isPrimary) "$firstname $lastname" else collected.otherFullName ?: "",
                        typeId = collected.supportingGovtIdType,
                        isSelected = true,
                        isVerified = 1,
                        discountIdType = collected.discountIdType,
                        supportingGovtIdType = collected.supportingGovtIdType,
                        submittedGovtIdNumber = collected.submittedGovtIdNumber,
                        isExpired = collected.isExpired,
                        expirationDate = collected.expirationDate,
                        isTemporary = collected.isTemporary,
                        isAddedNew = collected.isAddedNew,
                        tmpExpiration = collected.tmpExpiration,
                        emailAddress = if (collected.isPrimary) emailAddress else collected.otherEmailAddress
                            ?: "",
                        userId = if (collected.isPrimary) userID.toInt() else collected.otherUserId
                            ?: 0
                    )
                )
            }

            scPwdCredentialsListItems.add(
                ScpwdCredential(
                    details = listSplitSc,
                    type = "scd"
                )
            )
            return
        }

        if (listOfPwd.isNotEmpty()) {
            scPwdListItems.add(
                Scpwd(type = "pwd", discountCount = listOfPwd.size)
            )
            listOfPwd.forEach { collected ->
                listSplitPwd.add(
                    Details(
                        id = collected.submittedGovtIdNumber,
                        name = if (collected.isPrimary) "$firstname $lastname" else collected.otherFullName
                            ?: "",
                        discountIdType = collected.discountIdType,
                        supportingGovtIdType = collected.supportingGovtIdType,
                        submittedGovtIdNumber = collected.submittedGovtIdNumber,
                        isAddedNew = collected.isAddedNew,
                        isTemporary = collected.isTemporary,
                        tmpExpiration = collected.tmpExpiration,
                        isExpired = collected.isExpired,
                        expirationDate = collected.expirationDate,
                        isVerified = 1,
                        isSelected = true,
                        typeId = collected.supportingGovtIdType,
                        emailAddress = if (collected.isPrimary) emailAddress else collected.otherEmailAddress
                            ?: "",
                        userId = if (collected.isPrimary) userID.toInt() else collected.otherUserId
                            ?: 0
                    )
                )
            }
            scPwdCredentialsListItems.add(
                ScpwdCredential(
                    details = listSplitPwd,
                    type = "pwd"
                )
            )
        }
    }

    private fun showDeliveryFeeChanged() {
        if (deliveryFeeChangedDialog == null) {
            val header = resources.getString(R.string.delivery_fee_changed)
            val title = resources.getString(R.string.delivery_fee_change_alert_msg)
            val positive = resources.getString(R.string.reload_dialog_positive)
            val result =
                MaterialModalUtil.showDefaultDialog(header, title, positive, false, this)
            val dialog = result.first
            result.second.setOnClickListener {
                onDeliveryFeeChangedClick(dialog)
            }
            deliveryFeeChangedDialog = dialog
        } else {
            if (deliveryFeeChangedDialog?.isShowing == false) {
                val isWindowVisible =
                    (deliveryFeeChangedDialog?.window != null && deliveryFeeChangedDialog?.window?.decorView?.isShown == true)
                if (isWindowVisible) return
                deliveryFeeChangedDialog?.show()
            }
        }
    }

    private fun onDeliveryFeeChangedClick(dialog: AlertDialog) {
        productsVM.getDeliveryFeeData()
        dialog.dismiss()
    }

    private fun showDiscountNotAllowed(
        response: CheckoutLoggedComputationResponse,
        onFirst: () -> Unit,
        onSecond: () -> Unit
    ) {
        if (isDestroyed) return

        discountNotAllowedDialog?.let {
            val isWindowVisible =
                (it.isShowing && (it.window != null && it.window?.decorView?.isShown == true))
            if (isWindowVisible) it.dismiss()
        }

        discountNotAllowedDialog =
            MaterialModalUtil.showDiscountNotAllowed(this, response, onFirst, onSecond)
    }

    /**
     * SC/PWD errors cancel the pending applied notice. A missing title or message gets a default,
     * and closing the dialog runs dispatchErrorAction with the error type and the emails.
     */
    private fun showError(
        title: String?,
        message: String?,
        action: String?,
        extra: List<String>? = listOf()
    ) {
        when (action) {
            "multiple_scpwd", "scpwd" -> {
                showSCPWDSuccess = false
            }
        }

        modal.showMessage(
            title ?: if (action == "multiple_scpwd") {
                "Denied/Expired Discount Card"
            } else {
                ""
            },
            message ?: "Something went wrong.",
            getString(android.R.string.ok),
            {
                dispatchErrorAction(action, extra)
            }
        )
    }

    /**
     * Both buttons leave checkout through onBackPressed.
     */
    private fun showNoPaymentMethodSetDialog() {
        val result = MaterialModalUtil.showNoAvailablePaymentMethodDialogModal(this)
        val dialog = result.first
        result.second.setOnClickListener { onNoPaymentMethodClick(dialog) }
        result.third.setOnClickListener { onNoPaymentMethodClick(dialog) }
        dialog.show()
    }

    private fun onNoPaymentMethodClick(dialog: AlertDialog) {
        onBackPressed()
        dialog.dismiss()
    }

    /**
     * A balloon click dismisses the SC/PWD tooltip.
     */
    override fun onBalloonClick(view: View) {
        scPwdToolTip.dismiss()
    }

    /**
     * Built once, then shown again whenever it is hidden. Any dismissal, including through its
     * primary button, opens the store change, which finishes this screen.
     */
    private fun storeNotAvailableModal() {
        if (isDestroyed) return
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

    /**
     * Requests the cart list for the user and the bound store; placeOrder true marks the request
     * as part of placing an order.
     */
    private fun subscribeGetProductCartList(placeOrder: Boolean = false) {
        val userId = customerUserId.toInt()
        productsVM.getCustomerCartList(
            UserIdStoreIdBody(userId, storeId),
            placeOrder
        )

    }

    /**
     * Shows the address detail and notes when they are already known, and hides the prompt once
     * the detail is visible.
     */
    private fun userDetailsCheckOut() {
        checkValidations()
        val prefs = getSharedPreferences("checkout_address_details", MODE_PRIVATE)
        if (!addressDetail.isBlank()) binding.addressDetailTextView.visible(true)
        if (!notesToRider.isBlank()) binding.notesToRiderTextView.visible(true)
        if (binding.addressDetailTextView.visibility == View.VISIBLE) {
            binding.detailsDeliverText.visible(false)
        }
    }

    /**
     * Handles amounts without a dot only: 1500 is parsed, formatted and compared, while 1500.50 is
     * skipped here and left to the text watcher.
     */
    private fun validateChangeAmount() {
        if (null != binding.addChangeEditText.text) {
            if (binding.addChangeEditText.text.toString().isNotEmpty() && !binding.addChangeEditText.text
                    .toString().contains(".")
            ) {
                changeAmount = binding.addChangeEditText.text.toString().replace(",", "")
                    .replace("₱", "").toDouble()
                changeAmountFormat()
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
     * keyboard, and it parses amounts with centavos too (only text ending in "." is left alone).
     * Empty text is not parsed, but checkValidations still runs, so a cleared cash amount cannot be
     * ordered.
     */
    private fun validateChangeAmountPrice() {
        if (null != binding.addChangeEditText.text) {
            if (binding.addChangeEditText.text.toString().isNotEmpty() && !binding.addChangeEditText.text
                    .toString().endsWith(".")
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
            } else if (binding.addChangeEditText.text.toString().isEmpty()) {
                checkValidations()
            }
        }
    }

    /**
     * Validates the held coupon for the current store, fulfilment and payment method; the response
     * arrives in initializeCheckoutInsertCoupon.
     */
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
     * True once the current time, taken to the second, is at or after the expiry.
     */
    private fun validateCouponExpiry(todayMiliSec: Long, couponExpiry: String): Boolean {
        return getTodayMiliSec(todayMiliSec).timeInMillis >= dateToMillisString(couponExpiry)
    }

    /**
     * A deep-link entry goes to the home dashboard with flags to close the app on back, without
     * finishing this screen. Otherwise this screen finishes, the details are saved, and the bag
     * screen is started with CLEAR_TOP.
     */
    override fun onBackPressed() {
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
            super.onBackPressed()
            saveUserDetails()
            val intent = Intent(applicationContext, CheckOutMyBagActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            overridePendingTransition(R.anim.stay, R.anim.slide_down_out)
            startActivity(intent)
        }
    }

    /**
     * Cancelling the job stops the coupon expiry loop.
     */
    override fun onDestroy() {
        if (!isDestroyed)
            gifLoaderDialog.dismiss()
        couponJob?.cancel()
        super.onDestroy()
    }

    /**
     * Expired secondary IDs block checkout: the dialog's button finishes the screen. Validation is
     * skipped while online payment is pending.
     */
    override fun onResume() {
        super.onResume()
        if (with(ExpireIDUtil) { this@CheckOutActivity.hasSecondaryIdsExpired() }) {
            expiredSecondaryId { finish() }
        }
        if (isPaymayaSelected != true)
            checkValidations()
    }

    override fun getLayoutId(): Int {
         return R.layout.activity_checkout
    }

    /**
     * Sets up edge-to-edge padding, the toolbar, the loader and the font before any flow starts.
     * It then either opens coupon selection for an upsell entry or initializes checkout.
     */
    override fun onViewCreated() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorBackground)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The window no longer fits the system bars, so the root view pads for the status bar and
        // the binding root pads for the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView) { view, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.setPadding(view.paddingLeft, statusBars.top, view.paddingRight, view.paddingBottom)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navigationBars.bottom)
            insets
        }


        visible(getToolbarBinding().toolbarAction, true)
        visible(getToolbarBinding().toolbarTitle, true)
        getToolbarBinding().toolbarTitle.text = "Checkout"

        gifLoaderDialog = MaterialModalUtil.createGifModalDialog(R.raw.chef_loader, this)
        binding.checkoutVm = checkoutVM
        font = Typeface.createFromAsset(resources.assets, "font/speedee_bold.ttf")
        getToolbarBinding().toolbarAction.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        locationVM.geoCoder = Geocoder(this, Locale.ENGLISH)


        // Opened for an upsell coupon: go straight to coupon selection instead of the checkout
        val isUpsellCoupon = intent?.extras?.getBoolean("EXTRA_UPSELL_COUPON", false) ?: false
        if (isUpsellCoupon) {
            val couponSelectionIntent = Intent(this, CouponsActivity::class.java).apply {
                if (couponId != 0) {
                    putExtra("EXTRA_PASSED_COUPON_ID", couponId)
                }
                couponCode?.let {
                    putExtra("EXTRA_PASSED_COUPON_CODE", it)
                }
                val fulfilmentType = intent?.extras?.getString("EXTRA_PASSED_FULFILMENT_TYPE").orEmpty()
                val paymentMethodType = intent?.extras?.getString("EXTRA_PASSED_PAYMENT_METHOD").orEmpty()
                // Unknown fulfilment text falls back to pick-up. Any payment text other than cash
                // on delivery, GCASH or PAYMAYA falls back to NONE_SELECTED.
                selectedFulfilmentType = when (fulfilmentType) {
                    CouponFulfilmentType.DELIVERY.fulfilmentType -> CouponFulfilmentType.DELIVERY
                    CouponFulfilmentType.PICK_UP.fulfilmentType -> CouponFulfilmentType.PICK_UP
                    else -> {
                        CouponFulfilmentType.PICK_UP
                    }
                }
                selectedPaymentMethodType = when (paymentMethodType) {
                    CouponPaymentMethod.CASH_ON_DELIVERY.couponPaymentMethod -> CouponPaymentMethod.CASH_ON_DELIVERY
                    CouponPaymentMethod.GCASH.couponPaymentMethod -> CouponPaymentMethod.GCASH
                    CouponPaymentMethod.PAYMAYA.couponPaymentMethod -> CouponPaymentMethod.PAYMAYA
                    else -> {
                        CouponPaymentMethod.NONE_SELECTED
                    }
                }
                // The POS codes come from the launch intent; a missing or empty list resets the
                // field to an empty list.
                val foodVariancePOSCodeList =  intent?.extras?.getStringArrayList("EXTRA_PASSED_FOOD_VARIANCE_POSCODE_ARRAY") ?: arrayListOf()
                foodVariancePosCodeListToPass = arrayListOf()
                if (!foodVariancePOSCodeList.isNullOrEmpty()) {
                    foodVariancePosCodeListToPass = foodVariancePOSCodeList
                }
                putExtra("EXTRA_PASSED_FULFILMENT_TYPE", selectedFulfilmentType.fulfilmentType)
                // The minimum-order value is the upsell subtotal, or 0 when that extra is absent.
                putExtra("EXTRA_PASSED_MOV", upsellSubtotal.toDouble())
                putExtra("EXTRA_PASSED_PAYMENT_METHOD", selectedPaymentMethodType.couponPaymentMethod)
                putExtra("EXTRA_PASSED_FOOD_VARIANCE_POSCODE_ARRAY", foodVariancePosCodeListToPass)
                putExtra("EXTRA_UPSELL_COUPON", true)
            }
            launchCouponActivity.launch(couponSelectionIntent)
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation)

        } else {
            initializeCheckout()
        }
    }

    override fun reloadApiCalls() {

    }

    /**
     * Used by StoreNotAvailableDialog.Handler and by the store-closed dialog. It opens home in
     * store-change mode and finishes checkout.
     */
    override fun openChangeStore() {
        val intent = Intent(this, DashboardHomeActivity::class.java)
        intent.putExtra("KEY_IS_FROM_DEEPLINK", isFromDeeplink)
        intent.putExtra("isToChangeStore", true)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_down)
        finish()
    }
}

/**
 * Mirrors a gift-certificate removal snackbar into a shared flag: false while the snackbar is
 * shown, true once it is dismissed.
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
