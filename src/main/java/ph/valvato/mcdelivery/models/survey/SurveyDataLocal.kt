/*
 * Converts a fetched survey response into an answer request, a locally stored questionnaire, or a
 * merged question list. responseToAnswer seeds a request from the questions. answerToLocal pairs
 * each question with its saved answer by id for storage. responseAddAnswer carries answers from an
 * earlier response onto the current questions.
 */
package ph.valvato.mcdelivery.models.survey

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyQuestionType

/**
 * Storage model for store survey information.
 * */
data class SurveyDataLocal(
    @SerializedName("order_history_id")
    val orderHistoryId: Int,
    @SerializedName("data")
    val surveyData: Questionaire
) : BaseModel

/**
 * Maps each question to one answer entry; its surveyId takes the question's surveyId.
 */
fun SurveyDataResponse.responseToAnswer(userOrderId: Int): SurveyAnswerRequest {
    return SurveyAnswerRequest(
        ArrayList(this.surveyData.questionnaire?.map {
            SurveyAnswer(
                id = it.id,
                surveyId = it.surveyId,
                answer = it.answer,
                question = it.question,
                subText = it.subText,
                type = it.type,
                sequence = it.sequence
            )
        } ?: arrayListOf()),
        userOrderId,
    )
}

fun SurveyDataResponse.answerToLocal(userOrderId: Int, request: SurveyAnswerRequest?): SurveyDataLocal {
    return SurveyDataLocal(
        orderHistoryId = userOrderId,
        surveyData = Questionaire(
            questionnaire = ArrayList(this.surveyData.questionnaire?.map {

                // With a null request, savedAnswer is null, so the stored answer becomes 0 and
                // answerText null.
                val savedAnswer = request?.surveyData?.filter { ans ->
                    ans.id == it.id
                }?.first()

                QuestionData(
                    id = it.id,
                    surveyId = it.surveyId,
                    surveyQuestion = it.question ?: "",
                    sequence = it.sequence,
                    subText = it.subText,
                    answer = (savedAnswer?.answer ?: 0),
                    answerText = savedAnswer?.answerText,
                    type = it.type,
                    updatedAt = it.updatedAt
                )
            } ?: arrayListOf())
        )
    )
}

fun SurveyDataResponse.responseAddAnswer(request: SurveyDataResponse?): ArrayList<SurveyQuestionData>? {

    return ArrayList(this.surveyData.questionnaire?.map { response ->

        val findAnswer = if (response.type == SurveyQuestionType.RATING.type) request?.surveyData?.questionnaire?.filter {
            it.id == response.id && it.question == response.question && it.updatedAt == response.updatedAt
        } else {
            request?.surveyData?.questionnaire?.filter {
                it.type == SurveyQuestionType.TEXT.type && it.id == response.id
            }
        }

        // This return exits the whole function, not just the map lambda. For example, with three
        // questions and no match for the second, the result is null.
        if (findAnswer.isNullOrEmpty()) return null

        SurveyQuestionData(
            id = response.id,
            surveyId = response.surveyId,
            question = response.question ?: "",
            sequence = response.sequence,
            subText = response.subText ?: "",
            answer = (findAnswer.first().answer ?: 0),
            answerText = findAnswer.first().answerText ?: "",
            type = response.type ?: "",
            updatedAt = findAnswer.first().updatedAt ?: ""
        )
    } ?: arrayListOf())
}
