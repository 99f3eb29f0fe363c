package ph.valvato.mcdelivery.models.user_sc_pwd_id

import com.google.gson.annotations.SerializedName

/**
 * The last four properties carry no SerializedName annotation, unlike the others. Only message, title,
 * errorType, data and mode accept null.
 */
data class SeniorPwdEmailValidateDetails(
    @SerializedName("status") val status: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("error_type") val errorType: String?,
    @SerializedName("data") val data: SeniorPwdEmailValidateDetailsData?,
    val mode: String?,
    val isSubmitOtp: Boolean,
    val fromEmailRequest: Boolean,
    val emailChecker: Boolean
)
