package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemProductToySelectionBinding
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem

/**
 * Shows free toy choices and highlights the one tapped. A tap sends the item to the Handler,
 * stores its id in rowIndex and rebinds all rows, and onViewCreated paints the card of the row
 * whose id matches red and every other card white. Because selection is by id, the highlight
 * survives reordering, and updateList clears it.
 */
class SelectionFreeToyAdapter(
    context: Context,
    private val handler: Handler,
    productMealList: List<WithItem>,
) : BaseRecyclerAdapter<ItemProductToySelectionBinding, WithItem>(
    context,
    R.layout.item_product_toy_selection,
    ArrayList(productMealList)
) {
    var position: Int = 0

    // Id of the selected item, -1 when nothing is selected
    var rowIndex: Int = -1

    /**
     * Clears rowIndex along with the list, so a new list starts with no card red.
     */
    fun updateList(updatedItems: ArrayList<WithItem>) {
        items = updatedItems
        rowIndex = -1
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemProductToySelectionBinding, item: WithItem) {
        binding.toySelectionItem = item
        binding.executePendingBindings()

        // The handler is called while rowIndex still holds the previous id; notifyDataSetChanged
        // then rebinds all rows so only the tapped card ends up red.
        binding.toyLayout.setOnClickListener {
            onFreeToyItemClicked(item)
            rowIndex = item.id
            notifyDataSetChanged()
        }

        // Each bind sets a colour in both cases, since a recycled row would otherwise keep a stale
        // red.
        if (rowIndex == item.id) {
            binding.toyImageCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.red
                )
            )
        } else {
            binding.toyImageCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.white
                )
            )
        }
    }

    private fun onFreeToyItemClicked(item: WithItem) {
        handler.onFreeToyItemClicked(item)
    }

    interface Handler {
        fun onFreeToyItemClicked(item: WithItem?)
    }
}
