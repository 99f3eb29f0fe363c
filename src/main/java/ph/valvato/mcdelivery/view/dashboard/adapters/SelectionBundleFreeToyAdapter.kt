/*
 * Renders choices with the same layout and binding as SelectionBundleBurgersAdapter and highlights
 * the one tapped. A tap sends the item to the Handler through onSidesItemClicked, stores its id in
 * rowIndex and rebinds all rows, and onViewCreated paints the card whose id matches red and the
 * rest white. Before any tap rowIndex is -1, so nothing is red.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemProductBundleBurgersSelectionBinding
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem

class SelectionBundleFreeToyAdapter(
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
     * Keeps rowIndex, unlike a fresh adapter, so a matching id in the new list stays red.
     */
    fun updateList(updatedItems: ArrayList<WithItem>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemProductBundleBurgersSelectionBinding, item: WithItem) {
        binding.burgersSelectionItem = item
        binding.executePendingBindings()

        // The handler sees the previous rowIndex, since it runs before the assignment; the rebind
        // then repaints every card.
        binding.burgersLayout.setOnClickListener {
            onSidesItemClicked(item)
            rowIndex = item.id
            notifyDataSetChanged()
        }

        if (rowIndex == item.id) {
            binding.burgerImageCard.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.red))
        } else {
            binding.burgerImageCard.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
        }
    }

    private fun onSidesItemClicked(item: WithItem) {
        handler.onSidesItemClicked(item)
    }

    interface Handler {
        fun onSidesItemClicked(item: WithItem?)
    }
}
