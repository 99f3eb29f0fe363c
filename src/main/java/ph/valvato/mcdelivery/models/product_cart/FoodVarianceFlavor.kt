/*
 * Holds one flavor choice for a food variant, read by Gson from JSON through the @SerializedName
 * keys, with its own quantity, code and price.
 */
package ph.valvato.mcdelivery.models.product_cart

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * isOriginal is a required Int flag, while the slashed-price fields may be null; price stays a
 * String, unlike those Int amounts.
 */
data class FoodVarianceFlavor(
    @SerializedName(value = "food_variance_flavor_id")
    val foodVarianceFlavorId: Int,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName(value = "pos_code")
    val posCode: String,
    @SerializedName("price")
    val price: String,
    @SerializedName(value = "is_original")
    val isOriginal: Int,
    @SerializedName(value = "is_slashed_price")
    val isSlashedPrice: Int?,
    @SerializedName(value = "slashed_price")
    val slashedPrice: Int?,
    @SerializedName(value = "saved_price")
    val savedPrice: Int?,
): BaseModel
