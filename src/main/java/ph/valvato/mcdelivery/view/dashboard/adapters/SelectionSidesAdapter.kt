/*
 * Lists side choices as cards and highlights the one whose id matches rowIndex. A tap calls the
 * Handler, stores the tapped id in rowIndex and rebinds every row so only that card stays
 * highlighted. updateList replaces the items and clears the choice.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemProductSidesSelectionBinding
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem

class SelectionSidesAdapter(
    context: Context,
    private val handler: Handler,
    productMealList: List<WithItem>
) : BaseRecyclerAdapter<ItemProductSidesSelectionBinding, WithItem>(
    context,
    R.layout.item_product_sides_selection,
    ArrayList(productMealList)
) {

    var isEditSelected = false
    var position = 0
    /**
     * Id of the chosen item, or -1 when none has been chosen.
     */
    var rowIndex = -1

    private fun onSidesItemClicked(item: WithItem) {
        handler.onSidesItemClicked(item)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(updatedItems: ArrayList<WithItem>) {
        items = updatedItems
        // Resets the choice so an id from the old list cannot highlight a row in the new one.
        this.rowIndex = -1
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemProductSidesSelectionBinding, item: WithItem) {
        binding.sidesSelectionItem = item
        binding.executePendingBindings()
        // The full refresh is what removes the highlight from the card chosen before.
        binding.sidesLayout.setOnClickListener {
            onSidesItemClicked(item)
            rowIndex = item.id
            notifyDataSetChanged()
        }

        // The selected item gets a highlighted card background
        if (this.rowIndex == item.id)
            binding.sidesImageCard.setCardBackgroundColor(context?.let { ContextCompat.getColor(it, R.color.selection_card_selected) }!!)
        else
            binding.sidesImageCard.setCardBackgroundColor(context?.let { ContextCompat.getColor(it, R.color.selection_card_unselected) }!!)
    }

    interface Handler {
        fun onSidesItemClicked(item: WithItem)
    }
}
