/*
 * Shows fries options as selectable rows and reports the chosen one to the Handler. A tap stores
 * the item's id in rowIndex and redraws every row, and the row with that id is coloured as
 * selected and passed to the handler again each time it is bound. rowIndex starts at -1 and
 * updateList sets it back to -1, so nothing is selected until a tap. The label depends on isLarge
 * and on the item's cmsFoodSize, and a price is shown only for available items.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import java.util.ArrayList
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemProductFriesSelectionBinding
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem

class EditSelectedFriesAdapter(
        context: Context,
        private val handler: Handler,
        friesList: List<WithItem>
) :
        BaseRecyclerAdapter<ItemProductFriesSelectionBinding, WithItem>(
                context,
                R.layout.item_product_fries_selection,
                friesList.toCollection(ArrayList())
        ) {

    /**
     * When true, every row shows its name and size and no upgrade cost.
     */
    var isLarge = false
    var rowIndex = -1

    private fun onFriesItemClicked(item: WithItem) {
        handler.onFriesItemClicked(item)
    }

    fun updateList(updatedItems: ArrayList<WithItem>) {
        items = updatedItems
        // Clearing the selection stops an id from the old list from highlighting a row in the new
        // list.
        rowIndex = -1
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemProductFriesSelectionBinding, item: WithItem) {
        binding.friesSelectionItem = item
        binding.executePendingBindings()

        binding.friesLayout.setOnClickListener {
            onFriesItemClicked(item)
            rowIndex = item.id
            notifyDataSetChanged()
        }

        context?.let {
            // The price stays "0.00" unless price is non-null and isAvailable is exactly 1.
            var price = "0.00"
            if (item.price != null && item.isAvailable != null && item.isAvailable == 1) {
                price = String.format("%.2f", BigDecimal(item.price))
            }
            if (isLarge) {
                binding.productName.text = item.name + " " + item.cmsFoodSize + " "
            } else {
                // This is an exact, case-sensitive match on the size text.
                if (item.cmsFoodSize == "Large") {
                    binding.productName.text =
                            item.name + " " + context?.resources?.getString(R.string.label_large_fries_plus_upgrade_cost, price) + " "
                } else if (item.cmsFoodSize == "Medium") {
                    // A Medium row priced at zero keeps whatever text the binding set; for
                    // example, price "0.00" skips this assignment.
                    if (price.toDouble() != 0.00)
                        binding.productName.text =
                                item.name + " " + context?.resources?.getString(R.string.label_medium_fries_plus_upgrade_cost, price)
                } else {
                    // Sizes other than Large and Medium show only the size name.
                    binding.productName.text = item.cmsFoodSize
                }
            }

        }

        // Rows whose ids do not match are set back to white, because each row view may have shown
        // the selection before.
        if (rowIndex == item.id) {
            onFriesItemClicked(item)
            binding.friesImageCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                            context!!, R.color.colorPrimary
                    )
            )
        } else {
            binding.friesImageCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                            context!!, R.color.white
                    )
            )
        }
    }

    interface Handler {

        fun onFriesItemClicked(data: WithItem)
    }
}
