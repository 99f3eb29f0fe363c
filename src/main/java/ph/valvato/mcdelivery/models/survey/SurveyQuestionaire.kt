package ph.valvato.mcdelivery.models.survey

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Defaults give an unanswered survey with no questions.
 */
data class SurveyQuestionaire(
    @b_2("answered") val answered: Boolean = false,
    @b_2("survey_data") val questionnaire: ArrayList<SurveyQuestionData> = arrayListOf()
): BaseModel
