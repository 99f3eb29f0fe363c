/*
 * Request body that sets the delisted value of one user address.
 */
package ph.valvato.mcdelivery.models.body.user_address

/**
 * No annotations, so Gson uses these snake_case property names as keys.
 */
data class DelistUserAddressBody(
    val address_id: String,
    val delisted: Int,
    val user_id: String
)
