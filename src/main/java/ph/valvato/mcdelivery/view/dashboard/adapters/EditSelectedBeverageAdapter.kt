/*
 * Lists beverage choices, highlights the one the user tapped by matching item id, and reports that
 * choice to the Handler. A tap stores the id and redraws every row; binding then colours the
 * matching row and calls the Handler again.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemProductBeverageSelectionBinding
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem

class EditSelectedBeverageAdapter(
    context: Context, private val handler: Handler,
    productMealList: List<WithItem?>
) : BaseRecyclerAdapter<ItemProductBeverageSelectionBinding, WithItem>(
    context, R.layout.item_product_beverage_selection, ArrayList(productMealList.filterNotNull())
) {
    var position: Int = 0
    /**
     * Holds the id of the chosen item, not a row index; -1 means nothing is chosen.
     */
    var rowIndex: Int = -1

    interface Handler {
        fun onBeverageItemClicked(withItem: WithItem?)
    }

    private fun onBeverageItemClicked(itemId: WithItem?) {
        handler.onBeverageItemClicked(itemId)

    }

    override fun onViewCreated(binding: ItemProductBeverageSelectionBinding, item: WithItem) {
        binding.beverageSelectionItem = item
        binding.executePendingBindings()

        // The Handler is told first, then rowIndex is set and every row is rebound so the
        // highlight moves to this item.
        binding.beverageLayout.setOnClickListener {
            onBeverageItemClicked(item)
            rowIndex = item.id
            notifyDataSetChanged()
        }

        // Runs on every bind of the chosen row, so the Handler receives the same item again
        // whenever that row is redrawn.
        if (rowIndex == item.id) {
            onBeverageItemClicked(item)
            binding.beverageImageCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.blue_1
                )
            )
        } else {
            binding.beverageImageCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.grey_1
                )
            )
        }
    }


    fun updateList(updatedItems: ArrayList<WithItem?>) {
        items = ArrayList(updatedItems.filterNotNull())
        // Reset so no row in the new list starts highlighted.
        rowIndex = -1
        notifyDataSetChanged()
    }
}
