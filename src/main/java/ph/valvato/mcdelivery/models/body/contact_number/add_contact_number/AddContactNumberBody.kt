package ph.valvato.mcdelivery.models.body.contact_number.add_contact_number

import m3.b_2

/**
 * The list is mutable; changing it after construction also changes equals and hashCode.
 */
data class AddContactNumberBody(
    @b_2("contact_numbers")
    val contactNumbers: MutableList<AddContactNumber>,
    @b_2("user_id")
    val userId: Int
)
