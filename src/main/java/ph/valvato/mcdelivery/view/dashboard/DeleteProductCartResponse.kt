/*
 * Maps the Retrofit response of a cart-item deletion onto ProductsSharedViewModel state. A 2xx
 * body is published to _deleteProductCart, and other codes go to the shared error handlers tagged
 * "deleteProductCart".
 */
package ph.valvato.mcdelivery.view.dashboard

import ph.valvato.mcdelivery.models.response.CartResponse
import retrofit2.Response

private suspend fun ProductsSharedViewModel.handleDeleteProductCartResponse(response: Response<CartResponse>){
    if (response.isSuccessful) {
        isLoading.value = false
        responseError.value = null
        // Set before the status check, so observers receive the body even when its status field
        // reports an error; a null body publishes null.
        _deleteProductCart.value = response.body()
        if (response.body() != null && response.body()!!.status != 200) {
            logErrorOnFireBase(
                response.body()!!.message,
                "deleteProductCart"
            )
        }
    } else {
        when (response.code()) {
            400 -> {
                try {
                    assignApiErrorToLiveData(
                        response.errorBody()!!.string(),
                        "deleteProductCart"
                    )
                } catch (e: Exception) {
                    onError(null, "deleteProductCart")
                }
            }
            401 -> {
                is401.value = true
            }
            in 402..499 -> {
                // Codes 402 to 499, such as 404 or 422, take the same parse-the-error-body path as
                // 400; only 401 skips reading the body.
                try {
                    assignApiErrorToLiveData(
                        response.errorBody()!!.string(),
                        "deleteProductCart"
                    )
                } catch (e: Exception) {
                    onError(null, "deleteProductCart")
                }
            }
            in 500..599 -> {
                // For 5xx, the HTTP status message is passed instead of the body, and the else
                // branch does the same for any other code.
                onError(response.message(), "deleteProductCart")
            }
            else -> onError(response.message(), "deleteProductCart")
        }
    }
}
