/*
 * Describes one flavor option of a food variant in a products-availability response, with Gson
 * binding each property to its annotated JSON key.
 */
package ph.valvato.mcdelivery.models.products_availability.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * isOriginal stays an Int rather than a Boolean.
 */
data class FoodVarianceFlavor(
    @SerializedName("food_variance_flavor_id")
    val foodVarianceFlavorId: Int,
    @SerializedName("is_original")
    val isOriginal: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("pos_code")
    val posCode: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("quantity")
    val quantity: Int
) : BaseModel
