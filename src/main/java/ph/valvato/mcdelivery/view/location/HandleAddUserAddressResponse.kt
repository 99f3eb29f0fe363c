/*
 * Routes a Retrofit result from the add-address call into the view model's observable state. A 2xx
 * reply clears loading and error state and publishes the body. Any other code is sorted by range
 * into the 401 flag, a parsed API error or a generic error, each tagged "addUserAddress".
 */
package ph.valvato.mcdelivery.view.location

import ph.valvato.mcdelivery.models.response.AddUserAddressResponse2
import retrofit2.Response

fun LocationSharedViewModel.handleAddUserAddressResponse(response: Response<AddUserAddressResponse2>) {
    if (response.isSuccessful) {
        isLoading.value = false
        responseError.value = null
        _addUserAddress.value = response.body()
        // A 2xx reply can still carry a non-200 status inside its body; the body is published
        // anyway and that status is only logged.
        if (response.body() != null && response.body()!!.status != 200) {
            logErrorOnFireBase(response.body()!!.error, "addUserAddress")
        }
    } else {
        when (response.code()) {
            // 401 sits before the 400..499 branch because `when` takes the first match, so it
            // never reaches error parsing.
            401 -> {
                is401.value = true
            }
            in 400..499 -> {
                try {
                    // A null error body interpolates to the text "null". Any exception while
                    // reading or parsing falls to the catch.
                    assignApiErrorToLiveData("${response.errorBody()?.string()}", "addUserAddress")
                } catch (e: java.lang.Exception) {
                    onError(null, "addUserAddress")
                }
            }
            in 500..599 -> {
                onError(response.message(), "addUserAddress")
            }
            else -> {
                onError(response.message(), "addUserAddress")
            }
        }
    }
}
