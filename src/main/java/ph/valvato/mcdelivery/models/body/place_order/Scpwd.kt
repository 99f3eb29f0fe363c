package ph.valvato.mcdelivery.models.body.place_order

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Only type is required; both counts default to null when omitted.
 */
data class Scpwd(

    @b_2("discount_count")
    val discountCount: Int? = null,

    @b_2("type")
    val type: String,

    @b_2("discount_count_per_type")
    val discountCountPerType: ScpwdCount? = null
) : BaseModel
