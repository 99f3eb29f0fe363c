/*
 * Describes one add-on in CartGuest.foodAddons, as parsed by Gson.
 */
package ph.valvato.mcdelivery.models.checkout_computation_guest.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * price arrives as a String, not a number, so it must be parsed before any arithmetic.
 */
data class GFoodAddon (
    @SerializedName("food_addons_id")
    val foodAddonsId: Int,
    @SerializedName("item_name")
    val itemName: String,
    @SerializedName("pos_code")
    val posCode: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("quantity")
    val quantity: Int
): BaseModel
