/*
 * Gson reads a status and a nested Data object from the "data" key.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName

data class FacebookLoginResponse2(
    @SerializedName("data")
    val fbData: Data,
    @SerializedName("status")
    val status: Int,
)
