/*
 * Feeds the customer auto-message Retrofit response into the checkout view model. An HTTP success
 * clears loading and error state and publishes the body. Failures go to the view model's error
 * helpers, chosen by status code range.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import ph.valvato.mcdelivery.models.auto_message.CustomerGetAutoMessageResponse
import retrofit2.Response

@Suppress("FunctionName")
internal suspend fun CheckoutSharedViewModel.`handleCustomerAutoMessage`(response: Response<CustomerGetAutoMessageResponse>) {
    if (response.isSuccessful) {
        isLoading.value = false
        responseError.value = null
        _customerAutoMessage.value = response.body()
        // An HTTP success can still carry a non-200 status field in the body. That case is
        // reported with a fixed message, and the body has already been published above.
        if (response.body() != null && response.body()!!.status != 200)
            logErrorOnFireBase("An error occurred. Please try again.", "getCustomerAutoMessage")
    } else {
        when (response.code()) {
            in 400..499 -> {
                try {
                    assignApiErrorToLiveData(response.errorBody()!!.string(), "getCustomerAutoMessage")
                } catch (e: java.lang.Exception) {
                    onError(null, "getCustomerAutoMessage")
                }
            }
            in 500..599 -> onError(response.message(), "getCustomerAutoMessage")
            else -> onError(response.message(), "getCustomerAutoMessage")
        }
    }
}
