/*
 * Holds the reply to an order cancel request, read from the "msg" and "status" JSON keys.
 */
package ph.valvato.mcdelivery.models.order_cancel.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class OrderCancelResponse(
    @field:SerializedName("msg") val msg: String,
    @field:SerializedName("status") val status: Int
): BaseModel
