package ph.valvato.mcdelivery.models.body.contact_number.update_contact_number

import m3.b_2

/**
 * Same two strings and keys as AddContactNumber, plus an id.
 */
data class ContactNumber(
    @b_2("contact_number")
    val contactNumber: String,
    @b_2("id")
    val id: Int,
    @b_2("extension_number")
    val extensionNumber: String
)
