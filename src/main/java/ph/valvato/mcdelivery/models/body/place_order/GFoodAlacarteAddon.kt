/*
 * One element of FoodCartItemsGuest.foodAlacarteAddon, which Gson serializes as the alacarte addon
 * id together with its quantity.
 */
package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class GFoodAlacarteAddon(
    @SerializedName("food_alacarte_addon_id")
    val foodAlacarteAddonId: Int,
    @SerializedName("quantity")
    val quantity: Int
) : BaseModel
