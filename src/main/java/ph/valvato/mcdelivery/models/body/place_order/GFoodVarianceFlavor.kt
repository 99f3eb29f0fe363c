/*
 * One element of FoodCartItemsGuest.foodVarianceFlavor, which Gson writes as the flavor id and its
 * quantity under snake_case keys.
 */
package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class GFoodVarianceFlavor(
    @SerializedName("food_variance_flavor_id")
    val foodVarianceFlavorId: Int,
    @SerializedName("quantity")
    val quantity: Int
) : BaseModel
