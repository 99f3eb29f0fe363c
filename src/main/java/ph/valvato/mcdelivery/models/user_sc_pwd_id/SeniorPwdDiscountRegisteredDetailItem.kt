package ph.valvato.mcdelivery.models.user_sc_pwd_id

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Contains a single registered senior/pwd discount card or ID
 *
 * @param [isVerified] Is record verified.
 * @param [isTemporary] Is record temporary.
 * @param [isAddedNew] New record to be added
 * @param [discountIdType] User's Senior/PWD List Type
 * @param [supportingGovtIdType] Type of the supporting government ID
 * @param [submittedGovtIdNumber] User's Senior/PWD Number/Card
 * @param [expirationDate] User's Senior/PWD Expiration Date
 * @param [isExpired] User's Senior/PWD is expired
 * @param [status] User's Senior/PWD Status
 * @param [title] Remarks Title.
 * @param [message] Remarks Message.
 * @param [daysBeforeExpiration] A countdown of the remaining days until the discount expires.
 *
 */
open class SeniorPwdDiscountRegisteredDetailItem(
    @SerializedName("is_primary") var isPrimary: Boolean,
    @SerializedName("is_verified") var isVerified: Int = 0,
    @SerializedName("is_temporary") var isTemporary: Int = 0,
    @SerializedName("isAddedNew") var isAddedNew: Boolean = true,
    @SerializedName("type") var discountIdType: String = "",
    @SerializedName("id_type") var supportingGovtIdType: String = "",
    @SerializedName("id_number") var submittedGovtIdNumber: String = "",
    @SerializedName("expiration_date") var expirationDate: String? = null,
    @SerializedName("is_expired") var isExpired: Boolean = false,
    @SerializedName("status") var status: String = "",
    @SerializedName("denied_reason") val deniedReason: String? = null,
    @SerializedName("tmp_expiration") val tmpExpiration: String?,
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    val otherFullName: String? = null,
    val otherEmailAddress: String?,
    val daysBeforeExpiration: Int? = null,
    val otherUserId: Int? = null
) : BaseModel
