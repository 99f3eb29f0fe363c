/*
 * Wraps a list of ProductDetailsData together with the status, message and error fields that come
 * in the same JSON body.
 */
package ph.valvato.mcdelivery.models.product_details

import ph.valvato.mcdelivery.models.base.BaseModel
import com.google.gson.annotations.SerializedName

data class ProductDetailsResponse(
    @SerializedName("data")
    val data: List<ProductDetailsData>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("error")
    val error: String
) : BaseModel
