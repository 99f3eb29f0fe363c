/*
 * Sealed set of outcomes for the discount-count check: idle, in progress, success with the parsed
 * response, or failure.
 */
package ph.valvato.mcdelivery.models.user_sc_pwd_id

sealed class ScPwdCheckDiscountState {
    object Default : ScPwdCheckDiscountState()
    object Loading: ScPwdCheckDiscountState()
    data class Success(
        val data: ScPwdCheckDiscountCountResponse
    ) : ScPwdCheckDiscountState()

    /**
     * Message and raw error body are required; throwable and parsed response may be absent.
     */
    data class Failure(
        val throwable: Throwable?,
        val message: String,
        val errorBody: String,
        val response: ScPwdCheckDiscountCountResponse? = null
    ) : ScPwdCheckDiscountState()
}
