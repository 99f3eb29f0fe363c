/*
 * Sends the customer's address details through the view model's checkoutRepository and turns the
 * HTTP result into state on CheckoutSharedViewModel. A successful response is published to
 * _customerAddressDetailsResponse and clears the loading and error flags. A failing response is
 * routed by status code to assignApiErrorToLiveData, is401 or onError, each tagged
 * "customerAddressDetails". execute must run in a coroutine because the repository call suspends.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import ph.valvato.mcdelivery.models.body.checkout.complete_address.CustomerAddressDetailsBody

class PostCustomerAddressDetailsCoroutine(
    private val viewModel: CheckoutSharedViewModel,
    private val body: CustomerAddressDetailsBody
) {
    suspend fun execute() {
        val response = viewModel.checkoutRepository.postCustomerAddressDetails(body)
        if (response.isSuccessful) {
            viewModel._customerAddressDetailsResponse.value = response.body()

            viewModel.isLoading.value = false
            viewModel.responseError.value = null
            // An HTTP success can still carry a body status other than 200; the body is published
            // anyway, and the mismatch is only logged.
            if(response.body() != null){
                if(response.body()!!.status != 200){
                    viewModel.logErrorOnFireBase("An error occurred. Please try again.", "customerAddressDetails")
                }

            }
        } else {
            val statusCode = response.code()
            when (statusCode) {
                400 -> { // Bad Request
                    try {
                        // A missing error body is interpolated as the text "null". Any Throwable
                        // from reading or parsing it falls back to onError with no message.
                        viewModel.assignApiErrorToLiveData(
                            "${response.errorBody()?.string()}",
                            "customerAddressDetails"
                        )
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        viewModel.onError(null, "customerAddressDetails")
                    }
                }

                401 -> { // Unauthorized exception
                    viewModel.is401.value = true
                }

                in 402..499 -> { // Client errors
                    try {
                        viewModel.assignApiErrorToLiveData(
                            "${response.errorBody()?.string()}",
                            "customerAddressDetails"
                        )
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        viewModel.onError(null, "customerAddressDetails")
                    }
                }

                in 500..599 -> { // This is a server error
                    viewModel.onError(response.message(), "customerAddressDetails")
                }
                else -> {
                    viewModel.onError(response.message(), "customerAddressDetails")
                }
            }
        }
    }
}
