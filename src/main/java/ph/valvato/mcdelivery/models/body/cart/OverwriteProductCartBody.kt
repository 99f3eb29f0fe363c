/*
 * Request body pairing a user_id with the FoodCartOverwrite entries serialized under the food_cart
 * key.
 */
package ph.valvato.mcdelivery.models.body.cart

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class OverwriteProductCartBody(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("food_cart") val foodCart: List<FoodCartOverwrite>
) : BaseModel
