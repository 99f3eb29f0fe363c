/*
 * One element of FoodCartItemsGuest.foodAddons, which Gson writes as the addon id and its
 * quantity.
 */
package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class GFoodAddon(
    @SerializedName("food_addons_id")
    val foodAddonsId: Int,
    @SerializedName("quantity")
    val quantity: Int
) : BaseModel
