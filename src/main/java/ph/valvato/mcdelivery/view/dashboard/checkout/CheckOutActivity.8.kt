package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import e4.BalloonClickListener
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutBinding
import ph.valvato.mcdelivery.models.body.place_order.Scpwd
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationBody
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponResponse
import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponResponse
import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListResponse
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.products_availability.response.CheckoutProductsAvailabilityResponse
import ph.valvato.mcdelivery.models.response.AssignStoreResponse
import ph.valvato.mcdelivery.models.response.DefaultResponse
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.models.store_availability.CheckStoreAvailabilityRequestBody
import ph.valvato.mcdelivery.models.store_availability.CheckStoreAvailabilityResponse
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions.CouponPaymentMethod
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog

class CheckOutActivity : BaseMainActivity<ActivityCheckoutBinding>(),
    StoreNotAvailableDialog.Handler, BalloonClickListener {

    /**
     * The payment type strings are matched exactly, with contains, against the store's
     * paymentMethod list.
     */
    companion object {
        const val KEY_IS_FROM_DEEPLINK: String = "KEY_IS_FROM_DEEPLINK"
        const val PAYMENT_TYPE_1 = "Cash on Delivery"
        const val PAYMENT_TYPE_3 = "GCash"
        const val PAYMENT_TYPE_4 = "PayMaya"
    }

    /**
     * Compared against both thresholds. A value of 0.0 hides the payment card when the store list
     * arrives.
     */
    private var totalPrice : Double = 0.0
    private var paymentMethodList =  ArrayList<String>()
    private val storeItems = ArrayList<Store>()
    private val cartMyBagListItems = ArrayList<ProductCartListData>()
    private var cashlessThreshold : Double = 0.0
    private var cashThreshold : Double = 0.0
    private var cashThresholdMessage : String? = null
    private var cashlessThresholdMessage : String? = null
    private var customerUserId : String? = null
    private var storeId : String? = null
    private var storeCode : String? = null
    private var storeCityName : String? = null
    private var longitude : String? = null
    private var latitude : String? = null
    private var selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.NONE_SELECTED
    /**
     * True until a default payment method has been decided once.
     */
    private var onFirstLoad = true
    /**
     * Set once Place Order is clicked; stops the store response from reloading the cart.
     */
    private var placeOrderClicked = false
    /**
     * Guards the single launch of the product unavailability screen.
     */
    private var isLoaded = false

    //Apply Coupon
    private var couponId = 0
    private var couponCode: String? = null
    private var isForPickUp = false
    private var time: String? = null
    private var date: String? = null

    //SC/PWD
    private val scPwdListItems = ArrayList<Scpwd>()

    private var placeOrderResponse = false

    private lateinit var isFromDeeplinkDelegate: Lazy<Boolean>

    private lateinit var launchProductUnavailabilityActivity: ActivityResultLauncher<Intent>


    private fun isFromDeeplink() : Boolean = isFromDeeplinkDelegate.value

    private fun initializeCheckoutPlaceOrderRetryClick(
        activity: CheckOutActivity,
        responseModalDialog: AlertDialog,
        view: View
    ) {
        // Retry only re-enables the button; totals are left as they are.
        activity.refreshPlaceOrderButton()
        responseModalDialog.dismiss()
    }
    private fun initializeCheckoutRefreshClick(
        activity: CheckOutActivity,
        responseModalDialog: AlertDialog,
        view: View
    ) {
        // Refresh recomputes totals before re-enabling the button.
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
    private fun initializeCheckoutAssignStore(activity: CheckOutActivity, response: AssignStoreResponse?) {
        response?.let {
            // Clearing the stored value prevents this response from being handled again.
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
                // A store absent from the list counts as unavailable, because the null result is
                // not true.
                if(selectStore?.available != true){
                    activity.storeNotAvailableModal()
                }
                activity.binding.pickupAddressTextView.text = activity.storeItems.find { it.storeId == activity.storeId }?.storeAddress
                activity.binding.shimmerPaymentLayout.visible(false)
                
                // Payment methods come from the store in userStoreBind, not from storeId. This
                // throws if that store is missing from the list.
                var paymentMethod = activity.storeItems.find { it.storeId == activity.userStoreBind?.data?.storeBranch?.storeId }?.paymentMethod

                activity.paymentMethodList.clear()
                //Store City Name
                activity.storeCityName = activity.storeItems.find { it.storeId == activity.storeId }!!.city
                
                if(paymentMethod!!.size > 0){
                    activity.paymentMethodList.addAll(paymentMethod)
                    // Re-checks the radio for a method chosen earlier, so reloading the store list
                    // keeps the user's choice.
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


                activity.binding.radioGcash.visible(activity.paymentMethodList.contains(PAYMENT_TYPE_3))
                if(activity.paymentMethodList.contains(PAYMENT_TYPE_1)){
                    // Pickup hides cash on delivery. If that is the store's only method, pickup
                    // has no usable method left.
                    if(activity.isForPickUp){
                        activity.binding.radioCashOnDelivery.visible(false)
                        activity.binding.amountLayout.visible(false)
                        if(activity.paymentMethodList.size == 1){
                            activity.showNoPaymentMethodSetDialog()
                        }
                    }
                    else{
                        activity.binding.radioCashOnDelivery.visible(true)
                        if(activity.onFirstLoad){
                            activity.binding.radioCashOnDelivery.isChecked = true
                            activity.selectedPaymentMethodType = CouponPaymentMethod.CASH_ON_DELIVERY
                            activity.onFirstLoad = false
                        }
                    }
                }

                if(activity.paymentMethodList.contains(PAYMENT_TYPE_4)){
                    activity.binding.radioPaymaya.visible(true)
                    // A store listing PayMaya also enables the debit/credit option. No separate
                    // card entry is checked.
                    activity.binding.radioDebitCredit.visible(true)
                    // For pickup the first-load default is PayMaya, since cash on delivery is
                    // hidden.
                    if(activity.onFirstLoad && activity.isForPickUp) {
                        activity.binding.radioPaymaya.isChecked = true
                        activity.selectedPaymentMethodType = CouponPaymentMethod.PAYMAYA
                        activity.onFirstLoad = false
                    }
                }

                // If no default was picked on first load, the selection is cleared once. Later
                // reloads then keep whatever the user chose.
                if(activity.onFirstLoad){
                    activity.selectedPaymentMethodType = CouponPaymentMethod.NONE_SELECTED
                    activity.onFirstLoad = false
                }

            }
            activity.binding.paymentMethodCV.visible(true)
            activity.refreshCustomerCheckoutLoggedComputation()

            // After Place Order is clicked, the cart is not reloaded. Otherwise the chain of cart
            // list, then store availability, then product availability would run again.
            if(activity.placeOrderClicked) return
            activity.subscribeGetProductCartList()

        }
    }
    private fun initializeCheckoutChangeAmountAction(activity: CheckOutActivity, text: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.validateChangeAmount()
        }
        // Returns false so the action is not consumed and default IME handling still runs.
        return false
    }
    /**
     * Strips the separators so the raw number can be edited, e.g. "₱1,500.00" becomes "1500.00".
     * Losing focus formats it again.
     */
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
    private fun initializeCheckoutCartList(activity: CheckOutActivity, response: CustomerProductCartListResponse?) {
        response?.let {
            // Cleared first so the same cart response is not handled again.
            activity.productsVM.setCustomerCartList(null)
            if(response.status == 200){
                val data = response.data
                activity.cartMyBagListItems.clear()
                activity.cartMyBagListItems.addAll(data)

                // Kept so that mapAvailableCartItems receives the cart response's placeOrder flag
                // after the store check finishes.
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
    private fun initializeCheckoutStoreAvailability(activity: CheckOutActivity, response: CheckStoreAvailabilityResponse?) {
        response?.let {
            // A 200 that reports the store unavailable does nothing. Only 201 shows the
            // unavailable modal, and other statuses are ignored.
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
    private fun initializeCheckoutProductsAvailability(activity: CheckOutActivity, response: CheckoutProductsAvailabilityResponse?) {
        response?.let {
            // Cleared first so the same availability result is not handled twice.
            activity.checkoutVM.setCheckProductsAvailabilityResponse(null)
            if(response.status == 200){
                if(response.unavailableItems != null){
                    // The unavailability screen is launched at most once per activity instance,
                    // even if this response arrives again.
                    if(!activity.isLoaded){
                        activity.isLoaded = true
                        activity.launchProductUnavailabilityActivity.launch(
                            Intent(activity, ProductUnavailableActivity::class.java).apply {
                                this.putExtra(KEY_IS_FROM_DEEPLINK, activity.isFromDeeplink())
                                this.putExtra("a_time", activity.time)
                                this.putExtra("a_date", activity.date)
                            }
                        )
                        activity.overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_left)
                    }
                }
                else if(response.placeOrder){
                    when(activity.selectedPaymentMethodType){
                        CouponPaymentMethod.GCASH, CouponPaymentMethod.PAYMAYA,
                        CouponPaymentMethod.CREDIT_OR_DEBIT_CARD ->{
                            // Totals strictly above the threshold are blocked. For example, a
                            // total of 2500.0 against a cash threshold of 2000.0 shows the
                            // threshold message instead of placing the order, while exactly 2000.0
                            // goes through.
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
    private fun initializeCheckoutInsertCoupon(activity: CheckOutActivity, response: InsertCouponResponse?) {
        response?.let {
            activity.checkoutVM.setValidateCouponResponse(null)
            // Dates are saved before validation. A missing value is stored as an empty string.
            activity.checkoutVM.saveCouponDateUsed(response.currentDatetime ?: "")
            activity.checkoutVM.saveCouponDateExpired(response.couponExpiresAt ?: "")
            activity.couponId = response.coupon_id
            activity.couponCode = response.coupon_code

            // An expired coupon shows the expired modal only when the status is also 204.
            // Otherwise it falls through to the validity checks below.
            if(response.validate?.isCouponExpired == true){
                if(response.validate?.status == 204){
                    activity.expiredCouponModal(activity.couponId, activity.couponCode)
                    return
                }
            }

            // A coupon applies only with status 200 or 201 and isValid true. It then triggers a
            // recomputation carrying the coupon, SC/PWD entries and pickup flag.
            if(response.validate?.status == 200 || response.validate?.status == 201){
                if(response.validate?.isValid == true){
                    activity.checkoutVM.getPostCustomerCheckoutLoggedComputation(
                        CheckoutLoggedComputationBody(
                            customerUserId = activity.customerUserId,
                            storeId = activity.storeId,
                            storeCode = activity.storeCode,
                            scPwdIds = activity.scPwdListItems,
                            couponId = activity.couponId,
                            couponCode = activity.couponCode,
                            isForPickup = activity.isForPickUp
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
     * Clears the code in both view models before recomputing, so the total no longer includes the
     * certificate.
     */
    private fun initializeCheckoutRemoveGiftCertificate(activity: CheckOutActivity, response: DefaultResponse?) {
        response?.let {
            activity.giftCertificateViewModel.setRemoveGiftCertificateResponse(null)
            activity.giftCertificateViewModel.setSelectedGiftCertificateCode("")
            activity.checkoutVM.saveGiftCertificateCodeData("")
            activity.refreshCustomerCheckoutLoggedComputation()
        }
    }

}
