/*
 * Feeds the result of an order-cancel request into CheckoutSharedViewModel. handle() has to run on
 * the main thread, because the success path writes _cancelOrderResponse synchronously through
 * setValue. The failure path maps status codes to error state tagged "orderCancel".
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import ph.valvato.mcdelivery.models.order_cancel.response.OrderCancelResponse
import retrofit2.Response

class LogicCancelOrderHandler(private val response: Response<OrderCancelResponse>, private val model : CheckoutSharedViewModel) {

    fun handle() {
        if (response.isSuccessful) {
            model.isLoading.setValue(false)
            model.responseError.setValue(null)
            model._cancelOrderResponse.value = response.body()

            if (response.body() != null && response.body()!!.status != 200) {
                model.logErrorOnFireBase("An error occurred. Please try again.", "orderCancel")
            }
        } else {
            when (response.code()) {
                400 -> {
                    try {
                        model.assignApiErrorToLiveData(response.errorBody()!!.string(), "orderCancel")
                    } catch (e: java.lang.Exception) {
                        model.onError(null, "orderCancel")
                    }
                }

                401 -> model.is401.setValue(true)

                in 402..499 -> {
                    // The 402–499 branch repeats the 400 branch. The raw error body text goes to
                    // assignApiErrorToLiveData, and a missing or unreadable body falls back to
                    // onError(null).
                    try {
                        model.assignApiErrorToLiveData(response.errorBody()!!.string(), "orderCancel")
                    } catch (e: java.lang.Exception) {
                        model.onError(null, "orderCancel")
                    }
                }

                in 500..599 -> model.onError(response.message(), "orderCancel")

                else -> model.onError(response.message(), "orderCancel")
            }
        }
    }
}
