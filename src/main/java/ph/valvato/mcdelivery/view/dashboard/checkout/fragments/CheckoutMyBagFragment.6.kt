/*
 * Shows the checkout bag screen: it watches view models shared with the host activity, copies
 * their values into its own fields, and reacts to server responses. App alerts for the "mybag"
 * screen are filtered with the cached alert ids and subtotal, then shown one at a time. A new
 * upsell response shows a locked or unlocked snackbar. The unlocked snackbar's action requests the
 * assigned store, and a successful store response picks a payment method and fulfilment type,
 * gathers the bag's POS codes and opens CheckOutActivity. Any field read by a filter or launch
 * holds only what its observer has stored before that response arrives.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentCheckoutBagBinding
import ph.valvato.mcdelivery.models.app_alert.AppAlert
import ph.valvato.mcdelivery.models.body.GetAssignedStoreBody
import ph.valvato.mcdelivery.models.coupon.UpsellResponse
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.utils.AppAlertUtil
import ph.valvato.mcdelivery.utils.SnackBarUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.AlertRedirectionViewModel
import ph.valvato.mcdelivery.view.dashboard.AppAlertViewModel
import ph.valvato.mcdelivery.view.dashboard.DashboardSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.ProductsSharedViewModel
import ph.valvato.mcdelivery.view.dashboard.ScPwdIdViewModel
import ph.valvato.mcdelivery.view.dashboard.adapters.GuestOrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.OrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckOutActivity
import ph.valvato.mcdelivery.view.dashboard.checkout.widget.MyBagFulfillmentTypeBottomSheet
import ph.valvato.mcdelivery.view.dashboard.coupons.CouponConditions
import ph.valvato.mcdelivery.view.location.LocationSharedViewModel

/**
 * Hilt injection lets the activity-scoped view models below be shared with the activity and its
 * other fragments, so values saved by one screen reach this one.
 */
@AndroidEntryPoint
class CheckoutMyBagFragment : BaseFragment<FragmentCheckoutBagBinding>(),
    OrderSummaryAdapter.Handler, GuestOrderSummaryAdapter.Handler, MyBagFulfillmentTypeBottomSheet.Handler {
    private val viewModel: DashboardSharedViewModel by activityViewModels()
    private val productsVM: ProductsSharedViewModel by activityViewModels()
    private val locationVm: LocationSharedViewModel by activityViewModels()
    private val appAlertVM: AppAlertViewModel by activityViewModels()
    private val appAlertRedirectVm: AlertRedirectionViewModel by activityViewModels()
    private val scpwdViewModel: ScPwdIdViewModel by activityViewModels()
    private var isGuestUser = false
    /**
     * List of bag items whose POS codes are gathered just before CheckOutActivity is started.
     */
    private val cartListItems = arrayListOf<ProductCartListData>()
    /**
     * Used as the subtotal for alert filtering and sent, cut to an Int, as the upsell subtotal
     * extra.
     */
    private var currentSubtotal: Double = 0.0
    private var upsellCoupon: UpsellResponse? = null
    /**
     * Starts as false, and a null from the view model sets it to true.
     */
    private var isUpsellCouponGuest = false
    private var snackbar: Snackbar? = null
    private var deliveryFee = 0.0
    private var itemToDelete: ProductCartListData? = null
    private var customerUserId: Int = 0
    private var alertIds: String? = null
    private var alertIdsPublishedOnce: String? = null
    private var isModalShowed = false
    /**
     * Set only by the alert observer, so reading it before the first alert page with a positive
     * page number throws UninitializedPropertyAccessException.
     */
    private lateinit var alertFiltered: List<AppAlert>
    private var alertFilteredSize: Int = 0
    private var cityName: String = ""
    private var storeId: String = ""
    private var longitude: String = ""
    private var latitude: String = ""
    private var fulfillmentType: String = ""

    /**
     * overridePendingTransition in the store-response observer is deprecated on newer Android,
     * hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun subscribeObservers() {
        appAlertVM.getAppAlertResponseLiveData.observe(viewLifecycleOwner) {
            it?.let {
                appAlertVM.setAppAlerts()

                if (it.data.currentPage !== null && it.data.currentPage.toString().toDouble().toInt() > 0) {
                    alertFiltered = AppAlertUtil.getFilteredAppAlerts(
                        it.data.data,
                        "mybag",
                        alertIds,
                        alertIdsPublishedOnce,
                        currentSubtotal
                    )

                    // Alerts are shown only while the redirect view model allows alerts from data,
                    // and only the first filtered alert is passed on, with the count stored in
                    // alertFilteredSize.
                    if (appAlertRedirectVm.showAlertFromData.value == true) {
                        if(alertFiltered.isNotEmpty()) {
                            alertFilteredSize = alertFiltered.size

                            showDialogOneAtATime(alertFiltered[0])
                        }
                    }
                }
            }
        }

        viewModel.alertIds.observe(viewLifecycleOwner) { value ->
            value?.let {
                alertIds = value
            }
        }

        viewModel.alertIdsPublishedOnce.observe(viewLifecycleOwner) { value ->
            value?.let {
                alertIdsPublishedOnce = value
            }
        }

        // A status of 200 reloads the bag and logs the removed item, taking its POS code and name
        // from the first à la carte entry when isAlacarte is 1, or else from the first variance
        // entry.
        viewModel.getDeleteCartItemResponse.observe(viewLifecycleOwner) {
            if (it != null && it.status == 200) {
                reloadApiCalls(true)

                if(itemToDelete != null) {
                    logDeleteCartItemLoggedUser(itemToDelete!!, itemToDelete!!.id.toString(), if (itemToDelete!!.isAlacarte == 1) itemToDelete!!.foodAlacarte.first().posCode else itemToDelete!!.foodVariance.first().posCode, if (itemToDelete!!.isAlacarte == 1) itemToDelete!!.foodAlacarte.first().name else itemToDelete!!.foodVariance.first().menuName, itemToDelete!!.quantity.toString(), itemToDelete!!.totalPrice)
                }
            }

            // The pending item is cleared on every emission, so a failed or null delete response
            // leaves nothing to log on a later success.
            itemToDelete = null
        }

        viewModel.loginExpiredValue.observe(viewLifecycleOwner) {
            if (it) {
                accountLoginExpired()
            }
        }

        scpwdViewModel.scpwdGetResponseList.observe(viewLifecycleOwner) { value ->
            value?.let {
                if (value.isNotEmpty()) {
                    scpwdViewModel.setSeniorPwdDiscountRegisteredDetailList(it)
                }
            }
        }

        locationVm.postAssignStoreResponse.observe(viewLifecycleOwner) { value ->
            value?.let {
                // Passing null consumes the response, so the let block ignores the value if the
                // observer replays it.
                locationVm.saveStore(null)

                if (it.status == 200) {
                    // The store is matched by the storeId of the bound store, and if there is no
                    // match, the null payment list skips the launch.
                    val store = it.storeList.find { it.storeId == userStoreBind?.data?.storeBranch?.storeId }
                    val paymentMethodList = store?.paymentMethod

                    if(paymentMethodList != null && paymentMethodList.size > 0) {
                        // Priority example: a delivery order whose store lists both "PayMaya" and
                        // "Cash on Delivery" gets CASH_ON_DELIVERY, a pick-up order with the same
                        // list gets PAYMAYA, and a list with none of the three names gets
                        // NONE_SELECTED.
                        val nextActivityPaymentMethod = if (fulfillmentType.equals("delivery", true) && paymentMethodList.contains("Cash on Delivery")) {
                            CouponConditions.CouponPaymentMethod.CASH_ON_DELIVERY
                        } else if (paymentMethodList.contains("PayMaya")) {
                            CouponConditions.CouponPaymentMethod.PAYMAYA
                        } else if (paymentMethodList.contains("Gcash")) {
                            CouponConditions.CouponPaymentMethod.GCASH
                        } else {
                            CouponConditions.CouponPaymentMethod.NONE_SELECTED
                        }

                        // Only "delivery", in any case, gives DELIVERY, and every other value,
                        // including the empty default, gives PICK_UP.
                        val nextActivityFulfilmentType = if(fulfillmentType.equals("delivery", true)) { CouponConditions.CouponFulfilmentType.DELIVERY } else { CouponConditions.CouponFulfilmentType.PICK_UP }

                        // Collect the distinct POS codes of every item in the bag
                        val nextActivityFoodPosCodeArray = arrayListOf<String?>()
                        // The checks keep the order in which codes are first seen and allow null
                        // at most once. Example: item one has add-on B and variance A, and item
                        // two has variance A, which gives [B, A].
                        cartListItems.forEach { productCartListData ->
                            productCartListData.foodAddon.forEach { foodAddonData ->
                                if (!nextActivityFoodPosCodeArray.contains(foodAddonData.posCode)) {
                                    nextActivityFoodPosCodeArray.add(foodAddonData.posCode)
                                }
                            }

                            productCartListData.foodAlacarte.forEach { foodAlacarteData ->
                                if (!nextActivityFoodPosCodeArray.contains(foodAlacarteData.posCode)) {
                                    nextActivityFoodPosCodeArray.add(foodAlacarteData.posCode)
                                }
                            }

                            productCartListData.foodAlacarteAddOn.forEach { foodAlacarteAddOnData ->
                                if (!nextActivityFoodPosCodeArray.contains(foodAlacarteAddOnData.posCode)) {
                                    nextActivityFoodPosCodeArray.add(foodAlacarteAddOnData.posCode)
                                }
                            }

                            productCartListData.foodVariance.forEach { foodVarianceData ->
                                if (!nextActivityFoodPosCodeArray.contains(foodVarianceData.posCode)) {
                                    nextActivityFoodPosCodeArray.add(foodVarianceData.posCode)
                                }
                            }

                            productCartListData.foodVarianceFlavor.forEach { foodVarianceFlavorData ->
                                if (!nextActivityFoodPosCodeArray.contains(foodVarianceFlavorData.posCode)) {
                                    nextActivityFoodPosCodeArray.add(foodVarianceFlavorData.posCode)
                                }
                            }

                            productCartListData.foodVarianceWithItem.forEach { foodVarianceWithItemData ->
                                if (!nextActivityFoodPosCodeArray.contains(foodVarianceWithItemData.cmsProductPosCode)) {
                                    nextActivityFoodPosCodeArray.add(foodVarianceWithItemData.cmsProductPosCode)
                                }
                            }
                        }

                        val intent = Intent(requireActivity(), CheckOutActivity::class.java)
                        intent.putExtra("EXTRA_UPSELL_COUPON", true)
                        // The Double is truncated, so 249.99 is sent as 249.
                        intent.putExtra("EXTRA_UPSELL_SUBTOTAL", currentSubtotal.toInt())
                        intent.putExtra("EXTRA_PASSED_PAYMENT_METHOD", nextActivityPaymentMethod.couponPaymentMethod)
                        intent.putExtra("EXTRA_PASSED_FULFILMENT_TYPE", nextActivityFulfilmentType.fulfilmentType)
                        intent.putExtra("EXTRA_PASSED_FOOD_VARIANCE_POSCODE_ARRAY", nextActivityFoodPosCodeArray)
                        requireActivity().startActivity(intent)

                        requireActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
                    }
                }
            }
        }

        locationVm.getTotalDeliveryFeeResponse.observe(viewLifecycleOwner) {
            if (it.status == 200) {
                viewModel.saveDeliveryFee(it.data.deliveryFee)
            }
        }

        viewModel.loadingValue.observe(viewLifecycleOwner){
            // Raising the indicator in z-order keeps it drawn above the rest of the layout while
            // it is visible.
            binding.progressIndicator.bringToFront()
            binding.progressIndicator.visible(it)
        }

        viewModel.postUpdateExistingCartResponse.observe(viewLifecycleOwner){
            if(it.status == 200) {
                reloadApiCalls(true)
            }
        }

        productsVM.getUpsellResponse.observe(viewLifecycleOwner) { value ->
            value?.let {
                if (isSafe()) {
                    // Resetting the source to null consumes the response, so this block does not
                    // run again on a null value.
                    productsVM.setUpsell(null)
                    if(it.status == 200) {
                        if(upsellCoupon == null) {
                            onUpsellDataLoaded(it)
                        } else {
                            // The snackbar is refreshed only when the coupon id, code or
                            // minimumMet differs from the stored coupon, so the same response does
                            // not show it twice.
                            if(upsellCoupon!!.couponId != it.couponId || upsellCoupon!!.couponCode != it.couponCode || upsellCoupon!!.minimumMet != it.minimumMet) {
                                onUpsellDataLoaded(it)
                            }
                        }
                    }
                }
            }
        }

        locationVm.getUpdateDeliveryFeeResponse.observe(viewLifecycleOwner) { response ->
            if(response.status == 200) {
                viewModel.saveDeliveryFee(response.data.deliveryFee)
            }
        }

        viewModel.isGuestUserOrInternetError.observe(viewLifecycleOwner) {
            // Only the exact string "Guest" marks a guest, and any other value, internet error
            // text included, counts as a logged-in user.
            isGuestUser = it == "Guest"
        }

        productsVM.isUpsellCouponGuest.observe(viewLifecycleOwner) {
            isUpsellCouponGuest = it != false
        }

        productsVM.upsellCoupon.observe(viewLifecycleOwner) {
            // Both null and an empty string clear the coupon, and any other string is parsed as
            // UpsellResponse JSON.
            upsellCoupon = if(it != null && it.isNotEmpty()) {
                val type = object : TypeToken<UpsellResponse>() {}.type
                Gson().fromJson<UpsellResponse>(it, type)
            } else {
                null
            }
        }

        locationVm.userStoreBindResponse.observe(viewLifecycleOwner) {
            userStoreBind = gson.fromJson(it, typeStoreBind)
            // A null chain becomes the text "null", because toString is called on a nullable
            // value.
            storeId = userStoreBind?.data?.storeBranch?.storeId.toString()
        }

        viewModel.customerUserId.observe(viewLifecycleOwner) {
            // Null, empty and "-1" are ignored, and any other value must parse as an Int.
            if(it != null && it.isNotEmpty() && it != "-1") {
                customerUserId = it.toInt()

                if(hasConnection()) {
                    // The reload flag is the opposite of the guest-upsell flag, so it is true only
                    // once that flag reads false.
                    reloadApiCalls(!isUpsellCouponGuest)
                }
            }
        }

        viewModel.saveDeliveryFeeText.observe(viewLifecycleOwner) {
            if(it != null) {
                deliveryFee = it.toDouble()
                // Formatted to two decimals, so "45" shows as 45.00 inside the php_price string.
                binding.deliveryPrice.text = resources.getString(R.string.php_price, String.format("%.2f", it.toDouble()))
            }
        }
    }

    /**
     * Saves the response as the current upsell coupon and replaces any visible snackbar. A
     * minimumMet of 1 gives the unlocked snackbar, whose action calls reloadAssignedStore, and any
     * other value gives the locked snackbar, which has no action.
     */
    private fun onUpsellDataLoaded(upsellResponse: UpsellResponse) {
        productsVM.saveUpsellCouponGuestMyBag(true)
        productsVM.saveUpsellCoupon(upsellResponse)

        // The old snackbar is dismissed first, so the previous upsell message and the new one are
        // not on screen together.
        snackbar?.let { if(it.isShown) { it.dismiss() } }

        snackbar = if(upsellResponse.minimumMet == 1) {
            SnackBarUtil.showUpsellingUnlocked(requireActivity(), binding.reviewLayout, upsellResponse) {
                reloadAssignedStore()
            }
        } else {
            SnackBarUtil.showUpsellingLocked(requireActivity(), binding.reviewLayout, upsellResponse)
        }

        if(snackbar?.isShown == false) { snackbar?.show() }
    }

    /**
     * Sends the cached city and coordinates, and the store observer later reads the reply to build
     * the checkout intent.
     */
    private fun reloadAssignedStore() {
        locationVm.postGetAssignedStore(GetAssignedStoreBody(cityName, longitude, latitude))
    }

    // Button handlers of the order-later dialog
    private fun onOrderLaterDashboardClick(orderLaterDialog: AlertDialog, mContext: CheckoutMyBagFragment, it: View?) {
        // The dialog is dismissed before leaving, so it does not outlive the navigation to the
        // dashboard.
        orderLaterDialog.dismiss()
        mContext.openDashboardActivity()
    }

    /**
     * Clears isModalShowed on the given fragment after closing the dialog, so the next modal is
     * not treated as already shown.
     */
    private fun onOrderLaterDismissClick(dialog: AlertDialog, mContext: CheckoutMyBagFragment, view: View?) {
        dialog.dismiss()
        mContext.isModalShowed = false
    }
}
