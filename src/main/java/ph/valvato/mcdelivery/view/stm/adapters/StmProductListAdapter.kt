/*
 * Lists products for selection, showing the name, image and peso price for each row. Tapping a
 * row's select area reports it to the Handler, stores the item's id in rowIndex and rebinds every
 * row. The chosen row then gets the selected background and swaps its select area for the selected
 * marker.
 */
package ph.valvato.mcdelivery.view.stm.adapters

import android.content.Context
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemProductStmBinding
import ph.valvato.mcdelivery.models.stm.StmProduct
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.getProgressDrawable
import ph.valvato.mcdelivery.utils.visible

class StmProductListAdapter(
    context: Context,
    private val handler: Handler,
    productList: List<StmProduct>
) :
    BaseRecyclerAdapter<ItemProductStmBinding, StmProduct>(
        context, R.layout.item_product_stm, ArrayList(productList)
    ) {

    /**
     * Stores an item id rather than a position, and stays -1 until the first tap.
     */
    var rowIndex = -1

    interface Handler {
        fun onProductItemClicked(product: StmProduct, position: Int)
    }

    private fun onProductItemClicked(product: StmProduct, position: Int) {
        handler.onProductItemClicked(product, position)
    }

    fun updateList(updatedItems: ArrayList<StmProduct>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemProductStmBinding, item: StmProduct) {
        binding.executePendingBindings()

        // The listener is on selectLayout, which a selected row hides, so the chosen row offers no
        // select tap of its own until another product is picked.
        binding.selectLayout.setOnClickListener {
            onProductItemClicked(item, getPosition(item))
            rowIndex = item.id
            notifyDataSetChanged()
        }

        // Uses the same two-decimal formatting as the other adapters, so a price of 89.5 becomes
        // 89.50.
        val priceFormat = String.format("%.2f", BigDecimal(item.price))

        binding.productName.text = item.name
        if (context != null) {
            GlideUtil.renderImageWithGlide(
                context,
                item.mobileImagePath,
                binding.productStmImage,
                getProgressDrawable(context)
            )
            binding.productPrice.text = context?.resources?.getString(R.string.peso_amount, priceFormat)

            // Selection styling sits inside the context check, so with no context a recycled row
            // keeps its previous selected or unselected look.
            if (rowIndex == item.id) {
                binding.productMealLayout.setBackgroundResource(R.drawable.bg_product_selected)
                binding.selectedLayout.visible(true)
                binding.selectLayout.visible(false)
            } else {
                binding.productMealLayout.setBackgroundResource(R.drawable.bg_product_not_selected)
                binding.selectedLayout.visible(false)
                binding.selectLayout.visible(true)
            }

        }


    }
}
