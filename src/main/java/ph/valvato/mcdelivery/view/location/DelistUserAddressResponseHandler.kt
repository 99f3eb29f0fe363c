/*
 * Turns the delist-address Retrofit response into LiveData updates on LocationSharedViewModel: 2xx
 * replies publish the body, and other codes are routed to is401, the API error parser or onError.
 */
package ph.valvato.mcdelivery.view.location

import ph.valvato.mcdelivery.models.response.DefaultResponse
import retrofit2.Response

fun DelistUserAddressResponseHandler(
    response: Response<DefaultResponse>,
    model: LocationSharedViewModel
) {
    if (response.isSuccessful) {
        model.isLoading.value = false
        model.responseError.value = null

        model._delistUserAddress.value = response.body()

        // A 2xx reply may still carry a failing body status, but a null body or status 200 logs
        // nothing.
        when {
            response.body() == null || response.body()!!.status == 200 -> {
            }
            else -> {
                model.logErrorOnFireBase(response.body()!!.message, "delistUserAddress")
            }
        }
    } else {
        when (response.code()) {
            401 -> {
                model.is401.value = true
            }
            in 400..499 -> {
                // _requestNewToken is set before parsing, so it stays true even when a missing
                // error body throws and onError(null) runs instead.
                try {
                    model._requestNewToken.value = true
                    model.assignApiErrorToLiveData(response.errorBody()!!.string(), "delistUserAddress")
                } catch (e: Exception) {
                    model.onError(null, "delistUserAddress")
                }
            }
            in 500..599 -> {
                model.onError(response.message(), "delistUserAddress")
            }
            else -> {
                model.onError(response.message(), "delistUserAddress")
            }
        }
    }
}
