/*
 * Handles a reverse-geocode Retrofit response: a 2xx reply publishes the body copied with
 * fromError, and any other reply publishes the failed coordinates, then reports the error
 * according to its HTTP code.
 */
package ph.valvato.mcdelivery.view.location

import ph.valvato.mcdelivery.models.grab_maps.ReverseGeocodeBody
import ph.valvato.mcdelivery.models.grab_maps.ReverseGeocodeResponse
import retrofit2.Response

fun GetReverseGeocodeResponseHandler(
    response: Response<ReverseGeocodeResponse>,
    model: LocationSharedViewModel,
    fromError: Boolean,
    longtitude: Double,
    latitude: Double
) {
    if (response.isSuccessful) {
        model.isLoading.value = false
        model.responseError.value = null

        model._reverseGeocodeResponse.value = response.body()?.copy(fromError = fromError)

    } else {
        // Coordinates are passed positionally, longtitude first and then latitude, so any change
        // to ReverseGeocodeBody's parameter order must be mirrored here.
        model._errorReverseGeocodeResponse.value = ReverseGeocodeBody(longtitude, latitude, true)
        when (response.code()) {
            // 401 must stay ahead of 400..499, or it would fall into the generic client-error
            // branch.
            401 -> {
                model.is401.value = true
            }
            in 400..499 -> {
                try {
                    model.assignApiErrorToLiveData(response.errorBody()!!.string(), "getReverseGeocode")
                } catch (e: Exception) {
                    model.onError(null, "getReverseGeocode")
                }
            }
            in 500..599 -> {
                model.onError(response.message(), "getReverseGeocode")
            }
            else -> {
                model.onError(response.message(), "getReverseGeocode")
            }
        }
    }
}
