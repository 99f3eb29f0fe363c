/*
 * Lists ProductMeal entries. Each bind sets the row's binding data, loads the item's image through
 * GlideUtil, and forwards a tap on the row layout to the Handler.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemProductMealBinding
import ph.valvato.mcdelivery.models.ProductMeal
import ph.valvato.mcdelivery.utils.GlideUtil

class ProductMealAdapter(
    context: Context,
    private val handler: Handler,
    productMealList: List<ProductMeal>
) :
    BaseRecyclerAdapter<ItemProductMealBinding, ProductMeal>(
        context,
        R.layout.item_product_meal,
        ArrayList(productMealList)
    ) {

    interface Handler {
        fun onProductItemClicked(product: ProductMeal)
    }

    private fun onProductItemClicked(product: ProductMeal) {
        handler.onProductItemClicked(product)
    }

    /**
     * Uses the given list instance as the new items without copying it, and redraws all rows.
     */
    fun updateList(updatedItems: ArrayList<ProductMeal>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemProductMealBinding, item: ProductMeal) {
        binding.productSelectItem = item
        binding.executePendingBindings()

        binding.productMealLayout.setOnClickListener {
            onProductItemClicked(item)
        }

        // Context is asserted non-null here, so binding a row while context is null throws
        // NullPointerException.
        GlideUtil.renderImageWithGlide(
            context!!,
            item.image,
            binding.productMealImage
        )
    }

}
