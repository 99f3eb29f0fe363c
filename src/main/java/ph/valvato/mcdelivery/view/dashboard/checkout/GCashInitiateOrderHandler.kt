/*
 * Applies the outcome of a GCash order-initiation call to CheckoutSharedViewModel. On HTTP 2xx,
 * handle() clears loading and error state and stores the body. Otherwise it dispatches on the
 * status code, and every report carries the "singleInitiateGCash" tag.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import ph.valvato.mcdelivery.models.response.GCashResponse
import retrofit2.Response

class GCashInitiateOrderHandler(private val response: Response<GCashResponse>, private val model: CheckoutSharedViewModel) {

    fun handle() {
        if (response.isSuccessful) {
            model.isLoading.setValue(false)
            model.responseError.setValue(null)
            model._gCashInitiateResponse.setValue(response.body())

            if (response.body() != null && response.body()!!.status != 200) {
                model.logErrorOnFireBase("An error occurred. Please try again.", "singleInitiateGCash")
            }
        } else {
            // Codes outside 400–599, such as a 3xx, reach the else branch. They are treated like a
            // server error and pass the HTTP reason phrase from message().
            when (response.code()) {
                400 -> {
                    try {
                        model.assignApiErrorToLiveData(response.errorBody()!!.string(), "singleInitiateGCash")
                    } catch (e: java.lang.Exception) {
                        model.onError(null, "singleInitiateGCash")
                    }
                }

                // A 401 only raises the flag: the error body is not read and isLoading is left as
                // it was.
                401 -> model.is401.setValue(true)

                in 402..499 -> {
                    try {
                        model.assignApiErrorToLiveData(response.errorBody()!!.string(), "singleInitiateGCash")
                    } catch (e: java.lang.Exception) {
                        model.onError(null, "singleInitiateGCash")
                    }
                }

                in 500..599 -> model.onError(response.message(), "singleInitiateGCash")

                else -> model.onError(response.message(), "singleInitiateGCash")
            }
        }
    }
}
