/*
 * Models one item linked to a food variant, filled by Gson from the annotated JSON keys.
 */
package ph.valvato.mcdelivery.models.products_availability.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Unlike the other models here, pos_code keeps the JSON's snake_case name as its property name.
 */
data class FoodVarianceItem(
    @SerializedName("food_variance_with_item_id")
    val foodVarianceWithItemId: Int,
    @SerializedName("is_has_size")
    val isHasSize: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("pos_code")
    val pos_code: String,
    @SerializedName("price")
    val price: String
) : BaseModel
