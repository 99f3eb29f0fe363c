/*
 * Carries one add-on line decoded from JSON, with each property bound to its snake_case key by
 * @SerializedName.
 */
package ph.valvato.mcdelivery.models.checkout_computation_guest.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Unlike GFoodAlacarte, this model has a non-null Int quantity, and its price is still a String.
 */
data class GFoodAlacarteAddon (
    @SerializedName ("food_alacarte_addon_id")
    val foodAlacarteAddonId: Int,

    @SerializedName ("name")
    val name: String,

    @SerializedName ("pos_code")
    val posCode: String,

    @SerializedName ("price")
    val price: String,

    @SerializedName ("quantity")
    val quantity: Int
): BaseModel
