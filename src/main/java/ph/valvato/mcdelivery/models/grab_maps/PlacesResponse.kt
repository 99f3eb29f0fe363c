/*
 * Like PlaceResponse, but its list holds PlacesData entries instead of full PlaceData records.
 */
package ph.valvato.mcdelivery.models.grab_maps

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class PlacesResponse(
    @SerializedName("data")
    val data: List<PlacesData>,
    @SerializedName("from_error")
    val fromError: Boolean = false
) : BaseModel
