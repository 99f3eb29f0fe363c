package ph.valvato.mcdelivery.models.response

import json.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * userId is a String here, not an Int. emailValidated is also a String. error is typed Any, so
 * callers must check its runtime type before use.
 */
data class FacebookLoginResponse(
    @JsonKey("api_type_access")
    val api_type_access: String,
    @JsonKey("email_address")
    val emailAddress: String,
    @JsonKey("email_validated")
    val emailValidated: String,
    @JsonKey("error")
    val error: Any,
    @JsonKey("firstname")
    val firstName: String,
    @JsonKey("lastname")
    val lastName: String,
    @JsonKey("status")
    val status: Int,
    @JsonKey("user_id")
    val userId: String,
    @JsonKey("access_token")
    val accessToken: String,
    @JsonKey("gid")
    val gid: String,
    @JsonKey("message")
    val message: String
): BaseModel
