/*
 * Carries the data object of an email validation response, which Gson reads from the JSON keys
 * named in each annotation. The convert extension turns it into a
 * SeniorPwdDiscountRegisteredDetailItem.
 */
package ph.valvato.mcdelivery.models.user_sc_pwd_id

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every field accepts null. Only errorType has a default. convert does not copy
 * inconsistentDetails, otherMobileNumber, process, countdown, countdownDefault or errorType, so
 * those values are read only from this object.
 */
class SeniorPwdEmailValidateDetailsData(
    @SerializedName("status") val status: String?,
    @SerializedName("is_verified") val isVerified: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("id_type") val idType: String?,
    @SerializedName("id_number") val idNumber: String?,
    @SerializedName("expiration_date") val expirationDate: String?,
    @SerializedName("denied_reason") val deniedReason: String?,
    @SerializedName("inconsistent_details") val inconsistentDetails: String?,
    @SerializedName("is_temporary") val isTemporary: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("tmp_expiration") val tmpExpiration: String?,
    @SerializedName("other_mobile_number") val otherMobileNumber: String?,
    @SerializedName("other_email_address") val otherEmailAddress: String?,
    @SerializedName("other_full_name") val otherFullName: String?,
    @SerializedName("process") val process: String?,
    @SerializedName("countdown") val countdown: Int?,
    @SerializedName("countdown_default") val countdownDefault: Int?,
    @SerializedName("error_type") val errorType: String? = null,
    @SerializedName("other_user_id") val otherUserId: Int?
) : BaseModel
