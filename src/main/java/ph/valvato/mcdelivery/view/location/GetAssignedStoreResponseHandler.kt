/*
 * Maps the assigned-store Retrofit response onto LocationSharedViewModel: the body goes to _stores
 * on 2xx, and failures are sorted by HTTP code into is401, parsed API errors or onError.
 */
package ph.valvato.mcdelivery.view.location

import ph.valvato.mcdelivery.models.response.AssignStoreResponse
import retrofit2.Response

fun GetAssignedStoreResponseHandler(
    response: Response<AssignStoreResponse>,
    model: LocationSharedViewModel
) {
    if (response.isSuccessful) {
        model.isLoading.value = false
        model.responseError.value = null

        model._stores.value = response.body()

        when {
            response.body() == null || response.body()!!.status == 200 -> {
            }
            else -> {
                // Reached only for a non-null body whose status is not 200, and its error field is
                // what gets logged.
                model.logErrorOnFireBase(response.body()!!.error, "getAssignedStore")
            }
        }
    } else {
        when (response.code()) {
            // Listed before 400..499 because when takes the first matching branch.
            401 -> {
                model.is401.value = true
            }
            in 400..499 -> {
                try {
                    model.assignApiErrorToLiveData(response.errorBody()!!.string(), "getAssignedStore")
                } catch (e: Exception) {
                    model.onError(null, "getAssignedStore")
                }
            }
            in 500..599 -> {
                model.onError(response.message(), "getAssignedStore")
            }
            else -> {
                model.onError(response.message(), "getAssignedStore")
            }
        }
    }
}
