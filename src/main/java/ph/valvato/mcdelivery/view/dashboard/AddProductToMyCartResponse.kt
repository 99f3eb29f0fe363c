/*
 * Turns the Retrofit response of an add-to-cart call into ProductsSharedViewModel state. A 2xx
 * reply publishes its body to _addProductToMyBag, and any other code is sent to
 * assignApiErrorToLiveData, is401 or onError, each call tagged "addProductToCart".
 */
package ph.valvato.mcdelivery.view.dashboard

import ph.valvato.mcdelivery.models.response.CartResponse
import retrofit2.Response

private suspend fun ProductsSharedViewModel.handleAddProductToMyCartResponse(response: Response<CartResponse>){
    if (response.isSuccessful) {
        isLoading.value = false
        responseError.value = null
        _addProductToMyBag.value = response.body()
        // Retrofit counts any 2xx as successful, so a body whose own status is, say, 201 is still
        // published above and is then also logged with its message.
        if (response.body() != null && response.body()!!.status != 200) {
            logErrorOnFireBase(
                response.body()!!.message,
                "addProductToCart"
            )
        }
    } else {
        when (response.code()) {
            400 -> {
                try {
                    assignApiErrorToLiveData(
                        response.errorBody()!!.string(),
                        "addProductToCart"
                    )
                } catch (e: Exception) {
                    // Reached when the error body is null (the !! throws) or when reading or
                    // handling it fails; onError then gets no message.
                    onError(null, "addProductToCart")
                }
            }
            401 -> {
                is401.value = true
            }
            in 402..499 -> {
                try {
                    assignApiErrorToLiveData(
                        response.errorBody()!!.string(),
                        "addProductToCart"
                    )
                } catch (e: Exception) {
                    onError(null, "addProductToCart")
                }
            }
            in 500..599 -> {
                onError(response.message(), "addProductToCart")
            }
            else -> onError(response.message(), "addProductToCart")
        }
    }
}
