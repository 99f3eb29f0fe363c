package ph.valvato.mcdelivery.models.response

import json.JsonKey

/**
 * The JsonKey strings fix the wire keys, so renaming a property leaves the parsed JSON unchanged.
 */
data class UserIdRefreshTokenResponse(
    @JsonKey("status")
    val status: Int,
    @JsonKey("access_token")
    val accessToken: String,
    @JsonKey("gid")
    val gid: String
)
