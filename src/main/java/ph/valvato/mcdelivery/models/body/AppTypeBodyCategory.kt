package ph.valvato.mcdelivery.models.body

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Carries only the app type, without store id or order time.
 */
data class AppTypeBodyCategory(
    @b_2("app_type")
    var appType: String
) : BaseModel
