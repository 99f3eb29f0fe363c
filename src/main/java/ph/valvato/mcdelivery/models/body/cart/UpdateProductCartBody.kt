/*
 * Describes the JSON body for updating a product already in a food cart. Gson writes each property
 * under the snake_case key from its @field:SerializedName annotation, which sits on the backing
 * field that Gson reads. Besides the ids, quantity and total price, it carries nullable lists of
 * add-on, à la carte and variance selections.
 */
package ph.valvato.mcdelivery.models.body.cart

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default settings, a null list is left out of the JSON, while an empty list is sent
 * as [].
 */
data class UpdateProductCartBody(
    @field:SerializedName("user_id")
    val userId: Int,
    @field:SerializedName("food_cart_id")
    val foodCartId: Int,
    @field:SerializedName("food_menu_entry_id")
    val foodMenuEntryId: Int,
    @field:SerializedName("quantity")
    val quantity: Int,
    @field:SerializedName("total_price")
    val totalPrice: Double,
    @field:SerializedName("is_bundle")
    val isBundle: Int,
    @field:SerializedName("is_alacarte")
    val isAlacarte: Int,
    @field:SerializedName("food_addons")
    val addFoodAddons: MutableList<AddFoodAddon>?,
    @field:SerializedName("food_alacarte")
    val addFoodAlacarte: MutableList<AddFoodAlacarte>?,
    @field:SerializedName("food_alacarte_addon")
    val addFoodAlacarteAddon: MutableList<AddFoodAlacarteAddOn>?,
    @field:SerializedName("food_variance")
    val addFoodVariance: MutableList<AddFoodVariance>?,
    @field:SerializedName("food_variance_flavor")
    val addFoodVarianceFlavor: MutableList<AddFoodVarianceFlavor>?,
    @field:SerializedName("food_variance_item")
    val addFoodVarianceItem: MutableList<AddFoodVarianceItem>?,
)
