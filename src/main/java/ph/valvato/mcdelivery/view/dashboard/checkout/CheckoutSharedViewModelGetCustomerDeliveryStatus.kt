/*
 * Turns a delivery-status response into checkout view model state and tags the stored body with
 * the isFromDeeplink flag the caller passed in. An HTTP success clears loading and error state and
 * publishes that copy. Failures are split by code: 401 raises is401, other 4xx codes parse the
 * error body, and everything else calls onError.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import ph.valvato.mcdelivery.models.response.CustomerDeliveryStatusResponse
import retrofit2.Response

@Suppress("FunctionName")
internal suspend fun CheckoutSharedViewModel.`handleCustomerDeliveryStatus`(
    response: Response<CustomerDeliveryStatusResponse>,
    isFromDeeplink: Boolean
) {
    if (response.isSuccessful) {
        isLoading.value = false
        responseError.value = null
        // copy keeps every server field and overwrites only isFromDeeplink. A null body publishes
        // null.
        _customerDeliveryStatus.value = response.body()?.copy(isFromDeeplink = isFromDeeplink)
        if (response.body() != null && response.body()!!.status != 200)
            logErrorOnFireBase(response.body()!!.error, "getDeliveryStatus")
    } else {
        when (response.code()) {
            400 -> {
                try {
                    assignApiErrorToLiveData(response.errorBody()!!.string(), "getDeliveryStatus")
                } catch (e: java.lang.Exception) {
                    onError(null, "getDeliveryStatus")
                }
            }
            401 -> {
                // For 401 only the is401 flag changes here, and loading and error state are left
                // untouched.
                is401.value = true
            }
            in 402..499 -> {
                try {
                    assignApiErrorToLiveData(response.errorBody()!!.string(), "getDeliveryStatus")
                } catch (e: java.lang.Exception) {
                    onError(null, "getDeliveryStatus")
                }
            }
            in 500..599 -> onError(response.message(), "getDeliveryStatus")
            else -> onError(response.message(), "getDeliveryStatus")
        }
    }
}
