/*
 * Shows size options as selectable rows, each labelled with its size and, when the price is not
 * zero, the extra cost in pesos. A tap sends the item to the Handler, stores the item's id in
 * rowIndex and redraws every row. On each redraw the row whose id equals rowIndex gets the primary
 * colour and the selected background image, and that item is passed to the handler again. rowIndex
 * starts at 1, so an item with id 1 is drawn as selected and reported to the handler before any
 * tap.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import java.util.ArrayList
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemProductSizeSelectionBinding
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem

class EditSelectedBeverageSizeAdapter(
        context: Context,
        private val handler: Handler,
        sizeList: List<WithItem>
) :
        BaseRecyclerAdapter<ItemProductSizeSelectionBinding, WithItem>(
                context,
                R.layout.item_product_size_selection,
                sizeList.toCollection(ArrayList())
        ) {

    var updateText = false
    /**
     * Holds an item id, not a list position, so it is matched against item.id when rows are drawn.
     */
    var rowIndex = 1

    private fun onBeverageSizeItemClicked(options: WithItem) {
        handler.onBeverageSizeItemClicked(options)
    }

    /**
     * rowIndex is kept, so after a swap any new item whose id equals the old selection is drawn as
     * selected.
     */
    fun updateList(updatedItems: ArrayList<WithItem>) {
        items = updatedItems
        notifyDataSetChanged()
    }


    override fun onViewCreated(
            binding: ItemProductSizeSelectionBinding, item: WithItem
    ) {
        binding.sizeSelectionItem = item
        binding.executePendingBindings()

        binding.sizeBeverageLayout.setOnClickListener {
            onBeverageSizeItemClicked(item)
            // The full redraw repaints the previously selected row white as well as the new one.
            rowIndex = item.id
            notifyDataSetChanged()
        }

        context?.let {
            try {
                // item.price!! throws NullPointerException when price is null; the catch below
                // then leaves the label as the binding set it. A price of 15 formats as "15.00".
                val df = String.format("%.2f", BigDecimal(item.price!!))
                // A price that parses to zero, such as "0" or "0.00", shows the size name alone.
                // Otherwise the label gets a second line, for example "Large \n (+₱15.00)".
                if (item.price?.toDouble() == 0.00) {
                    binding.productName.text = item.cmsFoodSize
                } else {
                    binding.productName.text =
                            item.cmsFoodSize + " \n (+₱" + df + ")"
                }
            } catch (e: NullPointerException) {
                // do nothing, do not change product description information
            }
        }

        // The handler is called whenever the selected row is bound, not only when it is tapped.
        if (rowIndex == item.id) {
            onBeverageSizeItemClicked(item)
            binding.sizeImageCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                            context!!, R.color.colorPrimary
                    )
            )
            binding.productMealImage.setImageDrawable(
                    ContextCompat.getDrawable(
                            context!!, R.drawable.ic_product_size_bg_selected
                    )
            )
        } else {
            binding.sizeImageCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                            context!!, R.color.white
                    )
            )
            binding.productMealImage.setImageDrawable(
                    ContextCompat.getDrawable(
                            context!!, R.drawable.ic_product_size_bg
                    )
            )
        }
    }

    interface Handler {

        fun onBeverageSizeItemClicked(data: WithItem)
    }
}
