package ph.valvato.mcdelivery.models.order_cancel

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * reasons is non-nullable, so an empty list is the only way to express no reasons.
 */
data class OrderCancelReasonListResponse(
    @field:b_2("reasons") val reasons: List<Reason>,
    @field:b_2("status") val status: Int
) : BaseModel
