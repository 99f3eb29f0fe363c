package ph.valvato.mcdelivery.models.user_profile

import serialization.JsonField

/**
 * All fields are Strings, including ids and the delisted flag.
 */
data class UserContactNumber(
    @field:JsonField("contact_number")
    val contactNumber: String,
    @field:JsonField("delisted")
    val delisted: String,
    @field:JsonField("extension_number")
    val extensionNumber: String,
    @field:JsonField("id")
    val id: String,
    @field:JsonField("user_id")
    val userId: String
)
