package ph.valvato.mcdelivery.models.user_sc_pwd_id

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Contains single item record of registered senior citizen or person with disabilities discounts
 *
 * @param [isVerified] Is record verified.
 * @param [isTemporary] Is record temporary.
 * @param [discountIdType] User's Senior/PWD List Type
 * @param [supportingGovtIdType] Type of the supporting government ID
 * @param [submittedGovtIdNumber] User's Senior/PWD Number/Card
 * @param [expirationDate] User's Senior/PWD Expiration Date
 * @param [isExpired] User's Senior/PWD is expired
 * @param [status] User's Senior/PWD Status
 * @param [deniedReason] Reason the record was denied
 * @param [title] Remarks Title.
 * @param [message] Remarks Message.
 * @param [daysBeforeExpiration] A countdown of the remaining days until the discount expires.
 */
open class SeniorPwdDiscountRegisteredDetails : BaseModel {
    /**
     * There is no constructor, so Gson fills these fields by reflection. That includes the val
     * fields, whose null initial values hold only when the JSON omits them.
     */
    @SerializedName("is_verified") var isVerified: Int = 0
    @SerializedName("is_temporary") var isTemporary: Int = 0
    @SerializedName("type") var discountIdType: String = ""
    @SerializedName("id_type") var supportingGovtIdType: String = ""
    @SerializedName("id_number") var submittedGovtIdNumber: String = ""
    @SerializedName("expiration_date") var expirationDate: String? = null
    @SerializedName("is_expired") var isExpired: Boolean = false
    @SerializedName("status") var status: String = ""
    @SerializedName("denied_reason") val deniedReason: String? = null
    @SerializedName("title") val title: String? = null
    @SerializedName("message") val message: String? = null
    @SerializedName("days_before_expiration") val daysBeforeExpiration: Int? = null
}
/**
 * The result is always marked primary and newly added (isAddedNew keeps its true default).
 * tmpExpiration, otherEmailAddress, otherFullName and otherUserId are left null, since this type
 * carries none of them.
 */
fun SeniorPwdDiscountRegisteredDetails.convert(): SeniorPwdDiscountRegisteredDetailItem {
    return SeniorPwdDiscountRegisteredDetailItem(
        isPrimary = true,
        isVerified = isVerified,
        isTemporary = isTemporary,
        discountIdType = discountIdType,
        supportingGovtIdType = supportingGovtIdType,
        submittedGovtIdNumber = submittedGovtIdNumber,
        expirationDate = expirationDate,
        isExpired = isExpired,
        status = status,
        deniedReason = deniedReason,
        title = title,
        message = message,
        daysBeforeExpiration = daysBeforeExpiration, tmpExpiration = null, otherEmailAddress = null
    )
}
