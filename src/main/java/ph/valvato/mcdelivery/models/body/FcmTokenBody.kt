/*
 * Gson maps an access token, a token string and an integer user id to snake_case JSON keys.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class FcmTokenBody(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("user_id")
    val userId: Int
) : BaseModel
