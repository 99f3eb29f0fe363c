/*
 * Binds one row per meal-section choice, dimming choices that have no available variant and
 * highlighting the one last tapped. The shown list can be a subset, while unFilteredSectionItems
 * is searched by name to decide availability. A tap passes the section binding and the item to
 * Handler, records the item id in rowIndex and rebinds every row. setMealLayoutSectionBinding must
 * run before the first bind, since each bind reads that lateinit binding.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested

import android.content.Context
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemMealLayoutSectionBinding
import ph.valvato.mcdelivery.databinding.ItemProductToySelectionBinding
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.getProgressDrawable

class MealSectionItemAdapter(
    context: Context,
    handler: Handler,
    productMealList: List<WithItem>,
    val unFilteredSectionItems: List<WithItem>
) :
    BaseRecyclerAdapter<ItemProductToySelectionBinding, WithItem>(
        context,
        R.layout.item_product_toy_selection,
        ArrayList(productMealList)
    ) {

    private val handler: Handler
    var position = 0
    init {
        this.handler = handler
    }

    fun setMealLayoutSectionBinding(mealLayoutSectionBinding: ItemMealLayoutSectionBinding) {
        this.itemMealLayoutSectionBinding = mealLayoutSectionBinding
    }

    lateinit var itemMealLayoutSectionBinding: ItemMealLayoutSectionBinding
    private fun onMealSectionItemClicked(binding: ItemMealLayoutSectionBinding, item: WithItem) {
        handler.onMealSectionItemClicked(binding, item)
    }

    open interface Handler {
        fun onMealSectionItemClicked(binding: ItemMealLayoutSectionBinding, newItem: WithItem)
    }
    /**
     * Holds the id of the selected item, not an adapter position; -1 means nothing is selected.
     */
    var rowIndex = -1
    fun updateList(updatedItems: ArrayList<WithItem>) {
        items = updatedItems
        // A new list clears the selection so that no stale id stays highlighted.
        rowIndex = -1
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemProductToySelectionBinding, item: WithItem) {
        binding.toySelectionItem = item
        binding.executePendingBindings()

        // Matches by name across the unfiltered list, so a row counts as available if any
        // same-named variant has isAvailable 1, even when the shown item itself does not.
        val getFilteredSized = unFilteredSectionItems.filter { it.name == item.name }

        val menuList = getFilteredSized.filter {
            it.isAvailable == 1
        }

        if (menuList.isNotEmpty()) {
            binding.toyLayout.alpha = 1f
        } else {
            binding.toyLayout.alpha = 0.5f
        }

        // Only selectable when at least one variant with this name is available
        binding.toyLayout.setOnClickListener {
            if (menuList.isNotEmpty()) {
                onMealSectionItemClicked(itemMealLayoutSectionBinding, item)
                rowIndex = item.id
                notifyDataSetChanged()
            }
        }

        if (rowIndex == item.id) {
            binding.toyImageCard.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
        } else {
            binding.toyImageCard.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.gray_mc))
        }

        GlideUtil.renderImageWithGlide(context, item.imagePath, binding.productMealImage, getProgressDrawable(context))



        // When the section's meal item has sizes, only the name is shown; otherwise an available
        // item with a price gets its surcharge appended, e.g. price 25 formats as 25.00 and shows
        // the name, a line break and (+₱25.00).
        if (itemMealLayoutSectionBinding.getMealLayoutItem()!!.isHasSize == 1) {
            binding.productName.text = item.name
        } else {
            if (item.price != null && item.isAvailable == 1) {
                val principle = item.price
                val df = BigDecimal(principle)
                val formattedPrice = String.format("%.2f", df)

                // A zero price shows the bare name rather than +₱0.00.
                if (item.price!!.toDouble() == 0.0)
                    binding.productName.text = item.name
                else
                    binding.productName.text = item.name + " \n" + " (+\u20B1" + formattedPrice + ")"
            }
        }
    }
}
