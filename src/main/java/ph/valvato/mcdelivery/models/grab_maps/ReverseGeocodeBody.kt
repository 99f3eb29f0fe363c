/*
 * Request body with two coordinates under the keys longtitude and latitude, each 0.0 by default,
 * plus an is_error flag.
 */
package ph.valvato.mcdelivery.models.grab_maps

import com.google.gson.annotations.SerializedName

data class ReverseGeocodeBody(
    @SerializedName("longtitude")
    val longtitude: Double = 0.0,
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("is_error")
    val is_error: Boolean = false
)
