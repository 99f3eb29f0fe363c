package ph.valvato.mcdelivery.view.dashboard.checkout.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import java.math.BigDecimal
import java.util.ArrayList
import ph.valvato.mcdelivery.base.BaseFragment
import ph.valvato.mcdelivery.databinding.FragmentCheckoutBagBinding
import ph.valvato.mcdelivery.models.body.DeleteProductCartBody
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAddon
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAlacarte
import ph.valvato.mcdelivery.models.products_availability.body.AFoodAlacarteAddon
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVariance
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVarianceFlavor
import ph.valvato.mcdelivery.models.products_availability.body.AFoodVarianceItem
import ph.valvato.mcdelivery.models.products_availability.body.AdvanceOrder
import ph.valvato.mcdelivery.models.products_availability.body.CheckProductsAvailabilityBody
import ph.valvato.mcdelivery.models.products_availability.body.FoodCartItemsGuest
import ph.valvato.mcdelivery.utils.DateFormatUtil
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.adapters.GuestOrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.adapters.OrderSummaryAdapter
import ph.valvato.mcdelivery.view.dashboard.checkout.widget.MyBagFulfillmentTypeBottomSheet

class CheckoutMyBagFragment : BaseFragment<FragmentCheckoutBagBinding>(),
    OrderSummaryAdapter.Handler, GuestOrderSummaryAdapter.Handler, MyBagFulfillmentTypeBottomSheet.Handler {
    private var snackbar: Snackbar? = null

    private val cartListItems = arrayListOf<ProductCartListData>()
    private var itemToDelete : ProductCartListData? = null

    // if guest is true
    private var guestCartData = arrayListOf<GuestCartListData>()

    private var customerUserId: Int = 0
    private var orderType: String = ""
    private var availableDate: String = ""
    private var day: String = ""
    private var time: String = ""

    /**
     * Maps the logged-in user's cart items into a products availability request.
     */
    private fun mapAvailableCartItems(list: ArrayList<ProductCartListData>, posCode: String) {
        val mapList = arrayListOf<FoodCartItemsGuest>()

        list.forEach { cartItems ->
            val foodMenuEntryId = cartItems.foodMenuEntryId
            val isAlacarte = cartItems.isAlacarte
            val isBundle = cartItems.isBundle
            val quantity = cartItems.quantity
            val totalPrice = cartItems.totalPrice
            val foodAddon = arrayListOf<AFoodAddon>()
            val foodAlacarteAddOn = arrayListOf<AFoodAlacarteAddon>()
            val foodAlacarte = arrayListOf<AFoodAlacarte>()
            val foodVariance = arrayListOf<AFoodVariance>()
            val foodVarianceFlavor = arrayListOf<AFoodVarianceFlavor>()
            val foodVarianceWithItem = arrayListOf<AFoodVarianceItem>()

            cartItems.foodAddon.forEach {
                foodAddon.add(AFoodAddon(it.foodAddonId, it.quantity))
            }

            cartItems.foodAlacarteAddOn.forEach {
                foodAlacarteAddOn.add(AFoodAlacarteAddon(it.foodAlacarteAddonId, it.quantity))
            }

            cartItems.foodAlacarte.forEach {
                foodAlacarte.add(AFoodAlacarte(it.foodAlacarteId))
            }

            cartItems.foodVariance.forEach {
                foodVariance.add(AFoodVariance(it.foodVarianceId))
            }

            cartItems.foodVarianceFlavor.forEach {
                // Flavor lines with quantity 0 are left out of the request, so a zero-quantity
                // flavor is never sent for an availability check.
                if (it.quantity != 0) {
                    foodVarianceFlavor.add(
                        AFoodVarianceFlavor(
                            it.foodVarianceFlavorId,
                            it.quantity
                        )
                    )
                }
            }

            cartItems.foodVarianceWithItem.forEach {
                foodVarianceWithItem.add(AFoodVarianceItem(it.foodVarianceWithItemId))
            }

            val mapObjFoodCartItem = FoodCartItemsGuest(
                foodMenuEntryId = foodMenuEntryId,
                isAlacarte = isAlacarte,
                isBundle = isBundle,
                quantity = quantity,
                totalPrice = totalPrice,
                foodAddon = foodAddon,
                foodAlacarte = foodAlacarte,
                foodAlacarteAddon = foodAlacarteAddOn,
                foodVariance = foodVariance,
                foodVarianceFlavor = foodVarianceFlavor,
                foodVarianceWithItem = foodVarianceWithItem
            )
            mapList.add(mapObjFoodCartItem)
        }

        // Only an "advance" order carries a date and time, both taken from availableDate. Any
        // other orderType sends empty strings. This path also overwrites the day and time fields,
        // which the guest path does not.
        if (orderType == "advance") {
            day = DateFormatUtil.getOrderDate(availableDate)
            time = DateFormatUtil.getTimeDate(availableDate)
        } else {
            day = ""
            time = ""
        }


        checkoutVM.postCustomerCheckProductsAvailability(
            CheckProductsAvailabilityBody(
                AdvanceOrder(day, time),
                mapList,
                posCode
            )
        )
    }

    /**
     * Builds the same availability request as mapAvailableCartItems from guest cart items. The
     * only mapping difference is that the a la carte add-on id comes from `id`.
     */
    private fun mapAvailableGuestCartItems(list: ArrayList<GuestCartListData>, posCode: String) {
        val mapList = arrayListOf<FoodCartItemsGuest>()

        list.forEach { cartItems ->
            val foodMenuEntryId = cartItems.foodMenuEntryId
            val isAlacarte = cartItems.isAlacarte
            val isBundle = cartItems.isBundle
            val quantity = cartItems.quantity
            val totalPrice = cartItems.totalPrice
            val foodAddon = arrayListOf<AFoodAddon>()
            val foodAlacarteAddOn = arrayListOf<AFoodAlacarteAddon>()
            val foodAlacarte = arrayListOf<AFoodAlacarte>()
            val foodVariance = arrayListOf<AFoodVariance>()
            val foodVarianceFlavor = arrayListOf<AFoodVarianceFlavor>()
            val foodVarianceWithItem = arrayListOf<AFoodVarianceItem>()

            cartItems.foodAddon.forEach {
                foodAddon.add(AFoodAddon(it.foodAddonId, it.quantity))
            }

            cartItems.foodAlacarteAddon.forEach {
                foodAlacarteAddOn.add(AFoodAlacarteAddon(it.id, it.quantity))
            }

            cartItems.foodAlacarte.forEach {
                foodAlacarte.add(AFoodAlacarte(it.foodAlacarteId))
            }

            cartItems.foodVariance.forEach {
                foodVariance.add(AFoodVariance(it.foodVarianceId))
            }

            cartItems.foodVarianceFlavor.forEach {
                if (it.quantity != 0) {
                    foodVarianceFlavor.add(
                        AFoodVarianceFlavor(
                            it.foodVarianceFlavorId,
                            it.quantity
                        )
                    )
                }
            }

            cartItems.foodVarianceWithItem.forEach {
                foodVarianceWithItem.add(AFoodVarianceItem(it.foodVarianceWithItemId))
            }

            val mapObjFoodCartItem = FoodCartItemsGuest(
                foodMenuEntryId = foodMenuEntryId,
                isAlacarte = isAlacarte,
                isBundle = isBundle,
                quantity = quantity,
                totalPrice = totalPrice,
                foodAddon = foodAddon,
                foodAlacarte = foodAlacarte,
                foodAlacarteAddon = foodAlacarteAddOn,
                foodVariance = foodVariance,
                foodVarianceFlavor = foodVarianceFlavor,
                foodVarianceWithItem = foodVarianceWithItem
            )
            mapList.add(mapObjFoodCartItem)
        }

        // These are locals, so a guest check leaves the day and time fields holding whatever they
        // had before.
        val orderDate: String
        val orderTime: String
        if (orderType == "advance") {
            orderDate = DateFormatUtil.getOrderDate(availableDate)
            orderTime = DateFormatUtil.getTimeDate(availableDate)
        } else {
            orderDate = ""
            orderTime = ""
        }


        checkoutVM.postCustomerCheckProductsAvailability(
            CheckProductsAvailabilityBody(
                AdvanceOrder(orderDate, orderTime),
                mapList,
                posCode
            )
        )
    }

    // Confirm button of the delete dialog
    private fun confirmItemDelete(cartItem: ProductCartListData, deleteDialog: AlertDialog, view: View) {
        productsVM.deleteProductCart(DeleteProductCartBody(customerUserId, cartItem.id))
        // Records which item the pending delete request refers to. The dialog closes without
        // waiting for the result.
        itemToDelete = cartItem
        deleteDialog.dismiss()
    }

    // Cancel button of the delete dialog
    private fun cancelItemDelete(deleteDialog: AlertDialog, view: View) {
        deleteDialog.dismiss()

        // The `as` cast throws ClassCastException if the guest adapter is attached, so this
        // applies only in logged-in mode.
        val adapter = binding.orderSummaryRV.adapter as OrderSummaryAdapter
        // Resubmitting the unchanged list redraws the rows, so the summary again shows every cart
        // item.
        adapter.updateList(cartListItems)
    }

    private fun onDeleteDialogDismissed(dialogInterface: DialogInterface) {
        refreshProductSummary()
    }

    private fun refreshProductSummary() {
        val adapter = binding.orderSummaryRV.adapter as OrderSummaryAdapter
        adapter.updateList(cartListItems)
    }

    private fun deleteProductCartItem(item: ProductCartListData) {
        productsVM.deleteProductCart(
            DeleteProductCartBody(
                customerUserId,
                item.id
            )
        )
        itemToDelete = item
    }

    private fun notifySummaryChanged() {
        // The safe call makes this a no-op while no adapter is attached.
        binding.orderSummaryRV.adapter?.notifyDataSetChanged()
    }

    private fun handleEditUpsellResult(it: String, bundle: Bundle) {
        if (!isSafe()) return

        upsellUpdateProduct(bundle)
    }

    private fun handleEditUpsellResultSecond(it: String, bundle: Bundle) {
        if (!isSafe()) return

        upsellUpdateProduct(bundle)
    }

    private fun handleEditUpsellResultThird(it: String, bundle: Bundle) {
        if (!isSafe()) return

        upsellUpdateProduct(bundle)

    }

    private fun handleEditUpsellResultFourth(it: String, bundle: Bundle) {
        if (!isSafe()) return

        upsellUpdateProduct(bundle)
    }

    private fun confirmGuestItemDelete(guestCartList: ArrayList<GuestCartListData>,
                                       deleteBuilder: AlertDialog,
                                       item: GuestCartListData, view: View) {
        // Items are matched by id. If nothing matches, nothing is removed, but the list is still
        // redisplayed, totals recomputed, data saved and the dialog dismissed.
        val element = guestCartList.firstOrNull { it.id == item.id }
        element?.let {
            // This mutates the caller's list in place. guestCartData then gets a copy of its
            // contents rather than the same list object.
            guestCartList.remove(element)
            guestCartData.clear()
            guestCartData.addAll(guestCartList)

            if (it.toString().isNotEmpty()) logDeleteCartItemGuestUser(
                it,
                it.id.toString(),
                if (it.isAlacarte == 1) {
                    if (it.foodAlacarte.isNotEmpty()) it.foodAlacarte.first().posCode else ""
                } else {
                    if (it.foodVariance.isNotEmpty()) it.foodVariance.first().posCode else ""
                },
                if (it.isAlacarte == 1) {
                    if (it.foodAlacarte.isNotEmpty()) it.foodAlacarte.first().name else ""
                } else {
                    if (it.foodVariance.isNotEmpty()) it.foodVariance.first().menuName else ""
                },
                it.quantity.toString(),
                it.totalPrice
            )
        }

        // The cast requires the guest adapter, so this handler belongs to guest mode only.
        val adapter = binding.orderSummaryRV.adapter as GuestOrderSummaryAdapter
        adapter.updateList(guestCartData)

        // BigDecimal throws NumberFormatException for a total it cannot represent. The cart is
        // then logged as JSON to Crashlytics and the subtotal view is not updated.
        try {
            val totalList = arrayListOf<Double>()
            guestCartData.forEach {
                totalList.add(BigDecimal(it.totalPrice).toDouble())
            }

            // When the last item is gone, upselling is reset to its default and any snackbar still
            // showing is dismissed.
            if (guestCartData.isEmpty()) {
                productsVM.setDefaultUpselling { }

                if (snackbar != null && snackbar!!.isShown) {
                    snackbar?.dismiss()
                }
            }

            // The second argument is false for an empty cart. Totals go in as Doubles, e.g.
            // "149.00" and "59.50" become 149.0 and 59.5.
            updateSubTotalAndTotalAmountView(
                totalList,
                guestCartData.isNotEmpty()
            )
        } catch (e: Exception){
            Firebase.crashlytics.log(Gson().toJson(guestCartData))
            Firebase.crashlytics.recordException(e)
        }



        // Swaps the bag for the empty-bag layout when no items remain.
        if (guestCartList.isEmpty()) {
            visible(binding.emptyMyBagLayout, true)
            visible(binding.nestedScrollViewMyBag, false)
            visible(binding.reviewLayout, false)
        }

        // The remaining list is saved after the view is updated, and the dialog is dismissed last.
        saveUpdatedGuestCartData(guestCartList)

        deleteBuilder.dismiss()
    }


    /**
     * Dismisses without removing anything and redraws from guestCartData, so the list shows every
     * guest item again.
     */
    private fun cancelGuestItemDelete(
        builder: AlertDialog,
        view: View
    ) {
        builder.dismiss()

        val adapter = binding.orderSummaryRV.adapter as GuestOrderSummaryAdapter
        adapter.updateList(guestCartData)

    }

    /**
     * Redraws from guestCartData whenever the dialog closes, whichever button closed it.
     */
    private fun onGuestDeleteDialogDismissed(dialogInterface: DialogInterface) {
        val adapter = binding.orderSummaryRV.adapter as GuestOrderSummaryAdapter
        adapter.updateList(guestCartData)
    }
}
