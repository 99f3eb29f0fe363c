/*
 * Binds FoodAddon items into item_add_ons rows and lets the add and minus buttons change each
 * add-on's quantity in place. onViewCreated dims unavailable rows, shows the stored quantity,
 * price and image, and wires the buttons. On a tap, the quantity changes first, then the Handler
 * is called, then the label is refreshed, so the handler already sees the new count. updateList
 * swaps the backing list and redraws every row.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemAddOnsBinding
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAddon
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.getProgressDrawable
import java.math.BigDecimal

class AddOnsAdapter(context: Context, private val handler: Handler, addOnsList: List<FoodAddon>, private val enableButtons: Boolean = true) : BaseRecyclerAdapter<ItemAddOnsBinding, FoodAddon>(context, R.layout.item_add_ons, ArrayList(addOnsList)) {
    var addOnQuantity = 0
    var id = 0

    /**
     * Add stops at addonMaxCount. With a max of 3, taps take the quantity 0→1→2→3. A fourth tap
     * leaves it at 3 and passes isMax = true so the handler can react.
     */
    private fun onAddButtonClicked(addOns: FoodAddon) {
        val max = addOns.quantity == addOns.addonMaxCount
        if (!max) {
            addOns.quantity += 1
        }
        handler.onAddButtonItemClicked(addOns, max)
    }

    /**
     * The quantity never drops below zero. A tap at 0 keeps it at 0 but still notifies the
     * handler, which also gets the row binding.
     */
    private fun onMinusButtonClicked(addOns: FoodAddon, binding: ItemAddOnsBinding) {
        if (addOns.quantity > 0) {
            addOns.quantity -= 1
        } else {
            addOns.quantity = 0
        }
        handler.onMinusButtonItemClicked(addOns, binding)
    }

    interface Handler {
        fun onAddButtonItemClicked(addOns: FoodAddon, isMax: Boolean)
        fun onMinusButtonItemClicked(addOns: FoodAddon, binding: ItemAddOnsBinding)
    }

    /**
     * Assigns the new list to items and redraws all rows; no per-item diffing is done.
     */
    fun updateList(updatedItems: ArrayList<FoodAddon>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    /**
     * Any isAvailable value other than 1 counts as unavailable: the row is drawn at half opacity
     * and its buttons do nothing.
     */
    override fun onViewCreated(binding: ItemAddOnsBinding, item: FoodAddon) {
        val available = item.isAvailable
        if (available == 1){
            binding.beverageLayout.alpha = 1.0F
        }else{
            binding.beverageLayout.alpha = 0.5F
        }
        binding.addOnsItem = item
        binding.executePendingBindings()
        binding.quantityLabel.text = item.quantity.toString()
        // Availability is captured at bind time; clicks only act on available add-ons
        binding.addButton.setOnClickListener {
            if (available == 1){
                onAddButtonClicked(item)
                binding.quantityLabel.text = item.quantity.toString()
            }
        }
        binding.minusButton.setOnClickListener {
            if (available == 1){
                onMinusButtonClicked(item, binding)
                binding.quantityLabel.text = item.quantity.toString()
            }
        }
        // The description is cleared first so a recycled row never keeps an earlier item's price.
        // It is filled only when price is non-null and the add-on is available, e.g. 45 becomes
        // "45.00" passed into the php string.
        binding.productDescription.text = ""
        if (item.price != null){
            if (item.isAvailable == 1){
                val formattedDecimal = String.format("%.2f", BigDecimal(item.price))
                if (context != null){
                    binding.productDescription.text = context.resources.getString(R.string.php, formattedDecimal)
                }
            }
        }

        // Loads the add-on image with a progress drawable as the placeholder.
        if (context != null){
            GlideUtil.renderImageWithGlide(context, item.mobileImagePath, binding.productMealImage, getProgressDrawable(context))
        }
    }

    companion object {
        const val MIN_ITEM = 1
        const val MAX_ITEM = 999
    }

}
