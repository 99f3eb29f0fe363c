package ph.valvato.mcdelivery.models.body

import serialization.JsonKey

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Serializes to the same user_id shape as UserIdBody, but userId has no default and must be
 * supplied.
 */
data class UserIdBodyGuest(
    @JsonKey("user_id")
    var userId: String,
) : BaseModel
