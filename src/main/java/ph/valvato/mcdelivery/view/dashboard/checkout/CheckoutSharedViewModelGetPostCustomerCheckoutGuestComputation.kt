/*
 * Handles the guest checkout computation response for the checkout view model. The caller's
 * placeOrder flag is stamped onto the published body, so observers receive it together with the
 * server result. An HTTP success clears loading and error state. Failures are split by code: 401
 * sets is401, other 4xx codes parse the error body, and the rest call onError with the HTTP
 * message.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import ph.valvato.mcdelivery.models.checkout_computation_guest.response.CheckoutGuestComputationResponse
import retrofit2.Response

@Suppress("FunctionName")
internal suspend fun CheckoutSharedViewModel.`handleCheckoutGuestComputation`(
    response: Response<CheckoutGuestComputationResponse>,
    placeOrder: Boolean
) {
    if (response.isSuccessful) {
        isLoading.value = false
        responseError.value = null
        _checkoutCustomerGuestComputation.value = response.body()?.copy(placeOrder = placeOrder)
        // A non-200 body status under HTTP success is only reported. The body, carrying
        // placeOrder, was still published above.
        if (response.body() != null && response.body()!!.status != 200)
            logErrorOnFireBase("An error occurred. Please try again.", "getCheckoutGuestComputation")
    } else {
        when (response.code()) {
            400 -> {
                try {
                    // A missing error body arrives as the text "null". Exceptions thrown while
                    // reading or parsing fall back to onError with no message.
                    assignApiErrorToLiveData(response.errorBody()?.string().toString(), "getCheckoutGuestComputation")
                } catch (e: java.lang.Exception) {
                    onError(null, "getCheckoutGuestComputation")
                }
            }
            401 -> {
                is401.value = true
            }
            in 402..499 -> {
                try {
                    assignApiErrorToLiveData(response.errorBody()?.string().toString(), "getCheckoutGuestComputation")
                } catch (e: java.lang.Exception) {
                    onError(null, "getCheckoutGuestComputation")
                }
            }
            in 500..599 -> onError(response.message(), "getCheckoutGuestComputation")
            else -> onError(response.message(), "getCheckoutGuestComputation")
        }
    }
}
