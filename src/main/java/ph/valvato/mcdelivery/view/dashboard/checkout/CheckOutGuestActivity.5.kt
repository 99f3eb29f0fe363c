package ph.valvato.mcdelivery.view.dashboard.checkout

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import balloon.BalloonClickListener
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutGuestBinding
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.response.AssignStoreResponse
import ph.valvato.mcdelivery.models.response.GCashResponse
import ph.valvato.mcdelivery.models.response.PayMayaResponse
import ph.valvato.mcdelivery.models.response.Store
import ph.valvato.mcdelivery.utils.closeKeyboard
import ph.valvato.mcdelivery.utils.defaultFieldBoxStroke
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog

class CheckOutGuestActivity: BaseMainActivity<ActivityCheckoutGuestBinding>(),
    StoreNotAvailableDialog.Handler, BalloonClickListener {

    private var totalPrice = 0.0
    private var changeAmount = 0.0
    private val storeItems = arrayListOf<Store>()
    private var storeCityName: String? = null
    private var selectedPaymentMethodType: CouponConditions.CouponPaymentMethod = CouponConditions.CouponPaymentMethod.NONE_SELECTED
    private var onFirstLoad = false
    private var isConfirm = false
    private var placeOrderClicked = false
    private var initiatingCashless = false
    private var isForPickUp = false
    private var isLoaded = false
    private var guestCartData = arrayListOf<GuestCartListData>()
    private var paymentMethodList = arrayListOf<String>()
    var storeId: String = ""
        private set
    var clientReferenceNumber: String = ""
        private set
    private var gCashAcquirementId = ""
    private var payMayaCheckoutId = ""

    private fun onPlaceOrderClick() {
        // Blocks a second submission until a PayMaya or GCash response clears this flag.
        if(placeOrderClicked){
            return
        }

        // Place order is ignored while a cashless payment is still being started.
        if(initiatingCashless){
            return
        }
        isLoaded = false
        placeOrderClicked = true
        binding.placeOrderButton.text = ""
        binding.placeOrderButton.isClickable = false
        binding.progressIndicator.visible(true)

        checkOutGuestRequest(loadData(), true)
        mapCartItems(guestCartData)
    }

    private fun onTimeoutError(it: String?) {
        it?.let {
            modal.showError("Endpoint request timed out") {
                refreshPlaceOrderButton()
                gifLoaderDialog.dismiss()
                true
            }
        }
    }

    private fun onLoginExpired(it: Boolean) {
        if(it){
            accountLoginExpired()
        }
    }

    private fun onAssignStoreResponse(it: AssignStoreResponse?) {
        it?: return
        locationVM.saveStore(null)

        if(it.status == 200) {
            // Each 200 response appends to the list, so the lookups below return the earliest
            // entry with a matching store id.
            storeItems.addAll(it.storeList)
            val assignedStore = storeItems.firstOrNull{e -> e.storeId == storeId}
            if(assignedStore?.available == false)
                storeNotAvailableModal()

            binding.shimmerPaymentLayout.visible(false)
            val method = storeItems.firstOrNull{e -> e.storeId == storeId}?.paymentMethod
            if(method != null) {
                // A non-null method list is only found when a store with this id exists, so this
                // lookup finds that same store.
                storeCityName = storeItems.firstOrNull {e -> e.storeId == storeId }!!.city
                if (method.size > 0) {
                    paymentMethodList.addAll(method)
                    when (selectedPaymentMethodType) {
                        CouponConditions.CouponPaymentMethod.CREDIT_OR_DEBIT_CARD -> {
                            binding.radioDebitCredit.isChecked = true
                        }
                         CouponConditions.CouponPaymentMethod.GCASH -> {
                            binding.radioGcash.isChecked = true
                        }
                        CouponConditions.CouponPaymentMethod.PAYMAYA-> {
                            binding.radioPaymaya.isChecked = true
                        }
                        CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY -> {
                            binding.radioCashOnDelivery.isChecked = true
                            binding.amountLayout.visible(true)
                            binding.changeAmountLayout.visible(true)
                            binding.addChangeEditText.visible(true)
                        }
                        else -> { }
                    }
                } else {
                   showNoPaymentMethodSetDialog()
                }
            }

            // The cash on delivery, PayMaya and card options stay in their current visibility
            // unless the list names them.
            binding.radioGcash.visible(paymentMethodList.contains("GCash"))
            if(paymentMethodList.contains("Cash on Delivery")){
                // Pickup orders never offer cash on delivery.
                if(isForPickUp){
                    binding.radioCashOnDelivery.visible(false)
                    binding.amountLayout.visible(false)
                    // With cash on delivery hidden for pickup, a single entry means no method is
                    // left to choose.
                    if(paymentMethodList.size == 1){
                        showNoPaymentMethodSetDialog()
                    }
                }else{
                    binding.radioCashOnDelivery.visible(true)
                    // On first load, delivery orders default to cash on delivery, while pickup
                    // orders default to PayMaya further down.
                    if(onFirstLoad){
                        binding.radioCashOnDelivery.isChecked = true
                        selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY
                        onFirstLoad = false
                    }
                }
            }
            if(paymentMethodList.contains("PayMaya")){
                binding.radioPaymaya.visible(true)
                // The card option is shown only when PayMaya is listed.
                binding.radioDebitCredit.visible(true)
                if(onFirstLoad && isForPickUp){
                    binding.radioPaymaya.isChecked = true
                    selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.PAYMAYA
                    onFirstLoad = false
                }
            }
            // If neither default applied on first load, the user must pick a method explicitly.
            if(onFirstLoad){
                selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.NONE_SELECTED
                onFirstLoad = false
            }
        }
    }

    private fun onPayMayaResponse(it: PayMayaResponse) {
        // Both guards are cleared for every status so the user can place the order again.
        placeOrderClicked = false
        initiatingCashless = false
        when(it.status){
            200 -> {
                clientReferenceNumber = it.clientReferenceNumber
                payMayaCheckoutId = it.checkoutId
                gCashAcquirementId = ""

                // The ids are saved before the redirect, with an empty GCash acquirement id for
                // PayMaya.
                saveCashLessDetails(clientReferenceNumber, payMayaCheckoutId, gCashAcquirementId)

                // The payment page opens only when both ids came back non-empty.
                if (clientReferenceNumber.isNotEmpty() && payMayaCheckoutId.isNotEmpty()) {
                    openOnlinePaymentWebViewActivity(it.redirectUrl)
                }
            }
            // For 305 the redirect URL field is shown as the error message.
            305 -> {
                modal.showError("Oops", it.redirectUrl) {
                    onPayMayaRetry()
                    true
                }
            }
        }
    }

    private fun onPayMayaRetry() {
        refreshPlaceOrderButton()
        gifLoaderDialog.dismiss()
        toolbarBinding.toolbarAction.isClickable = true
    }


    private fun onGCashResponse(it: GCashResponse) {
        placeOrderClicked = false
        initiatingCashless = false
        when(it.status){
            200 -> {
                val shorterUrl = it.redirectUrl.contains("http:")
                saveCashLessDetails(it.clientReferenceNumber, "", it.acquirementId)
                clientReferenceNumber = it.clientReferenceNumber
                gCashAcquirementId = it.acquirementId
                payMayaCheckoutId = ""

                // Every "http" in the URL is replaced, not only the scheme.
                val redirectUrls = if(shorterUrl)
                                        it.redirectUrl.replace("http", "https", false)
                                    else it.redirectUrl

                when {
                    clientReferenceNumber.isNotEmpty() && gCashAcquirementId.isNotEmpty() -> {
                        // the order schedule is read but does not change the redirect
                        userPreferences.orderSchedule
                        openOnlinePaymentWebViewActivity(redirectUrls)
                    }
                    else -> {
                        // A missing id is logged instead of opening the payment page.
                        firebaseEventManager.nonFatalLog("gCashInitiateResponse", "0", "guest")
                    }
                }
            }
            305 -> {
                modal.showError("Oops", it.redirectUrl) {
                    onGCashRetry()
                    true
                }
            }
        }
    }

    private fun onGCashRetry() {
        refreshPlaceOrderButton()
        gifLoaderDialog.dismiss()
        toolbarBinding.toolbarAction.isClickable = true
    }

    private fun onCashOnDeliveryChecked(button: CompoundButton, checked: Boolean ){
        if(checked) {
            selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY
            binding.amountLayout.visible(true)
            binding.addChangeEditText.enable(true)
            // Cash on delivery stays unconfirmed and shows an error until a change amount covering
            // the total is entered.
            setButtonEnabled(false)
            isConfirm = false
            binding.radioDebitCredit.isChecked = false
            binding.radioPaymaya.isChecked = false
            binding.radioGcash.isChecked = false
            isConfirm = false
            binding.changeAmountLayout.error = "Amount is less than order total"
            checkValidations()
            changeAmountFormat()
        }else{
            checkValidations()
        }
    }

    private fun onGcashChecked(button: CompoundButton, checked: Boolean ){
        if(checked) {
            isConfirm = true
            selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.GCASH
            // Cashless methods need no change, so the change amount is set to the order total.
            changeAmount = totalPrice
            binding.amountLayout.visible(false)
            binding.radioCashOnDelivery.isChecked = false
            binding.radioPaymaya.isChecked = false
            binding.radioDebitCredit.isChecked = false
            checkValidations()
        }else{
            checkValidations()
        }
    }

    private fun onPayMayaChecked(button: CompoundButton, checked: Boolean ){
        if(checked) {
            isConfirm = true
            selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.PAYMAYA
            binding.amountLayout.visible(false)
            changeAmount = totalPrice
            binding.radioCashOnDelivery.isChecked = false
            binding.radioGcash.isChecked = false
            binding.radioDebitCredit.isChecked = false
            checkValidations()
        }else{
            checkValidations()
        }
    }

    private fun onCreditCardChecked(button: CompoundButton, checked: Boolean ){
        if(checked) {
            isConfirm = true
            selectedPaymentMethodType = CouponConditions.CouponPaymentMethod.CREDIT_OR_DEBIT_CARD
            changeAmount = totalPrice
            binding.amountLayout.visible(false)
            binding.radioCashOnDelivery.isChecked = false
            binding.radioPaymaya.isChecked = false
            binding.radioGcash.isChecked = false
            checkValidations()
        }else{
            checkValidations()
        }
    }

    private fun onChangeAmountEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if(actionId == EditorInfo.IME_ACTION_DONE){

            if(binding.addChangeEditText.text.toString().isNotEmpty()){
                // Input ending in "." is ignored until the user finishes typing the decimals.
                if(!binding.addChangeEditText.text.toString().endsWith(".", false)) {
                    // Commas and the peso sign are stripped before parsing, so "₱1,250.50" becomes
                    // 1250.5.
                    changeAmount =
                        binding.addChangeEditText.text.toString().replace(",", "", false).replace("₱", "", false)
                            .toDouble()
                    // An amount equal to the total is accepted as exact cash.
                    if (changeAmount >= totalPrice) {
                        isConfirm = true
                        changeAmountFormat()
                        defaultFieldBoxStroke(false, binding.changeAmountLayout)
                        closeKeyboard(binding.root)
                        checkValidations()
                    } else {
                        isConfirm = false
                        binding.changeAmountLayout.error = "Amount is less than order total"
                        checkValidations()
                    }
                }
            }
        }
        // Returning false leaves the action unconsumed, so the default IME handling still runs.
        return false
    }

  }
