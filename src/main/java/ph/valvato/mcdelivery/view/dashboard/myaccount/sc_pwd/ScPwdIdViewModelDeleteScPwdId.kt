/*
 * Applies a UserScPwdIdStatus response to the view model's state, tagging every log or error with
 * "deleteScPwdId". A 2xx reply clears loading and error, publishes the body, and logs the first
 * server error when the body's own status is not 200. Any other code is routed by range to
 * assignApiErrorToLiveData or onError.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import java.net.HttpURLConnection
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdStatus
import retrofit2.Response

internal fun ScPwdIdViewModel.handleDeleteScPwdIdResponse(
    response: Response<UserScPwdIdStatus>,
) {
    if (response.isSuccessful) {
        isLoading.value = false
        responseError.value = null
        _userScPwdIdStatus.value = response.body()
        if (response.body() != null) {
            if (response.body()!!.status != HttpURLConnection.HTTP_OK) {
                try {
                    // An empty errors list or a non-String first element throws here, and the
                    // catch logs a fixed message instead.
                    logErrorOnFireBase(response.body()!!.errors[0] as String, "deleteScPwdId")
                } catch (e: Exception) {
                    logErrorOnFireBase("An error occurred. Please try again.", "deleteScPwdId")
                }
            }
        }
    } else {
        when (response.code()) {
            // bad request handling
            in 400..499 -> {
                try {
                    assignApiErrorToLiveData(response.errorBody()!!.string(), "deleteScPwdId")
                } catch (e: Exception) {
                    onError(null, "deleteScPwdId")
                }
            }
            // 500s server error handling
            in 500..599 -> {
                onError(response.message(), "deleteScPwdId")
            }
            else -> {
                onError(response.message(), "deleteScPwdId")
            }
        }
    }
}
