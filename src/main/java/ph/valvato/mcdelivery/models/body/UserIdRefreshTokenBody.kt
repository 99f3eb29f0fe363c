package ph.valvato.mcdelivery.models.body

import serialization.JsonKey

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Pairs user_id with gid. Both are strings and neither has a default.
 */
data class UserIdRefreshTokenBody(
    @JsonKey("user_id")
    var userId: String,
    @JsonKey("gid")
    var gid: String
) : BaseModel
