/*
 * Shows the holder slots (HolderBeverage) of one meal bundle section as tappable circles. A tap
 * stores the holder's id in position, passes the holder, section, binding and holderItems to the
 * Handler, and rebinds every row so that only the tapped slot shows the white add icon on an
 * accent circle. A holder with an imagePath shows that image centered on the selected card color.
 * Otherwise the scale type and card color first seen on a bound view are put back.
 * setLayoutSectionAndBinding must run before any tap, because the forward asserts both the section
 * and the binding are non-null.
 */
package ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.content.ContextCompat
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemBundleMealHolderBinding
import ph.valvato.mcdelivery.databinding.ItemMealBundleLayoutSectionBinding
import ph.valvato.mcdelivery.models.HolderBeverage
import ph.valvato.mcdelivery.models.product_details_mobile.LayoutSection
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.enable
import ph.valvato.mcdelivery.utils.getProgressDrawable

class MealBundleItemHolderAdapter(context: Context, private val handler: Handler, sizeList: List<HolderBeverage>, private val enableButtons: Boolean) :
    BaseRecyclerAdapter<ItemBundleMealHolderBinding, HolderBeverage>(context, R.layout.item_bundle_meal_holder, ArrayList(sizeList)) {
    private var layoutSection: LayoutSection? = null
    /**
     * Holds the selected holder's id, not an adapter index, with -1 meaning none. updateList does
     * not reset it, so the selection carries over to a new list whose holder has the same id.
     */
    var position = -1
    private var itemMealBundleLayoutSectionBinding: ItemMealBundleLayoutSectionBinding? = null
    /**
     * Starts as an empty list until setLayoutSectionAndBinding replaces it with the caller's own
     * list.
     */
    private var holderItems: MutableList<HolderBeverage> = ArrayList()
    /**
     * These defaults are captured once, from the first view bound. They are used to undo the image
     * styling on a reused row whose previous holder had an image.
     */
    private var defaultScaleType: ImageView.ScaleType? = null
    private var defaultCardColor: ColorStateList? = null
    interface Handler {
        fun onHolderItemClicked(selectedHolder: HolderBeverage, position: Int, binding: ItemMealBundleLayoutSectionBinding, layoutSection: LayoutSection, holderItems: MutableList<HolderBeverage>)
    }
    private fun onHolderItemClicked(selectedHolder: HolderBeverage, position: Int) {
        handler.onHolderItemClicked(selectedHolder,position, itemMealBundleLayoutSectionBinding!!, layoutSection!!,holderItems)
    }
    fun setLayoutSectionAndBinding(
        layoutSection: LayoutSection,
        itemMealBundleLayoutSectionBinding: ItemMealBundleLayoutSectionBinding,
        holderItems: MutableList<HolderBeverage>
    ) {
        this.layoutSection = layoutSection
        this.itemMealBundleLayoutSectionBinding = itemMealBundleLayoutSectionBinding
        this.holderItems = holderItems
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(updatedItems: ArrayList<HolderBeverage>) {
        items = updatedItems
        notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(binding: ItemBundleMealHolderBinding, item: HolderBeverage) {
        with(binding) {
                executePendingBindings()
                productName.text = item.name
                bundleHolderLayout.enable(enableButtons)

                bundleHolderLayout.setOnClickListener {
                    position = item.id
                    onHolderItemClicked(item,position)
                    // All rows are rebound so that the slot selected before goes back to the gray
                    // icon.
                    notifyDataSetChanged()
                }

            // The add icon is drawn first. For a holder with a non-empty imagePath, the Glide call
            // below loads that image into the same view over the icon.
            if(position==item.id){
                GlideUtil.renderImageWithGlide(context!!, R.drawable.icon_add_white,productMealImage)
                productMealImage.background = ContextCompat.getDrawable(context, R.drawable.circle_accent_logo)
            }else{
                GlideUtil.renderImageWithGlide(context!!,
                    R.drawable.icon_add_gray, productMealImage)
                productMealImage.background = ContextCompat.getDrawable(context!!, R.color.color_nav)

            }
            if (defaultScaleType == null) {
                defaultScaleType = productMealImage.scaleType
                defaultCardColor = addImageCard.cardBackgroundColor
            }
            if (item.imagePath.isNotEmpty()) {
                GlideUtil.renderImageWithGlide(
                    context,
                    item.imagePath,
                    productMealImage,
                    getProgressDrawable(context)
                )
                productMealImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
                addImageCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.selected_card_background
                    )
                )

            } else {
                // This branch restores the captured scale type and card color, because the row may
                // be a reused view that was styled for a holder with an image.
                productMealImage.scaleType = defaultScaleType
                addImageCard.setCardBackgroundColor(defaultCardColor)
            }
        }
    }

    }
