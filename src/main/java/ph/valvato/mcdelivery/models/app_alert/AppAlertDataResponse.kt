package ph.valvato.mcdelivery.models.app_alert

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * currentPage is Any?, so it accepts any value or null; readers must check its type before use.
 */
data class AppAlertDataResponse(
    @b_2("data")
    val data: List<AppAlert>,
    @b_2("current_page")
    val currentPage: Any?
) : BaseModel
