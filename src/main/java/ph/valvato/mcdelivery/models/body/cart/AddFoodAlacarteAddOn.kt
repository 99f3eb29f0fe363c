/*
 * Gson-mapped JSON entry pairing a food_alacarte_addon_id with quantity; either may be null.
 */
package ph.valvato.mcdelivery.models.body.cart

import com.google.gson.annotations.SerializedName

data class AddFoodAlacarteAddOn(
    @SerializedName("food_alacarte_addon_id")
    val foodAlacarteAddonId: Int?,
    @SerializedName("quantity")
    val quantity: Int?
)
