package ph.valvato.mcdelivery.models.body

import serialization.JsonKey

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The default lets this be built with no arguments. userId is var, so it can be set afterwards.
 */
data class UserIdBody(
    @JsonKey("user_id")
    var userId: String = ""
) : BaseModel
