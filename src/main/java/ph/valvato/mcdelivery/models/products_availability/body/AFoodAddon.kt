/*
 * Carries one add-on entry for an availability request, which Gson writes as food_addons_id
 * together with its quantity.
 */
package ph.valvato.mcdelivery.models.products_availability.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class AFoodAddon(
    @SerializedName("food_addons_id")
    val foodAddonsId: Int,
    @SerializedName("quantity")
    val quantity: Int
) : BaseModel
