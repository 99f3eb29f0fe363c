/*
 * Pairs an alacarte add-on id with a quantity, which Gson emits under the food_alacarte_addon_id
 * and quantity keys.
 */
package ph.valvato.mcdelivery.models.products_availability.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class AFoodAlacarteAddon(
    @SerializedName("food_alacarte_addon_id")
    val foodAlacarteAddonId: Int,
    @SerializedName("quantity")
    val quantity: Int
) : BaseModel
