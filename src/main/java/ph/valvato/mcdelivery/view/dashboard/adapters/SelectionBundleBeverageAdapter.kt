/*
 * Shows beverage choices for a bundle and highlights the one tapped. A tap hands the item to the
 * Handler, stores its id in rowIndex and rebinds all rows, and onViewCreated paints the card of
 * the row whose id matches red and every other card white. Before any tap rowIndex is -1, so no
 * card is red.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemProductBundleBeverageSelectionBinding
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem

class SelectionBundleBeverageAdapter(
    context: Context,
    private val handler: Handler,
    productMealList: List<WithItem>,
) : BaseRecyclerAdapter<ItemProductBundleBeverageSelectionBinding, WithItem>(
    context,
    R.layout.item_product_bundle_beverage_selection,
    ArrayList(productMealList)
) {
    // Id of the selected item, -1 when nothing is selected
    var rowIndex: Int = -1

    /**
     * Keeps rowIndex, so if the new list holds the selected id, that row is red again.
     */
    fun updateList(updatedItems: ArrayList<WithItem>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemProductBundleBeverageSelectionBinding, item: WithItem) {
        binding.beverageSelectionItem = item
        binding.executePendingBindings()

        // The handler is called first and still sees the earlier rowIndex; the full rebind then
        // clears the old highlight.
        binding.beverageLayout.setOnClickListener {
            onBeverageItemClicked(item)
            rowIndex = item.id
            notifyDataSetChanged()
        }

        // Every bind sets the colour, since recycled views would otherwise keep red from another
        // row.
        if (rowIndex == item.id) {
            binding.burgerImageCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.red
                )
            )
        } else {
            binding.burgerImageCard.setCardBackgroundColor(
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
