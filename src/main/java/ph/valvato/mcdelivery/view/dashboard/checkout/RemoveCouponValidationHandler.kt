/*
 * Applies the result of a coupon-removal validation call to CheckoutSharedViewModel. It publishes
 * the body on HTTP 2xx and otherwise maps the status code to an API error, the 401 flag or a
 * generic error, each tagged "validateRemoveCoupon".
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import ph.valvato.mcdelivery.models.coupon.remove_coupon.RemoveCouponResponse
import retrofit2.Response

class RemoveCouponValidationHandler(private val response: Response<RemoveCouponResponse>, private val model : CheckoutSharedViewModel) {

    fun handle() {
        if (response.isSuccessful) {
            model.isLoading.setValue(false)
            model.responseError.setValue(null)
            model._removeCouponResponse.value = response.body()

            if (response.body() != null && response.body()!!.status != 200) {
                model.logErrorOnFireBase("An error occurred. Please try again.", "validateRemoveCoupon")
            }
        } else {
            // Loading is switched off before the status switch, so every failure branch, 401
            // included, ends with isLoading false.
            model.isLoading.setValue(false)
            when (response.code()) {
                400 -> {
                    try {
                        // A !! on a null error body and a failed read are both caught. Either one
                        // falls back to onError with a null message instead of the server's text.
                        model.assignApiErrorToLiveData(response.errorBody()!!.string(), "validateRemoveCoupon")
                    } catch (e: java.lang.Exception) {
                        model.onError(null, "validateRemoveCoupon")
                    }
                }

                401 -> model.is401.setValue(true)

                in 402..499 -> {
                    try {
                        model.assignApiErrorToLiveData(response.errorBody()!!.string(), "validateRemoveCoupon")
                    } catch (e: java.lang.Exception) {
                        model.onError(null, "validateRemoveCoupon")
                    }
                }

                in 500..599 -> model.onError(response.message(), "validateRemoveCoupon")

                else -> model.onError(response.message(), "validateRemoveCoupon")
            }
        }
    }
}
