/*
 * Holds a Gson-parsed product list reply, mapping the `data` JSON array to ProductListData items
 * alongside the reply's message and numeric status.
 */
package ph.valvato.mcdelivery.models.product_list

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class ProductListResponse(
    @SerializedName("data")
    val `data`: List<ProductListData>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
) : BaseModel
