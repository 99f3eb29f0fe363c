/*
 * Gson-mapped JSON entry pairing a food_variance_flavor_id with quantity; either may be null.
 */
package ph.valvato.mcdelivery.models.body.cart

import com.google.gson.annotations.SerializedName

data class AddFoodVarianceFlavor(
    @SerializedName("food_variance_flavor_id")
    val foodVarianceFlavorId: Int?,
    @SerializedName("quantity")
    val quantity: Int?
)
