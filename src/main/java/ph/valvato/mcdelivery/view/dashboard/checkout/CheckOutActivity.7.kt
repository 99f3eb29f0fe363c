package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import balloon.BalloonClickListener
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutBinding
import ph.valvato.mcdelivery.models.body.place_order.FoodCartItemsGuest
import ph.valvato.mcdelivery.models.body.place_order.PlaceCashLessOrderBody
import ph.valvato.mcdelivery.models.body.place_order.PlaceOrderBody
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.response.GCashResponse
import ph.valvato.mcdelivery.models.response.PlaceCashlessOrderResponse
import ph.valvato.mcdelivery.models.response.PlaceOrderResponse
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog
import ph.valvato.mcdelivery.view.dashboard.track_order.TrackOrderActivity

/**
 * Checkout screen that turns place-order, cashless-order and GCash responses into navigation,
 * analytics and error dialogs. Each handler takes the activity explicitly and writes its state
 * through that reference.
 */
class CheckOutActivity : BaseMainActivity<ActivityCheckoutBinding>(),
    BalloonClickListener,
    StoreNotAvailableDialog.Handler {
    private lateinit var launchTrackOrderActivity: ActivityResultLauncher<Intent>
    private var customerUserId: String = ""
    private var deliveryFee: Int = 0
    private var orderBody: PlaceOrderBody? = null
    private var orderCashlessBody: PlaceCashLessOrderBody? = null
    private val cartMyBagListItems = arrayListOf<ProductCartListData>()
    /**
     * Passed through BigDecimal.valueOf to purchase analytics. It stays 0.0 until it is assigned.
     */
    private var totalPrice = 0.0
    lateinit var storeName: String
    private var isForPickUp: Boolean = false
    var clientReferenceNumber: String = ""
    private var gCashAcquirementId: String = ""
    private var payMayaCheckoutId: String? = null
    private var cashLessGid: String? = null
    var temporaryOrderID: String? = null
    private val foodCartItemsGuest = arrayListOf<FoodCartItemsGuest>()
    /**
     * Guard against double submission. Each response handler sets it back to false once a response
     * arrives.
     */
    private var placeOrderClicked = false
    private lateinit var gifLoaderDialog: AlertDialog

    /**
     * Restores the screen after checkout setup: it re-enables place order, hides the loader and
     * makes the toolbar action clickable again. It always returns true.
     */
    private fun resetAfterCheckoutInit(activity: CheckOutActivity): Boolean {
        activity.refreshPlaceOrderButton()
        activity.gifLoaderDialog.dismiss()
        activity.toolbarBinding.toolbarAction.isClickable = true

        return true
    }

    //<editor-fold desc=" handleGCashResponse">
    private fun handleGCashResponse(activity: CheckOutActivity, response: GCashResponse) {

        // This is cleared before the status is read, so every GCash response allows another tap,
        // even an error or a status with no branch.
        activity.placeOrderClicked = false

        when (response.status) {

            200 -> {
                val isDeepLink = response.redirectUrl.contains("http:")

                activity.clientReferenceNumber = response.clientReferenceNumber
                activity.gCashAcquirementId = response.acquirementId
                // This is set to an empty string rather than null for a GCash payment.
                activity.payMayaCheckoutId = ""
                Log.i("GCASH_PAYMENT", "gCashInitiateResponse : ${response.acquirementId} : ${response.clientReferenceNumber} ")

                activity.saveCashLessDetails(response.clientReferenceNumber, "", response.acquirementId)

                // The ids are saved before this check, so empty values are still stored. On an
                // empty id a non-fatal is logged and no payment page opens, and the loader and
                // place-order button are left as they were.
                if (activity.clientReferenceNumber.isEmpty() || activity.gCashAcquirementId.isEmpty()) {
                    activity.firebaseEventManager.nonFatalLog("gCashInitiateResponse", activity.customerUserId.toString(), "login")
                    return
                }

                if (isDeepLink) {
                    activity.openOnlinePaymentWebViewActivity(response.redirectUrl.replace("http", "https"))
                } else {
                    activity.openOnlinePaymentWebViewActivity(response.redirectUrl)
                }
            }

            420 -> {
                activity.couponErrorModal("")
            }

            305 -> {
                // On 305 the redirect URL field holds the text shown in the error dialog.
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

    /**
     * Same restore as resetAfterCheckoutInit, run when the 305 error dialog is acted on. It always
     * returns true.
     */
    private fun resetAfterGCashSuccess(activity: CheckOutActivity): Boolean {
        activity.refreshPlaceOrderButton()
        activity.gifLoaderDialog.dismiss()
        activity.toolbarBinding.toolbarAction.isClickable = true

        return true
    }

    /**
     * Same restore, run from the 500 cashless-payment error dialog. It always returns true.
     */
    private fun resetAfterGCashFailure(activity: CheckOutActivity): Boolean {
        activity.refreshPlaceOrderButton()
        activity.gifLoaderDialog.dismiss()
        activity.toolbarBinding.toolbarAction.isClickable = true

        return true
    }
    //</editor-fold>

    //<editor-fold desc=" handlePlaceOrderResponse">
    private fun handlePlaceOrderResponse(activity: CheckOutActivity, response: PlaceOrderResponse?) {
        if (response == null) return

        // The pending order request is cleared for every non-null response, whatever its status.
        activity.checkoutVM.customerDeliveryOrder = null
        // As with GCash, the click guard is released for every status. It is not released when the
        // response is null, because the method returns before this line.
        activity.placeOrderClicked = false

        when (response.status) {
            200 -> {

                activity.scpwdViewModel.clearSeniorPwdEmailValidateDetailsList()
                activity.checkoutVM.saveCouponIdData("0")
                activity.checkoutVM.saveCouponCode("0")
                activity.checkoutVM.saveGiftCertificateCodeData("")
                activity.facebookEventManager.logPurchaseEvent("", "", deliveryFee.toString(), response.orderId, BigDecimal.valueOf(totalPrice), customerUserId)
                activity.checkoutVM.saveOrderId(response.orderId)

                val orderId = response.orderId
                val coo = activity.checkoutVM.checkoutLoggedComputationResponse

                // Purchase and shipping analytics are sent only when a checkout computation
                // response is present. The discount text has its "-" removed, e.g. "-50.00" is
                // sent as "50.00".
                if (coo != null) {
                    firebaseEventManager.loggerEcommercePurchase(
                        code,
                        BigDecimal.valueOf(totalPrice).toDouble(),
                        userStoreBind?.data?.storeBranch?.storeName.toString(),
                        binding.deliveryPrice.text.toString(),
                        binding.scPwdDiscounAmount.text.toString().replace("-",""),
                        orderId,
                        customerUserId,
                        coo.cart,
                    )

                    firebaseEventManager.loggerAddShippingInfo(
                        customerUserId,
                        if (activity.isForPickUp) "Pickup" else "Delivery",
                        activity.cartMyBagListItems,
                        userStoreBind?.data?.storeBranch?.storeName.toString(),
                        coo.subtotal
                    )
                }

                // TrackOrderActivity reads the order under KEY_ORDER_ID and KEY_G_ID.
                val b = Bundle()
                val i = Intent(this, TrackOrderActivity::class.java)
                b.putString("KEY_ORDER_ID", response.orderId)
                b.putString("KEY_G_ID", response.gid)

                i.putExtras(b)

                launchTrackOrderActivity.launch(i)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

                // The three checkout preference files are cleared only after a 200, once tracking
                // has been launched. Mode 0 is MODE_PRIVATE, and apply() writes in the background.
                val checkout_user_details = getSharedPreferences("checkout_user_details", 0)
                checkout_user_details.edit().clear().apply()

                val checkout_address_details = getSharedPreferences("checkout_address_details", 0)
                checkout_address_details.edit().clear().apply()

                val checkout_payment_details = getSharedPreferences("payment_details", 0)
                checkout_payment_details.edit().clear().apply()
            }

            471 -> {
                activity.refreshPlaceOrderButton()
                // The type field is used when present, with errorType as the fallback.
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

                // The raw error payload is only read when no status text is present
                val errorMessage = message ?: try {
                    // The errors field may hold a String or a list, and the first list element is
                    // used. A failed cast or an empty list gives "", which ifEmpty below turns
                    // into the generic message.
                    response.errors as String
                } catch (e: Exception) {
                    try {
                        (response.errors as ArrayList<*>)[0].toString()
                    } catch (e: Exception) {
                        ""
                    }
                }

                // On 480, "Try Again" recomputes the checkout before re-enabling the button. The
                // catch-all branch only re-enables the button.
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

            // On 214, both built order bodies and the guest cart items are dropped on "Ok", so the
            // next attempt builds them again.
            214 -> {
                val dialog = MaterialModalUtil.checkoutDialogModal("Oops", response.message.toString(), "Ok", false, activity)
                dialog.second.setOnClickListener { view ->
                    clearOrderBodiesOnClick(activity, dialog.first, view)
                }
                dialog.first.show()
            }

            else -> {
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

        activity.checkoutVM.customerDeliveryCashlessOrder = null
        // Cleared for every non-null response, so a failed cashless attempt can be retried.
        activity.placeOrderClicked = false

        when (response.status) {
            200 -> {

                activity.scpwdViewModel.clearSeniorPwdEmailValidateDetailsList()
                activity.checkoutVM.saveCouponIdData("0")
                activity.checkoutVM.saveCouponCode("0")
                activity.checkoutVM.saveGiftCertificateCodeData("")
                // The gid and temporary order id are kept on the activity for use after the
                // payment page returns.
                activity.cashLessGid = response.gid
                activity.facebookEventManager.logPurchaseEvent(code, "", deliveryFee.toString(), response.temporaryOrderID,  BigDecimal.valueOf(totalPrice), customerUserId)
                activity.temporaryOrderID = response.temporaryOrderID

                val orderId = response.temporaryOrderID
                val coo = activity.checkoutVM.checkoutLoggedComputationResponse

                if (coo != null) {
                    firebaseEventManager.loggerEcommercePurchase(
                        code,
                        BigDecimal.valueOf(totalPrice).toDouble(),
                        userStoreBind?.data?.storeBranch?.storeName.toString(),
                        binding.deliveryPrice.text.toString(),
                        binding.scPwdDiscounAmount.text.toString().replace("-",""),
                        orderId,
                        customerUserId,
                        coo.cart,
                    )

                    firebaseEventManager.loggerAddShippingInfo(
                        customerUserId,
                        if (activity.isForPickUp) "Pickup" else "Delivery",
                        activity.cartMyBagListItems,
                        userStoreBind?.data?.storeBranch?.storeName.toString(),
                        coo.subtotal
                    )
                }

                // The payment page opens only when a redirect URL is present. Only GCash URLs get
                // the "http:" to "https" rewrite. The preferences below are cleared either way.
                if (response.redirectURL != null) {
                    val isGCash = response.redirectURL.contains("gcash")

                    if (isGCash) {
                        val isDeepLink = response.redirectURL.contains("http:")

                        if (isDeepLink) {
                            activity.openOnlinePaymentWebViewActivity(response.redirectURL.replace("http", "https"))
                        } else {
                            activity.openOnlinePaymentWebViewActivity(response.redirectURL)
                        }
                    } else {
                        activity.openOnlinePaymentWebViewActivity(response.redirectURL)
                    }
                }

                val checkout_user_details = getSharedPreferences("checkout_user_details", 0)
                checkout_user_details.edit().clear().apply()

                val checkout_address_details = getSharedPreferences("checkout_address_details", 0)
                checkout_address_details.edit().clear().apply()

                val checkout_payment_details = getSharedPreferences("payment_details", 0)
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

            // 474 shows the same no-coupon modal as 420.
            474 -> {
                activity.noCouponApplicableModal()
            }

            else -> {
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
    //</editor-fold>
}
