/*
 * Unlike the other checkout handlers here, this one makes the request itself: it posts the
 * store-availability body through checkoutRepository and applies the result to the view model. On
 * success it publishes the body first and then clears loading and error state. Failures follow the
 * same code split, with 401 raising is401.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import ph.valvato.mcdelivery.models.store_availability.CheckStoreAvailabilityRequestBody

@Suppress("FunctionName")
internal suspend fun CheckoutSharedViewModel.`handlePostCheckStoreAvailability`(body: CheckStoreAvailabilityRequestBody) {
    // This suspends until the repository returns. Exceptions thrown by the call itself are not
    // caught here and reach the caller.
    val response = checkoutRepository.postCheckStoreAvailability(body)
    if (response.isSuccessful) {
        _checkStoreAvailabilityResponse.value = response.body()
        isLoading.value = false
        responseError.value = null
        if (response.body() != null && response.body()!!.status != 200)
            logErrorOnFireBase("An error occurred. Please try again.", "storeAvailability")
    } else {
        when (response.code()) {
            400 -> {
                try {
                    assignApiErrorToLiveData(response.errorBody()?.string().toString(), "storeAvailability")
                } catch (e: Throwable) {
                    e.printStackTrace()
                    onError(null, "storeAvailability")
                }
            }
            401 -> {
                is401.value = true
            }
            in 402..499 -> {
                try {
                    assignApiErrorToLiveData(response.errorBody()?.string().toString(), "storeAvailability")
                } catch (e: Throwable) {
                    e.printStackTrace()
                    onError(null, "storeAvailability")
                }
            }
            in 500..599 -> onError(response.message(), "storeAvailability")
            else -> onError(response.message(), "storeAvailability")
        }
    }
}
