/*
 * Holds one food_alacarte_addon entry from JSON: its id, name, pos_code, string price and integer
 * quantity.
 */
package ph.valvato.mcdelivery.models.products_availability.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Same shape as FoodAddon, but the JSON keys differ: its own id key, and name instead of
 * item_name.
 */
data class FoodAlacarteAddon(
    @SerializedName("food_alacarte_addon_id") val foodAlacarteAddonId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("pos_code") val posCode: String,
    @SerializedName("price") val price: String,
    @SerializedName("quantity") val quantity: Int,
) : BaseModel
