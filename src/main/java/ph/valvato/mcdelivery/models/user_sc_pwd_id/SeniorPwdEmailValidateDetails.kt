package ph.valvato.mcdelivery.models.user_sc_pwd_id

import m3.b_2

/**
 * The last four properties carry no b_2 annotation, unlike the others. Only message, title,
 * errorType, data and mode accept null.
 */
data class SeniorPwdEmailValidateDetails(
    @b_2("status") val status: Int,
    @b_2("message") val message: String?,
    @b_2("title") val title: String?,
    @b_2("error_type") val errorType: String?,
    @b_2("data") val data: SeniorPwdEmailValidateDetailsData?,
    val mode: String?,
    val isSubmitOtp: Boolean,
    val fromEmailRequest: Boolean,
    val emailChecker: Boolean
)
