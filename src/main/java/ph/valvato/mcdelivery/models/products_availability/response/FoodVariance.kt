/*
 * Holds one menu-entry variant from a products-availability response, with Gson mapping each
 * snake_case JSON key onto its property.
 */
package ph.valvato.mcdelivery.models.products_availability.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The price is kept as a String, unlike the nullable Int pricing fields.
 */
data class FoodVariance(
    @SerializedName("food_variance_id")
    val foodVarianceId: Int,
    @SerializedName("menu_name")
    val menuName: String,
    @SerializedName("pos_code")
    val posCode: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("is_slashed_price")
    val isSlashedPrice: Int?,
    @SerializedName("slashed_price")
    val slashedPrice: Int?,
    @SerializedName("saved_price")
    val savedPrice: Int?
) : BaseModel
