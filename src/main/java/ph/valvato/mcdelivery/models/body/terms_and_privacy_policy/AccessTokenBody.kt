/*
 * Request body carrying a single access token for Gson serialization.
 */
package ph.valvato.mcdelivery.models.body.terms_and_privacy_policy

import com.google.gson.annotations.SerializedName

data class AccessTokenBody(
    @field:SerializedName("access_token")
    val accessToken:String
)
