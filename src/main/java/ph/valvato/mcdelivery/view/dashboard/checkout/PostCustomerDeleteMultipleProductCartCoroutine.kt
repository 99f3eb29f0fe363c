/*
 * Applies the result of a request to delete several products from the cart to
 * CheckoutSharedViewModel; execute makes no request itself and works only on the Response passed
 * in. A 2xx result clears isLoading and responseError and publishes the body to
 * _deleteMultipleProductCart, logging when the body's own status is not 200. Other codes go to
 * parsed API errors for 400 and 402 to 499, to is401 for 401, and to onError with the HTTP message
 * otherwise, all under the tag "deleteMultipleProductcart".
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import ph.valvato.mcdelivery.models.product_delete.DeleteMultipleProductCartResponse
import retrofit2.Response

class PostCustomerDeleteMultipleProductCartCoroutine(
    private val response: Response<DeleteMultipleProductCartResponse>,
    private val viewModel: CheckoutSharedViewModel
) {
    suspend fun execute() {
        if (response.isSuccessful) {
            viewModel.isLoading.value = false
            viewModel.responseError.value = null
            viewModel._deleteMultipleProductCart.value = response.body()
            if(response.body() != null){
                if(response.body()!!.status != 200){
                    viewModel.logErrorOnFireBase("An error occurred. Please try again.", "deleteMultipleProductcart")
                }

            }
        } else {
            val statusCode = response.code()
            when (statusCode) {
                400 -> { // Bad Request
                    try {
                        // An OkHttp error body can be read only once, so this string is the only
                        // copy the view model receives.
                        viewModel.assignApiErrorToLiveData(
                            "${response.errorBody()?.string()}",
                            "deleteMultipleProductcart"
                        )
                    } catch (e: Exception) {
                        viewModel.onError(null, "deleteMultipleProductcart")
                    }
                }

                401 -> { // Unauthorized exception
                    viewModel.is401.value = true
                }

                in 402..499 -> { // Client errors
                    try {
                        viewModel.assignApiErrorToLiveData(
                            "${response.errorBody()?.string()}",
                            "deleteMultipleProductcart"
                        )
                    } catch (e: Exception) {
                        viewModel.onError(null, "deleteMultipleProductcart")
                    }
                }

                in 500..599 -> { // This is a server error
                    viewModel.onError(
                        response.message(),
                        "deleteMultipleProductcart"
                    )
                }

                else -> {
                    viewModel.onError(
                        response.message(),
                        "deleteMultipleProductcart"
                    )
                }
            }
        }
    }

}
