package ph.valvato.mcdelivery.models.user_account_deletion

import serialization.JsonField

/**
 * Deletion reply. Both fields are non-null, and status is an Int.
 */
data class AccountDeletionResponse(
    @field:JsonField("message")
    val message: String,
    @field:JsonField("status")
    val status: Int
)
