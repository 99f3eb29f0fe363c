/*
 * Renders each OrderSummary of a past order as a row. The row shows the item's name, its
 * two-decimal total price and quantity, and, for a discount, a struck-through original price and
 * the amount saved. Below these sit two nested vertical lists: the item's sub-items, and its
 * add-ons under an "Add-ons:" header. onViewCreated formats every value during the bind and builds
 * fresh child adapters for each row. The two string lists are fields shared by all rows, so each
 * bind clears and refills them before passing them on.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemOrderDetailHistoryOrderSummaryBinding
import ph.valvato.mcdelivery.models.order_detail_history.OrderSummary
import ph.valvato.mcdelivery.utils.visible

class OrderDetailHistorySummaryAdapter(
    context: Context,
    orderSummary: List<OrderSummary>
) : BaseRecyclerAdapter<ItemOrderDetailHistoryOrderSummaryBinding, OrderSummary>(
    context,
    R.layout.item_order_detail_history_order_summary,
    ArrayList(orderSummary)
) {
    private var varianceMealName = ""
    private var alacarteName = ""

    private val vSubItems: ArrayList<String> = ArrayList<String>()
    private val vAddOnsSubItems: ArrayList<String> = ArrayList<String>()

    fun updateList(updatedItems: ArrayList<OrderSummary>) {
        this.items = updatedItems
        this.notifyDataSetChanged()
    }

    /**
     * Finds the item's index through the base adapter, then removes the entry at that index.
     */
    fun removeItemList(item: OrderSummary) {
        val position = getPosition(item)
        this.removeItem(position)
    }

    override fun onViewCreated(binding: ItemOrderDetailHistoryOrderSummaryBinding, item: OrderSummary) {
        binding.orderSummaryItem = item
        binding.executePendingBindings()

        // Builds the BigDecimal from the price's decimal text, so a price of 149.5 stays 149.5
        // before formatting.
        val itmPrice = BigDecimal(item.totalItemPrice.toString())

        binding.productName.text = item.name
        // Each sub-item becomes a line of quantity, "x" and name, e.g. "2x Fries".
        val itemItemListStr = item.itemList.map {
            "${it.quantity}x ${it.name}"
        }

        val addOnsStr: List<String> = item.addon.map {
            "${it.quantity}x ${it.name}"
        }

        // "%.2f" rounds the BigDecimal to two places, e.g. 149.5 becomes "149.50".
        val reqZeroDecPrice = String.format("%.2f", itmPrice)

        // Text and child lists are set only when the adapter has a context.
        context?.let {
            binding.itemPrice.text = it.resources?.getString(R.string.orderpricecurrency, reqZeroDecPrice)
            binding.itmQty.text = it.resources?.getString(R.string.qtyString, item.totalItemQuantity.toString())
            // Both discount views start hidden because rows are reused; they reappear only when
            // the branch below applies to this item.
            binding.itemPriceSlashed.visible(false)
            binding.itemSavedPrice.visible(false)
            // Show the original (struck-through) price and the savings only for a real discount
            if((item.isSlashedPrice == null || item.isSlashedPrice == 1) && item.slashedPrice != 0.0 && item.slashedPrice != item.totalItemPrice) {
                item.slashedPrice?.let { slashedPrice ->
                    val msg = String.format("%.2f", BigDecimal((slashedPrice * item.totalItemQuantity).toString()))
                    it.resources.getString(R.string.slashed_peso_price, msg).also { slashedText ->
                        val spannableBuilder = SpannableStringBuilder(slashedText)
                        // The strikethrough covers the whole formatted string, including the
                        // currency text from the resource.
                        spannableBuilder.setSpan(StrikethroughSpan(), 0, spannableBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.itemPriceSlashed.text = spannableBuilder
                    }
                    binding.itemPriceSlashed.visible(true)
                }
                item.savedPrice?.let { savedPriceValue ->
                    val savedPrice = String.format("%.2f", BigDecimal(savedPriceValue.toString()).multiply(BigDecimal.valueOf(item.totalItemQuantity.toLong())))
                    it.resources.getString(R.string.saved_peso_price, savedPrice).also { savedText ->
                        binding.itemSavedPrice.text = savedText
                    }
                    binding.itemSavedPrice.visible(true)
                }
            }

            vSubItems.clear()
            vAddOnsSubItems.clear()

            for (value in itemItemListStr) {
                vSubItems.add(value)
            }

            if (addOnsStr.isNotEmpty()) {
                // The header is added only when add-ons exist, so an item without add-ons gives
                // its add-ons adapter an empty list.
                vAddOnsSubItems.add("Add-ons:")
            }

            for (value in addOnsStr) {
                vAddOnsSubItems.add(value)
            }

            // New child adapters and layout managers are created on every bind, replacing whatever
            // the reused row held.
            binding.varianceItemsRV.adapter = VarianceSubItemsAdapter(it, vSubItems)
            binding.varianceItemsRV.layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            binding.addOnsItemsRV.adapter = VarianceAddOnsSubItemsAdapter(it, vAddOnsSubItems)
            binding.addOnsItemsRV.layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
        }
    }
}
