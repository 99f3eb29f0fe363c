/*
 * Models a load as Default, Loading, Failure or Success; both outcomes carry a resendOTP flag, and
 * Failure can also hold response details.
 */
package ph.valvato.mcdelivery.models.user_sc_pwd_id

sealed class MultiScPwdDataState {
    object Default: MultiScPwdDataState()
    object Loading: MultiScPwdDataState()
    /**
     * Only throwable and response may be null; message and errorBody must always be supplied.
     */
    data class Failure(val throwable: Throwable?,
                       val message: String,
                       val errorBody: String,
                       val response: SeniorPwdEmailValidateDetails? = null,
                       val resendOTP: Boolean = false): MultiScPwdDataState()
    data class Success(
        val data: SeniorPwdEmailValidateDetails,
        val resendOTP: Boolean
    ): MultiScPwdDataState()
}
