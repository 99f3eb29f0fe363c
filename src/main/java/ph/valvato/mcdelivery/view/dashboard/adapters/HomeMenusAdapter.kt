/*
 * Binds each product category to a menu tile showing its homepage image, with transparent
 * backgrounds on the image and the card. Tapping the image reports the category and its position
 * to the handler. It then stores the category id and name in the shared CategoriesData holder.
 * updateList swaps the backing list and redraws every row.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import android.graphics.Color
import android.util.Log
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemMenuMealBinding
import ph.valvato.mcdelivery.models.product_category.ProductCategoryData
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.CategoriesData

class HomeMenusAdapter(
    context: Context,
    private val handler: Handler,
    menuImageList: List<ProductCategoryData>
) :
    BaseRecyclerAdapter<ItemMenuMealBinding, ProductCategoryData>(
        context,
        R.layout.item_menu_meal, ArrayList(menuImageList)
    ) {
    override fun onViewCreated(binding: ItemMenuMealBinding, item: ProductCategoryData) {
        binding.executePendingBindings()

        binding.menuImage.setOnClickListener {
            // The position is looked up when the tap happens, not when the row is bound.
            onMenuItemClicked(item, getPosition(item))
        }

        binding.menuImage.setBackgroundColor(Color.TRANSPARENT)
        binding.cardMenu.setBackgroundColor(Color.TRANSPARENT)

        Log.d("CATEGORY_DATA", "Categories  : " + item.homepageImagePath)
        GlideUtil.renderImageWithGlide(
            context = context!!,
            url = item.homepageImagePath,
            imageView = binding.menuImage
        )

    }

    private fun onMenuItemClicked(data: ProductCategoryData, position: Int) {
        // The handler runs before CategoriesData is updated, so during this call CategoriesData
        // still holds the previously tapped category.
        handler.onMenuItemClicked(data, position)
        Log.d("CATEGORY_DATA", "Categories  : " + data.homepageImagePath)
        val categoryItem = CategoriesData
        // The id is stored as a string, and each tap overwrites both values.
        categoryItem.itemListId = data.id.toString()
        categoryItem.itemListName = data.name
    }

    interface Handler {
        /**
         * The default body is empty, so implementers override it only if they need it.
         */
        fun onMenuItemClicked(data: ProductCategoryData, position: Int) {}
    }

    fun updateList(updatedItems: ArrayList<ProductCategoryData>){
        items = updatedItems
        notifyDataSetChanged()
    }
}
