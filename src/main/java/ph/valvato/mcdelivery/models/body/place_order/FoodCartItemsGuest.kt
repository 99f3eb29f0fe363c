/*
 * Holds one guest cart line for an order request body. Gson writes each property under its
 * SerializedName key, and the six lists nest the G-prefixed selection types from this package.
 */
package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * isAlacarte and isBundle are typed Int, so Gson emits them as JSON numbers rather than true or
 * false.
 */
data class FoodCartItemsGuest(
    @SerializedName("food_menu_entry_id")
    val foodMenuEntryId: Int,
    @SerializedName("is_alacarte")
    val isAlacarte: Int,
    @SerializedName("is_bundle")
    val isBundle: Int,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("food_addons")
    val foodAddons: List<GFoodAddon>,
    @SerializedName("food_alacarte_addon")
    val foodAlacarteAddon: List<GFoodAlacarteAddon>,
    @SerializedName("food_alacarte")
    val foodAlacarte: List<GFoodAlacarte>,
    @SerializedName("food_variance")
    val foodVariance: List<GFoodVariance>,
    @SerializedName("food_variance_flavor")
    val foodVarianceFlavor: List<GFoodVarianceFlavor>,
    @SerializedName("food_variance_item")
    val foodVarianceItem: List<GFoodVarianceItem>
) : BaseModel
