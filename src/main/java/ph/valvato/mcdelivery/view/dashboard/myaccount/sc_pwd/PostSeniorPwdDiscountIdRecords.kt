/*
 * Routes a Retrofit response for the registered senior/PWD discount ID records into
 * ScPwdIdViewModel. A successful response clears the loading and error state and publishes the
 * body. A failed one is dispatched by HTTP status range, either to API-error parsing or to the
 * model's generic error handler.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import ph.valvato.mcdelivery.models.user_sc_pwd_id.SeniorPwdDiscountRegisteredDetails
import retrofit2.Response

internal fun postSeniorPwdDiscountIdRecords(response: Response<SeniorPwdDiscountRegisteredDetails>,
                                                                  model:ScPwdIdViewModel){

    if (response.isSuccessful) {
        model.isLoading.value = false
        model.responseError.value = null
        model._userSeniorPwdDiscountIdRecords.value = response.body()
        // A 2xx other than 200, such as 201, that carries a body is still published as-is, but it
        // is also logged.
        if(response.body() != null && response.code() != 200){
            try{
                model.logErrorOnFireBase("${response.code()} ${response.message()}", "addScPwdId")

            }catch (e:Exception){
                model.logErrorOnFireBase("An error occurred. Please try again.", "addScPwdId")
            }
        }
    } else {
        when (response.code()) {
            in 400..499 -> {
                try {
                    // A missing error body becomes an empty string, so the parser receives text
                    // rather than null.
                    val errorResponse =
                        response.errorBody()?.string()
                            .orEmpty()

                    model.assignApiErrorToLiveData(errorResponse, "addScPwdId")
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
