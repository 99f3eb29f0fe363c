package ph.valvato.mcdelivery.models.survey

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Carries only the order history id, which has no default and must always be passed.
 */
data class GetSurveyListRequest(
    @b_2("order_history_id") val orderHistoryId: Int
): BaseModel
