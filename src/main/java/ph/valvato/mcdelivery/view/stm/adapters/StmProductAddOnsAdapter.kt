/*
 * Lists a-la-carte add-ons with plus and minus buttons that change each item's quantity in place
 * and then tell the Handler. Both click methods change the AlacarteAddon object before calling
 * back, so the handler always sees the new quantity. The row's label is refreshed right after the
 * callback returns. updateList replaces the whole list and rebinds every row.
 */
package ph.valvato.mcdelivery.view.stm.adapters

import android.content.Context
import java.math.BigDecimal
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemStmAddOnBinding
import ph.valvato.mcdelivery.models.stm.AlacarteAddon
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.getProgressDrawable
import ph.valvato.mcdelivery.textToInt

class StmProductAddOnsAdapter(
    context: Context,
    private val handler: Handler,
    productList: List<AlacarteAddon>
) :
    BaseRecyclerAdapter<ItemStmAddOnBinding, AlacarteAddon>(
        context, R.layout.item_stm_add_on, ArrayList(productList)
    ) {

    interface Handler {
        fun onAddOnsProductItemClicked(product: AlacarteAddon)
        /**
         * maxReached is true only when the add was refused because quantity already equals
         * addonMaxCount.
         */
        fun onAddQuantityItemClicked(alacarteAddon: AlacarteAddon, binding: ItemStmAddOnBinding, maxReached: Boolean)
        fun onMinusQuantityItemClicked(alacarteAddon: AlacarteAddon, binding: ItemStmAddOnBinding)
    }

    /**
     * A null addonMaxCount means no cap. With a cap of 3, quantity 2 becomes 3 with maxReached
     * false, while quantity 3 stays 3 with maxReached true.
     */
    private fun onAddQuantityItemClicked(alacarteAddon: AlacarteAddon, binding: ItemStmAddOnBinding) {
        val quantity = alacarteAddon.quantity
        val maxAddonCount = alacarteAddon.addonMaxCount

        var maxReached = false
        if (maxAddonCount != null) {
            if (quantity != maxAddonCount) {
                alacarteAddon.quantity = alacarteAddon.quantity+1
                maxReached = false
            } else {
                maxReached = true
            }
        } else {
            alacarteAddon.quantity = alacarteAddon.quantity+1
            maxReached = false
        }

        handler.onAddQuantityItemClicked(alacarteAddon, binding, maxReached)
    }

    /**
     * Lowers quantity by one but never below 0; the handler is called even when nothing changed.
     */
    private fun onMinusQuantityItemClicked(alacarteAddon: AlacarteAddon, binding: ItemStmAddOnBinding) {
        if (alacarteAddon.quantity > 0) {
            alacarteAddon.quantity = alacarteAddon.quantity - 1
        } else {
            alacarteAddon.quantity = 0
        }
        handler.onMinusQuantityItemClicked(alacarteAddon, binding)
    }

    fun updateList(updatedItems: ArrayList<AlacarteAddon>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemStmAddOnBinding, item: AlacarteAddon) {
        binding.executePendingBindings()

        binding.quantityLabel.text = item.quantity.toString()
        // Listeners are set on each bind, replacing those from the item this recycled row showed
        // before, so each click acts on the current item.
        binding.addButton.setOnClickListener {
            onAddQuantityItemClicked(item, binding)
            binding.quantityLabel.text = item.quantity.toString()
        }
        binding.minusButton.setOnClickListener {
            // The check reads the label, not item.quantity, so a row showing 0 ignores minus taps
            // without calling the handler.
            if (binding.quantityLabel.textToInt() > 0) {
                onMinusQuantityItemClicked(item, binding)
                binding.quantityLabel.text = item.quantity.toString()
            }
        }

        val priceFormat = String.format("%.2f", BigDecimal(item.price))

        binding.productName.text = item.name
        // Image and price are set only when the base adapter has a context; otherwise a recycled
        // row keeps whatever it showed last.
        if (context != null) {
            GlideUtil.renderImageWithGlide(
                context,
                item.mobileImagePath,
                binding.productStmImage,
                getProgressDrawable(context)
            )
            binding.productPrice.text = context?.resources?.getString(R.string.peso_amount, priceFormat)

        }


    }
}
