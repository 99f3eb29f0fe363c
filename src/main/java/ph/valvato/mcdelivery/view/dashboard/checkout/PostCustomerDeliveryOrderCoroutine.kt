/*
 * Turns the Response of a cash delivery-order placement into state on CheckoutSharedViewModel and
 * publishes a successful body to _customerDeliveryOrder. The flow matches the cashless handler
 * step for step and differs only in the response type and the LiveData it fills, so changes to
 * error handling belong in both.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import ph.valvato.mcdelivery.models.response.PlaceOrderResponse
import retrofit2.Response

class PostCustomerDeliveryOrderCoroutine(
    private val response: Response<PlaceOrderResponse>,
    private val viewModel: CheckoutSharedViewModel
) {
    suspend fun execute() {
        if (response.isSuccessful) {
            viewModel.isLoading.value = false
            viewModel.responseError.value = null
            viewModel._customerDeliveryOrder.value = response.body()
            // A 2xx whose body status is not 200, say 500, is still posted as the order result and
            // only logged.
            if(response.body() != null){
                if(response.body()!!.status != 200){
                    viewModel.logErrorOnFireBase("An error occurred. Please try again.", "placeCustomerDeliveryOrder")
                }
            }
        } else {
            val statusCode = response.code()
            when (statusCode) {
                in 400..499 -> { // Client errors
                    try {
                        viewModel.assignApiErrorToLiveData("${response.errorBody()?.string()}", "placeCustomerDeliveryOrder")
                    } catch (e: Exception) {
                        viewModel.onError(null, "placeCustomerDeliveryOrder")
                    }
                }
                in 500..599 -> { // This is a server error
                    viewModel.onError(response.message(), "placeCustomerDeliveryOrder")
                }
                else -> {
                    viewModel.onError(response.message(), "placeCustomerDeliveryOrder")
                }
            }
        }
    }
}
