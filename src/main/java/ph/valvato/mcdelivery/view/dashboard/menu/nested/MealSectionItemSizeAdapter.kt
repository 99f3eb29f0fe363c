/*
 * Binds one row per size choice in a meal section, showing each size with its surcharge and
 * dimming sizes that are unavailable. Only items with isAvailable exactly 1 react to taps. A tap
 * stores the item id in rowIndex, passes the item and the section binding to Handler, then rebinds
 * all rows so the highlight moves. setMealLayoutSectionBinding must be called before any row is
 * tapped, because the click reads that lateinit binding.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested

import android.content.Context
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemMealLayoutSectionBinding
import ph.valvato.mcdelivery.databinding.ItemProductSizeSelectionBinding
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem

class MealSectionItemSizeAdapter(context: Context, handler: Handler, sizeList: List<WithItem>) :
    BaseRecyclerAdapter<ItemProductSizeSelectionBinding, WithItem>(
        context,
        R.layout.item_product_size_selection,
        ArrayList(sizeList)
    ) {

    private val handler: Handler
    lateinit var itemMealLayoutSectionBinding: ItemMealLayoutSectionBinding

    init {
        this.handler = handler
    }

    private fun onBeverageSizeItemClicked(item: WithItem, binding: ItemMealLayoutSectionBinding) {
        handler.onBeverageSizeItemClicked(item, binding)
    }

    /**
     * Compared against item ids, not positions, to pick the row drawn with the white card.
     */
    var rowIndex: Int = 1

    fun setMealLayoutSectionBinding(binding: ItemMealLayoutSectionBinding) {
        this.itemMealLayoutSectionBinding = binding
    }

    var updateText: Boolean = false

    /**
     * Unlike the meal item adapter, replacing the list keeps rowIndex, so a size with the same id
     * stays highlighted.
     */
    fun updateList(updatedItems: ArrayList<WithItem>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemProductSizeSelectionBinding, item: WithItem) {
        binding.sizeSelectionItem = item
        binding.executePendingBindings()


        // A null availability counts as unavailable, the same as any value other than 1.
        if (item.isAvailable == null || item.isAvailable!! != 1) {
            binding.sizeBeverageLayout.alpha = 0.5f
        } else {
            binding.sizeBeverageLayout.alpha = 1f
        }

        // Availability is captured at bind time, and the listener uses that snapshot until the row
        // is rebound.
        val available = item.isAvailable
        binding.sizeBeverageLayout.setOnClickListener {
            if (available != null && available == 1) {
                rowIndex = item.id
                onBeverageSizeItemClicked(item, itemMealLayoutSectionBinding)
                notifyDataSetChanged()
            }
        }
        if (context != null) {
            try {
                val principle = item.price!!
                val df = BigDecimal(principle)
                val formattedPrice = String.format("%.2f", df)



                // A zero price shows only cmsFoodSize; e.g. price 15 shows the size, a line break
                // and (+₱15.00). A null price ends the try before the label is set.
                if (item.price!!.toDouble() == 0.0)
                    binding.productName.text = item.cmsFoodSize
                else
                    binding.productName.text = (item.cmsFoodSize) + " " + "\n" + "  (+\u20B1" + formattedPrice + ")"
            } catch (e: NullPointerException) {

            }
        }


        if (rowIndex == item.id) {
            binding.sizeImageCard.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
            binding.productMealImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.radio_selected))
        } else {
            binding.sizeImageCard.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.gray_mc))
            binding.productMealImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.radio_selected))
        }
    }

    open interface Handler {
        fun onBeverageSizeItemClicked(newItem: WithItem, binding: ItemMealLayoutSectionBinding)
    }


}
