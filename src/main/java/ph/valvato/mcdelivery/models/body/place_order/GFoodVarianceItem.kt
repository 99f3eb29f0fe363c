/*
 * Place-order body element that Gson serializes to a JSON object holding one food variance item
 * id.
 */
package ph.valvato.mcdelivery.models.body.place_order

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class GFoodVarianceItem(
    @SerializedName("food_variance_with_item_id")
    val foodVarianceWithItemId: Int,
): BaseModel
