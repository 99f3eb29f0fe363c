/*
 * Renders each guest cart entry as a checkout row with product name, quantity, total, image,
 * optional struck-through and saved prices, and two nested lists of sub-item and add-on labels.
 * onViewCreated runs on each bind and fills the adapter-level lists vSubItems and vAddOnsSubItems
 * with label strings. Both lists are emptied first on every bind and then given to nested adapters
 * that are created fresh. Button taps go straight to the CheckoutMyBagFragment handler, which gets
 * the item and, for quantity changes, the row binding. updateList swaps the whole backing list and
 * redraws every row.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import androidx.recyclerview.widget.LinearLayoutManager
import java.math.BigDecimal
import java.util.Collections
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemGuestOrderSummaryBinding
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.getProgressDrawable
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.CheckoutMyBagFragment

/**
 * The handler is typed as CheckoutMyBagFragment rather than the nested Handler interface, and each
 * click helper below calls the method of the same name on it.
 */
class GuestOrderSummaryAdapter(
    context: Context,
    private val handler: CheckoutMyBagFragment,
    cartList: List<GuestCartListData>
) :
    BaseRecyclerAdapter<ItemGuestOrderSummaryBinding, GuestCartListData>(
        context,
        R.layout.item_guest_order_summary, ArrayList(cartList)
    ){

    /**
     * These names are adapter fields, not per-row values. Each bind clears them and then sets them
     * from the item's entries, so an item with none shows an empty name.
     */
    private var varianceMealName : String = ""
    private var alacarteName : String = ""

    /**
     * Removes the row at the position the base adapter reports for this item.
     */
    fun removeItemList(item: GuestCartListData) {
        removeItem(getPosition(item))
    }

    override fun onViewCreated(binding: ItemGuestOrderSummaryBinding, item: GuestCartListData) {
        // The item is set on the binding and its bindings are flushed at once, so any text set by
        // hand further down is written after the layout's own expressions have run.
        binding.guestOrderSummaryItem = item

        binding.executePendingBindings()

        // Each listener captures this bind's item and binding, so a recycled row reports the item
        // it was last bound to.
        binding.addButton.setOnClickListener {
            onAddQuantityItemClicked(item, binding)
        }

        binding.minusButton.setOnClickListener {
            onMinusQuantityItemClicked(item, binding)
        }

        binding.deleteButton.setOnClickListener {
            onGuestDeleteProductItemClicked(item)
        }

        binding.editButton.setOnClickListener {
            onEditProductItemClicked(item)
        }

        val getFoodVariance = item.foodVariance.map {
            it.menuName
        }

        val getFoodAlacarte = item.foodAlacarte.map {
            it.name
        }

        val getFoodVarianceWithMultipleItems = item.foodVarianceWithItem.map {
            // Sized entries get the size in front, e.g. size Medium and name Fries give "Medium
            // Fries". Unsized entries use the name alone, and a null entry is handled at the
            // counting step below.
            if (it.isHasSize == 1) "${it.cmsFoodSize} ${it.name}" else it.name
        }

        val getAddOns = item.foodAddon.map {
            "${it.quantity}" + "x ${it.itemName}"
        }

        val getAlacarteAddOns = item.foodAlacarteAddon.map {
            "${it.quantity}" + "x ${it.name}"
        }

        // Flavors with quantity 0 are dropped, and the rest read like "2x Caramel".
        val getFlavors = item.foodVarianceFlavor.filterNot { it.quantity == 0 }.map {
            "${it.quantity}" + "x ${it.name}"
        }


        // A single unit shows the delete button in place of minus. Any other quantity, 0 included,
        // shows minus instead.
        if(item.quantity == 1) {
                    visible(binding.deleteButton, true)
                    visible(binding.minusButton, false)
        }
            else {
                    visible(binding.deleteButton, false)
                    visible(binding.minusButton, true)
        }

        // Set quantity
        binding.quantityLabel.text = item.quantity.toString()

        // Both label lists are adapter fields shared by all rows, so they are emptied before this
        // row's labels go in.
        vSubItems.run {
            clear()
        }
        vAddOnsSubItems.run {
            clear()
        }
        // The add-ons list order is a heading, added only when either add-on list has entries,
        // then the à la carte add-ons, then the meal add-ons appended further down.
        if(getAddOns.isNotEmpty() || getAlacarteAddOns.isNotEmpty()) vAddOnsSubItems.run { add("Add-ons:") }
        getAlacarteAddOns.forEach {
            vAddOnsSubItems.run { add(it) }
        }
        getFlavors.forEach {
            vSubItems.run { add(it) }
        }
        // Duplicates collapse into one counted label, in first-seen order: ["Medium Fries",
        // "Medium Fries", "Coke"] gives "2x Medium Fries" and "1x Coke". A null entry adds the
        // no-choice string once, or an empty string when there is no context.
        getFoodVarianceWithMultipleItems.distinct().forEach {
            if (it == null) vSubItems.run { add(context?.resources?.getString(R.string.no_choice) ?: "") }
            else vSubItems.run { add(Collections.frequency(getFoodVarianceWithMultipleItems, it).toString() + "x " + it) }
        }
        getAddOns.forEach {
            vAddOnsSubItems.run { add(it) }
        }

        alacarteName = ""
        varianceMealName = ""
        // Only the last entry survives each loop, so with several à la carte entries the row shows
        // the final one's name.
        getFoodAlacarte.forEach {
            alacarteName = it
        }

        getFoodVariance.forEach {
            varianceMealName = it
        }



        context?.let {

            val quantity = item.quantity

            val itemPrice = item.totalPrice
            // The total is formatted to two decimals through BigDecimal, e.g. 199.5 becomes
            // "199.50".
            val itemPriceStr = "%.2f".format(BigDecimal(itemPrice))

            // An isAlacarte value of 1 selects the à la carte name, and any other value uses the
            // variance meal name.
            if (item.isAlacarte == 1) {
                binding.productName.text = alacarteName
            } else {
                binding.productName.text = varianceMealName
            }
            binding.itemPrice.text = it.resources?.getString(R.string.item_price, itemPriceStr)

            val imagePathStr: String = item.mobileImagePath
            GlideUtil.renderImageWithGlide(
                it,
                imagePathStr,
                binding.productMealImage,
                it.getProgressDrawable()
            )


            // Set Slashed Price
            visible(binding.itemSavedPrice, false)
            visible(binding.itemPriceSlashed, false)

            // The struck-through amount comes from the first variance entry, or else from the
            // first à la carte entry. It is null when isSlashedPrice is set to anything but 1,
            // when slashedPrice is null or 0, or when slashedPrice equals the whole part of the
            // price. Otherwise it is slashedPrice times quantity, e.g. 150 with price 129.00 and
            // quantity 2 gives 300.
            val getSavedPrice: Number? =
                if (item.foodVariance.isNotEmpty()) {
                     if (
                        item.foodVariance.first().isSlashedPrice != null &&
                        item.foodVariance.first().isSlashedPrice != 1
                        ) null else {
                        val slashedPrice = item.foodVariance.first().slashedPrice
                        val foodItemPrice = item.foodVariance.first().price!!.toDouble()
                        if (slashedPrice == null || slashedPrice == 0) null
                        else if (slashedPrice == foodItemPrice.toInt()) null else {
                              item.foodVariance.first().slashedPrice?.times(quantity)
                        }
                    }
                } else if (item.foodAlacarte.isNotEmpty()) {
                    if (item.foodAlacarte.first().isSlashedPrice != null &&
                        item.foodAlacarte.first().isSlashedPrice != 1
                    ) null else {
                        val getSlashedPrice = item.foodAlacarte.first().slashedPrice
                        val getFoodItemPrice = item.foodAlacarte.first().price.toDouble()
                        if (getSlashedPrice == null || getSlashedPrice == 0) null
                        else if (getSlashedPrice == getFoodItemPrice.toInt()) null else {
                            item.foodAlacarte.first().slashedPrice?.times(quantity)
                        }

                    }
                }  else null

            if (getSavedPrice != null) {
                // Any fraction is dropped by toInt before formatting, so 300 shows as "300.00".
                val currencyFormat = "%.2f".format(BigDecimal.valueOf(getSavedPrice.toInt().toLong()))
                val getPriceStrikeThrough = SpannableStringBuilder(it.resources.getString(R.string.item_price_saved, currencyFormat))
                // The strikethrough covers the whole formatted string, including any text the
                // resource adds around the amount.
                getPriceStrikeThrough.setSpan(
                    StrikethroughSpan(),
                    0, getPriceStrikeThrough.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.itemPriceSlashed.text = getPriceStrikeThrough

                visible(binding.itemPriceSlashed, true)
            }

            // Saved price
            val getPriceSaved: Number? =
                if (item.foodVariance.isNotEmpty()) {
                    if (
                        item.foodVariance.first().isSlashedPrice != null &&
                        item.foodVariance.first().isSlashedPrice != 1
                        ) {
                        null
                    } else {
                        val slashedPrice = item.foodVariance.first().slashedPrice
                        val foodItemPrice = item.foodVariance.first().price!!.toDouble()
                        if (slashedPrice == null || slashedPrice == 0) {
                            null
                        } else if (slashedPrice == foodItemPrice.toInt()) {
                            null
                        } else {
                            val savedPriceTotal = item.foodVariance.first().savedPrice?.times(quantity)
                            savedPriceTotal
                        }

                    }
                }  else if (item.foodAlacarte.isNotEmpty())
                    if (
                        item.foodAlacarte.first().isSlashedPrice != null &&
                        item.foodAlacarte.first().isSlashedPrice != 1
                        ) null else {
                        val getFoodAlacarteSlashedPrice = item.foodAlacarte.first().slashedPrice
                        val getFoodAlacarteFoodItemPrice = item.foodAlacarte.first().price.toDouble()
                        if (getFoodAlacarteSlashedPrice == null || getFoodAlacarteSlashedPrice == 0) {
                            null
                        } else if (getFoodAlacarteSlashedPrice == getFoodAlacarteFoodItemPrice.toInt()) {
                            null
                        } else {
                            val savedPriceTotal = item.foodAlacarte.first().savedPrice?.times(quantity)
                            savedPriceTotal
                        }
                    } else null

            if (getPriceSaved != null) {
                // The total is cut to a whole number before it is formatted to two decimals.
                val currencyFormat = "%.2f".format(BigDecimal.valueOf(getPriceSaved.toInt().toLong()))
                binding.itemSavedPrice.text =
                    it.resources.getString(R.string.item_price_saved_with_promotion, currencyFormat)
                visible(binding.itemSavedPrice, true)
            }

        }

        context?.let {

            // New nested adapters and vertical layout managers are made on every bind, fed from
            // the shared label lists filled above.
            val otherItemsAdapter = VarianceSubItemsAdapter(it, vSubItems)

            binding.productOtherItemsRV.apply {
                adapter = otherItemsAdapter
                layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            }

            val addOnsItemsAdapter = VarianceAddOnsSubItemsAdapter(it, vAddOnsSubItems)

            binding.addOnsItemsRV.apply {
                adapter = addOnsItemsAdapter
                layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            }
        }

    }

    /**
     * Quantity taps pass the row binding along with the item, while delete and edit pass only the
     * item.
     */
    private fun onMinusQuantityItemClicked(data: GuestCartListData, binding: ItemGuestOrderSummaryBinding) {
        handler.onMinusQuantityItemClicked(
            data,
            binding
        )
    }

    private fun onAddQuantityItemClicked(data: GuestCartListData, binding: ItemGuestOrderSummaryBinding) {
        handler.onAddQuantityItemClicked(
            data,
            binding
        )
    }

    fun onGuestDeleteProductItemClicked(data: GuestCartListData) {
        handler.onGuestDeleteProductItemClicked(
            data
        )
    }

    fun onEditProductItemClicked(data: GuestCartListData) {
        handler.onEditProductItemClicked(
            data
        )
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the callbacks it
     * uses.
     */
    interface Handler {
        fun onAddQuantityItemClicked(data: GuestCartListData, binding: ItemGuestOrderSummaryBinding){}
        fun onMinusQuantityItemClicked(data: GuestCartListData, binding: ItemGuestOrderSummaryBinding){}
        fun onGuestDeleteProductItemClicked(data: GuestCartListData){}
        fun onEditProductItemClicked(data: GuestCartListData){}
    }

    /**
     * Replaces the backing list and redraws every row through notifyDataSetChanged, with no
     * per-item change tracking.
     */
    fun updateList(updatedItems: ArrayList<GuestCartListData>){
        items = updatedItems
        notifyDataSetChanged()
    }

    /**
     * These label lists are reused across binds. vSubItems holds flavors and counted variance
     * items, and vAddOnsSubItems holds the add-on heading and add-ons.
     */
    private val vSubItems: ArrayList<String> = ArrayList()
    private val vAddOnsSubItems: ArrayList<String> = ArrayList()
}
