/*
 * Publishes the outcome of a cashless delivery-order placement to CheckoutSharedViewModel from a
 * Response received by the caller. Success fills _customerCashlessDeliveryOrder. Failures are
 * reported under the tag "placeCustomerDeliveryOrder", the same tag the cash order handler uses.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import ph.valvato.mcdelivery.models.response.PlaceCashlessOrderResponse
import retrofit2.Response

class PostCustomerDeliveryCashlessOrderCoroutine(
    private val response: Response<PlaceCashlessOrderResponse>,
    private val viewModel: CheckoutSharedViewModel
) {
    suspend fun execute() {
        if (response.isSuccessful) {
            viewModel.isLoading.value = false
            viewModel.responseError.value = null
            viewModel._customerCashlessDeliveryOrder.value = response.body()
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
