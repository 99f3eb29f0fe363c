/*
 * Handles the response to updating a senior/PWD ID. On HTTP success the body is published, and a
 * body status other than 200 is logged with its first error entry. Failures are dispatched by
 * status range.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import ph.valvato.mcdelivery.models.user_sc_pwd_id.UserScPwdIdStatus
import retrofit2.Response

internal fun updateScPwdId(response: Response<UserScPwdIdStatus>, model: ScPwdIdViewModel) {
    if (response.isSuccessful) {
        model.isLoading.value = false
        model.responseError.value = null
        model._userScPwdIdStatus.value = response.body()
        if((response.body() != null) && (response.body()!!.status!= 200)){
            try{
                // If errors is empty or its first entry is not a String, the exception falls
                // through to the generic log message.
                model.logErrorOnFireBase((response.body()!!.errors[0] as String), "updateScPwdId")
            }catch (e:Exception){
                model.logErrorOnFireBase("An error occurred. Please try again.", "updateScPwdId")
            }
        }
    } else {
        when (response.code()) {
            in 400..499 -> {
                try {
                    // A null error body throws on !! and is reported as a null-message error
                    // instead.
                    model.assignApiErrorToLiveData(response.errorBody()!!.string(), "addScPwdId")
                } catch (e: Exception) {
                    model.onError(null, "addScPwdId")

                }
            }

            in 500..599 -> {
                model.onError(response.message(), "addScPwdId")
            }

            else -> {
                model.onError(response.message(), "addScPwdId")
            }
        }

    }
}
