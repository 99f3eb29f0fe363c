/*
 * Applies a DiscountDeclaration response to view-model state under the log tag "addScPwdId". A 2xx
 * reply clears loading and error and publishes the body. A 4xx reply goes to
 * assignApiErrorToLiveData, and any other code goes to onError with the HTTP message.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import java.net.HttpURLConnection
import ph.valvato.mcdelivery.models.user_sc_pwd_id.DiscountDeclaration
import retrofit2.Response

internal fun ScPwdIdViewModel.handleGetDiscountDeclarationResponse(
    response: Response<DiscountDeclaration>,
) {
    if (response.isSuccessful) {
        isLoading.value = false
        responseError.value = null
        _declarationForScPwdDiscount.value = response.body()
        if (response.body() != null) {
            // This checks the HTTP code, not a body field. Because isSuccessful covers 200–299, a
            // 201 reply with a body logs "201" followed by its message.
            if (response.code() != HttpURLConnection.HTTP_OK) {
                try {
                    logErrorOnFireBase("${response.code()} ${response.message()}", "addScPwdId")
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
                    // A null errorBody throws here and falls through to onError(null, ...).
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
