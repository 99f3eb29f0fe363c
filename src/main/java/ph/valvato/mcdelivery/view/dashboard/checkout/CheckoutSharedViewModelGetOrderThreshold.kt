/*
 * Publishes the order-threshold response to the checkout view model. An HTTP success clears
 * loading and error state and stores the body. Any 4xx, 5xx or other failure goes to the error
 * helpers.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import ph.valvato.mcdelivery.models.order_threshold.OrderThresholdResponse
import retrofit2.Response

@Suppress("FunctionName")
internal suspend fun CheckoutSharedViewModel.`handleOrderThreshold`(response: Response<OrderThresholdResponse>) {
    if (response.isSuccessful) {
        isLoading.value = false
        responseError.value = null
        _orderThreshold.value = response.body()
        if (response.body() != null && response.body()!!.status != 200)
            logErrorOnFireBase("An error occurred. Please try again.", "getOrderThreshold")
    } else {
        when (response.code()) {
            in 400..499 -> {
                try {
                    // With no error body, ?.string() yields null and toString() turns it into the
                    // text "null", which is what assignApiErrorToLiveData then receives.
                    assignApiErrorToLiveData(response.errorBody()?.string().toString(), "getOrderThreshold")
                } catch (e: java.lang.Exception) {
                    onError(null, "getOrderThreshold")
                }
            }
            in 500..599 -> onError(response.message(), "getOrderThreshold")
            else -> onError(response.message(), "getOrderThreshold")
        }
    }
}
