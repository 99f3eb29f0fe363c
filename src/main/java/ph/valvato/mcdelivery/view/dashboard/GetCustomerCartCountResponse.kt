/*
 * Handles the bag-count response for ProductsSharedViewModel. A 2xx body goes to
 * _customerMyBagCount, and other codes are routed to assignApiErrorToLiveData, is401 or onError
 * under the tag "getCustomerBagCount".
 */
package ph.valvato.mcdelivery.view.dashboard

import ph.valvato.mcdelivery.models.product_bag.BagCountResponse
import retrofit2.Response

private suspend fun ProductsSharedViewModel.handleGetCustomerCartCountResponse(response: Response<BagCountResponse>){
    if (response.isSuccessful) {
        isLoading.value = false
        responseError.value = null
        _customerMyBagCount.value = response.body()
        if (response.body() != null && response.body()!!.status != 200) {
            // A 2xx reply whose body status is not 200 is logged with a fixed text rather than the
            // body's own message.
            logErrorOnFireBase(
                "An error occurred. Please try again.",
                "getCustomerBagCount"
            )
        }
    } else {
        when (response.code()) {
            400 -> {
                try {
                    // The safe call plus toString() means a null error body does not throw; the
                    // text "null" is passed on. The catch below therefore covers failures in
                    // string() or assignApiErrorToLiveData, not a missing body.
                    assignApiErrorToLiveData(
                        response.errorBody()?.string().toString(),
                        "getCustomerBagCount"
                    )
                } catch (e: Exception) {
                    onError(null, "getCustomerBagCount")
                }
            }
            401 -> {
                // A 401 only raises the is401 flag; the error body is not read.
                is401.value = true
            }
            in 402..499 -> {
                try {
                    assignApiErrorToLiveData(
                        response.errorBody()?.string().toString(),
                        "getCustomerBagCount"
                    )
                } catch (e: Exception) {
                    onError(null, "getCustomerBagCount")
                }
            }
            in 500..599 -> {
                onError(response.message(), "getCustomerBagCount")
            }
            else -> onError(response.message(), "getCustomerBagCount")
        }
    }
}
