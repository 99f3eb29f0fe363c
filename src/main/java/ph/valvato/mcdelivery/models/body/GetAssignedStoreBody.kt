/*
 * Gson maps the city, longitude and latitutde strings, all empty by default, to the keys city, lon
 * and lat.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

data class GetAssignedStoreBody(
    @SerializedName("city")
    var cityName: String = "",
    @SerializedName("lon")
    var longitude: String = "",
    @SerializedName("lat")
    var latitutde: String = ""
)
