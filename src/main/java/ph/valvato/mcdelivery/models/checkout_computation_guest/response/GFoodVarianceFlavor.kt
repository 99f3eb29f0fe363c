/*
 * Holds one flavor choice that Gson reads from a guest checkout computation response, matching
 * each snake_case JSON key to a property.
 */
package ph.valvato.mcdelivery.models.checkout_computation_guest.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price stays a String and is_original stays an Int, so callers convert them.
 */
data class GFoodVarianceFlavor(

    @SerializedName("food_variance_flavor_id")
    val foodVarianceFlavorId: Int,
    @SerializedName("pos_code")
    val posCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("is_original")
    val isOriginal: Int,
    @SerializedName("quantity")
    val quantity: Int
) : BaseModel
