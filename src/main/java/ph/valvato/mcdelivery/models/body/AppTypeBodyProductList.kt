package ph.valvato.mcdelivery.models.body

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * orderTime has no default and must be passed, though null is allowed.
 */
data class AppTypeBodyProductList(
    @b_2("app_type")
    var appType: String,
    @b_2("store_id")
    var storeId: Int,
    @b_2("order_time")
    var orderTime: String?
) : BaseModel
