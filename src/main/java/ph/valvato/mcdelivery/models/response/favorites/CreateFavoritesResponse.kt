/*
 * Reply to creating a favorite; Gson reads its message and integer status keys.
 */
package ph.valvato.mcdelivery.models.response.favorites

import com.google.gson.annotations.SerializedName

data class CreateFavoritesResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
