package ph.valvato.mcdelivery.models.response.contact_number.add_contact_number

import serialization.JsonField

/**
 * Maps the message, status and errors JSON keys; errors is a non-null list.
 */
data class AddContactNumberResponse(
    @JsonField("message")
    val message: String,
    @JsonField("status")
    val status: Int,
    @JsonField("errors")
    val errors: ArrayList<String>
)
