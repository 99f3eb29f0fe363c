/*
 * Shows each WithItem choice of one meal bundle section as a selectable card. It dims unavailable
 * items and ignores taps on them, highlights the chosen item, and on sections without sizes adds a
 * peso surcharge to the name. A tap passes the section binding, holderList and selectedHolder to
 * the Handler, then records the item's id and name and rebinds every row.
 * setMealLayoutSectionBinding and selectedHolder are lateinit and are read while rows are bound
 * and tapped, so both must be assigned first.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemMealBundleLayoutSectionBinding
import ph.valvato.mcdelivery.databinding.ItemProductToySelectionBinding
import ph.valvato.mcdelivery.models.HolderBeverage
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.getProgressDrawable

class MealBundleItemAdapter(context: Context, private val handler: Handler, productMealList: MutableList<WithItem>, private val enableButtons: Boolean) : BaseRecyclerAdapter<ItemProductToySelectionBinding, WithItem>(context, R.layout.item_product_toy_selection, ArrayList(productMealList)) {
    var position: Int = 0
    var isEditSelected: Boolean = false
    /**
     * Holds the id of the highlighted item, with -1 meaning none. updateList sets it back to -1.
     */
    var rowIndex = -1
    lateinit var selectedHolder: HolderBeverage
    lateinit var holderList: MutableList<HolderBeverage>
    interface Handler {
        fun onMealSectionItemClicked(binding: ItemMealBundleLayoutSectionBinding, item: WithItem, holderList: MutableList<HolderBeverage>, currentHolderItem: HolderBeverage, isSelected: Boolean)
    }
     /**
      * Holds the name of the last tapped item. It acts as a fallback match: after updateList
      * clears rowIndex, a new item with the same name is highlighted again, and rowIndex takes
      * that item's id.
      */
     var selectedItemName: String ="-1"
    fun onMealSectionItemClicked(binding: ItemMealBundleLayoutSectionBinding, item: WithItem, holderItem: HolderBeverage, isSelected: Boolean) {
        handler.onMealSectionItemClicked(binding,item,holderList,holderItem,isSelected)
    }
     lateinit var itemMealLayoutSectionBinding: ItemMealBundleLayoutSectionBinding
    fun setMealLayoutSectionBinding( mealLayoutSectionBinding: ItemMealBundleLayoutSectionBinding, holderList: MutableList<HolderBeverage>) {
        itemMealLayoutSectionBinding = mealLayoutSectionBinding
        this.holderList = holderList
    }


    fun updateList(updatedItems: ArrayList<WithItem>) {
        items = updatedItems
        rowIndex = -1
        notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(binding: ItemProductToySelectionBinding, item: WithItem) {
        with(binding) {
            toySelectionItem = item
            executePendingBindings()
            val isAvailable = item.isAvailable

            // Only an isAvailable of exactly 1 counts as available. For example, 0 or null gives
            // 50% opacity, and the click handler below returns early for the same test.
            if (isAvailable == null || isAvailable != 1) {
                toyLayout.setAlpha(0.5f) // 50% opacity
            } else {
                toyLayout.setAlpha(1.0f) // Full opacity
            }
            toyLayout.enable(enableButtons)

            toyLayout.setOnClickListener(View.OnClickListener {

                if (isAvailable == null || isAvailable != 1) {
                    return@OnClickListener
                }

                    // isSelected is always true here. The Handler is called before rowIndex and
                    // selectedItemName change, so inside the callback they still describe the
                    // previous selection.
                    onMealSectionItemClicked(itemMealLayoutSectionBinding, item,selectedHolder,true)

                    rowIndex = item.id
                    selectedItemName = item.name
                    // All rows are rebound, not just this one, so that the card highlighted before
                    // also goes back to the default color.
                    notifyDataSetChanged()

            })

            // Every branch sets a color because row views are reused; without the default branch,
            // a reused card could keep an old highlight.
            if (rowIndex==item.id) {
                toyImageCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.selected_card_background
                    )
                )
            }
            else if(item.name==
                selectedItemName){
                toyImageCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.selected_card_background
                    )
                )
                // Copies the matched item's id into rowIndex, so later binds match by id first.
                rowIndex = item.id
            }
            else {
                    toyImageCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.color_card_view_background
                        )
                    )
                }

            GlideUtil.renderImageWithGlide(
                context,
                item.imagePath,
                productMealImage,
                getProgressDrawable(context)
            )
            if (context != null) {

                try {
                    // When the section has sizes (isHasSize == 1), only the name is shown.
                    // Otherwise a price of 25.5 formats to "25.50" and shows as the name, a line
                    // break and (+₱25.50), while a price equal to 0.00 shows the name alone.
                    if (itemMealLayoutSectionBinding.mealLayoutItem!!.isHasSize == 1) {
                        productName.text = item.name
                    } else {
                        val priceFormat = "%.2f"
                        val formattedPrice = priceFormat.format(BigDecimal(item.price!!))
                        if (item.price.toDouble() == 0.00) {
                            productName.text = item.name
                        } else {
                            productName.text = (item.name + " \n (+\u20B1" + formattedPrice+")")
                        }
                    }
                }
                catch (e: NullPointerException){

                }

            }
        }
    }

}
