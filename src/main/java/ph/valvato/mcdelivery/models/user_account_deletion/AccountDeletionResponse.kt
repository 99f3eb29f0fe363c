/*
 * Holds the deletion reply; SerializedName fixes its JSON keys, message and status.
 */
package ph.valvato.mcdelivery.models.user_account_deletion

import com.google.gson.annotations.SerializedName

data class AccountDeletionResponse(
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("status")
    val status: Int
)
