/*
 * Feeds the city-list Retrofit response into LocationSharedViewModel, publishing the body to _city
 * on 2xx and dispatching failures by HTTP code in the same branch order as the other location
 * handlers.
 */
package ph.valvato.mcdelivery.view.location

import ph.valvato.mcdelivery.models.city_list.CityListResponse
import retrofit2.Response

fun GetCityListResponseHandler(
    response: Response<CityListResponse>,
    model: LocationSharedViewModel
) {
    if (response.isSuccessful) {
        model.isLoading.value = false
        model.responseError.value = null

        // Published before the status check, so observers receive a body even when its status is
        // not 200.
        model._city.value = response.body()

        when {
            response.body() == null || response.body()!!.status == 200 -> {
            }
            else -> {
                model.logErrorOnFireBase("An error occurred. Please try again.", "getCityList")
            }
        }
    } else {
        when (response.code()) {
            401 -> {
                model.is401.value = true
            }
            in 400..499 -> {
                // A null errorBody throws inside the try, which ends in onError(null) rather than
                // a crash.
                try {
                    model.assignApiErrorToLiveData(response.errorBody()!!.string(), "getCityList")
                } catch (e: Exception) {
                    model.onError(null, "getCityList")
                }
            }
            in 500..599 -> {
                model.onError(response.message(), "getCityList")
            }
            else -> {
                model.onError(response.message(), "getCityList")
            }
        }
    }
}
