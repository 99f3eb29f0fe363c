/*
 * Models the survey fetch as four states: an idle Default, Loading, Success with the response, and
 * Failure with the error details.
 */
package ph.valvato.mcdelivery.models.survey

sealed class SurveyDataState {
    object Default : SurveyDataState()
    object Loading : SurveyDataState()

    data class Success(
        val data: SurveyDataResponse,
    ) : SurveyDataState()

    data class Failure(
        val throwable: Throwable?,
        val message: String,
        val errorBody: String?
    ): SurveyDataState()
}
