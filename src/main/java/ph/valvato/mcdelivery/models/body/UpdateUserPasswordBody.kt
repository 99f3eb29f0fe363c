/*
 * Gson request body for a password change, sending the user id, the old password, and the new
 * password twice for confirmation.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

data class UpdateUserPasswordBody(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("old_password")
    val oldPassword: String,
    @SerializedName("new_password")
    val newPassword: String,
    @SerializedName("confirm_password")
    val confirmPassword: String
)
