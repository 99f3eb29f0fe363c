package ph.valvato.mcdelivery.models.body

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Both fields are mutable and feed equals and hashCode, so changing one alters equality.
 */
data class AppTypeBody(
    @b_2("app_type")
    var appType: String,
    @b_2("store_id")
    var storeId: Int
) : BaseModel
