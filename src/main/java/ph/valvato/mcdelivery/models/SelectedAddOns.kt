package ph.valvato.mcdelivery.models

import m3.JsonName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * price must always be supplied; id and quantity fall back to 0.
 */
data class SelectedAddOns(
    @JsonName("id")
    val id: Int = 0,
    @JsonName("quantity")
    val quantity: Int = 0,
    @JsonName("price")
    val price: Double
) : BaseModel
