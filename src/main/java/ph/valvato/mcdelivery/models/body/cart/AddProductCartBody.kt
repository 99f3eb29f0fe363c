/*
 * Gson-mapped body tying a user_id and food_menu_entry_id to quantity and total_price, plus six
 * nullable lists nesting the addon, alacarte and variance entry types.
 */
package ph.valvato.mcdelivery.models.body.cart

import com.google.gson.annotations.SerializedName

/**
 * The scalar fields are non-nullable while each list may be null; is_bundle and is_alacarte are
 * typed Int rather than Boolean, so their JSON values are numbers.
 */
data class AddProductCartBody(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("food_menu_entry_id")
    val foodMenuEntryId: Int,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("total_price")
    val totalPrice: Double,
    @SerializedName("is_bundle")
    val isBundle: Int,
    @SerializedName("is_alacarte")
    val isAlacarte: Int,
    @SerializedName("food_addons")
    val addFoodAddons: List<AddFoodAddon>?,
    @SerializedName("food_alacarte")
    val addFoodAlacarte: List<AddFoodAlacarte>?,
    @SerializedName("food_alacarte_addon")
    val addFoodAlacarteAddOn: List<AddFoodAlacarteAddOn>?,
    @SerializedName("food_variance")
    val addFoodVariance: List<AddFoodVariance>?,
    @SerializedName("food_variance_flavor")
    val addFoodVarianceFlavor: List<AddFoodVarianceFlavor>?,
    @SerializedName("food_variance_item")
    val addFoodVarianceItem: List<AddFoodVarianceItem>?
)
