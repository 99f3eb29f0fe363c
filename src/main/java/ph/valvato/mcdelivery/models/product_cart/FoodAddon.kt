/*
 * Describes one add-on line of a cart item, read by Gson from snake_case JSON keys.
 */
package ph.valvato.mcdelivery.models.product_cart

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The price is kept as a String, so it must be parsed before any arithmetic; quantity is an Int.
 */
data class FoodAddon(
    @SerializedName("food_addon_id")
    val foodAddonId: Int,
    @SerializedName("item_name")
    val itemName: String,
    @SerializedName("pos_code")
    val posCode: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("quantity")
    val quantity: Int
) : BaseModel
