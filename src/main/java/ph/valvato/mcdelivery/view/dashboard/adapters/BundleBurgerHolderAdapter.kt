/*
 * Lets the user pick one HolderBurger from a list of bundle rows. position holds the chosen
 * adapter position, starting at -1. Each tap updates it, tells the Handler and forces a full
 * rebind. During binding, a row whose id equals position shows the check drawable on a primary
 * circle, and the rest show the add drawable. Rows with an imagePath load their picture into that
 * same image view.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemBundleMealHolderBinding
import ph.valvato.mcdelivery.models.HolderBurger
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.getProgressDrawable

class BundleBurgerHolderAdapter(context: Context, private val handler: Handler, sizeList: List<HolderBurger>) : BaseRecyclerAdapter<ItemBundleMealHolderBinding, HolderBurger>(context, R.layout.item_bundle_meal_holder, ArrayList(sizeList)) {
    /**
     * Shared by all rows and read on every bind; -1 marks no row unless some item's id is -1.
     */
    var position: Int = -1
    private fun onBundleBurgerHolderItemClicked(burgerHolder: HolderBurger, position: Int) {
        handler.onBundleBurgerHolderItemClicked(burgerHolder, position)
    }

    interface Handler {
        fun onBundleBurgerHolderItemClicked(burgerHolder: HolderBurger, position: Int)
    }

    fun updateList(updatedItems: ArrayList<HolderBurger>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(binding: ItemBundleMealHolderBinding, item: HolderBurger) {
        binding.executePendingBindings()
        binding.productName.text = item.name
        // getPosition resolves the item's index in the list at tap time, not at bind time.
        binding.bundleHolderLayout.setOnClickListener {
            position = getPosition(item)
            onBundleBurgerHolderItemClicked(item, position)
            notifyDataSetChanged()
        }

        // Selection is decided by id, so position must line up with item ids for the check to land
        // on the tapped row.
        if (position == item.id){
            GlideUtil.renderImageWithGlide(context!!, R.drawable.check_white, binding.productMealImage)
            binding.productMealImage.background = ContextCompat.getDrawable(context, R.drawable.bg_circular_primary)
        }else{
            GlideUtil.renderImageWithGlide(context!!, R.drawable.add_image, binding.productMealImage)
            binding.productMealImage.background = ContextCompat.getDrawable(context!!, R.color.divider)
        }

        // Loads the burger image over the icon set above, centred inside, and makes the card
        // background transparent.
        if (item.imagePath.isNotEmpty()){
            GlideUtil.renderImageWithGlide(context, item.imagePath, binding.productMealImage, getProgressDrawable(context))
            binding.productMealImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            binding.addImageCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }

    }
}
