/*
 * Holds the order history id, sent as order_history_id, for fetching surveys.
 */
package ph.valvato.mcdelivery.models.survey

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class GetSurveyListRequest(
    @SerializedName("order_history_id") val orderHistoryId: Int
): BaseModel
