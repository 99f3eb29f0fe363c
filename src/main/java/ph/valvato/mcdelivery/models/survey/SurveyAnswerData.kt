/*
 * Holds rating, count and coupon eligibility; rating and count are typed as strings, not numbers.
 */
package ph.valvato.mcdelivery.models.survey

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class SurveyAnswerData(
    @SerializedName("rating") val rating: String,
    @SerializedName("count") val count: String,
    @SerializedName("will_receive_coupon") val willReceiveCoupon: Boolean
): BaseModel
