/*
 * Sends sign-in, password-reset, social-login, token and logout requests, with each suspend method
 * forwarding to a service and returning the Retrofit Response untouched. All methods but
 * postFcmToken use getApiService(), while postFcmToken uses getApiCMSProductsService(). The class
 * holds no state, so the order of login, refresh and logout is kept by the callers, not here.
 */
package ph.valvato.mcdelivery.repositories

import android.content.Context
import ph.valvato.mcdelivery.base.BaseRepository
import ph.valvato.mcdelivery.models.body.EmailLoginBody
import ph.valvato.mcdelivery.models.body.EmailResetPasswordBody
import ph.valvato.mcdelivery.models.body.FacebookLoginBody
import ph.valvato.mcdelivery.models.body.FacebookLoginBody2
import ph.valvato.mcdelivery.models.body.FcmTokenBody
import ph.valvato.mcdelivery.models.body.ForgotChangePasswordBody
import ph.valvato.mcdelivery.models.response.DefaultResponse
import ph.valvato.mcdelivery.models.response.EmailLoginResponse
import ph.valvato.mcdelivery.models.response.EmailResetPasswordResponse
import ph.valvato.mcdelivery.models.response.FacebookLoginResponse
import ph.valvato.mcdelivery.models.response.FacebookLoginResponse2
import ph.valvato.mcdelivery.models.response.UserIdRefreshTokenResponse
import retrofit2.Response

class LoginRepository(context: Context) : BaseRepository(context) {

    suspend fun postEmailLogin(emailLoginBody: EmailLoginBody): Response<EmailLoginResponse> {
        return getApiService().postEmailLogin(emailLoginBody)
    }

    suspend fun postEmailResetPassword(
        emailResetPasswordBody: EmailResetPasswordBody
    ): Response<EmailResetPasswordResponse> {
        // The repository method is postEmailResetPassword, while the service method it calls is
        // postResetPassword.
        return getApiService().postResetPassword(emailResetPasswordBody)
    }

    suspend fun postFacebookLogin(facebookLoginBody: FacebookLoginBody): Response<FacebookLoginResponse> {
        return getApiService().postFacebookLogin(facebookLoginBody)
    }

    suspend fun postFacebookLogin2(facebookLoginBody: FacebookLoginBody2): Response<FacebookLoginResponse2> {
        return getApiService().postFacebookLogin2(facebookLoginBody)
    }

    suspend fun postFcmToken(
        fcmTokenBody: FcmTokenBody
    ): Response<DefaultResponse> {
        // Unlike every other method in this class, this one goes through
        // getApiCMSProductsService().
        return getApiCMSProductsService().postFcmToken(fcmTokenBody)
    }

    suspend fun postForgotChangePassword(
        forgotChangePasswordBody: ForgotChangePasswordBody
    ): Response<DefaultResponse> {
        return getApiService().postForgotChangePassword(forgotChangePasswordBody)
    }

    /**
     * This method and the next two take no argument, so nothing the caller holds is added to these
     * requests by this class.
     */
    suspend fun postGuestRequestToken(): Response<UserIdRefreshTokenResponse> {
        return getApiService().postRequestTokenGuest()
    }

    suspend fun postRefreshToken(): Response<UserIdRefreshTokenResponse> {
        return getApiService().postRefreshToken()
    }

    suspend fun postLogout(): Response<DefaultResponse> {
        return getApiService().postLogout()
    }
}
