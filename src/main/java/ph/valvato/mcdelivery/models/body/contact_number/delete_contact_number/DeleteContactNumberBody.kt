package ph.valvato.mcdelivery.models.body.contact_number.delete_contact_number

import m3.b_2

/**
 * delisted is typed Int rather than Boolean, like the favorites flags.
 */
data class DeleteContactNumberBody(
    @b_2("contact_id")
    val contactId: Int,
    @b_2("delisted")
    val delisted: Int,
    @b_2("user_id")
    val userId: Int
)
