/*
 * Sealed states of a survey answer submission: Default, Loading, Success with the response, or
 * Failure with its response, error code, message and optional body.
 */
package ph.valvato.mcdelivery.models.survey

sealed class SurveyAnswerState {
  object Loading : SurveyAnswerState()
  data class Success(val data: SurveyAnswerResponse) : SurveyAnswerState()
  data class Failure(
      val response: SurveyAnswerResponse,
      val errorCode: Int,
      val message: String,
      val errorBody: String?
  ) : SurveyAnswerState()

  object Default : SurveyAnswerState()
}
