/*
 * Gson-mapped object whose only field is a nullable food_variance_with_item_id.
 */
package ph.valvato.mcdelivery.models.body.cart

import com.google.gson.annotations.SerializedName

data class AddFoodVarianceItem(
    @SerializedName("food_variance_with_item_id")
    val foodVarianceWithItemId: Int?
)
