package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import listeners.BalloonClickListener
import java.math.BigDecimal
import java.util.Locale
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutGuestBinding
import ph.valvato.mcdelivery.models.body.place_order.FoodCartItemsGuest
import ph.valvato.mcdelivery.models.checkout_computation_guest.body.CGFoodCartItemsGuest
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.response.PlaceCashlessOrderResponse
import ph.valvato.mcdelivery.models.response.PlaceOrderResponse
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions.CouponPaymentMethod
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity

class CheckOutGuestActivity : BaseMainActivity<ActivityCheckoutGuestBinding>(), StoreNotAvailableDialog.Handler,
    BalloonClickListener {

    companion object {
        private const val KEY_G_ID = "KEY_G_ID"
        private const val SHARED_PREFERENCE_CHECKOUT_GUEST = "checkout_guest_details"
        private const val SHARED_PREFERENCE_PAYMENT = "payment_details"
        private const val SHARED_PREFERENCE_CART_ITEMS_GUEST = "guest_cart_data"

        /**
         * Does nothing for a null response. Any other response first clears the view model's
         * stored order result and re-enables ordering, so every status branch leaves the
         * place-order button usable again.
         */
        private fun handlePlaceOrderResponse(activity: CheckOutGuestActivity, response: PlaceOrderResponse?) {
            if (response == null) {
                return
            } else {
                activity.checkoutVM.setCustomerDeliveryOrder(null)
                activity.placeOrderClicked = false
                when (response.status) {
                    200 -> {
                        /* Save the order ID after a successful order */
                        activity.checkoutVM.saveGuestOrderId(response.orderId)

                        /* Log the purchase event */
                        activity.facebookEventManager.logPurchaseEvent(
                            contents = "",
                            category = "",
                            price = activity.deliveryFee.toString(),
                            orderId = response.orderId,
                            value = BigDecimal.valueOf(activity.totalPrice),
                            uid = activity.userID
                        )


                        /* Firebase purchase event */
                        val orderId = response.orderId
                        // When no guest computation result is held, the Firebase purchase event is
                        // skipped; the Facebook event above is logged either way.
                        val computationResponse = activity.checkoutVM.checkoutGuestComputationResponse

                        computationResponse?.let {
                            activity.firebaseEventManager.loggerGuestEcommercePurchase(
                                currency = "",
                                value = BigDecimal.valueOf(activity.totalPrice).toDouble(),
                                storeName = activity.userStoreBind?.data?.storeBranch?.storeName.toString(),
                                shipping = activity.binding.deliveryPrice.text.toString(),
                                discount = activity.binding.scPwdDiscounAmount.text.toString().replace("-", "", false),
                                orderId = orderId,
                                uid = activity.userID,
                                guestCartList = computationResponse.cart)
                        }

                        /* Clear all guest checkout data */
                        activity.getSharedPreferences(SHARED_PREFERENCE_CART_ITEMS_GUEST, Context.MODE_PRIVATE).edit().clear().apply()
                        // All four guest checkout stores are cleared before loadData() runs, so it
                        // starts from empty preferences.
                        activity.getSharedPreferences(SHARED_PREFERENCE_CHECKOUT_GUEST, Context.MODE_PRIVATE).edit().clear().apply()
                        activity.getSharedPreferences("checkout_address_details", Context.MODE_PRIVATE).edit().clear().apply()
                        activity.getSharedPreferences(SHARED_PREFERENCE_PAYMENT, Context.MODE_PRIVATE).edit().clear().apply()

                        activity.loadData()

                        // An order placed after switching to "now" puts the saved schedule back
                        // into its not-scheduled state with the placeholder value below.
                        if (activity.changeToNow) {
                            activity.locationVM.saveScheduleLater(false)
                            activity.locationVM.saveOrderSchedule("1000-01-01 00:00:00")
                        }

                        //Navigate to track order page
                        val intent = Intent(activity, TrackOrderActivity::class.java)
                        intent.putExtra("KEY_ORDER_ID", response.orderId)
                        intent.putExtra(KEY_G_ID, response.gid)
                        // Track order is launched before finish(), so the user lands there rather
                        // than back on checkout.
                        activity.launchTrackOrderActivity.launch(intent)
                        @Suppress("DEPRECATION")
                        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                        activity.finish()
                    }
                    100 -> {
                        val (dialog, actionButton) = MaterialModalUtil.checkoutDialogModal(
                            "",
                            "Uh-oh, there seems to be a problem.",
                            "Try Again",
                            false,
                            activity
                        )

                        // Try Again here also empties the guest food cart list before the button
                        // is refreshed.
                        actionButton.setOnClickListener { onFoodCartClearedClick(activity, dialog, it) }

                        dialog.show()
                    }
                    480 -> {

                        //define default error message
                        var message = ""
                        // Message precedence: orderStatus, then message, then this default text.
                        var errorMessage: String? = "Something went wrong!"
                        if (response?.orderStatus != null) errorMessage = response.orderStatus
                        else if (response?.message != null) errorMessage = response?.message

                        if (errorMessage != null) message = errorMessage
                        else {
                            // The errors payload may be a String
                            try { message = response.errors as String} catch (e: Exception) {
                                // Otherwise take the first entry of the errors list
                                try {
                                    message = (response.errors as ArrayList<*>)[0].toString()
                                } catch (e: Exception) {
                                }
                            }
                        }

                        // A blank server message is replaced so the dialog never shows empty text.
                        if (message.isEmpty()) message = "An error occurred. Please try again."

                        val (dialog, actionButton) = MaterialModalUtil.checkoutDialogModal(
                            response.title.toString(),
                            message,
                            "Try Again",
                            false,
                            activity
                        )

                        // After a 480, Try Again recomputes the guest checkout before re-enabling
                        // the button.
                        actionButton.setOnClickListener { onRetryComputationClick(activity, dialog, it) }

                        dialog.show()
                    }
                    else -> {
                        // 214 and 302 only re-enable the button on dismissal. Every other status
                        // recomputes the checkout first.
                        if (response.status == 214) {

                            // 214 shows the server's own message with an Ok action.
                            val (dialog, actionButton) = MaterialModalUtil.checkoutDialogModal(
                                "Oops",
                                response.message.toString(),
                                "Ok",
                                false,
                                activity
                            )

                            actionButton.setOnClickListener { onPlaceOrderRetryClick(activity, dialog, it) }

                            dialog.show()

                        } else if (response.status == 302) {

                            // 302 shows fixed text about creating the guest cart.
                            val (dialog, actionButton) = MaterialModalUtil.checkoutDialogModal(
                                "Oops",
                                "An error occurred while creating cart for guest",
                                "Try Again",
                                false,
                                activity
                            )

                            actionButton.setOnClickListener { onPlaceOrderDismissClick(activity, dialog, it) }

                            dialog.show()

                        } else {

                            //define default error message
                            var message = ""
                            var errorMessage: String? = "Something went wrong!"
                            if (response?.orderStatus != null) errorMessage = response.orderStatus
                            else if (response?.message != null) errorMessage = response?.message

                            if (errorMessage != null) message = errorMessage
                            else {
                                // The errors payload may be a String
                                try { message = response.errors as String} catch (e: Exception) {
                                    // Otherwise take the first entry of the errors list
                                    try {
                                        message = (response.errors as ArrayList<*>)[0].toString()
                                    } catch (e: Exception) {
                                    }
                                }
                            }

                            if (message.isEmpty()) message = "An error occurred. Please try again."

                            val (dialog, actionButton) = MaterialModalUtil.checkoutDialogModal(
                                response.title.toString(),
                                message,
                                "Try Again",
                                false,
                                activity
                            )

                            actionButton.setOnClickListener { onRetryComputationFromBannerClick(activity, dialog, it) }

                            dialog.show()
                        }

                    }
                }
            }
        }

        /**
         * Each handler below is bound to one dialog's action button. Each refreshes the
         * place-order button before dismissing its dialog.
         */
        private fun onFoodCartClearedClick(activity: CheckOutGuestActivity, responseModalDialog: AlertDialog, view: View) {
            activity.foodCartItemsGuest.clear()
            activity.refreshPlaceOrderButton()
            responseModalDialog.dismiss()
        }

        private fun onRetryComputationClick(activity: CheckOutGuestActivity, responseModalDialog: AlertDialog, view: View) {
            activity.refreshGetPostCustomerCheckoutGuestComputation()
            activity.refreshPlaceOrderButton()
            responseModalDialog.dismiss()
        }

        private fun onPlaceOrderRetryClick(activity: CheckOutGuestActivity, responseModalDialog: AlertDialog, view: View) {
            activity.refreshPlaceOrderButton()
            responseModalDialog.dismiss()
        }

        private fun onPlaceOrderDismissClick(activity: CheckOutGuestActivity, responseModalDialog: AlertDialog, view: View) {
            activity.refreshPlaceOrderButton()
            responseModalDialog.dismiss()
        }

        private fun onRetryComputationFromBannerClick(activity: CheckOutGuestActivity, responseModalDialog: AlertDialog, view: View) {
            activity.refreshGetPostCustomerCheckoutGuestComputation()
            activity.refreshPlaceOrderButton()
            responseModalDialog.dismiss()
        }

        /**
         * Same flow as handlePlaceOrderResponse, but it also clears initiatingCashless so another
         * card or GCash attempt can start.
         */
        private fun handleCashlessOrderResponse(activity: CheckOutGuestActivity, response: PlaceCashlessOrderResponse?) {
            if (response == null) {
                return
            } else {
                activity.checkoutVM.setCustomerDeliveryCashlessOrder(null)
                activity.initiatingCashless = false
                activity.placeOrderClicked = false
                when (response.status) {
                    200 -> {
                        // The coupon id is stored as "0" once a cashless order is accepted.
                        activity.checkoutVM.saveCouponIdData("0")
                        // The gid and temporary order id are kept on the activity for use after
                        // the payment page returns.
                        activity.cashLessGid = response.gid
                        activity.temporaryOrderID = response.temporaryOrderID

                        /* Log the purchase event */
                        activity.facebookEventManager.logPurchaseEvent(
                            contents = "",
                            category = "",
                            price = activity.deliveryFee.toString(),
                            orderId = response.temporaryOrderID,
                            value = BigDecimal.valueOf(activity.totalPrice),
                            uid = activity.userID
                        )

                        /* Firebase purchase event */
                        val orderId = response.temporaryOrderID
                        // The purchase events use the temporary order id, since this response
                        // carries no final order id.
                        val computationResponse = activity.checkoutVM.checkoutGuestComputationResponse

                        computationResponse?.let {
                            activity.firebaseEventManager.loggerGuestEcommercePurchase(
                                currency = "",
                                value = BigDecimal.valueOf(activity.totalPrice).toDouble(),
                                storeName = activity.userStoreBind?.data?.storeBranch?.storeName.toString(),
                                shipping = activity.binding.deliveryPrice.text.toString(),
                                discount = activity.binding.scPwdDiscounAmount.text.toString().replace("-", "", false),
                                orderId = orderId,
                                uid = activity.userID,
                                guestCartList = computationResponse.cart)
                        }

                        // Preferences are cleared and data reloaded before the payment page opens,
                        // the same as for a cash order.
                        activity.getSharedPreferences(SHARED_PREFERENCE_CART_ITEMS_GUEST, Context.MODE_PRIVATE).edit().clear().apply()
                        activity.getSharedPreferences(SHARED_PREFERENCE_CHECKOUT_GUEST, Context.MODE_PRIVATE).edit().clear().apply()
                        activity.getSharedPreferences("checkout_address_details", Context.MODE_PRIVATE).edit().clear().apply()
                        activity.getSharedPreferences(SHARED_PREFERENCE_PAYMENT, Context.MODE_PRIVATE).edit().clear().apply()

                        activity.loadData()

                        //open online payment page
                        val redirectUrl = response.redirectURL

                        // With no redirect URL, no payment page opens. The user stays on checkout
                        // with the button already re-enabled.
                        if (redirectUrl != null) {
                            if (redirectUrl.contains("gcash", false)) {
                                // For GCash URLs that contain "http:", every "http" is rewritten
                                // to "https" before the web view opens. Other URLs pass through
                                // unchanged.
                                if (redirectUrl.contains("http:", false)) activity.openOnlinePaymentWebViewActivity(redirectUrl.replace("http", "https", false))
                                else activity.openOnlinePaymentWebViewActivity(redirectUrl)
                            } else {
                                activity.openOnlinePaymentWebViewActivity(redirectUrl)
                            }
                        }


                    }
                    480 -> {

                        var message = ""
                        var errorMessage: String? = "Something went wrong!"
                        if (response?.orderStatus != null) errorMessage = response.orderStatus
                        else if (response?.message != null) errorMessage = response?.message

                        if (errorMessage != null) message = errorMessage
                        else {
                            // The errors payload may be a String
                            try { message = response.errors as String} catch (e: Exception) {
                                // Otherwise take the first entry of the errors list
                                try {
                                    message = (response.errors as ArrayList<*>)[0].toString()
                                } catch (e: Exception) {
                                }
                            }
                        }

                        if (message.isEmpty()) message = "An error occurred. Please try again."

                        val (dialog, actionButton) = MaterialModalUtil.checkoutDialogModal(
                            response.title.toString(),
                            message,
                            "Try Again",
                            false,
                            activity
                        )

                        // Both cashless failure paths recompute the checkout before re-enabling
                        // the button.
                        actionButton.setOnClickListener { onCashlessRetryComputationClick(activity, dialog, it) }

                        dialog.show()
                    }
                    else -> {

                        var message = ""
                        var errorMessage: String? = "Something went wrong!"
                        if (response?.orderStatus != null) errorMessage = response.orderStatus
                        else if (response?.message != null) errorMessage = response?.message

                        if (errorMessage != null) message = errorMessage
                        else {
                            // The errors payload may be a String
                            try { message = response.errors as String} catch (e: Exception) {
                                // Otherwise take the first entry of the errors list
                                try {
                                    message = (response.errors as ArrayList<*>)[0].toString()
                                } catch (e: Exception) {
                                }
                            }
                        }

                        if (message.isEmpty()) message = "An error occurred. Please try again."

                        val (dialog, actionButton) = MaterialModalUtil.checkoutDialogModal(
                            response.title.toString(),
                            message,
                            "Try Again",
                            false,
                            activity
                        )

                        actionButton.setOnClickListener { onCashlessRefreshComputationClick(activity, dialog, it) }

                        dialog.show()
                    }
                }
            }
        }

        private fun onCashlessRetryComputationClick(activity: CheckOutGuestActivity, responseModalDialog: AlertDialog, view: View) {
            activity.refreshGetPostCustomerCheckoutGuestComputation()
            activity.refreshPlaceOrderButton()
            responseModalDialog.dismiss()
        }

        private fun onCashlessRefreshComputationClick(activity: CheckOutGuestActivity, responseModalDialog: AlertDialog, view: View) {
            activity.refreshGetPostCustomerCheckoutGuestComputation()
            activity.refreshPlaceOrderButton()
            responseModalDialog.dismiss()
        }

        /**
         * Public entry points let callers outside the companion reach the private handlers.
         */
        fun onViewCreatedCallback(activity: CheckOutGuestActivity, fcmToken: String?) {
            handleViewCreated(activity, fcmToken)
        }

        fun onScPwdActivityResult(activity: CheckOutGuestActivity, result: ActivityResult) {
            handleScPwdActivityResult(activity, result)
        }
    }

    /**
     * Used as the purchase event's price text.
     */
    private var deliveryFee = 0
    /**
     * Converted to BigDecimal as the purchase value for both analytics events.
     */
    private var totalPrice = 0.0
    private lateinit var guestCartData: ArrayList<GuestCartListData>

    private lateinit var selectedPaymentMethodType: CouponPaymentMethod

    /**
     * Set only by a successful cashless response.
     */
    private var cashLessGid: String? = null
    private var temporaryOrderID: String? = null

    /**
     * Guards card and GCash orders against a second submission. It is set in placeOrderPaymentType
     * and cleared when the cashless response arrives.
     */
    private var initiatingCashless: Boolean = false

    /**
     * When true, a successful cash order resets the saved schedule.
     */
    private var changeToNow = false


    /**
     * Cleared on every order response and when a deleted product forces a rebuild.
     */
    private var placeOrderClicked: Boolean = false

    /**
     * Only the 100 response's Try Again clears this list, outside of the product-deleted path.
     */
    private val foodCartItemsGuest = arrayListOf<FoodCartItemsGuest?>()
    private val checkoutFoodCartItemsGuest = arrayListOf<CGFoodCartItemsGuest?>()

    private lateinit var launchTrackOrderActivity: ActivityResultLauncher<Intent>

    /**
     * The button is blanked, made unclickable and a progress indicator is shown before the order
     * goes out. This blocks repeat taps while the request is in flight.
     */
    private fun placeOrderPaymentType() {
        //prevent double click place order

        binding.placeOrderButton.text = ""
        binding.placeOrderButton.isClickable = false
        binding.progressIndicator.visible(true)

        //LOG EVENT ADD PAYMENT INFO

        facebookEventManager.logAddPaymentInfoEvent(
            paymentMethod = selectedPaymentMethodType.checkoutPaymentType.uppercase(Locale.getDefault()),
            uid = userID
        )

        // A payment type matching none of the three branches places no order, and the button stays
        // disabled.
        when (selectedPaymentMethodType.checkoutPaymentType) {
            // Cash on delivery has no initiatingCashless guard. It relies only on the disabled
            // button.
            CouponPaymentMethod.CASH_ON_DELIVERY.checkoutPaymentType -> {
                placeCustomerOrder()
            } //COD

            CouponPaymentMethod.CREDIT_OR_DEBIT_CARD.checkoutPaymentType -> {
                // A second tap while a card order is pending is ignored until
                // handleCashlessOrderResponse resets the flag.
                if (!initiatingCashless) {
                    initiatingCashless = true
                    placeCustomerOrder()
                }

            } //Credit/Debit Card

            // GCash uses the same guard as card payments.
            CouponPaymentMethod.GCASH.checkoutPaymentType -> {
                if (!initiatingCashless) {
                    Log.i("DOUBLE_CLICK", "initiate Gcash")
                    initiatingCashless = true
                    placeCustomerOrder()

                }
            } //GCash
        }
    }

    /**
     * Acts only when the returned intent carries product_deleted_guest = true. A null intent or a
     * missing extra changes nothing.
     */
    private fun productUnavailableActivityResultData(it: Intent?) {
        if(it?.getBooleanExtra("product_deleted_guest", false) == true) {
            placeOrderClicked = false
            // Both item lists are emptied and the button refreshed before the request is rebuilt,
            // so no stale items are sent.
            checkoutFoodCartItemsGuest.clear()
            foodCartItemsGuest.clear()
            refreshPlaceOrderButton()

            // The checkout request is built from loadData()'s result, and the cart items are then
            // remapped from guestCartData.
            checkOutGuestRequest(loadData())
            // guestCartData is lateinit. It must be assigned before this result arrives, or
            // reading it throws.
            mapCartItems(guestCartData)
        }
    }
}
