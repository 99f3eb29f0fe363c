package ph.valvato.mcdelivery.models.stm

import json.JsonField
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Holds the reply message, an integer status and the integer order id.
 */
data class CustomerCreateSTMOrderHistoryResponse(
    @JsonField("message") val message: String,
    @JsonField("status") val status: Int,
    @JsonField("stm_order_id") val stmOrderId: Int
) : BaseModel
