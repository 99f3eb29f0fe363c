package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Result of an email login; the session fields are the same as in FacebookLoginResponse.
 */
data class EmailLoginResponse(
    @SerializedName("email_address")
    val emailAddress: String,
    @SerializedName("email_validated")
    val emailValidated: String,
    @SerializedName("error")
    val error: Any?,
    @SerializedName("firstname")
    val firstName: String,
    @SerializedName("lastname")
    val lastName: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("gid")
    val gid: String,
    @SerializedName("message")
    val message: String
) : BaseModel
