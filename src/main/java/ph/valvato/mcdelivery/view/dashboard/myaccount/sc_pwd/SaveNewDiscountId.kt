/*
 * Handles the response to registering a new discount ID. Success publishes the submit result on
 * the view model. A 4xx or 5xx failure is parsed as a JSON error, and any other failure is
 * reported with the HTTP message.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import org.json.JSONObject
import ph.valvato.mcdelivery.models.response.SumbitSCPWDResponse
import retrofit2.Response

internal fun saveNewDiscountId( response: Response<SumbitSCPWDResponse>, model: ScPwdIdViewModel) {
    if (response.isSuccessful) {
        model.isLoading.value = false
        model.responseError.value = null
        model._registerSeniorPwdDiscountIdResponseRecord.value = response.body()
        if(response.body() != null && response.code() != 200){
            model.logErrorOnFireBase("${response.code()} ${response.message()}", "addScPwdId")
        }
    } else {
        when (response.code()) {
            in 400..499 -> {
                try {
                    // errorBody() is forced non-null and parsed as JSON, so a null body or
                    // non-JSON text throws and lands in the catch, which reports a null message
                    // instead.
                    val errorResponse =
                        JSONObject(response.errorBody()!!.string())
                    model.assignApiErrorToLiveData(errorResponse, "addScPwdId")
                } catch (e: Exception) {
                    model.onError(null, "updateUserProfile")
                }
            }
            in 500..599 -> {
                try {
                    val errorResponse =
                        JSONObject(response.errorBody()!!.string())
                    model.assignApiErrorToLiveData(errorResponse, "addScPwdId")
                } catch (e: Exception) {
                    model.onError(null, "updateUserProfile")
                }
            }
            else -> {
                model.onError(response.message(), "updateUserProfile")
            }
        }

    }
}
