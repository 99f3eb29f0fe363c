package ph.valvato.mcdelivery.models.order_cancel.body

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * reason_id uses the same key and String type as Reason.reasonId.
 */
data class OrderCancelBody(
    @field:b_2("order_no") val orderNo: String,
    @field:b_2("reason_id") val reasonId: String,
    @field:b_2("gid") val gid: String
) : BaseModel
