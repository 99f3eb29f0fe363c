package ph.valvato.mcdelivery.models.response.contact_number.delete_contact_number

import serialization.JsonField

/**
 * Carries only message and status, with no errors list unlike add and update.
 */
data class DeleteContactNumberResponse(
    @JsonField("message")
    val message: String,
    @JsonField("status")
    val status: Int
)
