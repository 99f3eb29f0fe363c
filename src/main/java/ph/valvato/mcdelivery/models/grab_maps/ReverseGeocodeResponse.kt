package ph.valvato.mcdelivery.models.grab_maps

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * fromError defaults to false, so callers may omit it when building a response.
 */
data class ReverseGeocodeResponse(
    @field:b_2("data")val data: List<ReverseGeocodeData>,
    @field:b_2("from_error")val fromError:Boolean = false
) : BaseModel
