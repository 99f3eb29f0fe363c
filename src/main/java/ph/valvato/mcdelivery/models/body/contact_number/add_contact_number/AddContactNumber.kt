package ph.valvato.mcdelivery.models.body.contact_number.add_contact_number

import m3.b_2

/**
 * Kept as Strings, so leading zeros or an empty extension pass through unchanged.
 */
data class AddContactNumber(
    @b_2("contact_number")
    val contactNumber: String,
    @b_2("extension_number")
    val extensionNumber: String
)
