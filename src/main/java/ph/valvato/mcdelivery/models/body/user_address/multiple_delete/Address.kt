/*
 * One entry in DeleteUserAddressBody's list, pairing an address_id with an Int delisted value.
 */
package ph.valvato.mcdelivery.models.body.user_address.multiple_delete

data class Address(
    val address_id: String,
    val delisted: Int
)
