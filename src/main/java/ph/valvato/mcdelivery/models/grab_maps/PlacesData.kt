/*
 * Pairs a PlaceId string with its Text string.
 */
package ph.valvato.mcdelivery.models.grab_maps

import com.google.gson.annotations.SerializedName

data class PlacesData(
    @SerializedName("PlaceId")
    val placeId: String,
    @SerializedName("Text")
    val text: String
)
