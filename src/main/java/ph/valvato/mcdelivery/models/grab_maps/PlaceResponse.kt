/*
 * Wraps a list of PlaceData records together with a flag read from the from_error key.
 */
package ph.valvato.mcdelivery.models.grab_maps

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * fromError is false unless set.
 */
data class PlaceResponse(
    @SerializedName("data")
    val data: List<PlaceData>,
    @SerializedName("from_error")
    val fromError: Boolean = false
) : BaseModel
