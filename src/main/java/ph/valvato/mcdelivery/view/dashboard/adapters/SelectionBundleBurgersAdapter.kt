/*
 * Shows burger choices for a bundle and highlights the one tapped. A tap sends the item to the
 * Handler, records its id in rowIndex and rebinds all rows, and onViewCreated paints the matching
 * card red and the rest white. Selection is by id, so two items sharing an id would both be red.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemProductBundleBurgersSelectionBinding
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem

class SelectionBundleBurgersAdapter(
    context: Context,
    private val handler: Handler,
    productMealList: List<WithItem>,
) : BaseRecyclerAdapter<ItemProductBundleBurgersSelectionBinding, WithItem>(
    context,
    R.layout.item_product_bundle_burgers_selection,
    ArrayList(productMealList)
) {
    // Id of the selected item, -1 when nothing is selected
    var rowIndex: Int = -1

    /**
     * Leaves rowIndex as it is, so a matching id in the new list stays highlighted.
     */
    fun updateList(updatedItems: ArrayList<WithItem>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemProductBundleBurgersSelectionBinding, item: WithItem) {
        binding.burgersSelectionItem = item
        binding.executePendingBindings()

        // Handler first, then rowIndex, then a rebind of all rows to move the red card.
        binding.burgersLayout.setOnClickListener {
            onBurgerItemClicked(item)
            rowIndex = item.id
            notifyDataSetChanged()
        }

        if (rowIndex == item.id) {
            binding.burgerImageCard.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.red))
        } else {
            binding.burgerImageCard.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
        }
    }

    private fun onBurgerItemClicked(item: WithItem) {
        handler.onBurgerItemClicked(item)
    }

    interface Handler {
        fun onBurgerItemClicked(item: WithItem?)
    }
}
