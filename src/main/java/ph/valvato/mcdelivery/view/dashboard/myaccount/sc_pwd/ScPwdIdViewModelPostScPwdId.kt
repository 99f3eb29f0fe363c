/*
 * Applies a UserScPwdIdStatus response under the tag "addScPwdId", following the same flow as
 * handleDeleteScPwdIdResponse. A 2xx reply is published to _userScPwdIdStatus, and other codes go
 * by range to assignApiErrorToLiveData or onError.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import java.net.HttpURLConnection
import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdStatus
import retrofit2.Response

internal fun ScPwdIdViewModel.handlePostScPwdIdResponse(
    response: Response<UserScPwdIdStatus>,
) {
    if (response.isSuccessful) {
        isLoading.value = false
        responseError.value = null
        _userScPwdIdStatus.value = response.body()
        if (response.body() != null) {
            // For example, HTTP 200 with a body status of 400 keeps the published body but logs
            // errors[0]. An empty list or a non-String entry falls back to the fixed message.
            if (response.body()!!.status != HttpURLConnection.HTTP_OK) {
                try {
                    logErrorOnFireBase(response.body()!!.errors[0] as String, "addScPwdId")
                } catch (e: Exception) {
                    logErrorOnFireBase("An error occurred. Please try again.", "addScPwdId")
                }
            }
        }
    } else {
        when (response.code()) {
            // bad request handling
            in 400..499 -> {
                try {
                    // string() consumes the error stream, so it is read only once. A null
                    // errorBody lands in the catch.
                    assignApiErrorToLiveData(response.errorBody()!!.string(), "addScPwdId")
                } catch (e: Exception) {
                    onError(null, "addScPwdId")
                }
            }
            // 500s server error handling
            in 500..599 -> {
                onError(response.message(), "addScPwdId")
            }
            else -> {
                onError(response.message(), "addScPwdId")
            }
        }
    }
}
