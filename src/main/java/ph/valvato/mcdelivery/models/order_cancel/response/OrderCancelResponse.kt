package ph.valvato.mcdelivery.models.order_cancel.response

import serialization.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Status stays the raw integer from the "status" key; nothing here gives its values a meaning.
 */
data class OrderCancelResponse(
    @field:JsonKey("msg") val msg: String,
    @field:JsonKey("status") val status: Int
): BaseModel
