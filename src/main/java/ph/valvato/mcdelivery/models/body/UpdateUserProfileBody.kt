package ph.valvato.mcdelivery.models.body

import serialization.JsonKey

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Body for a profile update. birthDate is the only field that may be null.
 */
data class UpdateUserProfileBody(
    @JsonKey("user_id")
    val userId: Int,
    @JsonKey("firstname")
    val firstname: String,
    @JsonKey("lastname")
    val lastname: String,
    @JsonKey("salutation")
    val salutation: String,
    @JsonKey("birth_date")
    val birthDate: String?,
    @JsonKey("subscription")
    val subscription: String
) : BaseModel
