package ph.valvato.mcdelivery.models.order_cancel

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * reasonId is a String under key reason_id, matching the field OrderCancelBody sends.
 */
data class Reason(
    @field:b_2("reason") val reason: String,
    @field:b_2("reason_id") val reasonId: String
) : BaseModel
