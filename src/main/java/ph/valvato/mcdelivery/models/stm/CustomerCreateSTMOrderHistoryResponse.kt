/*
 * A read-only Gson mapping of a reply that carries a message, a numeric status and an integer
 * stm_order_id.
 */
package ph.valvato.mcdelivery.models.stm

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class CustomerCreateSTMOrderHistoryResponse(
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int,
    @SerializedName("stm_order_id") val stmOrderId: Int
) : BaseModel
