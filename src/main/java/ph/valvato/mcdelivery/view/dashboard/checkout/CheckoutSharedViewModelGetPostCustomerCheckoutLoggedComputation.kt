/*
 * Applies the logged-in checkout computation response to the checkout view model. A successful
 * reply clears loading and error state and publishes the body unchanged. A 401 sets is401, other
 * 4xx codes pass the error body text to assignApiErrorToLiveData, and 5xx or any other code calls
 * onError with the HTTP reason phrase.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import ph.valvato.mcdelivery.models.checkout_computation.CheckoutLoggedComputationResponse
import retrofit2.Response

@Suppress("FunctionName")
internal suspend fun CheckoutSharedViewModel.`handleCheckoutLoggedComputation`(response: Response<CheckoutLoggedComputationResponse>) {
    if (response.isSuccessful) {
        isLoading.value = false
        responseError.value = null
        _checkoutCustomerLoggedComputation.value = response.body()
        if (response.body() != null && response.body()!!.status != 200)
            logErrorOnFireBase("An error occurred. Please try again.", "getCheckoutLoggedComputation")
    } else {
        when (response.code()) {
            400 -> {
                try {
                    // errorBody()!! throws when there is no error body. The catch turns that, like
                    // any parse failure, into onError(null, ...).
                    assignApiErrorToLiveData(response.errorBody()!!.string(), "getCheckoutLoggedComputation")
                } catch (e: java.lang.Exception) {
                    onError(null, "getCheckoutLoggedComputation")
                }
            }
            401 -> {
                // For 401 no error text is set, and only the is401 flag changes.
                is401.value = true
            }
            in 402..499 -> {
                try {
                    assignApiErrorToLiveData(response.errorBody()!!.string(), "getCheckoutLoggedComputation")
                } catch (e: java.lang.Exception) {
                    onError(null, "getCheckoutLoggedComputation")
                }
            }
            in 500..599 -> onError(response.message(), "getCheckoutLoggedComputation")
            else -> onError(response.message(), "getCheckoutLoggedComputation")
        }
    }
}
