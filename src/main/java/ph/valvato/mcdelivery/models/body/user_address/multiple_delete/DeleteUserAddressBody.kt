/*
 * Groups any number of Address entries under a single user_id in one body.
 */
package ph.valvato.mcdelivery.models.body.user_address.multiple_delete

data class DeleteUserAddressBody(
    val addresses: List<Address>,
    val user_id: String
)
