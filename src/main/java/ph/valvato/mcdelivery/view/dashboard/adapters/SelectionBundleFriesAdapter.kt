/*
 * Shows fries choices for a bundle, each labelled with its name and any extra price, and
 * highlights the one tapped. A tap sends the item to the Handler, stores its id in rowIndex and
 * rebinds all rows. onViewCreated sets the label after the binding runs, then paints the card
 * whose id matches red and the rest white.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import java.math.RoundingMode
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemProductBundleFriesSelectionBinding
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem

class SelectionBundleFriesAdapter(
    context: Context,
    private val handler: Handler,
    productMealList: List<WithItem>,
) : BaseRecyclerAdapter<ItemProductBundleFriesSelectionBinding, WithItem>(
    context,
    R.layout.item_product_bundle_fries_selection,
    ArrayList(productMealList)
) {
    // Id of the selected item, -1 when nothing is selected
    var rowIndex: Int = -1

    /**
     * Keeps rowIndex, so a row in the new list with the selected id stays red.
     */
    fun updateList(updatedItems: ArrayList<WithItem>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemProductBundleFriesSelectionBinding, item: WithItem) {
        binding.friesSelectionItem = item
        // Runs the binding now so it cannot later overwrite the productName text set below.
        binding.executePendingBindings()

        @SuppressLint("DefaultLocale")
        val df = String.format("%.2f", BigDecimal(item.price!!))
        if (context != null) {
            // The price is rounded to cents before the zero test, so 0.004 becomes 0.00 and shows
            // just the name, while 0.005 rounds to 0.01 and gets a price line.
            if (BigDecimal(item.price!!).setScale(2, RoundingMode.HALF_UP).signum() == 0) {
                binding.productName.text = item.name
            } else {
                // The name, a line break, then the currency_label string filled with df.
                binding.productName.text =
                    "${item.name} \n ${context.resources.getString(
                        R.string.currency_label,
                        df
                    )}"
            }
        }

        // The handler runs before rowIndex changes; the full rebind then clears the old red card.
        binding.friesLayout.setOnClickListener {
            onFriesItemClicked(item)
            rowIndex = item.id
            notifyDataSetChanged()
        }

        if (rowIndex == item.id) {
            binding.friesImageCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.red
                )
            )
        } else {
            binding.friesImageCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.white
                )
            )
        }
    }

    private fun onFriesItemClicked(item: WithItem) {
        handler.onFriesItemClicked(item)
    }

    interface Handler {
        fun onFriesItemClicked(item: WithItem?)
    }
}
