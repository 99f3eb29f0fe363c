/*
 * Wraps one email, which Gson writes under the key email_address and which defaults to empty.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

data class EmailResetPasswordBody(
    @SerializedName("email_address")
    var email:String = ""
)
