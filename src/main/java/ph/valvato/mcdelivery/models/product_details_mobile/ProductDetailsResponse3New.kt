/*
 * Wraps a product details reply: the Data list from the data key, plus the message and the integer
 * status.
 */
package ph.valvato.mcdelivery.models.product_details_mobile

import com.google.gson.annotations.SerializedName

data class ProductDetailsResponse3New(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
