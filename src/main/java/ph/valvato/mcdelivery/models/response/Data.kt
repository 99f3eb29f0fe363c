package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName

/**
 * The Facebook profile fields of FacebookLoginResponse2.
 */
data class Data(
    @SerializedName("id")
    val id: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("email")
    val email: String
)
