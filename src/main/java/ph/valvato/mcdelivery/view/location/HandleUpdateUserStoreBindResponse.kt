/*
 * Routes a Retrofit result from the update-store-bind call into the view model's observable state.
 * A 2xx reply clears loading and error state and publishes the body. Other codes set the 401 flag,
 * or request a new token and parse the API error, or report a generic error, each tagged
 * "updateUserStoreBind".
 */
package ph.valvato.mcdelivery.view.location

import ph.valvato.mcdelivery.models.response.DefaultResponse
import retrofit2.Response

fun LocationSharedViewModel.handleUpdateUserStoreBindResponse(response: Response<DefaultResponse>) {
    if (response.isSuccessful) {
        isLoading.value = false
        responseError.value = null
        _updateUserStoreBind.value = response.body()
        // A 2xx reply whose body status is not 200 is published unchanged and its message is
        // logged.
        if (response.body() != null && response.body()!!.status != 200) {
            logErrorOnFireBase(response.body()!!.message, "updateUserStoreBind")
        }
    } else {
        when (response.code()) {
            401 -> {
                is401.value = true
            }
            in 400..499 -> {
                try {
                    // This is raised before parsing, so it holds even when the catch runs.
                    _requestNewToken.value = true
                    assignApiErrorToLiveData("${response.errorBody()?.string()}", "updateUserStoreBind")
                } catch (e: java.lang.Exception) {
                    onError(null, "updateUserStoreBind")
                }
            }
            in 500..599 -> {
                onError(response.message(), "updateUserStoreBind")
            }
            else -> {
                onError(response.message(), "updateUserStoreBind")
            }
        }
    }
}
