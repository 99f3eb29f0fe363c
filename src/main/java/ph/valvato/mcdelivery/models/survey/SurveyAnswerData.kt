package ph.valvato.mcdelivery.models.survey

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Rating and count are held as Strings, not numbers; every field is required.
 */
data class SurveyAnswerData(
    @b_2("rating") val rating: String,
    @b_2("count") val count: String,
    @b_2("will_receive_coupon") val willReceiveCoupon: Boolean
): BaseModel
