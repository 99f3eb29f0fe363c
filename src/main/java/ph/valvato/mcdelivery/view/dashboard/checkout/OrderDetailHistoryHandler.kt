/*
 * Routes the response of the order-detail-history call into CheckoutSharedViewModel. A 2xx result
 * clears loading and error state and hands the body to _orderDetailHistory. Any other result is
 * classified by status code, with "getOrderDetailHistory" attached to each report.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import ph.valvato.mcdelivery.models.order_detail_history.OrderDetailHistoryResponse
import retrofit2.Response

class OrderDetailHistoryHandler(private val response: Response<OrderDetailHistoryResponse>, private val model : CheckoutSharedViewModel) {

    fun handle() {
        if (response.isSuccessful){
            model.isLoading.setValue(false)
            model.responseError.setValue(null)
            // Unlike the setValue calls above, postValue delivers later on the main thread.
            // Observers can therefore see isLoading false before the history arrives.
            model._orderDetailHistory.postValue(response.body())

            if (response.body() != null && response.body()!!.status != 200) {
                model.logErrorOnFireBase("An error occurred. Please try again.", "getOrderDetailHistory")
            }
        }
        else{
            when(response.code()){
                400 -> {
                    try {
                        model.assignApiErrorToLiveData(response.errorBody()!!.string(), "getOrderDetailHistory")
                    } catch(e: java.lang.Exception) {
                        model.onError(null, "getOrderDetailHistory")
                    }
                }
                // A 401 sets is401 alone; no error text is read or reported.
                401 -> model.is401.setValue(true)
                in 402..499 -> {
                    try {
                        model.assignApiErrorToLiveData(response.errorBody()!!.string(), "getOrderDetailHistory")
                    } catch(e: java.lang.Exception) {
                        model.onError(null, "getOrderDetailHistory")
                    }
                }
                in 500..599 -> model.onError(response.message(),"getOrderDetailHistory")
                else -> model.onError(response.message(), "getOrderDetailHistory")
            }
        }
    }
}
