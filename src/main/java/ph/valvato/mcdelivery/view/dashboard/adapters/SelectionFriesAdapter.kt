/*
 * Shows fries choices as cards with their name, any added price, and a highlighted background for
 * the chosen one. A tap first goes to the Handler. The tapped item's id is then stored in
 * rowIndex, and every row is rebound so only the matching card stays highlighted. updateList swaps
 * the items and clears the choice.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemProductFriesSelectionBinding
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem

class SelectionFriesAdapter(
    context: Context,
    private val handler: Handler,
    friesList: List<WithItem>
) : BaseRecyclerAdapter<ItemProductFriesSelectionBinding, WithItem>(
    context,
    R.layout.item_product_fries_selection,
    ArrayList(friesList)
) {
    var isLarge = false
    /**
     * Holds the chosen item's id, not its list position; it is -1 until a row is tapped and again
     * after updateList.
     */
    var rowIndex = -1

    private fun onFriesItemClicked(item: WithItem) {
        handler.onFriesItemClicked(item)
    }

    /**
     * Clears rowIndex because the stored id may not exist in the new list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(updatedItems: ArrayList<WithItem>) {
        items = updatedItems
        this.rowIndex = -1
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemProductFriesSelectionBinding, item: WithItem) {
        binding.friesSelectionItem = item
        binding.executePendingBindings()
        // The full refresh rebinds every row, which is what removes the highlight from the card
        // chosen before.
        binding.friesLayout.setOnClickListener {
            onFriesItemClicked(item)
            rowIndex = item.id
            notifyDataSetChanged()
        }

        context?.let {
            try {

                // A null price leaves productName as the layout binding set it.
                item.price?.let { itemPrice ->
                    val itemPrice2 = BigDecimal(itemPrice)
                    var numberFormat = "%.2f"
                    // Rounds to two decimals, e.g. 12.5 becomes "12.50".
                    numberFormat = numberFormat.format(itemPrice2)

                    // A zero price shows only the name; 12.5 shows the name, a line break, then
                    // "(+", the currency sign and "12.50)".
                    if (itemPrice.toDouble() == 0.0){
                        binding.productName.text = item.name
                    } else {
                        val toDisplay = item.name + " \n " + "(+\u20B1" + numberFormat + ")"
                        binding.productName.text = toDisplay
                    }
                }
            }catch (e: NullPointerException){
            }

        }

        // The selected item gets a highlighted card background
       if (this.rowIndex == item.id)
            binding.friesImageCard.setCardBackgroundColor(context?.let { ContextCompat.getColor(it, R.color.selection_card_selected) }!!)
        else{
            binding.friesImageCard.setCardBackgroundColor(
                context?.let {
                    ContextCompat.getColor(
                        it,
                        R.color.selection_card_unselected
                    )
                }!!)
        }
    }

    interface Handler {
        fun onFriesItemClicked(item: WithItem)
    }
}
