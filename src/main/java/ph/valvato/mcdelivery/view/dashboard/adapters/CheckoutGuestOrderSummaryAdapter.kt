/*
 * Renders each guest cart entry as an order summary row: product name, regular price, quantity,
 * optional struck-through and saved prices, and two nested lists for sub-items and add-ons. The
 * fields vSubItems and vAddOnsSubItems are shared across binds; they are cleared and refilled on
 * every bind, then handed to newly created VarianceSubItemsAdapter and
 * VarianceAddOnsSubItemsAdapter instances. updateList replaces the whole data set, and
 * removeItemList deletes one entry at the position looked up for it.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import androidx.recyclerview.widget.LinearLayoutManager
import java.math.BigDecimal
import java.util.Collections
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemCheckoutOrderSummaryBinding
import ph.valvato.mcdelivery.models.checkout_computation_guest.response.CartGuest
import ph.valvato.mcdelivery.utils.visible

class CheckoutGuestOrderSummaryAdapter(context: Context, cartList: List<CartGuest>): BaseRecyclerAdapter<ItemCheckoutOrderSummaryBinding, CartGuest>(context, R.layout.item_checkout_order_summary, ArrayList(cartList)) {

    /**
     * Each holds the last name taken from foodVariance or foodAlacarte. Both are reset to empty at
     * the start of each bind.
     */
    private var varianceMealName = ""
    private var alacarteName = ""

    private val vSubItems = ArrayList<String>()
    private val vAddOnsSubItems = ArrayList<String>()

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(binding: ItemCheckoutOrderSummaryBinding, item: CartGuest) {
        binding.executePendingBindings()

        val variantTitle = ArrayList(item.foodVariance.map{ it.menuName })
        val alacarteTitle = ArrayList(item.foodAlacarte.map{ it.name })
        // Sized variance items (isHasSize == 1) are prefixed with their size, so size "Large" and
        // name "Fries" give "Large Fries".
        val orderSubTotalItemsFoodVarianceItem = ArrayList(item.foodVarianceItem.map { if (it.isHasSize == 1) "${it.cmsFoodSize} ${it.name}" else it.name })
        val orderSubTotalItemsFoodAddOnsItem = ArrayList(item.foodAddons.map { "${it.quantity}x ${it.itemName}" })
        val orderSubTotalItemsFoodVarianceAddOns = ArrayList(item.foodAlacarteAddon.map { "${it.quantity}x ${it.name}" })
        // A null totalPrice throws here. The BigDecimal is built from the price's string form.
        val origPrice = item.totalPrice!!.toString()
        val convertOrigPrice = BigDecimal(origPrice)

        alacarteName = ""
        varianceMealName = ""
        // These loops keep only the last element of each list. An empty list leaves the name
        // empty.
        for (v in alacarteTitle) {
            alacarteName = v
        }

        for (v in variantTitle) {
            varianceMealName = v
        }

        // isAlacarte == 1 selects the a la carte name; any other value selects the variance meal
        // name.
        if (item.isAlacarte == 1) {
            binding.productName.text = alacarteName
        } else {
            binding.productName.text = varianceMealName
        }
        vSubItems.clear()
        vAddOnsSubItems.clear()

        // The "Add-ons:" header is added only when either add-on list has entries. A la carte
        // add-ons are then listed before food add-ons.
        if (orderSubTotalItemsFoodAddOnsItem.isNotEmpty() || orderSubTotalItemsFoodVarianceAddOns.isNotEmpty()) {
            vAddOnsSubItems.add("Add-ons:")
        }
        for (v in orderSubTotalItemsFoodVarianceAddOns) {
            vAddOnsSubItems.add(v)
        }
        for (v in orderSubTotalItemsFoodAddOnsItem) {
            vAddOnsSubItems.add(v)
        }

        // Each distinct entry is counted across the full list, so ["Coke", "Coke", "Fries"] gives
        // "2x Coke" and "1x Fries". A null entry shows the no_meal_selection text instead.
        for (v in orderSubTotalItemsFoodVarianceItem.distinct()) {
            if (v == null) {
                vSubItems.add(context?.resources?.getString(R.string.no_meal_selection) ?: "")
            } else {
                vSubItems.add("${Collections.frequency(orderSubTotalItemsFoodVarianceItem, v)}x $v")
            }
        }

        // Formats with two decimals, for example 149.5 becomes "149.50".
        val formatOrigPrice = String.format("%.2f", convertOrigPrice)
        if (context != null) {
            binding.itemPrice.text = context.resources.getString(R.string.reg_price, formatOrigPrice) // item price
            binding.itmQty.text = context.resources.getString(R.string.p_qty, item.quantity.toString()) // item quantity

            // Both views are hidden first so a recycled row keeps no slashed or saved text from an
            // earlier item.
            binding.itemPriceSlashed.visible(false)
            binding.itemSavedPrice.visible(false)

            var itemSlashed: Number? = null
            var itemSaved: Number? = null

            // Only the first variance decides the slashed price. The first a la carte entry
            // decides only when there are no variances.
            if (item.foodVariance.isNotEmpty()) {
                // The slashed price is skipped when isSlashedPrice is set to anything other than
                // 1. A null or 1 value falls through to the price checks.
                if (item.foodVariance.first().isSlashedPrice != null && item.foodVariance.first().isSlashedPrice != 1) { }
                else {  // slashed price of a Food Variance product
                    val foodVSlashPrice = item.foodVariance.first().slashedPrice
                    val foodVPrice:Double = item.foodVariance.first().price.toDouble()

                    // The slashed price is also skipped when it is 0 or equals the price truncated
                    // to an int. Otherwise the slashed and saved prices are multiplied by
                    // quantity, so a slashed price of 100 with quantity 2 gives 200. A null
                    // slashedPrice or savedPrice leaves that value null.
                    if (foodVSlashPrice != null && foodVSlashPrice == 0) { }
                    else if (foodVSlashPrice != null && foodVPrice.toInt() == foodVSlashPrice) { }
                    else {
                        itemSlashed = foodVSlashPrice?.times(item.quantity)
                        itemSaved = item.foodVariance.first().savedPrice?.times(item.quantity)
                    }
                }
            } else if (item.foodAlacarte.isNotEmpty()) {
                if (item.foodAlacarte.first().isSlashedPrice != null && item.foodAlacarte.first().isSlashedPrice != 1) { }
                else { // this Slash price valid to A la Carte product
                    val alacarteSlashPrice = item.foodAlacarte.first().slashedPrice
                    val alacaartePrice: Double = item.foodAlacarte.first().price.toDouble()

                    if (alacarteSlashPrice != null && alacarteSlashPrice == 0) { }
                    else if (alacarteSlashPrice != null && alacaartePrice.toInt() == alacarteSlashPrice) { }
                    else {
                        itemSlashed = alacarteSlashPrice?.times(item.quantity)
                        itemSaved = item.foodAlacarte.first().savedPrice?.times(item.quantity)
                    }
                }
            }
             // item slashed price

            if (itemSlashed != null) {
                // The value passes through toLong before formatting, so 200 prints as "200.00".
                val slashedPrice = context.resources.getString(R.string.slashed_price, String.format("%.2f",
                    BigDecimal.valueOf(itemSlashed.toLong())
                ))
                val cartSlashedPrice = SpannableStringBuilder(slashedPrice)
                // The strikethrough span covers the whole formatted string.
                cartSlashedPrice.setSpan(StrikethroughSpan(), 0, cartSlashedPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.itemPriceSlashed.text = cartSlashedPrice
                binding.itemPriceSlashed.visible(true)
            }

            // item saved price
            if (itemSaved != null ) {
                binding.itemSavedPrice.text = context.resources.getString(R.string.save_price, String.format("%.2f",
                    BigDecimal.valueOf(itemSaved.toLong())
                ))
                binding.itemSavedPrice.visible(true)
            }

            // Every bind creates new nested adapters over the shared lists, each with a vertical
            // LinearLayoutManager.
            binding.productOtherItemsRV.adapter = context?.let { ctx ->
                VarianceSubItemsAdapter(ctx, vSubItems)
            }
            binding.productOtherItemsRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.addOnsItemsRV.adapter = context?.let { ctx ->
                VarianceAddOnsSubItemsAdapter(ctx, vAddOnsSubItems)
            }
            binding.addOnsItemsRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Finds the item's position with getPosition and removes the entry at that index.
     */
    fun removeItemList(item: CartGuest) {
        val position = getPosition(item)
        removeItem(position)
    }

    /**
     * Replaces the backing list and rebinds every row.
     */
    fun updateList(updatedItems: ArrayList<CartGuest>) {
        items = updatedItems
        notifyDataSetChanged()
    }

}
