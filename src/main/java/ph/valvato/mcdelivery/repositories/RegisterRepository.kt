/*
 * Handles sign-up, email activation and resending verification, each as a suspend call on
 * getApiService() whose Retrofit Response is returned as is for the caller to check.
 */
package ph.valvato.mcdelivery.repositories

import android.content.Context
import ph.valvato.mcdelivery.base.BaseRepository
import ph.valvato.mcdelivery.models.body.EmailActivationBody
import ph.valvato.mcdelivery.models.body.RegisterUserBody
import ph.valvato.mcdelivery.models.body.ResendVerificationUserIdBody
import ph.valvato.mcdelivery.models.response.DefaultResponse
import ph.valvato.mcdelivery.models.response.EmailVerificationResponse
import ph.valvato.mcdelivery.models.response.RegisterResponse
import retrofit2.Response

class RegisterRepository(context: Context) : BaseRepository(context) {

    suspend fun postEmailActivationUser(
        emailActivationBody: EmailActivationBody
    ): Response<EmailVerificationResponse> {
        // The activation reply is an EmailVerificationResponse, while resending verification gives
        // only a DefaultResponse.
        return getApiService().postEmailActivation(emailActivationBody)
    }

    suspend fun postRegisterUser(registerUserBody: RegisterUserBody): Response<RegisterResponse> {
        // Registration returns a RegisterResponse; nothing here waits for or triggers activation,
        // so postEmailActivationUser is a separate call.
        return getApiService().postRegisterUser(registerUserBody)
    }

    suspend fun postResendVerificationUser(
        resendVerificationUserIdBody: ResendVerificationUserIdBody
    ): Response<DefaultResponse> {
        return getApiService().postResendVerification(resendVerificationUserIdBody)
    }
}
