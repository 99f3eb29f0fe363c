package ph.valvato.mcdelivery.view.dashboard.checkout

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import balloon.BalloonClickListener
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutGuestBinding
import ph.valvato.mcdelivery.models.body.GetAssignedStoreBody
import ph.valvato.mcdelivery.models.body.place_order.Scpwd
import ph.valvato.mcdelivery.models.body.place_order.ScpwdCredential
import ph.valvato.mcdelivery.models.checkout_computation_guest.response.CartGuest
import ph.valvato.mcdelivery.models.checkout_computation_guest.response.CheckoutGuestComputationResponse
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.store_availability.CheckStoreAvailabilityRequestBody
import ph.valvato.mcdelivery.utils.CustomTypefaceSpan
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.adapters.CheckoutGuestOrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog

/**
 * Guest checkout screen. It shows the server-computed cart, totals, SC/PWD discount and threshold
 * banner, and handles the store-unavailable dialog and balloon clicks.
 */
class CheckOutGuestActivity : BaseMainActivity<ActivityCheckoutGuestBinding>(),
    StoreNotAvailableDialog.Handler, BalloonClickListener {

    lateinit var font: Typeface

    private var placeOrderClicked = false
    private var cashlessThresholdMessage: String? = null
    private var cashThresholdMessage: String? = null
    /**
     * Both thresholds start at 0.0, so until they are set any positive total exceeds them.
     */
    private var cashThreshold: Double = 0.0
    private var cashlessThreshold: Double = 0.0
    private var deliveryFee = 0
    private var deliveryFeeLocal = 0.0
    private val orderingForGroup: String = ""

    private var totalPrice: Double = 0.0

    private val scPwdListItems = ArrayList<Scpwd>()

    private val scPwdCredentialsListItems = ArrayList<ScpwdCredential>()
    private var guestCartData: ArrayList<GuestCartListData> = ArrayList()

    private var isForPickUp: Boolean = false

    private var cityName: String? = null

    private var storeName: String? = null
    private var guestOrderSchedule: String? = null
    private var guestOrderType: String? = null
    private var guestOrderLater: Boolean = false

    private var relevance: String? = null
    private var storeIntersect: String? = null
    private var rtaId: String? = null
    private var cityId: String? = null
    private var storeCode: String? = null

    private var placeOrderResponse: Boolean = false
    private val guestCartItems = ArrayList<CartGuest>()

    private var storeId: String? = null
    private var coordinates: String? = null

    private var storeStreet: String? = null
    private var storeAreaSubd: String? = null

    // Handlers below are wired up as observers and click listeners in onViewCreated.

    private fun onGuestLocationReceived(
        sp: SharedPreferences,
        activity: CheckOutGuestActivity,
        result: String?
    ) {
        // Nothing is requested when the result is null.
        result?.let {
            // Missing coordinates fall back to "0.0". The request body takes longitude before
            // latitude.
            val latitude = sp.getString("guest_latitude", "0.0").toString()
            val longitude = sp.getString("guest_longitude", "0.0").toString()
            activity.locationVM.postGetAssignedStore(
                GetAssignedStoreBody(
                    it,
                    longitude,
                    latitude
                )
            )
        }
    }

    private fun onAssignedStoreReceived(
        activity: CheckOutGuestActivity,
        result: String?
    ) {
        // Every store field goes through toString, so a null localStore or a null field is stored
        // as the text "null", not as null.
        activity.localStore = activity.gson.fromJson(result, activity.typeLocalStoreToken)
        activity.storeId = activity.localStore?.storeId.toString()
        activity.coordinates = activity.localStore?.storeCoordinates.toString()
        activity.storeCode = activity.localStore?.storeCode.toString()

        activity.cityId =
            activity.localStore?.cityId.toString()
        activity.storeCode = activity.localStore?.storeCode.toString()
        activity.storeStreet =
            activity.localStore?.street.toString()
        activity.storeAreaSubd =
            activity.localStore?.areaSubdDistrict.toString()
        activity.relevance =
            activity.localStore?.relevance.toString()
        activity.rtaId =
            activity.localStore?.rtaId.toString()
        activity.storeIntersect = activity.localStore?.intersectStreet.toString()

        activity.binding.pickupAddressTextView.text = activity.localStore?.storeAddress

        // The checkout computation is requested only after the assigned store has been parsed and
        // stored.
        activity.checkOutGuestRequest(activity.loadData())
    }

    private fun onCheckoutComputationReceived(
        activity: CheckOutGuestActivity,
        result: CheckoutGuestComputationResponse?
    ) {
        if (result != null) {
            activity.checkoutVM.postCustomerCheckoutGuestComputation = null
            activity.checkoutVM.checkoutGuestComputationResponse = result
            activity.binding.shimmerLayout.visible(false)


            val response = result
            // Only a status of 200 with a non-empty cart is rendered; any other response closes
            // the screen.
            if (response.status == 200 && response.cart.isNotEmpty()) {
                // The total is rounded to two decimals before it is compared with the thresholds,
                // e.g. 123.456 becomes "123.46" and then 123.46.
                activity.totalPrice =
                    String.format("%.2f", response.total.toBigDecimal()).toDouble()

                // The SC/PWD and VAT rows appear only when the discount is non-zero; any other
                // value hides all six views.
                if (response.scpwdDiscount != 0.0) {
                    activity.binding.checkedApplyScPwd.visible(true)
                    activity.binding.scPwdRemoveLayout.visible(true)
                    activity.binding.scPwdLabel.visible(true)
                    activity.binding.scPwdDiscounAmount.visible(true)
                    activity.binding.vatLabel.visible(true)
                    activity.binding.vatAmount.visible(true)
                    val formattedScPwdDiscountAmount =
                        String.format("%.2f", BigDecimal(response.scpwdDiscount.toString()))
                    activity.binding.scPwdDiscounAmount.text =
                        activity.resources?.getString(
                            2131951908,
                            formattedScPwdDiscountAmount
                        )

                    val formattedVatAmount =
                        String.format(
                            "%.2f",
                            BigDecimal(response.scpwdVatDiscount.toString())
                        )
                    activity.binding.vatAmount.text =
                        activity.resources?.getString(2131951908, formattedVatAmount)
                } else {
                    activity.binding.checkedApplyScPwd.visible(false)
                    activity.binding.scPwdRemoveLayout.visible(false)
                    activity.binding.scPwdLabel.visible(false)
                    activity.binding.scPwdDiscounAmount.visible(false)
                    activity.binding.vatLabel.visible(false)
                    activity.binding.vatAmount.visible(false)
                }

                // The list is cleared before refilling so it mirrors only the latest
                // response.cart. A new adapter is bound on every response.
                activity.guestCartItems.clear()
                activity.guestCartItems.addAll(response.cart)
                activity.binding.orderSummaryRV.apply {
                    val mAdapter = CheckoutGuestOrderSummaryAdapter(activity, activity.guestCartItems)
                    adapter = mAdapter
                    layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                }


                // A null delivery fee or subtotal throws NullPointerException here rather than
                // rendering blanks.
                val formatDeliveryFee = String.format("%.2f", response.deliveryFee!!.toBigDecimal())

                // A changed delivery fee triggers a reload of the fee data
                if (response.deliveryFee!!.toBigDecimal() != activity.deliveryFeeLocal.toBigDecimal()) {
                    // Double.toBigDecimal goes through the decimal string, so equal fees give
                    // equal values with equal scale and no reload happens.
                    activity.productsVM.getDeliveryFeeData()
                }
                activity.binding.deliveryPrice.text =
                    activity.resources?.getString(R.string.currency, formatDeliveryFee)

                val subtotal =
                    String.format("%.2f", response.subtotal!!.toBigDecimal())
                val totalPrice =
                    String.format("%.2f", response.total.toBigDecimal())

                activity.binding.subtotalPrice.text =
                    activity.resources.getString(R.string.currency, subtotal)

                activity.binding.totalPrice.text =
                    activity.resources.getString(R.string.currency, totalPrice)



                // Show the threshold banner when the total exceeds the limit for the order type
                if (activity.isForPickUp) {
                    // Pickup orders are checked against the cashless threshold and delivery orders
                    // against the cash threshold. The comparison is strict, so a total equal to
                    // the limit shows no banner.
                    if (activity.totalPrice > activity.cashlessThreshold.toBigDecimal().toDouble()) {
                        activity.binding.threshHoldBanner.visible(true)
                        val spannable = SpannableString(
                            activity.orderingForGroup + " \n " + activity.cashlessThresholdMessage
                        )
                        // The custom typeface covers only the orderingForGroup prefix, before the
                        // line break and message.
                        spannable.setSpan(
                            CustomTypefaceSpan("", activity.font),
                            0,
                            activity.orderingForGroup.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        activity.binding.threshHoldBanner.text = spannable
                    }
                } else {
                    if (activity.totalPrice > activity.cashThreshold.toBigDecimal().toDouble()) {
                        activity.binding.threshHoldBanner.visible(true)
                        val spannable = SpannableString(
                            activity.orderingForGroup + " \n " + activity.cashThresholdMessage
                        )
                        spannable.setSpan(
                            CustomTypefaceSpan("", activity.font),
                            0,
                            activity.orderingForGroup.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        activity.binding.threshHoldBanner.text = spannable
                    }
                }

                // Store availability is checked only when the guest cart has items.
                // placeOrderResponse is stored before that request is sent.
                if (activity.guestCartData.isNotEmpty()) {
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
            } else {
                activity.onBackPressed()
            }
        }

    }

    private fun onTooltipClick(activity: CheckOutGuestActivity, it: View) {
        activity.openToolTip()
    }

    private fun onContactDetailsClick(activity: CheckOutGuestActivity, it: View) {
        activity.openGuestContactDetailsActivity()
    }

    private fun onCompleteAddressClick(activity: CheckOutGuestActivity, it: View) {
        activity.openCompleteAddressActivity()
    }

    private fun onLoginSignupClick(activity: CheckOutGuestActivity, it: View) {
        // Taps are ignored once placing the order has started.
        if (activity.placeOrderClicked) {
            return
        }
        activity.showLoginSignup()
    }

    /**
     * The SC/PWD entries and the saved ID are cleared before recomputing, so the new computation
     * runs without the discount.
     */
    private fun onRemoveScPwdClick(activity: CheckOutGuestActivity, it: View) {
        activity.scPwdListItems.clear()
        activity.scPwdCredentialsListItems.clear()
        activity.deleteSaveID()
        activity.refreshGetPostCustomerCheckoutGuestComputation()
    }

    private fun onLoginSignupTapped(activity: CheckOutGuestActivity, v: View) {
        // Same guard as the other login/signup handler: no prompt after placing the order has
        // started.
        if (activity.placeOrderClicked) {
            return
        }
        activity.showLoginSignup()
    }

    private fun onDeliverAddressChanged(activity: CheckOutGuestActivity, result: String?) {
        activity.binding.deliverAddressTextView.text = result
    }

    private fun onCityNameChanged(activity: CheckOutGuestActivity, result: String?) {
        // A null result keeps the previous city name.
        result?.let {
            activity.cityName = it
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onStoreNameChanged(activity: CheckOutGuestActivity, result: String?) {
        // A null result becomes the text "null" and is shown in the label.
        activity.storeName = result.toString()
        activity.binding.pickupLabel.text =
            Html.fromHtml(
                "Pickup at Sample Burger's <b>" + activity.storeName + "<b>",
                Html.FROM_HTML_MODE_COMPACT
            )
    }

    private fun onGuestOrderLaterChanged(activity: CheckOutGuestActivity, result: Boolean) {
        activity.guestOrderLater = result
    }

    private fun onGuestOrderScheduleChanged(activity: CheckOutGuestActivity, result: String?) {
        activity.guestOrderSchedule = result.toString()
    }

    private fun onGuestOrderTypeChanged(activity: CheckOutGuestActivity, result: String?) {
        activity.guestOrderType = result.toString()
        activity.binding.radioCashOnDelivery.text = if (activity.isForPickUp) "Cash On Pickup" else "Cash on Delivery"
        // Any order type other than "delivery", including a null turned into "null", counts as
        // pickup.
        activity.isForPickUp = activity.guestOrderType != "delivery"
        // The delivery and pickup views are toggled as opposites, so exactly one of the address
        // cards is visible.
        activity.binding.deliveryFeeLabel.visible(!activity.isForPickUp)
        activity.binding.deliveryPrice.visible(!activity.isForPickUp)
        activity.binding.deliverCV.visible(!activity.isForPickUp)
        activity.binding.pickupCV.visible(activity.isForPickUp)
    }
}
