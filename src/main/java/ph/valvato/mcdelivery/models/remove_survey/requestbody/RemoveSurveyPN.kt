/*
 * Request body holding one order history id, marked as a BaseModel.
 */
package ph.valvato.mcdelivery.models.remove_survey.requestbody

import ph.valvato.mcdelivery.models.base.BaseModel

data class RemoveSurveyPN(
    val orderHistoryId: Int,
): BaseModel
