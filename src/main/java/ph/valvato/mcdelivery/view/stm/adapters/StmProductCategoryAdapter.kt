/*
 * Shows product categories as tappable tiles and highlights the last one tapped. A tap reports the
 * item and its position to the Handler and records the item's id in rowIndex. It then rebinds all
 * rows, so the old tile loses its highlight and the new one gains it.
 */
package ph.valvato.mcdelivery.view.stm.adapters

import android.content.Context
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemProductStmCategoryBinding
import ph.valvato.mcdelivery.models.stm.GetProductListStmData
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.getProgressDrawable

class StmProductCategoryAdapter(
    context: Context,
    private val handler: Handler,
    productMealList: List<GetProductListStmData>
) : BaseRecyclerAdapter<ItemProductStmCategoryBinding, GetProductListStmData>(
    context, R.layout.item_product_stm_category, ArrayList(productMealList)
) {

    /**
     * Holds the id of the selected item, not a row position; it is -1 before any tap, so no tile
     * matches unless an item has id -1.
     */
    var rowIndex = -1

    interface Handler {
        fun onStmCategoryClicked(items: GetProductListStmData, position: Int)
    }

    private fun onStmCategoryClicked(items: GetProductListStmData, position: Int) {
        handler.onStmCategoryClicked(items, position)
    }

    fun updateList(updatedItems: ArrayList<GetProductListStmData>) {
        items = updatedItems
        notifyDataSetChanged()
    }


    override fun onViewCreated(binding: ItemProductStmCategoryBinding, item: GetProductListStmData) {
        binding.executePendingBindings()

        binding.categorySTMLayout.setOnClickListener {
            // The handler runs before rowIndex changes, so during the callback rowIndex still
            // names the previous selection.
            onStmCategoryClicked(item, getPosition(item))
            rowIndex = item.id
            notifyDataSetChanged()
        }

        binding.categoryName.text = item.name

            if (context != null) {
                GlideUtil.renderImageWithGlide(
                    context,item.menuImagePath, binding.categoryImage, getProgressDrawable(context)
                )
            }

            // Both branches set a background, so a recycled tile never keeps a stale highlight.
            if (rowIndex == item.id){
                binding.categorySTMLayout.setBackgroundResource(R.drawable.bg_select_product_stm)
            } else {
                binding.categorySTMLayout.setBackgroundResource(R.drawable.bg_not_select_product_stm)
            }

    }
}
