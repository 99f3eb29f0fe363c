/*
 * Gson-mapped JSON entry pairing a food addon id with its quantity.
 */
package ph.valvato.mcdelivery.models.body.cart

import com.google.gson.annotations.SerializedName

data class AddFoodAddon(
    @SerializedName("food_addons_id")
    val foodAddonsId: Int?,
    @SerializedName("quantity")
    val quantity: Int?
)
