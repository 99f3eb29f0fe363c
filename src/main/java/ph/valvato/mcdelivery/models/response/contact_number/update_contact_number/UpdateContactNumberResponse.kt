package ph.valvato.mcdelivery.models.response.contact_number.update_contact_number

import serialization.JsonField

/**
 * Same shape as AddContactNumberResponse, including the non-null errors list.
 */
data class UpdateContactNumberResponse(
    @JsonField("message")
    val message: String,
    @JsonField("status")
    val status: Int,
    @JsonField("errors")
    val errors: ArrayList<String>
)
