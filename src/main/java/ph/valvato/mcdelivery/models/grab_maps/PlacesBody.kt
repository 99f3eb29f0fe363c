/*
 * Request body carrying a place string and an is_error flag, both defaulted.
 */
package ph.valvato.mcdelivery.models.grab_maps

import com.google.gson.annotations.SerializedName

data class PlacesBody(
    @SerializedName("place")
    val place: String = "",
    @SerializedName("is_error")
    val is_error: Boolean = false
)
