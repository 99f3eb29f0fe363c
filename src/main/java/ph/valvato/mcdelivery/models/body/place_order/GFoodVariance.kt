/*
 * One variance choice in FoodCartItemsGuest.foodVariance, which Gson serializes as an object
 * holding only its id.
 */
package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class GFoodVariance(
    @SerializedName("food_variance_id")
    val foodVarianceId: Int
) : BaseModel
