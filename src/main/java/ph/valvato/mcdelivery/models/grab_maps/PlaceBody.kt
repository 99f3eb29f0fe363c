/*
 * Carries a place id and an error flag, which default to an empty string and false.
 */
package ph.valvato.mcdelivery.models.grab_maps

import com.google.gson.annotations.SerializedName

data class PlaceBody(
    @SerializedName(value = "placeId")
    val placeId: String = "",
    @SerializedName(value = "is_error")
    val is_error: Boolean = false
)
