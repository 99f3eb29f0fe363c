/*
 * One match carrying its Distance, a Place value and a PlaceId string.
 */
package ph.valvato.mcdelivery.models.grab_maps

import com.google.gson.annotations.SerializedName

data class ReverseGeocodeData(
    @SerializedName("Distance")
    val distance: Double,
    @SerializedName("Place")
    val place: Place,
    @SerializedName("PlaceId")
    val placeId: String
)
