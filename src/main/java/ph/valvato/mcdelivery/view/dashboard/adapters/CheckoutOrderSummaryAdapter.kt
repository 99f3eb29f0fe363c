/*
 * Binds each cart entry to one checkout order-summary row. For each row it picks a display name
 * and builds three string lists: meal items with counts, add-ons, and flavors. These lists feed
 * nested vertical lists. It also shows a struck-through original price and a saved amount when the
 * first variance or alacarte entry carries a slashed price. The row fields act as scratch state
 * shared by every row: they are overwritten and cleared on each onViewCreated call before being
 * handed to the child adapters.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.util.Collections
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemCheckoutOrderSummaryBinding
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData
import ph.valvato.mcdelivery.utils.visible

/**
 * Wraps cartList in a new ArrayList, so adding or removing items in the caller's list afterwards
 * does not change the rows.
 */
class CheckoutOrderSummaryAdapter(context: Context, cartList: ArrayList<ProductCartListData>) :
    BaseRecyclerAdapter<ItemCheckoutOrderSummaryBinding, ProductCartListData>(
        context, R.layout.item_checkout_order_summary, ArrayList(cartList)
    ) {

    /**
     * Scratch fields reused by every row: reset and refilled at the start of each bind, so they
     * only hold the values of the row bound last.
     */
    private var alacarteName: String = ""
    private var varianceMealName: String = ""
    private val vSubItems = ArrayList<String>()
    private val vAddOnsSubItems = ArrayList<String>()
    private val vFlavorNameItems = ArrayList<String>()

    fun removeItemList(item: ProductCartListData) {
        removeItem(getPosition(item))
    }

    fun updateList(updatedItems: ArrayList<ProductCartListData>) {
        // Copies the incoming list, then redraws every row, since no per-item change notifications
        // are sent.
        items = ArrayList(updatedItems)
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemCheckoutOrderSummaryBinding, item: ProductCartListData) {
        binding.orderSummaryItem = item
        binding.executePendingBindings()

        val variance = item.foodVariance
        val mealName =  variance.map { it.menuName }

        val alacarte = item.foodAlacarte
        val alacarteName = alacarte.map { it.name }

        val varianceWitItem = item.foodVarianceWithItem
        val mealItems = varianceWitItem.map {
            // Sized items get their size as a prefix; any other isHasSize value shows the bare
            // name.
            if (it.isHasSize == 1){
                "${it.cmsFoodSize} ${it.name}"
            }else{
                it.name
            }
        }

        val addOns = item.foodAddon
        val addOnsItems = addOns.map { "${it.quantity}x ${it.itemName}" }

        val alacarteAddOn = item.foodAlacarteAddOn
        val alacarteAddOnItems = alacarteAddOn.map { "${it.quantity}x ${it.itemName}" }

        val flavor = item.foodVarianceFlavor
        // Flavors with zero or negative quantity are dropped, so only picked flavors appear.
        val filteredFlavorNames = flavor.filter { it.quantity > 0 }
        val flavorNames = filteredFlavorNames.map { "${it.quantity}x ${it.name}" }

        val priceDouble = item.totalPrice
        // Built from the Double, so a total of 199.5 is later formatted by %.2f as 199.50.
        val price = BigDecimal(priceDouble)

        // Only the last name of each list is shown
        this.alacarteName = ""
        varianceMealName = ""
        for(str in alacarteName){
            this.alacarteName = str
        }

        for(str in mealName){
            varianceMealName = str
        }

        // An isAlacarte of 1 picks the alacarte name; any other value uses the variance meal name,
        // which stays empty when there are no variances.
        if (item.isAlacarte ==1){
            binding.productName.text = this.alacarteName
        }else{
            binding.productName.text = varianceMealName
        }

        // Cleared here because these lists outlive a single bind; without it, each row would keep
        // entries added for earlier rows.
        vSubItems.clear()
        vAddOnsSubItems.clear()
        vFlavorNameItems.clear()


        // The header goes in once, ahead of any entries, when either add-on source is non-empty;
        // alacarte add-ons are then listed before the variance add-ons.
        if (addOnsItems.isNotEmpty() || alacarteAddOnItems.isNotEmpty()) vAddOnsSubItems.add("Add-ons:")


        if (alacarteAddOnItems.isNotEmpty()) for (str in alacarteAddOnItems) vAddOnsSubItems.add(str)

        if (flavorNames.isNotEmpty()){
            for (str in flavorNames)
                vFlavorNameItems.add(str)}

        if (addOnsItems.isNotEmpty()) for (str in addOnsItems) vAddOnsSubItems.add(str)

        // Each distinct meal item is listed once with its count
        for (str in mealItems.distinct()){
            // A null name shows the no_item string, or an empty string when there is no context.
            if (str == null){
                vSubItems.add(context?.resources?.getString(R.string.no_item) ?: "")
            }else{
                // Counts come from the full list while iteration runs over distinct values, e.g.
                // [Fries, Fries, Sundae] gives 2x Fries and 1x Sundae.
                val counts = mealItems.let { Collections.frequency(it, str) }
                vSubItems.add("${counts}x $str")
            }
        }


        val value = String.format("%.2f", price)
        val ctx = context
        // Price, quantity, price badges and nested lists are only bound when a context is
        // available.
        if (ctx != null) {
            binding.itemPrice.text = (ctx.resources.getString(R.string.currency_value, value))
            binding.itmQty.text = ctx.resources.getString(R.string.qty, item.quantity.toString())
            // Both badges start hidden on each bind, since a recycled view may still show the
            // previous row's values; they are shown again below only when a value is computed.
            binding.itemPriceSlashed.visible(false)
            binding.itemSavedPrice.visible(false)

            var mealPriceSlashedVar: Int?

            mealPriceSlashedVar = if (item.foodVariance.isNotEmpty()) {
                val isSlashedVar =  item.foodVariance.first().isSlashedPrice
                if( isSlashedVar == null || isSlashedVar == 1){
                    val varSlashedAmount = item.foodVariance.first().slashedPrice
                    val varPriceDouble = item.foodVariance.first().price.toDouble()
                    if(varSlashedAmount == null || varSlashedAmount == 0){
                        null
                    }else if (varSlashedAmount != null && varPriceDouble.toInt() == varSlashedAmount){
                        null
                    } else {
                        varSlashedAmount*item.quantity
                    }
                }else{
                    null
                }
            } else if (item.foodAlacarte.isNotEmpty()){
                val isSlashedAla = item.foodAlacarte.first().isSlashedPrice
                if (isSlashedAla == null || isSlashedAla == 1){
                    val alaSlashedAmount = item.foodAlacarte.first().slashedPrice
                    val alaPriceDouble = item.foodAlacarte.first().price.toDouble()
                    if(alaSlashedAmount == null || alaSlashedAmount == 0){
                        null
                    }else if (alaSlashedAmount != null && alaPriceDouble.toInt() == alaSlashedAmount){
                        null
                    } else {
                        alaSlashedAmount* item.quantity
                    }
                }else{
                    null
                }
            } else
                null

            var mealTotalSavedPrice: Int?

            // The saved price is shown under the same slashed-price conditions
            mealTotalSavedPrice = if (item.foodVariance.isNotEmpty()) {
                val isSlashedVar =  item.foodVariance.first().isSlashedPrice
                if( isSlashedVar == null || isSlashedVar == 1){
                    val varSlashedAmount = item.foodVariance.first().slashedPrice
                    val varPriceDouble = item.foodVariance.first().price.toDouble()
                    // Unlike the slashed-price check, a null slashedPrice does not hide the saved
                    // amount here; the result is savedPrice times quantity, or null when
                    // savedPrice is null.
                    if(varSlashedAmount != null && varSlashedAmount == 0){
                        null
                    }else if (varSlashedAmount != null && varPriceDouble.toInt() == varSlashedAmount){
                        null
                    } else {
                        item.foodVariance.first().savedPrice?.let { it *item.quantity }
                    }
                }else{
                    null
                }
            } else if (item.foodAlacarte.isNotEmpty()){
                val isSlashedAla = item.foodAlacarte.first().isSlashedPrice
                if (isSlashedAla == null || isSlashedAla == 1){
                    val alaSlashedAmount = item.foodAlacarte.first().slashedPrice
                    val alaPriceDouble = item.foodAlacarte.first().price.toDouble()
                    if(alaSlashedAmount != null && alaSlashedAmount == 0){
                        null
                    }else if (alaSlashedAmount != null && alaPriceDouble.toInt() == alaSlashedAmount){
                        null
                    } else {
                        item.foodAlacarte.first().savedPrice?.let { it *item.quantity }
                    }
                }else{
                    null
                }
            } else
                null

            if (mealPriceSlashedVar != null) {
                // A value of 300 is formatted as 300.00 and inserted into the slashed_peso_price
                // string.
                val formattedSlashedPrice = String.format("%.2f", BigDecimal.valueOf(mealPriceSlashedVar.toLong()))
                val itemSlashed =  ctx.resources.getString(R.string.slashed_peso_price, formattedSlashedPrice)
                val spannableString = SpannableStringBuilder(itemSlashed)
                // The strikethrough covers the whole resource string, not just the number.
                spannableString.setSpan(
                    StrikethroughSpan(),
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.itemPriceSlashed.text = spannableString
                binding.itemPriceSlashed.visible(true)
            }

            if (mealTotalSavedPrice != null) {
                val formattedMealTotalSavedPrice = String.format("%.2f", BigDecimal.valueOf(mealTotalSavedPrice.toLong()))
                val savedPrice = ctx.resources.getString(R.string.price_save, formattedMealTotalSavedPrice)
                binding.itemSavedPrice.text = savedPrice
                binding.itemSavedPrice.visible(true)
            }
            // New child adapters are created on every bind and receive the shared scratch lists
            // filled above.
            binding.productOtherItemsRV.apply {
                adapter = VarianceSubItemsAdapter(ctx,vSubItems)
                layoutManager = LinearLayoutManager(ctx,RecyclerView.VERTICAL,false)
            }

            binding.addOnsItemsRV.apply {
                adapter = VarianceAddOnsSubItemsAdapter(ctx,vAddOnsSubItems)
                layoutManager = LinearLayoutManager(ctx,RecyclerView.VERTICAL,false)
            }

            binding.flavorItemsRV.apply {
                adapter = FlavorItemsAdapter(ctx,vFlavorNameItems)
                layoutManager = LinearLayoutManager(ctx,RecyclerView.VERTICAL,false)
            }
        }
    }

}
