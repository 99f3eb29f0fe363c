/*
 * Gson body with a nullable user_id, omitted from JSON when null by default.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

data class ResendVerificationUserIdBody(
    @SerializedName("user_id")
    var userId: Int?
)
