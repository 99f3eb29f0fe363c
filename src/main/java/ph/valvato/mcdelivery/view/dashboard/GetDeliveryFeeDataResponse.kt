/*
 * Handles the delivery-fee response for ProductsSharedViewModel. A 2xx reply publishes its body to
 * _deliveryFee, and other codes go to assignApiErrorToLiveData, is401 or onError tagged
 * "getDeliveryFee".
 */
package ph.valvato.mcdelivery.view.dashboard

import ph.valvato.mcdelivery.models.delivery.DeliveryFeeResponse
import retrofit2.Response

private suspend fun ProductsSharedViewModel.handleGetDeliveryFeeDataResponse(response: Response<DeliveryFeeResponse>){
    if (response.isSuccessful) {
        // isLoading and responseError are reset only on this 2xx path; the failure branches below
        // do not touch them here.
        isLoading.value = false
        responseError.value = null
        // Published before the status check, so a body carrying status 500 inside a 2xx reply
        // still reaches observers and is then logged with a fixed message.
        _deliveryFee.value = response.body()
        if (response.body() != null && response.body()!!.status != 200) {
            logErrorOnFireBase(
                "An error occurred. Please try again.",
                "getDeliveryFee"
            )
        }
    } else {
        when (response.code()) {
            400 -> {
                try {
                    assignApiErrorToLiveData(
                        response.errorBody()!!.string(),
                        "getDeliveryFee"
                    )
                } catch (e: Exception) {
                    onError(null, "getDeliveryFee")
                }
            }
            401 -> {
                is401.value = true
            }
            in 402..499 -> {
                try {
                    assignApiErrorToLiveData(
                        response.errorBody()!!.string(),
                        "getDeliveryFee"
                    )
                } catch (e: Exception) {
                    onError(null, "getDeliveryFee")
                }
            }
            in 500..599 -> {
                // 5xx codes and any other unmatched code pass the HTTP status message, not the
                // error body, to onError.
                onError(response.message(), "getDeliveryFee")
            }
            else -> onError(response.message(), "getDeliveryFee")
        }
    }
}
