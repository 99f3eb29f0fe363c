package ph.valvato.mcdelivery.models.response

import json.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * status is text here, not Int; only error may be missing.
 */
data class RegisterResponse(
    @JsonName("status")
    val status: String,
    @JsonName("error")
    val error: String?,
    @JsonName("user_id")
    val userId: Int
): BaseModel
