/*
 * Binds home-screen product cards: each row shows a name, a peso price or a not-available label,
 * optional struck-through and saved-amount lines, and a fit-center image. A tap on an available
 * card first writes the item id and a label chosen from productsAllocation into the shared
 * CategoriesData object. It then forwards the card's image view and item to the Handler.
 * updateList swaps the whole list and redraws every row.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.widget.ImageView
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.data.Constant
import ph.valvato.mcdelivery.databinding.ItemSwimLaneProductMealBinding
import ph.valvato.mcdelivery.models.product_list.ProductListData
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.getProgressDrawable
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.CategoriesData

class HomeSwimLaneProductItemAdapter(
    private val activity: Activity,
    context: Context,
    private val handler: Handler,
    productMealList: List<ProductListData>,
    private val productsAllocation: String
) : BaseRecyclerAdapter<ItemSwimLaneProductMealBinding, ProductListData>(
    context, R.layout.item_swim_lane_product_meal,
    ArrayList(productMealList)
) {

    /**
     * Reached only for available items, from the card click listener, which always passes true for
     * isSwimLaneProductList.
     */
    private fun onProductItemClicked(view: ImageView, data: ProductListData, isSwimLaneProductList: Boolean) {
        // Maps productsAllocation to a label in CategoriesData.itemCategory2 and stores the item
        // id; any other value leaves both fields as an earlier click set them.
        when (productsAllocation) {
            "featured" -> {
                CategoriesData.itemListId = data.id.toString()
                CategoriesData.itemCategory2 = "Featured"
            }
            "swimLane" -> {
                CategoriesData.itemListId = data.id.toString()
                CategoriesData.itemCategory2 = "Swim Lane"
            }
            "new offers" -> {
                CategoriesData.itemListId = data.id.toString()
                CategoriesData.itemCategory2 = "New Offers"
            }
            "exclusives" -> {
                CategoriesData.itemListId = data.id.toString()
                CategoriesData.itemCategory2 = "McDelivery Exclusives"
            }
        }

        // Called after CategoriesData is written, so the handler can read the id and label just
        // set.
        handler.onProductItemClicked(view, data, isSwimLaneProductList)
    }

    /**
     * Receives the tapped card's image view, which carries the per-product transition name,
     * together with its item.
     */
    interface Handler{
        fun onProductItemClicked(view: ImageView, data: ProductListData, isSwimLaneProductList: Boolean)
    }

    /**
     * Replaces the backing list and redraws every row; no per-item change events are sent.
     */
    fun updateList(updatedItems: java.util.ArrayList<ProductListData>) {
        items = updatedItems
        notifyDataSetChanged()
    }

    /**
     * Does nothing when context is null; otherwise sets every part of the card from item on each
     * call.
     */
    override fun onViewCreated(binding: ItemSwimLaneProductMealBinding, item: ProductListData) {
        if (context != null) {
            binding.productSelectItem = item
            binding.executePendingBindings()

            binding.productMealLayout.setOnClickListener {
                // unavailable items (isAvailable == 0) are not clickable
                if (item.isAvailable != 0) {
                    onProductItemClicked(binding.productMealImage, item, true)
                }
            }

            // Unique per product id so the tapped image can act as a shared-element transition
            // target, e.g. id 42 gives product_item_unique_name_42.
            binding.productMealImage.transitionName = "product_item_unique_name_${item.id}"

            // name
            binding.productName.text = item.name?.trim()

            // price
            visible(binding.productPriceSlashed, false)
            // Both extra price lines are hidden here and shown only by the branches below, so a
            // card with no discount shows neither.
            visible(binding.productSavedPrice, false)

            // Unavailable items are dimmed to half opacity and show the not-available text in
            // place of a price.
            if (item.isAvailable == 0) {
                binding.productMealLayout.alpha = .5f
                binding.productPrice.text = context!!.resources.getString(R.string.big_product_not_available)
            } else {
                binding.productMealLayout.alpha = 1.0f
                try {
                    // A null or empty price shows as zero; otherwise the string goes through
                    // BigDecimal to Double, e.g. "149.50" becomes 149.5 before
                    // Constant.resultPrice formats it behind the peso sign.
                    val price = if (item.price?.isNotEmpty() == true) item.price!!.toBigDecimal().toDouble() else 0.0
                    binding.productPrice.text = "\u20b1" + Constant.resultPrice.format(price)
                } catch (e: NullPointerException) {
                }
                // A null flag counts as on: discount lines can appear when isSlashedPrice is null
                // or 1 and stay hidden for any other value.
                if((item.isSlashedPrice == null) || (item.isSlashedPrice == 1)) {
                    item.slashedPrice?.let {
                        // toInt() makes a whole number before two-decimal formatting, e.g. 199
                        // gives "199.00"; the strikethrough spans the whole resource string.
                        val priceString = String.format("%.2f", it.toInt().toBigDecimal())
                        val string = context!!.resources.getString(R.string.slashed_product_price, priceString)
                        val spannableString = SpannableStringBuilder(string)
                        spannableString.setSpan(StrikethroughSpan(), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.productPriceSlashed.text = spannableString
                        visible(binding.productPriceSlashed, true)
                    }

                    // Shown on its own, whether or not a slashed price exists.
                    item.savedPrice?.let {
                        val priceString = String.format("%.2f", it.toInt().toBigDecimal())
                        binding.productSavedPrice.text = context!!.resources.getString(R.string.saved_product_amount, priceString)
                        visible(binding.productSavedPrice, true)
                    }
                }
            }

            // image
            visible(binding.productMealImage, true)
            // No load starts for a null path; a present path is trimmed and rendered fit-center
            // with a progress drawable.
            if (item.mobileImagePath != null) {
                context!!.run {
                    GlideUtil.renderFitCenterImageWithGlide(this, item.mobileImagePath!!.trim(), binding.productMealImage, this.getProgressDrawable())
                }
            }
        }
    }
}
