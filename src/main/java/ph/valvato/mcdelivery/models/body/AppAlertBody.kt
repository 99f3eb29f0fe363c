/*
 * Request body that sends only an access token, under the access_token key.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

data class AppAlertBody(
    @SerializedName("access_token")
    val accessToken: String
)
