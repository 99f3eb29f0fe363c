/*
 * Shows the size choices of one meal-bundle item as selectable rows and reports each pick to a
 * Handler. The owner first calls setMealLayoutSectionBinding to hand over the section binding, the
 * beverage holder list and the section position. onViewCreated binds each row, and a tap forwards
 * those stored values with the tapped WithItem to the handler. The selected row is tracked by item
 * id in rowIndex, and every tap or list swap rebinds all rows so only the row whose id matches is
 * drawn yellow.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle

import android.content.Context
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemMealBundleLayoutSectionBinding
import ph.valvato.mcdelivery.databinding.ItemProductSizeSelectionBinding
import ph.valvato.mcdelivery.models.HolderBeverage
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem

class MealBundleItemSizeAdapter(
    context: Context,
    private val handler: Handler,
    sizeList: List<WithItem>
) : BaseRecyclerAdapter<ItemProductSizeSelectionBinding, WithItem>(
    context,
    R.layout.item_product_size_selection,
    ArrayList(sizeList)
) {


    /**
     * Lateinit: a row tap before setMealLayoutSectionBinding throws
     * UninitializedPropertyAccessException when this is read.
     */
    lateinit var itemMealLayoutSectionBinding: ItemMealBundleLayoutSectionBinding
    /**
     * Position of the enclosing section, passed unchanged to the handler on each tap.
     */
    private var position: Int = 0
    private fun onBeverageSizeItemClicked(
        item: WithItem,
        binding: ItemMealBundleLayoutSectionBinding,
        list: List<HolderBeverage>,
        position: Int
    ) {
        // The holder list is cast to MutableList to match the Handler signature.
        this.handler.onBeverageSizeItemClicked(item, binding, list as MutableList<HolderBeverage>, position)
    }

    fun setMealLayoutSectionBinding(
        binding: ItemMealBundleLayoutSectionBinding,
        holderItems: List<HolderBeverage>,
        position: Int
    ) {
        this.itemMealLayoutSectionBinding = binding
        this.holderItems = holderItems
        this.position = position
    }


    var updateText = false
    /**
     * Id of the selected size, not an adapter position; it starts at 1, so a size whose id is 1 is
     * drawn selected before any tap.
     */
    var rowIndex = 1

    var holderItems: List<HolderBeverage> = arrayListOf()

    override fun onViewCreated(binding: ItemProductSizeSelectionBinding, item: WithItem) {
        binding.sizeSelectionItem = item
        binding.executePendingBindings()


        binding.sizeBeverageLayout.setOnClickListener {
            this.onBeverageSizeItemClicked(
                item,
                this.itemMealLayoutSectionBinding,
                this.holderItems,
                this.position
            )
            // Records the tapped id after notifying the handler, then rebinds every row so the old
            // selection turns grey and the new one yellow.
            rowIndex = item.id

            notifyDataSetChanged()
        }

        context?.let {
            try {

                // A null price throws here and the catch below shows only the size name.
                val priceValue = item.price!!

                // Formats with two decimals in the default locale, e.g. a price of 25 gives 25.00
                // and the row reads the size name, a line break and (+₱25.00).
                val currencyValue = String.format("%.2f", BigDecimal(priceValue))

                // A zero price shows only the size name, otherwise the surcharge is appended
                if (item.price.toDouble() == 0.toDouble())
                    binding.productName.text =
                        item.cmsFoodSize
                else binding.productName.text =
                    "${item.cmsFoodSize} \n (+₱${currencyValue})"


            }catch (e: NullPointerException)
            {
                binding.productName.text = item.cmsFoodSize
            }

        }

        // Selection is shown only by the card color, yellow for the row matching rowIndex and
        // light grey otherwise.
        if (rowIndex == item.id) {
            binding.sizeImageCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.mcdonalds_yellow_3
                )
            )
            binding.productMealImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_mcd_checked
                )
            )
        } else {
            binding.sizeImageCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.mcdonalds_grey_light
                )
            )
            binding.productMealImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_mcd_checked
                )
            )

        }

    }


    /**
     * Replaces the whole list and rebinds it; rowIndex is kept, so a size with the same id stays
     * selected.
     */
    fun updateList(updatedItems: ArrayList<WithItem>) {
        items = updatedItems
        notifyDataSetChanged()
    }


    /**
     * Implemented by the adapter's owner and called once per row tap, before the highlight moves.
     */
    interface Handler {
        fun onBeverageSizeItemClicked(
            item: WithItem,
            binding: ItemMealBundleLayoutSectionBinding,
            list: MutableList<HolderBeverage>,
            position: Int
        )
    }
}
