/*
 * Records the outcome of a PayMaya order-initiation call on CheckoutSharedViewModel. handle()
 * makes a single pass: success publishes the body through _payMayaInitiateResponse, and failure is
 * split by status code. Each error or log entry is tagged "singleInitiatePayMaya".
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import ph.valvato.mcdelivery.models.response.PayMayaResponse
import retrofit2.Response

class PayMayaInitiateOrderHandler(private val response: Response<PayMayaResponse>, private val model: CheckoutSharedViewModel) {

    fun handle() {
        if (response.isSuccessful) {
            model.isLoading.setValue(false)
            model.responseError.setValue(null)
            model._payMayaInitiateResponse.setValue(response.body())

            // The body's own status is checked apart from HTTP success. A body with status 400
            // under HTTP 200 is both published and logged, while a null body is published with no
            // log.
            if (response.body() != null && response.body()!!.status != 200) {
                model.logErrorOnFireBase("An error occurred. Please try again.", "singleInitiatePayMaya")
            }
        } else {
            when (response.code()) {
                400 -> {
                    try {
                        model.assignApiErrorToLiveData(response.errorBody()!!.string(), "singleInitiatePayMaya")
                    } catch (e: java.lang.Exception) {
                        model.onError(null, "singleInitiatePayMaya")
                    }
                }

                401 -> model.is401.setValue(true)

                in 402..499 -> {
                    try {
                        model.assignApiErrorToLiveData(response.errorBody()!!.string(), "singleInitiatePayMaya")
                    } catch (e: java.lang.Exception) {
                        model.onError(null, "singleInitiatePayMaya")
                    }
                }

                in 500..599 -> model.onError(response.message(), "singleInitiatePayMaya")

                else -> model.onError(response.message(), "singleInitiatePayMaya")
            }
        }
    }
}
