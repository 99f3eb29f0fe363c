/*
 * Request body for cancelling an order, which Gson writes as order_no, reason_id and gid, all
 * three required non-null strings.
 */
package ph.valvato.mcdelivery.models.order_cancel.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class OrderCancelBody(
    @field:SerializedName("order_no") val orderNo: String,
    @field:SerializedName("reason_id") val reasonId: String,
    @field:SerializedName("gid") val gid: String
) : BaseModel
