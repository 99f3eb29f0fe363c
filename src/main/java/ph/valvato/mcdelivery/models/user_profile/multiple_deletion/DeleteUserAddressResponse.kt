/*
 * Holds the outcome of a delete call as a message plus an integer status.
 */
package ph.valvato.mcdelivery.models.user_profile.multiple_deletion

data class DeleteUserAddressResponse(
    val message: String,
    val status: Int
)
