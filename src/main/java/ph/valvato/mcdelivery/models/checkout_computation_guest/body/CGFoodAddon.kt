/*
 * One add-on line of a guest cart request body, serialized by Gson as food_addons_id plus its
 * quantity.
 */
package ph.valvato.mcdelivery.models.checkout_computation_guest.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class CGFoodAddon(
    @SerializedName("food_addons_id") val foodAddonsId: Int,
    @SerializedName("quantity") val quantity: Int
) : BaseModel
