/*
 * Holds profile fields that Gson maps to snake_case keys such as firstname, lastname and
 * fb_user_id.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to an empty string, and email goes out as email_address here rather than the
 * email key EmailLoginBody uses.
 */
data class FacebookLoginBody(
    @SerializedName("email_address")
    var email:String = "",
    @SerializedName("firstname")
    var firstName:String = "",
    @SerializedName("lastname")
    var lastName:String = "",
    @SerializedName("app_version")
    var appVersion:String = "",
    @SerializedName("fb_user_id")
    var fbUserId:String = "",
    @SerializedName("firebase_token")
    var firebaseToken: String = ""
    )
