package ph.valvato.mcdelivery.models.response

import json.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Minimal failure body: a numeric status plus one error string.
 */
data class ErrorResponse(
    @JsonKey("status")
    val status: Int,
    @JsonKey("error")
    val error: String
): BaseModel
