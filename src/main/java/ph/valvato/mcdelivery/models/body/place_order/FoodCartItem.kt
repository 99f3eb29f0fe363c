/*
 * Wraps a single integer cart id, which Gson writes as "food_cart_id".
 */
package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class FoodCartItem
(
    @SerializedName("food_cart_id")
    val foodCartId: Int
) : BaseModel
