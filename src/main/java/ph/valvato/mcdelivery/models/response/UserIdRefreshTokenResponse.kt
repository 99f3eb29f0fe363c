package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings fix the wire keys, so renaming a property leaves the parsed JSON unchanged.
 */
data class UserIdRefreshTokenResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("gid")
    val gid: String
)
