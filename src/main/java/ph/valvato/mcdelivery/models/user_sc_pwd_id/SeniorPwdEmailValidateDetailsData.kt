package ph.valvato.mcdelivery.models.user_sc_pwd_id

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every property is nullable, but only errorType has a default. A direct constructor call must
 * still pass every other argument, including otherUserId after errorType. isVerified and
 * isTemporary are Int flags.
 */
class SeniorPwdEmailValidateDetailsData(
    @b_2("status") val status: String?,
    @b_2("is_verified") val isVerified: Int?,
    @b_2("type") val type: String?,
    @b_2("id_type") val idType: String?,
    @b_2("id_number") val idNumber: String?,
    @b_2("expiration_date") val expirationDate: String?,
    @b_2("denied_reason") val deniedReason: String?,
    @b_2("inconsistent_details") val inconsistentDetails: String?,
    @b_2("is_temporary") val isTemporary: Int?,
    @b_2("title") val title: String?,
    @b_2("message") val message: String?,
    @b_2("tmp_expiration") val tmpExpiration: String?,
    @b_2("other_mobile_number") val otherMobileNumber: String?,
    @b_2("other_email_address") val otherEmailAddress: String?,
    @b_2("other_full_name") val otherFullName: String?,
    @b_2("process") val process: String?,
    @b_2("countdown") val countdown: Int?,
    @b_2("countdown_default") val countdownDefault: Int?,
    @b_2("error_type") val errorType: String? = null,
    @b_2("other_user_id") val otherUserId: Int?
) : BaseModel
