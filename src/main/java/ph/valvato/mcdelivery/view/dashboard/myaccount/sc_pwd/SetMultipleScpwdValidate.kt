/*
 * Converts the response of the senior/PWD email or OTP validation call into a MultiScPwdDataState
 * for the view model. The request flags passed in are stamped onto the response body, so observers
 * can tell which step produced the result: OTP submission, email request, email check or resend. A
 * failed HTTP call publishes a Failure first and is then dispatched by status code to the model's
 * error handlers.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultiScPwdDataState
import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdEmailValidateDetails
import retrofit2.Response

internal fun setMultipleScpwdValidate( response: Response<SeniorPwdEmailValidateDetails>,
                                                         model :ScPwdIdViewModel,
                                                         mode: String,
                                                         inputOTP:Boolean,
                                                         fromEmailRequest:Boolean,
                                                         emailChecker:Boolean,
                                                          resendOTP:Boolean){
    if (response.isSuccessful) {
        model.isLoading.value = false
        model.responseError.value = null
        response.body()?.let {

            // The body's own status decides the outcome. Status 200 gives Success, and anything
            // else, e.g. 400 inside a 2xx response, gives Failure carrying the message and a copy
            // of the body with only the OTP and email-request flags set.
            val requestResult =
                if(it.status == 200) {
                    MultiScPwdDataState.Success( it.copy(mode = mode,isSubmitOtp= inputOTP,
                        fromEmailRequest = fromEmailRequest,
                        emailChecker = emailChecker), resendOTP= resendOTP)

                } else {
                    MultiScPwdDataState.Failure(
                        Throwable(""),it.message ?: "", it.toString(),
                        response = it.copy(
                            isSubmitOtp= inputOTP,
                            fromEmailRequest= fromEmailRequest
                        ),
                        resendOTP= resendOTP
                    )
                }

            model._postMultipleScpwdValidate.value = requestResult

        }
        if(response.body() != null && response.code() != 200){
            try{
                model.logErrorOnFireBase("${response.code()} ${response.message()}", "addScPwdId")

            }catch (e:Exception){
                model.logErrorOnFireBase("An error occurred. Please try again.", "addScPwdId")
            }
        }
    } else {

        // Published before the status dispatch, so observers receive a Failure for every
        // unsuccessful response, including 401.
        val requestResult =
            MultiScPwdDataState.Failure(
                Throwable(""),
                response.message() , response.errorBody().toString(),resendOTP= resendOTP
            )
        model._postMultipleScpwdValidate.value = requestResult

        when (response.code()) {
            // when takes the first match, so a 401 only sets is401 and skips the 4xx error parsing
            // below.
            401->{ model.is401.value = true }
            in 400..499->{
                try{
                    val errorResponse = response.errorBody()?.string().orEmpty()

                    model.assignApiErrorToLiveData(errorResponse, "addScPwdId")
                }catch (e: Exception){
                    model.onError(null, "addScPwdId")

                }
                }
            in 500..599->{model.onError(response.message(), "addScPwdId") }
            else ->{model.onError(response.message(),"addScPwdId")}
        }
    }
}
