/*
 * Gson request body entry holding one food variance with item id, serialized under its snake_case
 * key.
 */
package ph.valvato.mcdelivery.models.checkout_computation_guest.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class CGFoodVarianceItem(
    @SerializedName("food_variance_with_item_id")
    val foodVarianceWithItemId: Int
) : BaseModel
