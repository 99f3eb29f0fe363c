/*
 * Wraps a ScPwdCheckDiscountCountResponse in a ScPwdCheckDiscountState and updates the shared
 * loading, error and is401 state under the tag "addScPwdId". Success is emitted only for a 2xx
 * reply that has a body. Every non-2xx reply emits Failure first and is then dispatched by HTTP
 * code.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import java.net.HttpURLConnection
import ph.valvato.mcdelivery.models.user_sc_pwd_id.ScPwdCheckDiscountCountResponse
import ph.valvato.mcdelivery.models.user_sc_pwd_id.ScPwdCheckDiscountState
import org.json.JSONObject
import retrofit2.Response

internal fun ScPwdIdViewModel.handlePostScpwdCheckDiscountCountResponse(
    response: Response<ScPwdCheckDiscountCountResponse>,
) {
    if (response.isSuccessful) {
        isLoading.value = false
        responseError.value = null
        // A 2xx reply with a null body sets no new state, so observers keep the previous value.
        response.body()?.let {
            _scPwdCheckDiscountCountResponse.value =
                ScPwdCheckDiscountState.Success(it)
        }
        if (response.body() != null) {
            if (response.code() != HttpURLConnection.HTTP_OK) {
                logErrorOnFireBase("${response.code()} ${response.message()}", "addScPwdId")
            }
        }
    } else {
        _scPwdCheckDiscountCountResponse.value =
            ScPwdCheckDiscountState.Failure(
                Throwable(""),
                response.message(),
                response.errorBody().toString(),
            )
        when (response.code()) {
            // bad request handling
            401 -> {
                is401.value = true
            }
            in 400..499 -> {
                try {
                    // For 4xx codes other than 401, and for 5xx codes, the error body is parsed as
                    // JSON. A null body or malformed JSON throws and falls back to onError(null,
                    // ...).
                    assignApiErrorToLiveData(JSONObject(response.errorBody()!!.string()), "addScPwdId")
                } catch (e: Exception) {
                    onError(null, "addScPwdId")
                }
            }
            // 500s server error handling
            in 500..599 -> {
                try {
                    assignApiErrorToLiveData(JSONObject(response.errorBody()!!.string()), "addScPwdId")
                } catch (e: Exception) {
                    onError(null, "addScPwdId")
                }
            }
            else -> {
                onError(response.message(), "addScPwdId")
            }
        }
    }
}
