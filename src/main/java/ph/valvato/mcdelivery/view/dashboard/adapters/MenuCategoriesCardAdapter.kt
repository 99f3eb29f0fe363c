/*
 * Binds menu category cards, each with an image loaded by Glide with a progress drawable. A tap on
 * the image reports the category and its position from getPosition to the Handler. It then stores
 * the category id and name in the shared CategoriesData object.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemMenuCardsBinding
import ph.valvato.mcdelivery.models.product_category.ProductCategoryData
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.getProgressDrawable
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.CategoriesData

class MenuCategoriesCardAdapter(
    context: Context,
    private val handler: Handler,
    menuImageList: List<ProductCategoryData>
) : BaseRecyclerAdapter<ItemMenuCardsBinding, ProductCategoryData>(
    context, R.layout.item_menu_cards,
    ArrayList(menuImageList)
) {

    private fun onMenuItemClicked(data: ProductCategoryData, position: Int) {
        handler.onMenuItemClicked(data, position)
        // Written after the handler call, so code the handler runs synchronously still sees the
        // previous category's id and name.
        CategoriesData.itemListId = data.id.toString()
        CategoriesData.itemListName = data.name
    }

    /**
     * Swaps in the new list and redraws all cards.
     */
    fun updateList(updatedItems: java.util.ArrayList<ProductCategoryData>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemMenuCardsBinding, item: ProductCategoryData) {
        binding.menuSelectItem = item
        binding.executePendingBindings()

        binding.menuImage.setOnClickListener {
            onMenuItemClicked(item, getPosition(item))
        }

        GlideUtil.renderImageWithGlide(context!!, item.menuImagePath, binding.menuImage, context!!.getProgressDrawable())
    }

    interface Handler{
        fun onMenuItemClicked(data: ProductCategoryData, position: Int)
    }
}
