/*
 * Helpers that rebuild a SurveyAnswerRequest with one answer changed, and check its answers. Each
 * setAnswer returns a new request instead of mutating this one. It copies every SurveyAnswer and
 * replaces the rating or the text only on entries whose id matches.
 */
@file:JvmName("SurveyAnswerRequestKt")

package ph.valvato.mcdelivery.models.survey

import ph.valvato.mcdelivery.view.dashboard.survey.SurveyQuestionType

/**
 * Update user selected survey answer.
 * */
fun SurveyAnswerRequest.setAnswer(id: Int, answer: Int): SurveyAnswerRequest {
    // Only orderHistoryId and surveyData are passed on, so deviceModel, appBuild and
    // softwareVersion are filled from their defaults again.
    return SurveyAnswerRequest(
            orderHistoryId = orderHistoryId,
            surveyData = ArrayList(surveyData.map {
                // An id that matches no entry leaves every answer unchanged, and duplicate ids all
                // receive the new value.
                SurveyAnswer(
                        id = it.id,
                        surveyId = it.surveyId,
                        answer = if (it.id == id) answer else it.answer,
                        answerText = it.answerText,
                        question = it.question,
                        subText = it.subText,
                        type = it.type,
                        sequence = it.sequence
                )
            })
    )
}

fun SurveyAnswerRequest.setAnswer(id: Int, answer: String): SurveyAnswerRequest {
    return SurveyAnswerRequest(
            orderHistoryId = orderHistoryId,
            surveyData = ArrayList(surveyData.map {
                SurveyAnswer(
                        id = it.id,
                        surveyId = it.surveyId,
                        answer = it.answer,
                        answerText = if (it.id == id) answer else it.answerText,
                        question = it.question,
                        subText = it.subText,
                        type = it.type,
                        sequence = it.sequence
                )
            })
    )
}

/**
 * Validate user selected answer.
 * */
fun SurveyAnswerRequest.validateAnswer(): Boolean {
    // A rating counts as unanswered when its answer is null or 0. For example, two ratings
    // answered 4 and 0 make this return false.
    val ratingQuestion =
            surveyData.filter { (it.answer == null || it.answer == 0) && it.type == SurveyQuestionType.RATING.type }
    return ratingQuestion.isEmpty()
}

/**
 * Checks that no rating or text question has been answered yet.
 * */
fun SurveyAnswerRequest.validateAnswers(): Boolean {
    val ratingQuestion =
            surveyData.filter {
            // Entries that are neither rating nor text never affect the result.
            it.answer != 0 && it.answer != null && it.type == SurveyQuestionType.RATING.type }
    val textQuestion =
            surveyData.filter {
            // A null text and an empty text are both treated as unanswered.
            it.answerText != "" && it.answerText != null && it.type == SurveyQuestionType.TEXT.type }
    return ratingQuestion.isEmpty() && textQuestion.isEmpty()
}
