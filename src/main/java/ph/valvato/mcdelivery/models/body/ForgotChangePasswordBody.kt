/*
 * Four mutable strings, each empty by default, that Gson maps to email, password_reset_token,
 * password and confirm_password.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

data class ForgotChangePasswordBody(
    @SerializedName("email")
    var email: String = "",
    @SerializedName("password_reset_token")
    var passwordToken: String = "",
    @SerializedName("password")
    var password: String = "",
    @SerializedName("confirm_password")
    var confirmPassword: String = ""
)
