/*
 * Shows beverage choices and lets the user highlight one by tapping it. A tap reports the item to
 * the Handler, stores the item's id in rowIndex and rebinds all rows, and onViewCreated then
 * paints the card of the row whose id matches red and every other card white. The highlight
 * follows ids rather than positions, so it survives reordering, and updateList clears it.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemProductBeverageSelectionBinding
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem

class SelectionBeverageAdapter(
    context: Context,
    private val handler: Handler,
    productMealList: List<WithItem>,
) : BaseRecyclerAdapter<ItemProductBeverageSelectionBinding, WithItem>(
    context,
    R.layout.item_product_beverage_selection,
    ArrayList(productMealList)
) {
    var position: Int = 0
    var isEditSelected: Boolean = false

    // Id of the selected item, -1 when nothing is selected
    var rowIndex: Int = -1

    /**
     * Replaces the list and clears the highlight, so no row starts red after the swap, even one
     * whose id was selected before.
     */
    fun updateList(updatedItems: ArrayList<WithItem>) {
        items = updatedItems
        rowIndex = -1
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemProductBeverageSelectionBinding, item: WithItem) {
        binding.beverageSelectionItem = item
        binding.executePendingBindings()

        // The handler runs before rowIndex changes, so it still sees the previous selection;
        // notifyDataSetChanged then rebinds every row so the old red card turns white.
        binding.beverageLayout.setOnClickListener {
            onBeverageItemClicked(item)
            rowIndex = item.id
            notifyDataSetChanged()
        }

        // Both branches always set a colour, since a recycled view would otherwise keep the red of
        // an earlier row.
        if (rowIndex == item.id) {
            binding.beverageImageCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.red
                )
            )
        } else {
            binding.beverageImageCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.white
                )
            )
        }
    }

    private fun onBeverageItemClicked(item: WithItem) {
        handler.onBeverageItemClicked(item)
    }

    interface Handler {
        fun onBeverageItemClicked(item: WithItem?)
    }
}
