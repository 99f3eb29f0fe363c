/*
 * Tracks one selected HolderFries row in position, which starts at -1. It marks that row by
 * drawing a check directly into the image view. A tap records the row's adapter position, calls
 * the Handler and rebinds every row. No remote image is loaded: imagePath only switches the scale
 * type and makes the card transparent.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemBundleMealHolderBinding
import ph.valvato.mcdelivery.models.HolderFries

class BundleFriesHolderAdapter(context: Context, private val handler: Handler, sizeList: List<HolderFries>) : BaseRecyclerAdapter<ItemBundleMealHolderBinding, HolderFries>(context, R.layout.item_bundle_meal_holder, ArrayList(sizeList)) {
    /**
     * Changed only by row taps; a row is marked while its id equals this value.
     */
    var position: Int = -1
    private fun onBundleFriesHolderItemClicked(fries: HolderFries, position: Int) {
        handler.onBundleFriesHolderItemClicked(fries, position)
    }

    interface Handler {
        fun onBundleFriesHolderItemClicked(fries: HolderFries, position: Int)
    }

    fun updateList(updatedItems: ArrayList<HolderFries>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemBundleMealHolderBinding, item: HolderFries) {
        binding.executePendingBindings()
        binding.productName.text = item.name

        // The whole row is the tap target. The full rebind moves the check from any earlier row to
        // this one.
        binding.bundleHolderLayout.setOnClickListener {
            position = getPosition(item)
            onBundleFriesHolderItemClicked(item, position)
            notifyDataSetChanged()
        }

        // The selected row gets the check drawable and background; any other row, a recycled one
        // too, has both cleared as in a freshly inflated row.
        if (position == item.id){
            binding.productMealImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.check_white))
            binding.productMealImage.background = ContextCompat.getDrawable(context, R.drawable.bg_circular_primary)
        }else{
            binding.productMealImage.setImageDrawable(null)
            binding.productMealImage.background = null
        }

        // A non-empty imagePath changes only the layout of the view; the drawable set above stays.
        if (item.imagePath.isNotEmpty()){
            binding.productMealImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            binding.addImageCard.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.transparent))
        }
    }
}
