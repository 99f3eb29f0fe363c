/*
 * One à la carte add-on selection in a guest cart payload, sent as JSON with its id and quantity.
 */
package ph.valvato.mcdelivery.models.checkout_computation_guest.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class CGFoodAlacarteAddon(
    @SerializedName("food_alacarte_addon_id") val foodAlacarteAddonId: Int,
    @SerializedName("quantity") val quantity: Int
) : BaseModel
