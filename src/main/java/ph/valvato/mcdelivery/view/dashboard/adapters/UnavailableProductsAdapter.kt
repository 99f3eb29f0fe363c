/*
 * Binds each cart product in a list of unavailable products to a summary row with its name, total
 * price, image, optional slashed and saved prices, and two nested text lists of sub-items and
 * add-ons. For each row, onViewCreated rebuilds the shared vSubItems and vAddOnsSubItems buffers
 * from the Cart item and checks the guest cart lines passed to the constructor for add-ons the
 * Cart item lacks. It then hands the buffers to new VarianceSubItemsAdapter and
 * VarianceAddOnsSubItemsAdapter instances. updateList and removeItemList change which products are
 * shown.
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
import ph.valvato.mcdelivery.databinding.ItemUnavailabilityProductSummaryBinding
import ph.valvato.mcdelivery.models.products_availability.body.FoodCartItemsGuest
import ph.valvato.mcdelivery.models.products_availability.response.Cart
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.getProgressDrawable
import ph.valvato.mcdelivery.utils.visible

/**
 * cart holds the guest's own cart lines, matched to rows by foodMenuEntryId to detect add-ons.
 */
class UnavailableProductsAdapter(
    context: Context,
    cartList: List<Cart>,
    private val cart: ArrayList<FoodCartItemsGuest>
) : BaseRecyclerAdapter<ItemUnavailabilityProductSummaryBinding, Cart>(
    context,
    R.layout.item_unavailability_product_summary,
    ArrayList(
        cartList
    )
) {
    private var varianceMealName: String? = ""
    private var alacarteName: String? = ""
    /**
     * Scratch buffers shared by all rows and cleared at each bind; the nested adapters copy them
     * into their own ArrayList on construction, so rows bound earlier keep their contents.
     */
    private val vSubItems = arrayListOf<String>()
    private val vAddOnsSubItems = arrayListOf<String>()

    /**
     * Replaces the whole backing list and redraws every row rather than signalling item-level
     * changes.
     */
    fun updateList(updatedItems: ArrayList<Cart>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemUnavailabilityProductSummaryBinding, item: Cart) {
        binding.executePendingBindings()
        val foodVariance = item.foodVariance.map { it.menuName }
        val foodAlacarte = item.foodAlacarte.map { it.name }
        // Guest cart lines for the same menu entry; when none match, the flag stays false at this
        // step.
        val filteredList = cart.filter { it.foodMenuEntryId == item.foodMenuEntryId }
        var containsGuestAddOns = false
        if (!filteredList.isNullOrEmpty()) {
            filteredList.forEach {
                // Flags the product when the guest chose add-ons but the Cart item reports none;
                // this can only fire when item.foodAddons is empty, so the loop below never
                // overwrites a true set here.
                if (it.foodAddons.isNotEmpty() && item.foodAddons.isEmpty()) {
                    containsGuestAddOns = true
                }
            }
        }
        val foodVarianceItem = item.foodVarianceItem.map { it.name }
        val foodAddons = item.foodAddons.map { "${it.quantity}x ${it.itemName}" }
        // A missing add-on name also marks the product as disabled; the last add-on decides
        item.foodAddons.let {
            it.forEach { item ->
                containsGuestAddOns = item.itemName == null || item.itemName == "null"
            }
        }
        val foodAvr = item.foodAlacarteAddon.map { "${it.quantity}x ${it.name}" }
        val foodFlavor =
            item.foodVarianceFlavor.filter { it.quantity != 0 }
                .map { "${it.quantity}x ${it.name}" }
        val quantity = item.quantity
        vSubItems.clear()
        vAddOnsSubItems.clear()
        // The header is added once, before any entries, and a la carte add-ons are listed ahead of
        // regular add-ons.
        if (foodAddons.isNotEmpty() || foodAvr.isNotEmpty()) {
            vAddOnsSubItems.add("Add-ons:")
        }
        foodAvr.forEach { itemQuantity ->
            vAddOnsSubItems.add(itemQuantity)
        }
        foodFlavor.forEach {
            vSubItems.add(it)
        }
        // Counts each distinct non-null variance item in first-seen order, e.g.
        // ["Coke","Coke","Fries"] becomes "2x Coke" and "1x Fries".
        foodVarianceItem.distinct().filterNotNull().forEach {
            vSubItems.add(
                "${
                    Collections.frequency(
                        foodVarianceItem,
                        it
                    )
                }x $it"
            )
        }
        foodAddons.forEach {
            vAddOnsSubItems.add(it)
        }
        val totalPrice = BigDecimal(item.totalPrice.toString())
        alacarteName = ""
        varianceMealName = ""
        // With several names the last one wins; with none the name stays empty.
        foodAlacarte.forEach {
            alacarteName = it
        }
        foodVariance.forEach {
            varianceMealName = it
        }

        // An isAlacarte of 1 selects the a la carte name; any other value, including 0, uses the
        // meal variance name.
        if (item.isAlacarte == 1) {
            binding.productName.text = alacarteName
        } else {
            binding.productName.text = varianceMealName
        }
        // Formatter rounds a BigDecimal half-up to two decimals, e.g. 149.5 shows as "149.50".
        val totalPriceFormat = String.format("%.2f", totalPrice)
        context?.let { _ ->
            binding.itemPrice.text = context?.resources?.getString(
                R.string.price_value,
                totalPriceFormat
            ) ?: ""

            GlideUtil.renderImageWithGlide(
                context,
                item.mobileImagePath,
                binding.productMealImage,
                getProgressDrawable(context)
            )
            // Both extras are hidden first, so a row shows them only when this item supplies the
            // values below.
            binding.itemSavedPrice.visible(false)
            binding.itemPriceSlashed.visible(false)
            var itemSlashedPrice: Number? = null
            var itemSavedPrice: Number? = null
            // Only the first variance entry is read, and variances take precedence; the first a la
            // carte entry is used only when there are no variances.
            if (item.foodVariance.isNotEmpty()) {
                val isSlashedPrice = item.foodVariance.first().isSlashedPrice
                // A null flag counts like 1, so the prices are read unless the flag holds some
                // other value.
                if (isSlashedPrice == null || isSlashedPrice == 1) {
                    itemSlashedPrice = item.foodVariance.first().slashedPrice?.toInt()
                    itemSavedPrice = item.foodVariance.first().savedPrice?.toInt()
                }
            } else if (item.foodAlacarte.isNotEmpty()) {
                val isSlashedPrice = item.foodAlacarte.first().isSlashedPrice
                if (isSlashedPrice == null || isSlashedPrice == 1) {
                    itemSlashedPrice = item.foodAlacarte.first().slashedPrice?.toInt()
                    itemSavedPrice = item.foodAlacarte.first().savedPrice?.toInt()
                }
            }
            if (itemSlashedPrice != null) {
                val priceSlashed = BigDecimal.valueOf(itemSlashedPrice.toLong())
                val priceSlashedFormat =
                    context?.resources?.getString(
                        R.string.price_value_slashed,
                        String.format("%.2f", priceSlashed)
                    )
                        ?: ""
                val spannableString =
                    SpannableStringBuilder(priceSlashedFormat)
                spannableString.setSpan(
                    StrikethroughSpan(),
                    0,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.itemPriceSlashed.text = spannableString
                binding.itemPriceSlashed.visible(true)
            }
            if (itemSavedPrice != null) {
                val priceSaved = BigDecimal.valueOf(itemSavedPrice.toLong())
                val priceSavedFormat =
                    context?.resources?.getString(
                        R.string.price_value_saved,
                        String.format("%.2f", priceSaved)
                    )
                        ?: ""
                binding.itemSavedPrice.text = priceSavedFormat
                binding.itemSavedPrice.visible(true)
            }
        }

        // Runs after all list building, so it discards every sub-item and add-on and leaves only
        // the header plus the disabled-product text.
        if (containsGuestAddOns) {
            vAddOnsSubItems.clear()
            vSubItems.clear()
            vAddOnsSubItems.add("Add-ons:")
            vAddOnsSubItems.add(context?.resources?.getString(R.string.disabled_product) ?: "")
        }

        // A new adapter and layout manager are made for both nested lists at every bind, each
        // adapter holding its own copy of the buffers.
        context?.let { _ ->
            binding.productOtherItemsRV.adapter =
                VarianceSubItemsAdapter(context, vSubItems)
            binding.productOtherItemsRV.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.addOnsItemsRV.adapter =
                VarianceAddOnsSubItemsAdapter(context, vAddOnsSubItems)
            binding.addOnsItemsRV.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Finds the row's position through the base class and removes that row.
     */
    fun removeItemList(item: Cart) {
        val position = getPosition(item)
        removeItem(position)
    }
}
