package ph.valvato.mcdelivery.models.body

import m3.b_2

/**
 * All fields are read-only and required. Nothing here compares confirmPassword with newPassword.
 */
data class UpdateUserPasswordBody(
    @b_2("user_id")
    val userId: Int,
    @b_2("old_password")
    val oldPassword: String,
    @b_2("new_password")
    val newPassword: String,
    @b_2("confirm_password")
    val confirmPassword: String
)
