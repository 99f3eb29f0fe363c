/*
 * Holds one add-on mapped from the snake_case JSON keys, with its id, item name, pos_code, price
 * and quantity.
 */
package ph.valvato.mcdelivery.models.products_availability.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * price is kept as the string received, unlike the integer quantity, so any arithmetic on it must
 * parse it first.
 */
data class FoodAddon(
    @SerializedName("food_addons_id") val foodAddonsId: Int,
    @SerializedName("item_name") val itemName: String,
    @SerializedName("pos_code") val posCode: String,
    @SerializedName("price") val price: String,
    @SerializedName("quantity") val quantity: Int,
) : BaseModel
