/*
 * Interprets a products-availability response for the checkout view model. Unlike the
 * address-details handler, it makes no network call itself, so the caller must make the request
 * first and pass the Response in. Success publishes the body to _checkProductsAvailabilityResponse
 * with the caller's placeOrder flag attached. Failures are sorted by HTTP code into parsed API
 * errors, the is401 flag or onError, all tagged "checkProductsAvailability".
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import ph.valvato.mcdelivery.models.products_availability.response.CheckoutProductsAvailabilityResponse
import retrofit2.Response

class PostCustomerCheckProductsAvailabilityCoroutine(
    private val response: Response<CheckoutProductsAvailabilityResponse>,
    private val viewModel: CheckoutSharedViewModel,
    private val placeOrder: Boolean
) {
    suspend fun execute() {
        if (response.isSuccessful) {
            viewModel.isLoading.value = false
            viewModel.responseError.value = null
            // copy leaves the received body untouched and yields one whose placeOrder is the flag
            // passed to this handler; a null body stays null.
            viewModel._checkProductsAvailabilityResponse.value =
                response.body()?.copy(placeOrder = placeOrder)
            if (response.body() != null && response.body()!!.status != 200) {
                viewModel.logErrorOnFireBase(
                    "An error occurred. Please try again.",
                    "checkProductsAvailability"
                )
            }
        } else {
            val statusCode = response.code()
            when (statusCode) {
                400 -> { // Bad Request
                    try {
                        viewModel.assignApiErrorToLiveData(
                            "${response.errorBody()?.string()}",
                            "checkProductsAvailability"
                        )
                    } catch (e: Exception) {
                        // Only Exception is caught here, so an Error thrown while reading the body
                        // propagates out of execute.
                        viewModel.onError(
                            null,
                            "checkProductsAvailability"
                        )
                    }
                }

                401 -> { // Unauthorized exception
                    viewModel.is401.value = true
                }

                in 402..499 -> { // Client errors
                    try {
                        viewModel.assignApiErrorToLiveData(
                            "${response.errorBody()?.string()}",
                            "checkProductsAvailability"
                        )
                    } catch (e: Exception) {
                        viewModel.onError(
                            null,
                            "checkProductsAvailability"
                        )
                    }
                }

                in 500..599 -> { // This is a server error
                    // Codes 500 to 599, and anything else outside 400 to 599 such as a 3xx, pass
                    // the HTTP reason phrase to onError.
                    viewModel.onError(
                        response.message(),
                        "checkProductsAvailability"
                    )
                }
                else -> {
                    viewModel.onError(
                        response.message(),
                        "checkProductsAvailability"
                    )
                }
            }
        }
    }
}
