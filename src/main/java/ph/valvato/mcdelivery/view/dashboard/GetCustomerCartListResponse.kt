/*
 * Handles the cart-list response for ProductsSharedViewModel using two flags from the caller. A
 * 2xx body is copied with placeOrder and showUpsell set, then published to _customerCartList.
 * Failures go by HTTP code to the shared error handlers under "getCustomerGetProductCart".
 */
package ph.valvato.mcdelivery.view.dashboard

import ph.valvato.mcdelivery.models.product_cart.CustomerProductCartListResponse
import retrofit2.Response

/**
 * placeOrder and showUpsell are not read from the response; they are attached to the published
 * list so observers receive them with it.
 */
internal suspend fun ProductsSharedViewModel.handleGetCustomerCartListResponse(response: Response<CustomerProductCartListResponse>, placeOrder:Boolean, showUpsell:Boolean){
    if (response.isSuccessful) {
        isLoading.value = false
        responseError.value = null
        // copy() yields a new object and leaves the received body untouched. For example,
        // placeOrder = true makes the published list carry true whatever the server sent, and a
        // null body publishes null.
        _customerCartList.value = response.body()?.copy(placeOrder = placeOrder, showUpsell = showUpsell)
        if (response.body() != null && response.body()!!.status != 200) {
            logErrorOnFireBase(
                "An error occurred. Please try again.",
                "getCustomerGetProductCart"
            )
        }
    } else {
        when (response.code()) {
            400 -> {
                try {
                    assignApiErrorToLiveData(
                        response.errorBody()!!.string(),
                        "getCustomerGetProductCart"
                    )
                } catch (e: Exception) {
                    // Covers a null error body (the !! throws) and any failure while reading it or
                    // inside assignApiErrorToLiveData.
                    onError(null, "getCustomerGetProductCart")
                }
            }
            401 -> {
                is401.value = true
            }
            in 402..499 -> {
                try {
                    assignApiErrorToLiveData(
                        response.errorBody()!!.string(),
                        "getCustomerGetProductCart"
                    )
                } catch (e: Exception) {
                    onError(null, "getCustomerGetProductCart")
                }
            }
            in 500..599 -> {
                onError(response.message(), "getCustomerGetProductCart")
            }
            else -> onError(response.message(), "getCustomerGetProductCart")
        }
    }
}
