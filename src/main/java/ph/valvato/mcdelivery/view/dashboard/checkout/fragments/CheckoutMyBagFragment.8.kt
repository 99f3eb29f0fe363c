package ph.valvato.mcdelivery.view.dashboard.checkout.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.ViewHelpers
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentCheckoutBagBinding
import ph.valvato.mcdelivery.databinding.ItemOrderSummaryBinding
import ph.valvato.mcdelivery.databinding.ToolbarBinding
import ph.valvato.mcdelivery.models.body.UpdateQuantityProductCartBody
import ph.valvato.mcdelivery.models.coupon.UpsellResponse
import ph.valvato.mcdelivery.models.coupon.upsell.UpsellRequest
import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListResponse
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.utils.SnackBarUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.adapters.GuestOrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.OrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.CheckOutActivity
import ph.valvato.mcdelivery.view.dashboard.checkout.widget.MyBagFulfillmentTypeBottomSheet

class CheckoutMyBagFragment : BaseFragment<FragmentCheckoutBagBinding>(), OrderSummaryAdapter.Handler, GuestOrderSummaryAdapter.Handler, MyBagFulfillmentTypeBottomSheet.Handler {

    private var isFulfilmentTypeSetAsDelivery: Boolean = false
    private var deliveryFee: Double = 0.0
    private var currentSubtotal : Double = 0.00
    private var storeId: String? = null
    private var storeName: String? = null
    private var customerUserId = 0
    private lateinit var launchCheckOutActivity: ActivityResultLauncher<Intent>
    private val cartListItems = arrayListOf<ProductCartListData>()
    private var snackbar : Snackbar? = null
    private var upsellCoupon: UpsellResponse? = null
    private var isUpsellCouponGuest = false
    private var isGuestUser = false
    private var day: String? = null
    private var time: String? = null

    /**
     * Handles the customer's cart list: shows either the bag or the empty state,
     * logs the cart view, opens checkout when coming from the "my bag to checkout" extra,
     * and refreshes the subtotal and total.
     */
    private fun onCustomerCartListReceived(response: CustomerProductCartListResponse?) {
        if (response == null) return
        // Resets the stored list once this response is taken, so the handler then returns at the
        // null check until a new list is set.
        productsVM.setCustomerCartList(null)
        binding.shimmerLayout.visible(false)
        if (response.status == 200) {
            var showUpsell = response.showUpsell
            val data = response.data
            cartListItems.clear()
            cartListItems.addAll(data)
            if (data.isEmpty()) {
                // An empty bag clears the saved coupon and restores the default upsell.
                checkoutVM.saveCouponIdCodeData("0", "0") {}
                productsVM.setDefaultUpselling {}
                if (snackbar?.isShown == true) snackbar?.dismiss()
                binding.nestedScrollViewMyBag.visible(false)
                binding.emptyMyBagLayout.visible(true)
                binding.reviewLayout.visible(false)
                showUpsell = false
            } else {
                binding.nestedScrollViewMyBag.visible(true)
                binding.emptyMyBagLayout.visible(false)
                binding.reviewLayout.visible(true)
                binding.orderSummaryRV.visible(true)
            }
            // The adapter is rebuilt on every response, including an empty one.
            binding.orderSummaryRV.apply {
                adapter = OrderSummaryAdapter(requireContext(), this@CheckoutMyBagFragment, cartListItems)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
            firebaseEventManager?.loggerViewCart(
                currentUserId,
                userStoreBind?.data?.storeBranch?.storeName.toString(),
                currentSubtotal,
                cartListItems
            )
            // The extra is removed only once the checkout launch happens. With an empty cart it
            // stays for the next response.
            val isMyBagToCheckout = requireActivity().intent?.extras?.getBoolean("KEY_MY_BAG_TO_CHECKOUT_FRAGMENT", false) ?: false
            var fetchUpselling = false
            if (isMyBagToCheckout && cartListItems.isNotEmpty()) {
                requireActivity().intent?.removeExtra("KEY_MY_BAG_TO_CHECKOUT_FRAGMENT")
                hideSnackBar()
                productsVM.setDefaultUpselling {}
                val intent = Intent(requireContext(), CheckOutActivity::class.java)
                intent.putExtra("KEY_IS_FROM_DEEPLINK", true)
                intent.putExtra("a_time", time)
                intent.putExtra("a_date", day)
                launchCheckOutActivity.launch(intent)
                requireActivity().overridePendingTransition(2130772031, 2130772032)
            } else {
                // Upsell is fetched only when not redirecting to checkout. An empty cart has
                // already forced showUpsell to false.
                fetchUpselling = showUpsell
            }
            try {
                // BigDecimal throws on a malformed totalPrice. The whole cart is then logged, and
                // the subtotal and total keep their previous values.
                val prices = response.data.map { BigDecimal(it.totalPrice).toDouble() }
                updateSubTotalAndTotalAmountView(prices, fetchUpselling)
            } catch (e: Exception) {
                Firebase.crashlytics.log(Gson().toJson(response.data))
                Firebase.crashlytics.recordException(e)
            }
            firebaseEventManager?.loggerViewCart(
                currentUserId,
                userStoreBind?.data?.storeBranch?.storeName.toString(),
                currentSubtotal,
                cartListItems
            )
            // Availability mapping is skipped when the screen is handing off to checkout.
            if (cartListItems.isNotEmpty() && !isMyBagToCheckout) {
                mapAvailableCartItems(cartListItems, storeId)
            }
        }
    }

    private fun onCartLoadingChanged(isLoading: Boolean) {
        // Keeps the indicator drawn above the list while loading.
        binding.progressIndicator.bringToFront()
        binding.progressIndicator.visible(isLoading)
    }

    /**
     * Sums [prices] into the subtotal, optionally requests an upsell (or shows the guest
     * upsell snackbar), then shows the subtotal and the total including any delivery fee.
     */
    private fun updateSubTotalAndTotalAmountView(prices: List<Double>, fetchUpselling: Boolean = false) {
        val subTotalPrice = prices.sum()
        currentSubtotal = subTotalPrice
        if (fetchUpselling) {
            if (isGuestUser && isUpsellCouponGuest) {
                // Guards the requireActivity() call below from running after the fragment is gone.
                if (!isSafe()) return
                // Clears the stored guest upsell flag before the snackbar is shown.
                productsVM.saveUpsellCouponGuestMyBag(false)
                if (snackbar?.isShown == true) snackbar?.dismiss()
                var text = SnackBarUtil.showUpsellingGuest(requireActivity(), binding.reviewLayout)
                snackbar = text
                if (snackbar?.isShown == false) snackbar?.show()
            } else {
                val couponId =
                    upsellCoupon?.couponId ?: 0
                // The subtotal is truncated for the request, so 199.75 is sent as 199. A couponId
                // of 0 is used when no upsell coupon is held.
                val upsellRequest = UpsellRequest(storeId, currentSubtotal.toInt(), couponId)
                productsVM.getUpsell(upsellRequest)
            }
        }

        binding.subtotalPrice.setText(resources.getString(R.string.format_peso, "%.2f".format(subTotalPrice)))

        // Delivery fee is added only if fulfillment type is delivery
        val totalAmount: Double = subTotalPrice + if (isFulfilmentTypeSetAsDelivery) deliveryFee else 0.0
        binding.totalPrice.setText(resources.getString(R.string.format_peso, "%.2f".format(totalAmount)))
    }

    private fun upsellUpdateProduct(bundle: Bundle) {
        // Only a "data" value of "upsell" triggers a reload. Guests with a guest upsell coupon
        // reload guest data instead of the API calls.
        if (bundle.isEmpty || bundle.getString("data") == null) return
        val mData = bundle.getString("data")
        when (mData) {
            "upsell" -> {
                if (isGuestUser && isUpsellCouponGuest) {
                    loadGuestData(true)
                    return
                }
                reloadApiCalls(true)
            }
        }
    }

    val toolbarBinding: ToolbarBinding
        get() = binding.toolbarView

    /**
     * Pending view-model jobs are cancelled before the snackbar is dismissed.
     */
    internal fun hideSnackBar() {
        productsVM.cancelJobs()
        if (snackbar?.isShown == true) {
            snackbar?.dismiss()
        }
    }

    override fun onAddQuantityItemClicked(
        item: ProductCartListData,
        orderSummaryBinding: ItemOrderSummaryBinding
    ) {
        // The new quantity starts from the label's text, while the unit price is divided by
        // item.quantity.
        var quantity = ViewHelpers.textToInt(orderSummaryBinding.quantityLabel)
        var price = 0.0
        item.foodAddon.map {
            val qtyPrice = it.price.toDouble() * it.quantity
            price += qtyPrice
        }
        item.foodAlacarteAddOn.map {
            val qtyPrice = it.price.toDouble() * it.quantity
            price += qtyPrice
        }

        // The add-on total is kept out of the per-unit price and added back once. For example, a
        // total of 250 with 50 of add-ons and quantity 2 gives 100 per unit, so going to 3 gives
        // 300 + 50 = 350. item.quantity must be nonzero here.
        val totalPrice = (item.totalPrice.toDouble() - price)/item.quantity * ++quantity + price
        cartListItems.forEach {
            val posCode = if (it.foodVariance.isNotEmpty())
                it.foodVariance.first().posCode else if (it.foodAlacarte.isNotEmpty()) {
                it.foodAlacarte.first().posCode
            }else{
                ""
            }
        }

        // toInt() truncates, so 349.99 is sent as 349.
        productsVM.updateProductCart(UpdateQuantityProductCartBody(customerUserId, item.id, quantity, totalPrice.toInt()))
    }

    override fun onConfirmClicked(fulfillmentType: String, orderType: String, orderDate: String) {
        loadFulfillmentData(fulfillmentType)
        binding.reviewButton.isClickable = true
    }

    override fun onDeleteProductItemClicked(item: ProductCartListData) {
        // The confirmation dialog appears only when no senior/PWD discount is registered.
        // Otherwise removeItemAndDiscount is given the delete call and a reload.
        val seniorPwdDiscountRegisteredDetailList = scpwdViewModel.getSeniorPwdDiscountRegisteredDetailList().value ?: emptyList()
        if (seniorPwdDiscountRegisteredDetailList.isEmpty()) {
            println("modal triggered logged in ")
            val dialogAndViews: Triple<AlertDialog, View, View> = deleteDialogModal()
            val dialog: AlertDialog = dialogAndViews.first
            val deleteAction: View = dialogAndViews.second
            val cancelAction: View = dialogAndViews.third
            deleteAction.setOnClickListener {
                dialog.dismiss()
                productsVM.deleteProductCart(item.id)
            }
            cancelAction.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setOnCancelListener {
                it.dismiss()
            }
            dialog.show()
        } else {
            removeItemAndDiscount(
                { productsVM.deleteProductCart(item.id) },
                { reloadApiCalls(false) })
        }
    }

}
