/*
 * Maps the Retrofit response of the PayMaya initiate call onto CheckoutSharedViewModel's LiveData.
 * A successful HTTP response clears loading and error and publishes the body, logging to Firebase
 * when the body's own status is not 200. A 401 raises is401, and other 4xx codes have their error
 * body parsed by assignApiErrorToLiveData. 5xx and any other code go to onError with the HTTP
 * message, and the error reports carry the tag "initiatePayMayaSTM".
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import ph.valvato.mcdelivery.models.response.PayMayaResponse
import retrofit2.Response

internal fun CheckoutSharedViewModel.handlePayMayaInitiateResponse(response: Response<PayMayaResponse>) {
    when {
        response.isSuccessful -> {
            isLoading.value = false
            responseError.value = null
            _payMayaInitiateResponse.value = response.body()
            // HTTP success does not imply success in the body. A non-200 status field is only
            // logged, and the body has already been published above.
            response.body()?.let {
                when (it.status) {
                    200 -> {
                    }

                    else -> {
                        logErrorOnFireBase(
                            "An error occurred. Please try again.",
                            "initiatePayMayaSTM"
                        )
                    }
                }
            }
        }

        // errorBody().string() reads the body once; if reading or parsing throws, onError is
        // called with no message instead.
        response.code() == 400 -> {
            try {
                assignApiErrorToLiveData(response.errorBody()?.string().orEmpty(), "initiatePayMayaSTM")
            } catch (e: Exception) {
                onError(null, "initiatePayMayaSTM")
            }
        }
        response.code() == 401 -> {
            is401.value = true
        }
        // 401 is matched earlier, so this range covers 402 to 499 with the same parsing as 400.
        response.code() in 402..499 -> {
            try {
                assignApiErrorToLiveData(response.errorBody()?.string().orEmpty(), "initiatePayMayaSTM")
            } catch (e: Exception) {
                onError(null, "initiatePayMayaSTM")
            }
        }
        response.code() in 500..599 -> {
            onError(response.message(), "initiatePayMayaSTM")
        }
        else -> {
            onError(response.message(), "initiatePayMayaSTM")
        }
    }
}
