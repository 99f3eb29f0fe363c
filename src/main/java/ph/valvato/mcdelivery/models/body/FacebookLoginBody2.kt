/*
 * Holds one token string that Gson reads and writes under the key access_token.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

data class FacebookLoginBody2(
    @SerializedName("access_token")
    val accessToken: String
)
