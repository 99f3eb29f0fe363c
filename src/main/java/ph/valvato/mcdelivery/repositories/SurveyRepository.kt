/*
 * Lists surveys, submits answers and removes a survey through RemoveSurveyPN. Each method passes
 * its request object unchanged to getApiCMSProductsService() and returns the Retrofit Response as
 * received, leaving status checks and error handling to the caller.
 */
package ph.valvato.mcdelivery.repositories

import android.content.Context
import ph.valvato.mcdelivery.base.BaseRepository
import ph.valvato.mcdelivery.models.remove_survey.requestbody.RemoveSurveyPN
import ph.valvato.mcdelivery.models.remove_survey.response.RemoveSurveyPNResponse
import ph.valvato.mcdelivery.models.survey.GetSurveyListRequest
import ph.valvato.mcdelivery.models.survey.SurveyAnswerRequest
import ph.valvato.mcdelivery.models.survey.SurveyAnswerResponse
import ph.valvato.mcdelivery.models.survey.SurveyDataResponse
import retrofit2.Response

class SurveyRepository(context: Context) : BaseRepository(context) {

    suspend fun getSurveyList(request : GetSurveyListRequest) : Response<SurveyDataResponse> {
        return getApiCMSProductsService().getSurveyList(request)
    }

    suspend fun postAnswerQuestions(request: SurveyAnswerRequest) : Response<SurveyAnswerResponse> {
        return getApiCMSProductsService().postAnswerQuestions(request)
    }

    suspend fun postRemoveSurvey( pn : RemoveSurveyPN ) : Response<RemoveSurveyPNResponse> {
        // The repository method is postRemoveSurvey, but the service call is postRemoveSurveyPN,
        // taking the RemoveSurveyPN body.
        return getApiCMSProductsService().postRemoveSurveyPN(pn)
    }
}
