package ph.valvato.mcdelivery.models.response

import json.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Both fields are non-null, so every reply must carry status and message.
 */
data class ReOrderResponse(
    @JsonName("status")
    val status: Int,
    @JsonName("message")
    val message: String,
): BaseModel
