/*
 * Records the answer to a coupon validate-and-insert request on CheckoutSharedViewModel. On a 2xx,
 * the received InsertCouponResponse is filled in with the coupon id and code from the request body
 * before it is posted to _insertCouponResponse. On other codes, isLoading is cleared first. The
 * code then chooses between posting a response built from the HTTP code, parsing the error body,
 * setting is401, or calling onError, all tagged "validateInsertCoupon".
 */
package ph.valvato.mcdelivery.view.dashboard.checkout

import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponBody
import ph.valvato.mcdelivery.models.coupon.insert_coupon.InsertCouponResponse
import retrofit2.Response

class PostCustomerValidateInsertCouponCoroutine(
    private val response: Response<InsertCouponResponse>,
    private val viewModel: CheckoutSharedViewModel,
    private val body: InsertCouponBody
) {
    suspend fun execute(){
        if(response.isSuccessful){
            viewModel.isLoading.value = false
            viewModel.responseError.value = null
            // apply changes the received object and returns it, so the posted value carries
            // validate set to response.body() plus the request's couponId and couponCode; a null
            // body posts null.
            viewModel._insertCouponResponse.value = response.body()?.apply {
                validate = response.body()
                coupon_id = body.couponId
                coupon_code = body.couponCode
            }
            if(response.body() != null){
                if(response.body()!!.status != 200){
                    viewModel.logErrorOnFireBase("An error occurred. Please try again.", "validateInsertCoupon")
                }
            }
        } else {
            viewModel.isLoading.value = false
            when(response.code()){
                204 -> {
                    viewModel.responseError.value = null
                    viewModel._insertCouponResponse.value = response.body()
                }
                // A when takes its first matching branch, so a 500 is handled here and never
                // reaches the 500 to 599 branch below; a 503 does reach it.
                422, 500 -> {
                    viewModel.responseError.value = null
                    viewModel._insertCouponResponse.value = InsertCouponResponse(false, response.code())
                    if(response.body() != null){
                        if(response.body()!!.status != 200){
                            viewModel.logErrorOnFireBase("An error occurred. Please try again.", "validateInsertCoupon")
                        }
                    }
                }
                400 -> { // Bad Request
                    try {
                        viewModel.assignApiErrorToLiveData("${response.errorBody()?.string()}", "validateInsertCoupon")
                    }catch (e:Exception){
                        viewModel.onError(null, "validateInsertCoupon")
                    }
                }
                401 -> { // Unauthorized exception
                    viewModel.is401.value = true
                }
                in 402..499 -> { // Client errors
                    try {
                        viewModel.assignApiErrorToLiveData("${response.errorBody()?.string()}", "validateInsertCoupon")
                    }catch (e:Exception){
                        viewModel.onError(null, "validateInsertCoupon")
                    }
                }
                in 500..599 -> { // This is a server error
                    viewModel.onError(response.message(), "validateInsertCoupon")
                }
                else -> {
                    viewModel.onError(response.message(), "validateInsertCoupon")
                }
            }
        }
    }
}
