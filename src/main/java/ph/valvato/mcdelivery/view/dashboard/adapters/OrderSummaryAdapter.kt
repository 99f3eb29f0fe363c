/*
 * Binds each cart entry in an order summary list to a row showing quantity controls, the product
 * name, the total, slashed and saved prices, an image, and two nested vertical lists for sub-items
 * and add-ons. Clicks on add, minus, delete and edit go to the Handler given at construction. Each
 * bind first collects labels from the item's variance, à la carte, add-on and flavor entries into
 * local lists. It then fills the vSubItems and vAddOnsSubItems fields and hands them to new child
 * adapters. A null product label, or an add-on name that is null or "null", replaces both lists
 * with a single remove-add-ons notice.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import androidx.recyclerview.widget.LinearLayoutManager
import java.math.BigDecimal
import java.util.Collections
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemOrderSummaryBinding
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.getProgressDrawable
import ph.valvato.mcdelivery.utils.visible

/**
 * Starts from a copy of cartList, so later changes to the caller's list reach the adapter only
 * through updateList.
 */
class OrderSummaryAdapter(
    context: Context,
    private val handler: OrderSummaryAdapter.Handler,
    cartList: List<ProductCartListData>
) : BaseRecyclerAdapter<ItemOrderSummaryBinding, ProductCartListData>(
    context,
    R.layout.item_order_summary,
    ArrayList(cartList)
) {

    /**
     * Callbacks that the hosting screen implements; add and minus also receive the row's binding
     * along with its item.
     */
    interface Handler {
        fun onAddQuantityItemClicked(data: ProductCartListData, binding: ItemOrderSummaryBinding)
        fun onMinusQuantityItemClicked(data: ProductCartListData, binding: ItemOrderSummaryBinding)
        fun onDeleteProductItemClicked(data: ProductCartListData)
        fun onEditProductItemClicked(data: ProductCartListData)
    }

    /**
     * Cleared on every bind and then set from the bound item's entries, if any.
     */
    private var varianceMealName = ""
    private var alacarteName = ""

    /**
     * Row label lists that are refilled on each bind and passed to the child adapters at its end.
     * Because they are instance fields, their contents reflect the most recently bound row.
     */
    private val vSubItems = arrayListOf<String>()
    private val vAddOnsSubItems = arrayListOf<String>()

    private fun onAddQuantityItemClicked(data: ProductCartListData, binding: ItemOrderSummaryBinding) {
        handler.onAddQuantityItemClicked(data, binding)
    }

    private fun onMinusQuantityItemClicked(data: ProductCartListData, binding: ItemOrderSummaryBinding) {
        handler.onMinusQuantityItemClicked(data, binding)
    }

    fun onDeleteProductItemClicked(data: ProductCartListData) {
        handler.onDeleteProductItemClicked(data)
    }

    fun onEditProductItemClicked(data: ProductCartListData) {
        handler.onEditProductItemClicked(data)
    }

    /**
     * Looks up the item's position through the base adapter and removes the item at that position.
     */
    fun removeItemList(item: ProductCartListData) {
        removeItem(getPosition(item))
    }

    /**
     * Uses the given list instance itself as the new items, without copying it as the constructor
     * does, and redraws all rows.
     */
    fun updateList(updatedItems: ArrayList<ProductCartListData>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    /**
     * Click listeners capture this item, so when a view is rebound, its buttons act on the newly
     * bound item.
     */
    override fun onViewCreated(binding: ItemOrderSummaryBinding, item: ProductCartListData) {
        binding.orderSummaryItem = item
        binding.executePendingBindings()

        binding.addButton.setOnClickListener {
            onAddQuantityItemClicked(item, binding)
        }

        binding.minusButton.setOnClickListener {
            onMinusQuantityItemClicked(item, binding)
        }

        binding.deleteButton.setOnClickListener {
            onDeleteProductItemClicked(item)
        }

        binding.editButton.setOnClickListener {
            onEditProductItemClicked(item)
        }

        // Set when a product label is null or an add-on name is null or the string "null". When it
        // is true, the add-ons section shows only the remove-add-ons notice.
        var modFoodAddOn = false

        val varianceMealNames = arrayListOf<String>()
        val alacarteNames = arrayListOf<String>()
        val itemProductLabelNames = arrayListOf<String?>()
        val itemAddonsLabelNames = arrayListOf<String>()
        val itemAlacarteAddonLabels = arrayListOf<String>()
        val itemFlavorLabelNames = arrayListOf<String>()

        item.foodVariance.forEach { variance -> varianceMealNames.add(variance.menuName) }
        item.foodAlacarte.forEach { alacarte -> alacarteNames.add(alacarte.name) }
        // A sized item is labelled with its size first, e.g. size "Medium" and name "Fries" give
        // "Medium Fries". An unsized item uses its name alone.
        item.foodVarianceWithItem.forEach { varianceWithItem ->
            val itemWithSizeConcat =
                if (varianceWithItem.isHasSize == 1) {
                    "${varianceWithItem.cmsFoodSize} ${varianceWithItem.name}"
                } else {
                    varianceWithItem.name
                }
            itemProductLabelNames.add(itemWithSizeConcat)
        }

        // Only the last add-on decides whether the add-ons were removed
        item.foodAddon.forEach { addOns ->
            itemAddonsLabelNames.add("${addOns.quantity}x ${addOns.itemName}")
            modFoodAddOn = addOns.itemName == "null" || addOns.itemName == null
        }

        item.foodAlacarteAddOn.forEach { addOns ->
            itemAlacarteAddonLabels.add("${addOns.quantity}x ${addOns.itemName}")
        }

        // Remove flavor if 0
        val filteredFlavor = item.foodVarianceFlavor.filter { filtered ->
            filtered.quantity != 0
        }

        filteredFlavor.forEach { flavor ->
            itemFlavorLabelNames.add("${flavor.quantity}x ${flavor.name}")
        }

        // At quantity 1 the minus button is replaced by delete, so reducing a single item is
        // offered only as removing it.
        if (item.quantity == 1) {
            binding.deleteButton.visible(true)
            binding.minusButton.visible(false)
        } else {
            binding.deleteButton.visible(false)
            binding.minusButton.visible(true)
        }
        binding.quantityLabel.text = item.quantity.toString()

        // setUp product sub items label and add ons label
        vSubItems.clear()
        vAddOnsSubItems.clear()

        // The heading is added only when there is at least one add-on line. À la carte add-ons are
        // listed before the food add-ons.
        if (itemAddonsLabelNames.isNotEmpty() || itemAlacarteAddonLabels.isNotEmpty()) {
            vAddOnsSubItems.add("Add-ons:")
        }

        itemAlacarteAddonLabels.forEach { vAddOnsSubItems.add(it) }
        itemFlavorLabelNames.forEach { vSubItems.add(it) }
        // Identical labels are merged with a count in first-seen order, e.g. ["Large
        // Coke","Fries","Large Coke"] gives "2x Large Coke" then "1x Fries". Flavor lines come
        // before these.
        itemProductLabelNames.distinct().forEach { item ->
            if (item != null) {
                vSubItems.add("${Collections.frequency(itemProductLabelNames, item)}x $item")
            } else {
                modFoodAddOn = true
            }
        }
        itemAddonsLabelNames.forEach { vAddOnsSubItems.add(it) }

        // Show "NaN" when there is no total price
        if (item.totalPrice != null) {
            // Formatted to two decimals in the default locale, e.g. 158.5 becomes "158.50", and
            // then inserted into product_pricing. With a null context, the text becomes null.
            val totalPrice = String.format("%.2f", BigDecimal(item.totalPrice))
            binding.itemPrice.text = context?.resources?.getString(R.string.product_pricing, totalPrice)
        } else {
            binding.itemPrice.text = "NaN"
        }

        // Reset first so that a row without names shows an empty name, not one left from the
        // previously bound row. When there are several names, the last one wins.
        alacarteName = ""
        varianceMealName = ""
        alacarteNames.forEach { name ->
            alacarteName = name
        }

        varianceMealNames.forEach { variance ->
            varianceMealName = variance
        }

        // An isAlacarte value of 1 shows the à la carte name; any other value, including 0, shows
        // the variance meal name.
        if (item.isAlacarte == 1) {
            binding.productName.text = alacarteName
        } else {
            binding.productName.text = varianceMealName
        }

        context?.let { context ->
            GlideUtil.renderImageWithGlide(
                context,
                item.mobileImagePath,
                binding.productMealImage,
                getProgressDrawable(context)
            )

            // Handle slash price view here
            binding.itemPriceSlashed.visible(false)
            binding.itemSavedPrice.visible(false)
            // Prices come from the first variance entry if there is one, otherwise from the first
            // à la carte entry. A null isSlashedPrice counts as enabled. Both price views start
            // hidden and are shown only when their value is non-null.
            val slashedPriceValue: BigDecimal?
            val savedPriceValue: BigDecimal?
            if (item.foodVariance.isNotEmpty()) {
                if (item.foodVariance.first().isSlashedPrice == 1 || item.foodVariance.first().isSlashedPrice == null) {
                    // The per-unit price is scaled by quantity through its string form, e.g.
                    // slashedPrice 99.5 at quantity 3 gives 298.5, which is shown as "298.50".
                    slashedPriceValue = item.foodVariance.first().slashedPrice?.let { BigDecimal(item.quantity) * BigDecimal(it.toString()) }
                    savedPriceValue = item.foodVariance.first().savedPrice?.let { BigDecimal(item.quantity) * BigDecimal(it.toString()) }
                } else {
                    slashedPriceValue = null
                    savedPriceValue = null
                }
            }
            else if (item.foodAlacarte.isNotEmpty()) {
                if (item.foodAlacarte.first().isSlashedPrice == 1 || item.foodAlacarte.first().isSlashedPrice == null) {
                    slashedPriceValue = item.foodAlacarte.first().slashedPrice?.let { BigDecimal(item.quantity) * BigDecimal(it.toString()) }
                    savedPriceValue = item.foodAlacarte.first().savedPrice?.let { BigDecimal(item.quantity) * BigDecimal(it.toString()) }
                } else {
                    slashedPriceValue = null
                    savedPriceValue = null
                }
            } else {
                slashedPriceValue = null
                savedPriceValue = null
            }
            slashedPriceValue?.let {
                val slashedPriceValueFormatted = String.format("%.2f", it)
                val html = context.resources.getString(R.string.product_slash_pricing, slashedPriceValueFormatted)
                val stringSpanned = SpannableStringBuilder(html)
                val statisticNumberSpan = StrikethroughSpan()
                // The strikethrough covers the whole formatted string, from index 0 to its full
                // length.
                stringSpanned.setSpan(statisticNumberSpan, 0, stringSpanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.itemPriceSlashed.text = stringSpanned
                binding.itemPriceSlashed.visible(true)
            }

            savedPriceValue?.let {
                val savedPriceValueFormatted = String.format("%.2f", it)
                val html = context.resources.getString(R.string.product_save_pricing, savedPriceValueFormatted)
                binding.itemSavedPrice.text = html
                binding.itemSavedPrice.visible(true)
            }
        }

        // Runs after both lists are filled, so it overrides them: sub-items are emptied, and
        // add-ons become the heading plus the remove-add-ons string, which is empty when context
        // is null.
        if (modFoodAddOn) {
            vAddOnsSubItems.clear()
            vSubItems.clear()

            vAddOnsSubItems.add("Add-ons:")
            val removeAddOns = context?.resources?.getString(R.string.lbl_remove_addons) ?: ""
            vAddOnsSubItems.add(removeAddOns)
        }

        // New child adapters and layout managers are created on every bind. With a null context,
        // the nested lists are not touched.
        context?.let { context ->
            binding.productOtherItemsRV.apply {
                val adapter = VarianceSubItemsAdapter(context, vSubItems)
                this.adapter = adapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }

            binding.addOnsItemsRV.apply {
                val adapter = VarianceAddOnsSubItemsAdapter(context, vAddOnsSubItems)
                this.adapter = adapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
        }
    }
}
