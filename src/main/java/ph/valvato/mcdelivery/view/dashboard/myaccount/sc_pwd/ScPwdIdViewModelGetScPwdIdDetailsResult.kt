/*
 * Applies a UserScPwdIdResponse to view-model state under the tag "getScPwdId". A 2xx reply clears
 * loading and error and publishes the body. A 4xx reply goes to assignApiErrorToLiveData, and 5xx
 * or any other code goes to onError with the HTTP message.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import java.net.HttpURLConnection
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdResponse
import retrofit2.Response

internal fun ScPwdIdViewModel.handleGetScPwdIdDetailsResponse(
    response: Response<UserScPwdIdResponse>,
) {
    if (response.isSuccessful) {
        isLoading.value = false
        responseError.value = null
        _userScPwdIdResponse.value = response.body()
        if (response.body() != null) {
            // The body's status can differ from the HTTP code. A 2xx reply whose body carries
            // anything but 200 is still published, but it also logs a fixed message.
            if (response.body()!!.status != HttpURLConnection.HTTP_OK) {
                logErrorOnFireBase("An error occurred. Please try again.", "getScPwdId")
            }
        }
    } else {
        when (response.code()) {
            // bad request handling
            in 400..499 -> {
                try {
                    assignApiErrorToLiveData(response.errorBody()!!.string(), "getScPwdId")
                } catch (e: Exception) {
                    onError(null, "getScPwdId")
                }
            }
            // 500s server error handling
            in 500..599 -> {
                onError(response.message(), "getScPwdId")
            }
            else -> {
                onError(response.message(), "getScPwdId")
            }
        }
    }
}
