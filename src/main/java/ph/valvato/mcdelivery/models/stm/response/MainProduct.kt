/*
 * Gson model for the main product line of an order summary.
 */
package ph.valvato.mcdelivery.models.stm.response

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Only totalPrice is numeric; originalPrice and totalQuantity come as String and need parsing
 * before use.
 */
data class MainProduct(
    @SerializedName("description")
    val description: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("original_price")
    val originalPrice: String,
    @SerializedName("total_price")
    val totalPrice: Int,
    @SerializedName("total_quantity")
    val totalQuantity: String
) : BaseModel
