package ph.valvato.mcdelivery.view.dashboard.checkout

import android.content.Intent
import android.text.SpannableStringBuilder
import android.util.Log
import androidx.appcompat.app.AlertDialog
import java.util.ArrayList
import java.util.Locale
import callbacks.NoArgFunction
import app.ui.helpers.ScDialogClickListener
import handlers.BalloonClickListener
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivityCheckoutBinding
import ph.valvato.mcdelivery.models.UserIdStoreIdBody
import ph.valvato.mcdelivery.models.body.GetAssignedStoreBody
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.place_order.CustomerInfo
import ph.valvato.mcdelivery.models.body.place_order.DeliveryAddress
import ph.valvato.mcdelivery.models.body.place_order.FoodCartItemsGuest
import ph.valvato.mcdelivery.models.body.place_order.PlaceCashLessOrderBody
import ph.valvato.mcdelivery.models.body.place_order.PlaceOrderBody
import ph.valvato.mcdelivery.models.body.place_order.Scpwd
import ph.valvato.mcdelivery.models.body.place_order.ScpwdCredential
import ph.valvato.mcdelivery.models.body.place_order.StoreDetails
import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationBody
import ph.valvato.mcdelivery.models.coupon.CouponData
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.utils.DateFormatUtil
import ph.valvato.mcdelivery.utils.MaterialModalUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions
import ph.valvato.mcdelivery.view.dashboard.dialog.StoreNotAvailableDialog

class CheckOutActivity: BaseMainActivity<ActivityCheckoutBinding>(), StoreNotAvailableDialog.Handler,
    BalloonClickListener {

    private var removeAlertDialog: AlertDialog? = null


    private val cartMyBagListItems: ArrayList<ProductCartListData> = arrayListOf()

    private var customerUserId: String = ""

    private var firstname: String = ""

    private var lastname: String = ""

    private var emailAddress: String = ""

    private var cityName: String = ""

    private var storeCityName: String = ""

    private var longitude: String = ""

    private var latitude: String = ""

    private var addressType: String = ""

    private lateinit var gifLoaderDialog: AlertDialog

    private var subTotalPrice: Double = 0.0

    private var totalPrice: Double = 0.0


    private var selectedPaymentMethodType: CouponConditions.CouponPaymentMethod =
        CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY

    private var isPaymayaSelected = false

    private var isForPickUp = false

    private var orderBody: PlaceOrderBody? = null

    private var orderCashlessBody: PlaceCashLessOrderBody? = null


    private val foodCartItemsGuest: ArrayList<FoodCartItemsGuest> = arrayListOf()


    private val scPwdListItems: ArrayList<Scpwd> = arrayListOf()

    private val scPwdCredentialsListItems: ArrayList<ScpwdCredential> = arrayListOf()


    private val couponItems: ArrayList<CouponData> = arrayListOf()

    private var hasActiveCoupon = false


    private var couponCode: String = ""

    private var couponId: Int = 0

    private var changeAmount = 0.0

    private var isAdvance = false


    private var companyName: String = ""

    private var street: String = ""

    private var building: String = ""

    private var area: String = ""

    private var floor: String = ""

    private var cityId: String = ""

    private var storeId: String = ""

    private var storeCode: String = ""

    private var coordinates: String = ""


    private var placeOrderClicked = false

    private var clientReferenceNumber: String = ""

    private var gCashAcquirementId: String = ""

    private var payMayaCheckoutId: String = ""

    private var orderTime: String = ""

    private var couponDateExpired: String = ""

    private var storeBindAddressId: String = ""

    /**
     * Builds and posts the order. The place-order button and toolbar action stay locked until
     * refreshPlaceOrderButton runs. storeBindAddressId, cityId and storeId must hold integer
     * strings by now, because toInt() on their empty defaults throws NumberFormatException.
     */
    private fun placeCustomerOrder(){
        var orderDate = DateFormatUtil.getOrderDate(orderTime)
        var timeDate = DateFormatUtil.getTimeDate(orderTime)

        // An order that is not an advance order carries no schedule, so the date and time are
        // blanked.
        if (!isAdvance){
            orderDate = ""
            timeDate = ""
        }

        // An advance order due within the hour is sent without a schedule
        if (isAdvance && DateFormatUtil.withinAnHour(orderTime)) {
            orderDate = ""
            timeDate = ""
        }

        // The toolbar action is blocked while the order is in flight so the user cannot navigate
        // away mid-submit.
        toolbarBinding.toolbarAction.isClickable = false

        facebookEventManager.logInitiateCheckoutEvent(code, customerUserId.toString())

        // The loader is shown only if it is not already up, so a repeat call does not show it
        // twice.
        if(!gifLoaderDialog.isShowing){
            gifLoaderDialog.show()
        }

        binding.placeOrderButton.text = ""
        binding.placeOrderButton.isClickable = false
        visible(binding.progressIndicator, true)

        getCashlessDetails()

        // Only cash on delivery uses PlaceOrderBody. Every other payment method goes through
        // PlaceCashLessOrderBody, which takes its guest, advance and pickup flags as 1/0 instead
        // of booleans.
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
            // In this body each `1.takeIf { flag } ?: 0` turns a true flag into 1 and a false flag
            // into 0. Totals are truncated rather than rounded, so a subtotal of 149.75 is sent as
            // 149.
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
            Log.i("ORDER_BODY", orderBody.toString())
            checkoutVM.postCustomerDeliveryCashlessOrder(orderCashlessBody!!)
        }

        Log.i("GCASH_PAYMENT", "VALUE AFTER DELAY : $gCashAcquirementId CRN : $clientReferenceNumber PAYMAYA : $payMayaCheckoutId")
    }

    /**
     * Logs the payment-info events before placing the order. When no checkout computation is
     * cached, the logged subtotal falls back to 0.0.
     */
    private fun placeOrderPaymentType() {
        binding.placeOrderButton.text = ""
        binding.placeOrderButton.isClickable = false
        visible(binding.progressIndicator, true)


        facebookEventManager.logAddPaymentInfoEvent(selectedPaymentMethodType.checkoutPaymentType.uppercase(Locale.getDefault()),customerUserId)

        val logged = checkoutVM.getCheckoutLoggedComputationResponse()
        firebaseEventManager.loggerAddPaymentInfo(selectedPaymentMethodType.checkoutPaymentType.uppercase(Locale.getDefault()),
            userID,
            cartMyBagListItems,
            getUserStoreBind()?.data?.storeBranch?.storeName.toString(),
            logged?.subtotal?:0.0)

        placeCustomerOrder()
    }

    /**
     * Acts only when the result explicitly reports a deleted product. It then re-arms
     * placeOrderClicked and reloads the cart if a connection is available. userID must be numeric
     * for the reload.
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




    private var isGuestUser = false

    private var isWithOutUtensils = 0

    private var contactNumberId = 0


    /**
     * Nothing is recomputed while Paymaya is selected. A non-zero couponId means a coupon is
     * applied, so totals go through validateCoupon instead of the plain computation call.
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
     * Undoes the lock set by placeCustomerOrder. The isInitialized check is needed because this
     * can run before gifLoaderDialog is assigned, and reading an unassigned lateinit throws.
     */
    private fun refreshPlaceOrderButton(){
        binding.placeOrderButton.text = "Place Order"
        visible(binding.progressIndicator, false)
        binding.placeOrderButton.isClickable = true

        toolbarBinding.toolbarAction.isClickable = true


        visible(binding.burgerGif, false)
        if(this::gifLoaderDialog.isInitialized) gifLoaderDialog.dismiss()
    }

    /**
     * Reloads profile, assigned store and totals. Payment choices, the change amount and the
     * button all stay hidden or disabled until those responses come back. The swipe spinner is
     * stopped here rather than on response.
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
     * Clears the applied senior/PWD entries together with the stored email-validation details. It
     * does not recompute totals.
     */
    private fun removeAllAppliedSCPWD() {
        scpwdViewModel.clearSeniorPwdEmailValidateDetailsList()
        scPwdListItems.clear()
        scPwdCredentialsListItems.clear()
        deleteSaveID()
    }

    /**
     * Same as removeAllAppliedSCPWD, followed by a total recomputation so the removed discount
     * disappears from the amounts.
     */
    private fun removeAllSCPWD() {
        removeAllAppliedSCPWD()
        refreshCustomerCheckoutLoggedComputation()
    }


    /**
     * Unlike removeAllAppliedSCPWD, this resets the registered-details list and the use-now list,
     * and keeps the email-validation details.
     */
    private fun removeAppliedSCPWD() {
        scpwdViewModel.setSeniorPwdDiscountRegisteredDetailList(arrayListOf())
        scpwdViewModel.clearSeniorPwdEmailValidateDetailListUseNow()
        scPwdListItems.clear()
        scPwdCredentialsListItems.clear()
        deleteSaveID()
    }

    /**
     * Resets the coupon both in storage and in memory. The id 0 marks "no coupon" throughout,
     * which refreshCustomerCheckoutLoggedComputation relies on. The code is reset to "0" rather
     * than an empty string, in both places.
     */
    private fun removeCouponData() {
        checkoutVM.saveCouponIdData("0")
        checkoutVM.saveCouponCode("0")
        checkoutVM.saveCouponDateUsed("")
        checkoutVM.saveCouponDateExpired("")

        checkoutVM.setSelectedCouponId(0)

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
     * Asks the user to confirm dropping current discounts. A dialogType above 1 selects the plural
     * "apply discounts" label. Nothing is shown once the activity is destroyed.
     */
    private fun removeDiscounts(
        apply: NoArgFunction,
        cancel: NoArgFunction,
        dialogType: Int
    ) {
        if(!isDestroyed){

            // Any earlier confirmation is dismissed first, so at most one of these dialogs is open
            // at a time.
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

            applyButton.setOnClickListener(ScDialogClickListener(apply, dialog, 8))
            cancelButton.setOnClickListener(ScDialogClickListener(cancel, dialog, 9))

            // Kept so the next call can dismiss this dialog before opening another.
            removeAlertDialog = dialog
        }

    }

}
