/*
 * Represents an add-on attached to an à la carte item, deserialized by Gson.
 */
package ph.valvato.mcdelivery.models.product_cart

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * It has the same fields as FoodAddon under a different id key, and price likewise stays a String.
 */
data class FoodAlacarteAddOn(
    @SerializedName("food_alacarte_addon_id")
    val foodAlacarteAddonId: Int,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("item_name")
    val itemName: String,
    @SerializedName("pos_code")
    val posCode: String,
    @SerializedName("price")
    val price: String
) : BaseModel
