/*
 * One alacarte selection in FoodCartItemsGuest.foodAlacarte, which Gson serializes as an object
 * holding only its id.
 */
package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class GFoodAlacarte(
    @SerializedName("food_alacarte_id")
    val foodAlacarteId: Int
) : BaseModel
