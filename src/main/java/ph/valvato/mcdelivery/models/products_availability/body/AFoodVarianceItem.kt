/*
 * Holds one id that Gson writes under food_variance_with_item_id; the JSON key includes "with",
 * unlike the class name.
 */
package ph.valvato.mcdelivery.models.products_availability.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class AFoodVarianceItem(
    @SerializedName("food_variance_with_item_id")
    val foodVarianceWithItemId: Int
) : BaseModel
