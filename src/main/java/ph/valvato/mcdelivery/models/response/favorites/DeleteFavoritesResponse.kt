/*
 * Reply to deleting a favorite, read from the same message and status keys.
 */
package ph.valvato.mcdelivery.models.response.favorites

import com.google.gson.annotations.SerializedName

data class DeleteFavoritesResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
