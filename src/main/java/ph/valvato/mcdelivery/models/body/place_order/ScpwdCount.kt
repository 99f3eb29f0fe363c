package ph.valvato.mcdelivery.models.body.place_order

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Both counts must be supplied; nothing here rejects zero or negative values.
 */
data class ScpwdCount(
    @b_2("scd")
    val scd: Int,

    @b_2("pwd")
    val pwd: Int
) : BaseModel
