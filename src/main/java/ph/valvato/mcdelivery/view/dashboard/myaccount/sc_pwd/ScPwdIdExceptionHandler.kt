/*
 * A coroutine exception handler that turns any uncaught exception from its scope into a
 * MultiScPwdDataState.Failure on the view model's multi-validation state, using the exception
 * message or an empty string.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.sc_pwd

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ph.valvato.mcdelivery.models.user_sc_pwd_id.MultiScPwdDataState

class ScPwdIdExceptionHandler(override val key: CoroutineExceptionHandler.Key,
                              private val model: ScPwdIdViewModel
):AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        try {
            model._postMultipleScpwdValidate.value =
                MultiScPwdDataState.Failure(
                    exception,
                    exception.message ?: "",
                    ""
                )

        } catch (t: Throwable) {
            // Any failure while publishing is only printed, so the handler itself throws nothing.
            t.printStackTrace()
        }
    }
}
