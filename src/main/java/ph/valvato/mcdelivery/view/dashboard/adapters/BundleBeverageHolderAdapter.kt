/*
 * Shows a single-choice list of HolderBeverage rows. A tap stores the row's adapter position in
 * position, reports it to the Handler and redraws every row, so only the matching row shows the
 * check. A row counts as selected when its id equals position. That row gets a check icon on a
 * circular background; the others get an add icon on the divider colour. A non-empty imagePath
 * then loads the beverage image into the same view.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemBundleMealHolderBinding
import ph.valvato.mcdelivery.models.HolderBeverage
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.getProgressDrawable

class BundleBeverageHolderAdapter(context: Context, private val handler: Handler, sizeList: List<HolderBeverage>) : BaseRecyclerAdapter<ItemBundleMealHolderBinding, HolderBeverage>(context, R.layout.item_bundle_meal_holder, ArrayList(sizeList)) {
    /**
     * Starts at -1, so no row is marked before the first tap unless an item's id is -1.
     */
    var position: Int = -1
    private fun onBundleBeverageHolderItemClicked(beverageHolder: HolderBeverage, position: Int) {
        handler.onBundleBeverageHolderItemClicked(beverageHolder, position)
    }

    interface Handler {
        fun onBundleBeverageHolderItemClicked(beverageHolder: HolderBeverage, position: Int)
    }

    fun updateList(updatedItems: ArrayList<HolderBeverage>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemBundleMealHolderBinding, item: HolderBeverage) {
        binding.executePendingBindings()
        binding.productName.text = item.name

        // notifyDataSetChanged rebinds every row so the earlier selection loses its check and the
        // new one gains it.
        binding.bundleHolderLayout.setOnClickListener {
            position = getPosition(item)
            onBundleBeverageHolderItemClicked(item, position)
            notifyDataSetChanged()
        }

        // The stored adapter position is compared with the item's id, not with its index.
        if (position == item.id){
            GlideUtil.renderImageWithGlide(context!!, R.drawable.check_white, binding.productMealImage)
            binding.productMealImage.background = ContextCompat.getDrawable(context, R.drawable.bg_circular_primary)
        }else{
            GlideUtil.renderImageWithGlide(context!!, R.drawable.add_image, binding.productMealImage)
            binding.productMealImage.background = ContextCompat.getDrawable(context!!, R.color.divider)
        }

        // A non-empty imagePath replaces the check or add icon with the product image, centred
        // inside, and clears the card colour. With an empty path the icon stays.
        if (item.imagePath.isNotEmpty()){
            GlideUtil.renderImageWithGlide(context!!, item.imagePath, binding.productMealImage, getProgressDrawable(context))
            binding.productMealImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            binding.addImageCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }

    }
}
