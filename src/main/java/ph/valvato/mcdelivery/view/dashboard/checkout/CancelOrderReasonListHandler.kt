/*
 * Turns one finished Retrofit call for the cancel-reason list into state on
 * CheckoutSharedViewModel. handle() publishes the body on HTTP success. Otherwise it sorts the
 * status code into an API error, a 401 flag or a generic error, and tags each report with
 * "getCancelReasonList".
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import ph.valvato.mcdelivery.models.order_cancel.OrderCancelReasonListResponse
import retrofit2.Response

class CancelOrderReasonListHandler(private val response: Response<OrderCancelReasonListResponse>, private val model : CheckoutSharedViewModel) {

    fun handle() {
        if (response.isSuccessful) {
            model.isLoading.setValue(false)
            model.responseError.setValue(null)
            model._cancelOrderReasonListResponse.setValue(response.body())

            // isSuccessful covers HTTP 2xx only, but the body carries its own status. For example,
            // HTTP 200 with status 500 is still published above and is then logged here, while a
            // null body skips the log.
            if (response.body() != null && response.body()!!.status != 200) {
                model.logErrorOnFireBase("An error occurred. Please try again.", "getCancelReasonList")
            }
        } else {
            when (response.code()) {
                400 -> {
                    try {
                        // A null error body makes !! throw, and reading the body can fail too.
                        // Both land in the catch, which falls back to onError with no message.
                        model.assignApiErrorToLiveData(response.errorBody()!!.string(), "getCancelReasonList")
                    } catch (e: java.lang.Exception) {
                        model.onError(null, "getCancelReasonList")
                    }
                }

                401 -> model.is401.setValue(true)

                in 402..499 -> {
                    try {
                        model.assignApiErrorToLiveData(response.errorBody()!!.string(), "getCancelReasonList")
                    } catch (e: java.lang.Exception) {
                        model.onError(null, "getCancelReasonList")
                    }
                }

                in 500..599 -> model.onError(response.message(), "getCancelReasonList")

                else -> model.onError(response.message(), "getCancelReasonList")
            }
        }
    }
}
