/*
 * Binds FoodAlacarteAddon items into item_add_ons rows, with the same quantity stepping as a plain
 * add-on list but reported through its own Handler. The increment and decrement methods are
 * public, so other code may call them directly. They change the item's quantity before the handler
 * runs. onViewCreated fills each view by hand: alpha from availability, quantity, name, formatted
 * price and image.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemAddOnsBinding
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarteAddon
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.getProgressDrawable
import java.math.BigDecimal

class AddOnsSoloAdapter(context: Context, private val handler: Handler, addOnsList: List<FoodAlacarteAddon>) : BaseRecyclerAdapter<ItemAddOnsBinding, FoodAlacarteAddon>(context, R.layout.item_add_ons, ArrayList(addOnsList)) {
    /**
     * Increments only while quantity differs from addonMaxCount. With a max of 2 the third tap
     * keeps 2 and reports isMax = true.
     */
    fun onSoloAddOnAddButtonItemClicked(addOns: FoodAlacarteAddon) {
        val max = addOns.quantity == addOns.addonMaxCount
        if (!max) {
            addOns.quantity += 1
        }
        handler.onSoloAddOnAddButtonItemClicked(addOns, max)
    }

    /**
     * Floors at zero. The handler is called on every tap, even when nothing changed.
     */
    fun onSoloAddOnMinusButtonItemClicked(addOns: FoodAlacarteAddon, binding: ItemAddOnsBinding) {
        if (addOns.quantity > 0) {
            addOns.quantity -= 1
        } else {
            addOns.quantity = 0
        }
        handler.onSoloAddOnMinusButtonItemClicked(addOns, binding)
    }

    interface Handler {
        fun onSoloAddOnAddButtonItemClicked(addOns: FoodAlacarteAddon, isMax: Boolean)
        fun onSoloAddOnMinusButtonItemClicked(addOns: FoodAlacarteAddon, binding: ItemAddOnsBinding)
    }

    /**
     * Swaps in the new list and refreshes every row.
     */
    fun updateList(updatedItems: ArrayList<FoodAlacarteAddon>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(binding: ItemAddOnsBinding, item: FoodAlacarteAddon) {
        binding.executePendingBindings()
        // Only isAvailable == 1 gives full opacity and working buttons; any other value dims the
        // row.
        val available = item.isAvailable
        if (available == 1){
            binding.beverageLayout.alpha = 1.0F
        }else{
            binding.beverageLayout.alpha = 0.5F
        }
        binding.quantityLabel.text = item.quantity.toString()
        // Availability is captured at bind time; clicks only act on available add-ons
        binding.addButton.setOnClickListener {
            if (available == 1) {
                onSoloAddOnAddButtonItemClicked(item)
                binding.quantityLabel.text = item.quantity.toString()
            }
        }
        binding.minusButton.setOnClickListener {
            if (available == 1){
                onSoloAddOnMinusButtonItemClicked(item, binding)
                binding.quantityLabel.text = item.quantity.toString()
            }
        }
        // The name is set explicitly because no data-binding variable supplies it in this adapter.
        binding.productName.text = item.name
        try{
            // A price of 12 formats as "12.00". A NullPointerException here is swallowed and
            // clears productDescription. Other exceptions still propagate.
            val formattedDecimal = String.format("%.2f", BigDecimal(item.price))
            if (context != null){
                binding.productDescription.text = context.resources.getString(R.string.php, formattedDecimal)
            }
        }catch(exception : NullPointerException){
            binding.productDescription.text = ""
        }

        // Image loading runs even when the price failed to format.
        if (context != null){
            GlideUtil.renderImageWithGlide(context, item.mobileImagePath, binding.productMealImage, getProgressDrawable(context))
        }
    }

    companion object {
        const val MIN_ITEM = 1
        const val MAX_ITEM = 999
    }

}
