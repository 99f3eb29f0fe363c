package ph.valvato.mcdelivery.models

import m3.JsonName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Properties carry a v prefix, but the JSON keys stay title, description and validity.
 */
data class Vouchers(
    @JsonName("title")
    var vTitle: String = "",
    @JsonName("description")
    var vDescription: String = "",
    @JsonName("validity")
    var vValidity: String = ""
) : BaseModel
