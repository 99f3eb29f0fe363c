/*
 * Lists beverage sizes and marks one as chosen. A tap sends the item to the Handler, records its
 * id in rowIndex and rebinds all rows. onViewCreated builds each label from the size name and
 * price, then colours the card of the row whose id equals rowIndex red and the rest light gray.
 * rowIndex starts at 1, so the item whose id is 1 is highlighted before any tap.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemProductSizeSelectionBinding
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem

class SelectionBeverageSizeAdapter(
    context: Context,
    private val handler: Handler,
    sizeList: List<WithItem>,
) : BaseRecyclerAdapter<ItemProductSizeSelectionBinding, WithItem>(
    context,
    R.layout.item_product_size_selection,
    ArrayList(sizeList)
) {
    var updateText = false

    // Id of the selected size item
    var rowIndex: Int = 1

    /**
     * Keeps rowIndex, so a size in the new list with the old selected id stays red.
     */
    fun updateList(updatedItems: ArrayList<WithItem>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemProductSizeSelectionBinding, item: WithItem) {
        binding.sizeSelectionItem = item
        // Applying the binding now, not on the next frame, keeps it from later overwriting the
        // productName text set below.
        binding.executePendingBindings()

        binding.sizeBeverageLayout.setOnClickListener {
            onBeverageSizeItemClicked(item)
            rowIndex = item.id
            notifyDataSetChanged()
        }

        if (context != null) {
            // A null price makes the !! below throw NullPointerException, which is caught, so the
            // label stays as the binding set it.
            try {
                @SuppressLint("DefaultLocale")
                val df = String.format("%.2f", BigDecimal(item.price!!))
                // A zero price shows only the size name; any other price adds a line break and the
                // surcharge, such as (+₱25.00).
                if (item.price.toDouble() == 0.0) {
                    binding.productName.text = item.cmsFoodSize
                } else {
                    binding.productName.text = "${item.cmsFoodSize} \n ${"(+₱${df})"}"
                }
            } catch (e: NullPointerException) {
            }
        }

        // The item whose id equals rowIndex gets the red card; others get light gray.
        if (rowIndex == item.id) {
            binding.sizeImageCard
                .setCardBackgroundColor(
                    ContextCompat.getColor(context!!, R.color.red)
                )

            binding.productMealImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.icon_check_mark
                )
            )
        } else {
            binding.sizeImageCard
                .setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.gray_light))

            binding.productMealImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.icon_check_mark
                )
            )
        }
    }

    private fun onBeverageSizeItemClicked(item: WithItem) {
        handler.onBeverageSizeItemClicked(item)
    }

    interface Handler {
        fun onBeverageSizeItemClicked(item: WithItem?)
    }
}
