/*
 * Holds the Gson response that nests a questionnaire under the JSON key "data", and rebuilds that
 * response from a locally stored survey, one SurveyQuestionData per stored question.
 */
package ph.valvato.mcdelivery.models.survey

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class SurveyDataResponse(
    @SerializedName("data") val surveyData: SurveyQuestionaire,
): BaseModel

fun SurveyDataLocal.localToResponse(): SurveyDataResponse {
    // The result always has answered set to false, even when stored questions carry answers.
    return SurveyDataResponse(
        surveyData = SurveyQuestionaire(
            answered = false,
            questionnaire = ArrayList(this.surveyData.questionnaire.map {
                // A null surveyQuestion becomes an empty string because question is non-null.
                SurveyQuestionData(
                    id = it.id,
                    surveyId = it.surveyId,
                    question = it.surveyQuestion ?: "",
                    sequence = it.sequence,
                    subText = it.subText,
                    answer = it.answer,
                    answerText = it.answerText,
                    type = it.type,
                    updatedAt = it.updatedAt
                )
            })
        )
    )
}
