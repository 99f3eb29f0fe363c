/*
 * Routes a Retrofit result from the update-address call into the view model's observable state. A
 * 2xx reply clears loading and error state and publishes the body. Other codes set the 401 flag,
 * or request a new token and parse the API error, or report a generic error, each tagged
 * "updateUserAddress".
 */
package ph.valvato.mcdelivery.view.location

import ph.valvato.mcdelivery.models.response.UpdateUserAddressResponse2
import retrofit2.Response

fun LocationSharedViewModel.handleUpdateUserAddressResponse(response: Response<UpdateUserAddressResponse2>) {
    if (response.isSuccessful) {
        isLoading.value = false
        responseError.value = null
        _updateUserAddress.value = response.body()
        // A non-200 status inside a 2xx body is logged, not treated as a failure.
        if (response.body() != null && response.body()!!.status != 200) {
            logErrorOnFireBase(response.body()!!.error, "updateUserAddress")
        }
    } else {
        when (response.code()) {
            // This matches before 400..499, so a 401 only sets the flag and never requests a new
            // token.
            401 -> {
                is401.value = true
            }
            in 400..499 -> {
                try {
                    // This is raised before parsing, so it holds even if parsing fails.
                    _requestNewToken.value = true
                    assignApiErrorToLiveData("${response.errorBody()?.string()}", "updateUserAddress")
                } catch (e: java.lang.Exception) {
                    onError(null, "updateUserAddress")
                }
            }
            in 500..599 -> {
                onError(response.message(), "updateUserAddress")
            }
            else -> {
                // This reached only for codes outside 200..599, such as 1xx or 3xx.
                onError(response.message(), "updateUserAddress")
            }
        }
    }
}
