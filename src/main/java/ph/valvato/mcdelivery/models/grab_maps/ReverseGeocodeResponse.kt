/*
 * Holds a reverse geocode reply read through Gson: a list of result entries plus a from_error
 * flag.
 */
package ph.valvato.mcdelivery.models.grab_maps

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class ReverseGeocodeResponse(
    @field:SerializedName("data")val data: List<ReverseGeocodeData>,
    @field:SerializedName("from_error")val fromError:Boolean = false
) : BaseModel
