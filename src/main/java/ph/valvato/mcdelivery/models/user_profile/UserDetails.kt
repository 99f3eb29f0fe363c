package ph.valvato.mcdelivery.models.user_profile

import serialization.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every field is a non-null String, ids and birth date included; JSON keys come from JsonName,
 * e.g. "firstname".
 */
data class UserDetails(
    @JsonName("birth_date")
    val birthDate: String,

    @JsonName("firstname")
    val firstName: String,

    @JsonName("lastname")
    val lastName: String,

    @JsonName("middlename")
    val middleName: String,

    @JsonName("salutation")
    val salutation: String,

    @JsonName("subscription")
    val subscription: String,

    @JsonName("user_id")
    val userId: String,

    @JsonName("svoc_id")
    val svocId: String
): BaseModel
