/*
 * Manages SC/PWD discount IDs: it adds, overwrites, reads and deletes a user's record, fetches the
 * two discount declarations, and makes the newer registration, status-list, validation and
 * discount-count calls. Most of these go through getApiCMSProductsService(); only the registration
 * and status-list calls use getApiService(). Each suspend method returns the Retrofit Response
 * unchanged, so failures surface to the caller.
 */
package ph.valvato.mcdelivery.repositories

import android.content.Context
import ph.valvato.mcdelivery.base.BaseRepository
import ph.valvato.mcdelivery.models.body.UserIdBody
import ph.valvato.mcdelivery.models.body.sc_pwd_id.AddScPwdIdBody
import ph.valvato.mcdelivery.models.body.sc_pwd_id.DeleteScPwdIdBody
import ph.valvato.mcdelivery.models.body.sc_pwd_id.UpdateScPwdIdBody
import ph.valvato.mcdelivery.models.response.SumbitSCPWDResponse
import ph.valvato.mcdelivery.models.user_sc_pwd_id.DiscountDeclaration
import ph.valvato.mcdelivery.models.user_sc_pwd_id.GetSeniorPwdListRequest
import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultipleSCPWDRequestOTP
import ph.valvato.mcdelivery.models.user_sc_pwd_id.ScPwdCheckDiscountCountResponse
import ph.valvato.mcdelivery.models.user_sc_pwd_id.ScpwdCheckDiscountCountRequest
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetails
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegistrationBody
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdEmailValidateDetails
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdResponse
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdStatus
import retrofit2.Response

class ScPwdIdRepository(context: Context) : BaseRepository(context) {

    suspend fun postScPwdId(addScPwdIdBody: AddScPwdIdBody): Response<UserScPwdIdStatus> {
        return getApiCMSProductsService().postScPwdId(addScPwdIdBody)
    }

    suspend fun overwriteScPwdId(
        updateScPwdIdBody: UpdateScPwdIdBody
    ): Response<UserScPwdIdStatus> {
        // Named overwrite, but it calls updateScPwdId; it shares the UserScPwdIdStatus reply type
        // with the add and delete calls.
        return getApiCMSProductsService().updateScPwdId(updateScPwdIdBody)
    }

    suspend fun getScPwdId(userIdBody: UserIdBody): Response<UserScPwdIdResponse> {
        // Reads by user id only and returns a UserScPwdIdResponse, unlike the status type returned
        // by the write calls.
        return getApiCMSProductsService().getScPwdId(userIdBody)
    }

    suspend fun deleteScPwdId(
        deleteScPwdIdBody: DeleteScPwdIdBody
    ): Response<UserScPwdIdStatus> {
        return getApiCMSProductsService().deleteScPwdId(deleteScPwdIdBody)
    }

    suspend fun getDiscountDeclarationForPwd(): Response<DiscountDeclaration> {
        // The PWD and senior citizen declarations come from two separate argument-free endpoints,
        // and both return a DiscountDeclaration.
        return getApiCMSProductsService().getDiscountDeclarationForPwd()
    }

    suspend fun getDiscountDeclarationForSeniorCitizen(): Response<DiscountDeclaration> {
        return getApiCMSProductsService().getDiscountDeclarationForSeniorCitizen()
    }

    //--------------------------------------------------------
// USE THESE APIS FOR NEW SC/PWD ID
    suspend fun postRegisterNewSeniorPwdDiscountId(body: SeniorPwdDiscountRegistrationBody): Response<SumbitSCPWDResponse> {
        // This method and getSeniorPwdDiscountStatusRecordList use getApiService(), while the
        // other two calls in this block use getApiCMSProductsService().
        return getApiService().postRegisterNewSeniorPwdDiscountId(body)
    }

    suspend fun getSeniorPwdDiscountStatusRecordList(request: GetSeniorPwdListRequest) : Response<SeniorPwdDiscountRegisteredDetails> {
        return getApiService().getSeniorPwdDiscountStatusRecordList(request)
    }

    suspend fun postMultipleScpwdValidate(
        requestOTP: MultipleSCPWDRequestOTP
    ): Response<SeniorPwdEmailValidateDetails> {
        // The parameter type is MultipleSCPWDRequestOTP and the reply is
        // SeniorPwdEmailValidateDetails; the body goes to postMultipleScpwdValidate unchanged.
        return getApiCMSProductsService().postMultipleScpwdValidate(requestOTP)
    }

    suspend fun postScpwdCheckDiscountCount(
        body: ScpwdCheckDiscountCountRequest
    ): Response<ScPwdCheckDiscountCountResponse> {
        return getApiCMSProductsService().postScpwdCheckDiscountCount(body)
    }
    //--------------------------------------------------------
}
