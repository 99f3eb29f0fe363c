/*
 * Gson model for a survey: whether it was answered, and its questions under "survey_data".
 */
package ph.valvato.mcdelivery.models.survey

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class SurveyQuestionaire(
    @SerializedName("answered") val answered: Boolean = false,
    @SerializedName("survey_data") val questionnaire: ArrayList<SurveyQuestionData> = arrayListOf()
): BaseModel
