/*
 * Holds the same eleven keys with the same types as FoodCart, and is the element type of food_cart
 * in OverwriteProductCartBody. Gson maps each property to the snake_case key in its annotation.
 */
package ph.valvato.mcdelivery.models.body.cart

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Because data-class equality checks the runtime type, an instance never equals a FoodCart, even
 * when every value matches.
 */
data class FoodCartOverwrite(
    @SerializedName("food_menu_entry_id") val foodMenuEntryId: Int,
    @SerializedName("is_alacarte") val isAlacarte: Int,
    @SerializedName("is_bundle") val isBundle: Int,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("total_price") val totalPrice: Double,
    @SerializedName("food_addons") val foodAddons: List<AddFoodAddon>,
    @SerializedName("food_alacarte_addon") val foodAlacarteAddon: List<AddFoodAlacarteAddOn>,
    @SerializedName("food_alacarte") val foodAlacarte: List<AddFoodAlacarte>,
    @SerializedName("food_variance") val foodVariance: List<AddFoodVariance>,
    @SerializedName("food_variance_flavor") val foodVarianceFlavor: List<AddFoodVarianceFlavor>,
    @SerializedName("food_variance_item") val foodVarianceItem: List<AddFoodVarianceItem>
) : BaseModel
