/*
 * Converts the user-store-bind Retrofit response into LocationSharedViewModel state: _getStoreBind
 * gets the body on 2xx, and other replies go through the shared 401, 4xx, 5xx and fallback
 * dispatch.
 */
package ph.valvato.mcdelivery.view.location

import ph.valvato.mcdelivery.models.user_store_bind.UserStoreBindResponse
import retrofit2.Response

fun GetUserStoreBindResponseHandler(
    response: Response<UserStoreBindResponse>,
    model: LocationSharedViewModel
) {
    if (response.isSuccessful) {
        model.isLoading.value = false
        model.responseError.value = null

        model._getStoreBind.value = response.body()

        when {
            response.body() == null || response.body()!!.status == 200 -> {
            }
            else -> {
                // A fixed message is logged rather than anything from the body, so the failing
                // status itself is not recorded.
                model.logErrorOnFireBase("An error occurred. Please try again.", "getUserStoreBind")
            }
        }
    } else {
        when (response.code()) {
            401 -> {
                model.is401.value = true
            }
            in 400..499 -> {
                try {
                    model.assignApiErrorToLiveData(response.errorBody()!!.string(), "getUserStoreBind")
                } catch (e: Exception) {
                    model.onError(null, "getUserStoreBind")
                }
            }
            in 500..599 -> {
                // 5xx codes and any other non-2xx code both pass the plain HTTP status message to
                // onError.
                model.onError(response.message(), "getUserStoreBind")
            }
            else -> {
                model.onError(response.message(), "getUserStoreBind")
            }
        }
    }
}
