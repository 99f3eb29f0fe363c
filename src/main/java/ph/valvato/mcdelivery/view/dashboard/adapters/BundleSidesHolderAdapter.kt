/*
 * Binds HolderSides entries into item_bundle_meal_holder rows and reports taps through Handler. A
 * tap stores the value from getPosition in position, forwards the item and that value to the
 * handler, then rebinds every row so the highlight is redrawn.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemBundleMealHolderBinding
import ph.valvato.mcdelivery.models.HolderSides

class BundleSidesHolderAdapter(context: Context, private val handler: Handler, sizeList: List<HolderSides>): BaseRecyclerAdapter<ItemBundleMealHolderBinding, HolderSides>(context, R.layout.item_bundle_meal_holder, ArrayList(sizeList)) {

    /**
     * Starts at -1, so no row is highlighted before the first tap. During binding it is compared
     * against item.id.
     */
    var position = -1

    override fun onViewCreated(binding: ItemBundleMealHolderBinding, item: HolderSides) {
        binding.executePendingBindings()

        binding.productName.text = item.name
        binding.bundleHolderLayout.setOnClickListener {
            position = getPosition(item)
            onBundleSidesHolderItemClicked(item, position)
            notifyDataSetChanged()
        }

        // The row whose id equals the stored position gets a check icon and a red round border.
        // Every other row gets a white background.
        if (this.position == item.id) {
            binding.productMealImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_correct_white))
            binding.productMealImage.background = ContextCompat.getDrawable(context, R.drawable.red_round_border)
        } else {
            binding.productMealImage.background = ContextCompat.getDrawable(context!!, R.color.white)
        }

        // Rows with a non-empty imagePath get centred image scaling and a red card background.
        if (item.imagePath.isNotEmpty()) {
            binding.productMealImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            binding.addImageCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.red))
        }
    }

    private fun onBundleSidesHolderItemClicked(sides: HolderSides, position: Int) {
        handler.onBundleSidesHolderItemClicked(sides, position)
    }

    /**
     * Swaps the backing list and rebinds all rows. The stored position is kept, so a selection
     * carries over to the new list by id.
     */
    fun updateList(updatedItems: ArrayList<HolderSides>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    interface Handler {
        fun onBundleSidesHolderItemClicked(sides: HolderSides, position: Int)
    }
}
