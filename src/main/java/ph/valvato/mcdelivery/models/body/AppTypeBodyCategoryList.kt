package ph.valvato.mcdelivery.models.body

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * appType has a default but comes before the required orderTime, so omitting appType means passing
 * orderTime by name.
 */
data class AppTypeBodyCategoryList(
    @b_2("app_type")
    var appType: String? = "mobile",
    @b_2("order_time")
    var orderTime: String?
) : BaseModel
