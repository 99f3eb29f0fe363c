/*
 * Describes one item choice in a guest checkout computation response, which Gson fills through the
 * SerializedName keys.
 */
package ph.valvato.mcdelivery.models.checkout_computation_guest.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The property pos_code keeps the JSON key's spelling, unlike the camelCase properties beside it.
 */
data class GFoodVarianceItem(
    @SerializedName("food_variance_with_item_id")
    val foodVarianceWithItemId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("pos_code")
    val pos_code: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("cms_food_size")
    val cmsFoodSize: String,
    @SerializedName("is_has_size")
    val isHasSize: Int
) : BaseModel
