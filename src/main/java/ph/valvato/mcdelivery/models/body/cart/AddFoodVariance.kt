/*
 * Gson-mapped JSON entry naming a variance by id and name, both nullable.
 */
package ph.valvato.mcdelivery.models.body.cart

import com.google.gson.annotations.SerializedName

data class AddFoodVariance(
    @SerializedName("food_variance_id")
    val foodVarianceId: Int?,
    @SerializedName("food_variance_name")
    val foodVarianceName: String?
)
