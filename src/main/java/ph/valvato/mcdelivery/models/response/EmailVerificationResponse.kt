package ph.valvato.mcdelivery.models.response

import json.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Body of the email verification reply; userId is an Int here, unlike FacebookLoginResponse.
 */
data class EmailVerificationResponse(
    @JsonKey("user_id")
    val userId: Int,
    @JsonKey("status")
    val status: Int,
    @JsonKey("message")
    val message: String,
    @JsonKey("error")
    val error: String
): BaseModel
