/*
 * Holds login fields that Gson maps to email, password, app_version and firebase_token.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so EmailLoginBody() builds with no arguments.
 */
data class EmailLoginBody(
    @SerializedName("email")
    var email:String = "",
    @SerializedName("password")
    var password:String = "",
    @SerializedName("app_version")
    var appVersion: String = "",
    @SerializedName("firebase_token")
    var firebaseToken: String = ""
)
