/*
 * Handles a place-details Retrofit response: success publishes a copy of the body tagged with
 * fromError, and failure publishes a PlaceBody for the failed placeId and then reports the error
 * by HTTP code.
 */
package ph.valvato.mcdelivery.view.location

import ph.valvato.mcdelivery.models.grab_maps.PlaceBody
import ph.valvato.mcdelivery.models.grab_maps.PlaceResponse
import retrofit2.Response

fun GetPlaceByIdResponseHandler(
    response: Response<PlaceResponse>,
    model: LocationSharedViewModel,
    fromError: Boolean,
    placeId: String
) {
    if (response.isSuccessful) {
        model.isLoading.value = false
        model.responseError.value = null

        // A null body stays null, and otherwise copy keeps every field and only replaces
        // fromError.
        model._placeResponse.value = response.body()?.copy(fromError = fromError)

    } else {
        // Set on every non-2xx code, before the code-specific branch.
        model._errorPlaceResponse.value = PlaceBody(placeId, true)
        when (response.code()) {
            401 -> {
                model.is401.value = true
            }
            in 400..499 -> {
                try {
                    model.assignApiErrorToLiveData(response.errorBody()!!.string(), "getPlaceById")
                } catch (e: Exception) {
                    model.onError(null, "getPlaceById")
                }
            }
            in 500..599 -> {
                model.onError(response.message(), "getPlaceById")
            }
            else -> {
                model.onError(response.message(), "getPlaceById")
            }
        }
    }
}
