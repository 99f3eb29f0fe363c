/*
 * Shows favourite products as cards with name, image and price, plus a struck-through former price
 * and a saved amount when those exist. updateList turns each favourites group into rows, one per
 * alacarte entry and one per variance entry, and each row carries its group's ids and flags. An
 * item counts as unavailable only when isAvailable is 0. Unavailable cards are drawn at half
 * opacity, labelled not available, and do not respond to taps. A tap first writes the item's id
 * and name into the shared CategoriesData object, then calls the Handler with the item's image
 * view.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.widget.ImageView
import java.math.BigDecimal
import java.util.ArrayList
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseRecyclerAdapter
import ph.valvato.mcdelivery.databinding.ItemHomeProductMealBinding
import ph.valvato.mcdelivery.models.favorites.FavFoodsItem
import ph.valvato.mcdelivery.models.favorites.GetFavoritesData
import ph.valvato.mcdelivery.utils.GlideUtil
import ph.valvato.mcdelivery.utils.getProgressDrawable
import ph.valvato.mcdelivery.utils.visible
import ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd.globals.CategoriesData

class FavoritesAdapter(
    context: Context,
    private val handler: Handler,
    favoriteMealsList: ArrayList<FavFoodsItem>,
    private val fromHome: Boolean
) : BaseRecyclerAdapter<ItemHomeProductMealBinding, FavFoodsItem>(
    context,
    R.layout.item_home_product_meal,
    favoriteMealsList
) {
    /**
     * CategoriesData is a single shared object, so these fields keep the last tapped item for any
     * later reader. itemCategory2 is written only when fromFavorites is true; otherwise it keeps
     * its earlier value.
     */
    private fun onFavoritesItemClicked(view: ImageView, options: FavFoodsItem, fromFavorites: Boolean) {
        val category = CategoriesData
        category.itemListId = options.id.toString()
        category.itemListName = options.name
        if (fromFavorites) {
            category.itemCategory2 = "Favorites"
        }

        handler.onFavoritesItemClicked(view, options, fromFavorites)
    }

    /**
     * Rows follow the input order, and within each group the alacarte entries come before the
     * variance entries. An empty input empties the adapter.
     */
    fun updateList(updatedItems: List<GetFavoritesData>) {
        val allItems = ArrayList<FavFoodsItem>()

        updatedItems.forEach {

            // Fields such as id, name, price and availability come from the entry itself.
            // foodMenuEntryId, favFoodDataId, isAlacarte and isBundle are copied from the group.
            it.favoritesFoodAlacarte.forEach { alacarte ->
                val fav = FavFoodsItem(
                    id = alacarte.id,
                    imageMobilePath = alacarte.image_mobile_android_path,
                    imageWebPath = alacarte.image_web_path,
                    name = alacarte.name,
                    posCode = alacarte.pos_code,
                    price = alacarte.price,
                    foodMenuEntryId = it.foodMenuEntryId,
                    favFoodDataId = it.id,
                    isAlacarte = it.isAlacarte,
                    isBundle = it.isBundle,
                    isAvailable = alacarte.isAvailable,
                    isSlashedPrice = alacarte.isSlashedPrice,
                    slashedPrice = alacarte.slashedPrice,
                    savedPrice = alacarte.savedPrice
                )

                allItems.add(fav)
            }

            // A group that has both kinds of entry produces a row for each, so one group can give
            // several rows.
            it.favoritesFoodVariance.forEach { variance ->
                val fav = FavFoodsItem(
                    id = variance.id,
                    imageMobilePath = variance.image_mobile_android_path,
                    imageWebPath = variance.image_web_path,
                    name = variance.name,
                    posCode = variance.pos_code,
                    price = variance.price,
                    foodMenuEntryId = it.foodMenuEntryId,
                    favFoodDataId = it.id,
                    isAlacarte = it.isAlacarte,
                    isBundle = it.isBundle,
                    isAvailable = variance.isAvailable,
                    isSlashedPrice = variance.isSlashedPrice,
                    slashedPrice = variance.slashedPrice,
                    savedPrice = variance.savedPrice
                )

                allItems.add(fav)
            }
        }

        // The whole list is replaced, so the previous items are dropped rather than merged.
        items = allItems
        notifyDataSetChanged()
    }

    override fun onViewCreated(
        binding: ItemHomeProductMealBinding,
        item: FavFoodsItem
    ) {
        // The name includes the item id, so every card's image gets its own transition name. The
        // same image view is passed to the handler on tap.
        binding.productMealImage.transitionName = "product_item_unique_name_" + item.id
        binding.productName.text = item.name


        var price = "0.00"
        // Both extra labels are hidden first, because a reused row view may still show values from
        // another item. They are shown again below only when their values are present.
        binding.productPriceSlashed.visible(false)
        binding.productSavedPrice.visible(false)

        // The price is formatted whenever the row counts as available, including a null
        // isAvailable, using the same rule as the check below.
        if (item.price != null && (item.isAvailable == null || item.isAvailable != 0)) {
            price = String.format("%.2f", BigDecimal(item.price))
        }

        // When context is null, none of the price texts or alpha values below are set.
        context?.let {
            // A null isAvailable counts as available, as does any value other than 0, such as 2.
            if (item.isAvailable == null || item.isAvailable != 0) {
                binding.productMealLayout.alpha = 1F
                binding.productPrice.text =
                    it.resources.getString(R.string.label_peso, price)

                // The former-price details appear only when isSlashedPrice is null or 1. Any other
                // value, such as 0, leaves both labels hidden.
                if (item.isSlashedPrice == null || item.isSlashedPrice == 1) {
                    if (item.slashedPrice != null) {

                        // The full value is kept before formatting, so 149.5 shows as
                        // "149.50".
                        val slashedPrice = String.format(
                            "%.2f",
                            BigDecimal.valueOf(item.slashedPrice!!.toDouble())
                        )
                        val slashedString =
                            it.resources.getString(R.string.label_slashed_price, slashedPrice)
                        // The strikethrough covers the whole formatted string, from index 0 to its
                        // length.
                        val spannableString = SpannableStringBuilder(slashedString)
                        spannableString.setSpan(
                            StrikethroughSpan(),
                            0,
                            spannableString.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.productPriceSlashed.text = spannableString
                        binding.productPriceSlashed.visible(true)
                    }
                    // The saved amount is shown on its own terms, whether or not a slashed price
                    // was shown.
                    if (item.savedPrice != null) {
                        val savedPrice = String.format(
                            "%.2f",
                            BigDecimal.valueOf(item.savedPrice!!.toDouble())
                        )
                        binding.productSavedPrice.text =
                            it.resources.getString(R.string.label_saved_price, savedPrice)
                        binding.productSavedPrice.visible(true)
                    }
                }
            } else {
                // Half opacity marks unavailable items, which the click check below also ignores.
                binding.productMealLayout.alpha = 0.5F
                binding.productPrice.text = it.resources.getString(R.string.label_not_available)
            }
        }

        binding.productMealLayout.setOnClickListener {
            // unavailable items are not clickable
            if (item.isAvailable == null || item.isAvailable != 0) {
                onFavoritesItemClicked(binding.productMealImage, item, true)
            }
        }

        context?.let {
            // The image path is trimmed of surrounding whitespace before loading. The progress
            // drawable stays in place until the image is shown.
            GlideUtil.renderFitCenterImageWithGlide(
                context = it,
                url = item.imageMobilePath.trim(),
                imageView = binding.productMealImage,
                drawablePlaceholder = getProgressDrawable(it)
            )
        }

    }

    interface Handler {

        fun onFavoritesItemClicked(view: ImageView, data: FavFoodsItem, fromFavorites: Boolean)
    }
}
