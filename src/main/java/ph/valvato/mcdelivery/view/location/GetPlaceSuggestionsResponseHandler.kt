/*
 * Handles a place-suggestions Retrofit response, publishing a fromError-tagged copy of the body on
 * 2xx or a PlacesBody holding the query text on failure, then routing the failure by HTTP code.
 */
package ph.valvato.mcdelivery.view.location

import ph.valvato.mcdelivery.models.grab_maps.PlacesBody
import ph.valvato.mcdelivery.models.grab_maps.PlacesResponse
import retrofit2.Response

fun GetPlaceSuggestionsResponseHandler(
    response: Response<PlacesResponse>,
    model: LocationSharedViewModel,
    fromError: Boolean,
    place: String
) {
    if (response.isSuccessful) {
        // Unlike the sibling handlers, this success path leaves isLoading unchanged.
        model.responseError.value = null

        model._placesResponse.value = response.body()?.copy(fromError = fromError)

    } else {
        // Records the query text with true in PlacesBody, and it is set before any code-specific
        // handling.
        model._errorPlacesResponse.value = PlacesBody(place, true)
        when (response.code()) {
            401 -> {
                model.is401.value = true
            }
            in 400..499 -> {
                try {
                    model.assignApiErrorToLiveData(response.errorBody()!!.string(), "getPlaceSuggestions")
                } catch (e: Exception) {
                    model.onError(null, "getPlaceSuggestions")
                }
            }
            in 500..599 -> {
                model.onError(response.message(), "getPlaceSuggestions")
            }
            else -> {
                model.onError(response.message(), "getPlaceSuggestions")
            }
        }
    }
}
