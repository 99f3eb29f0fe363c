package ph.valvato.mcdelivery.models.user_sc_pwd_id

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Only internalRequest and platform start with fixed values; the birthdate, expiry and photo
 * fields default to null, and the remaining strings to empty.
 */
data class SeniorPwdDiscountRegistrationBody(
    @b_2("internalrequest")
    val internalRequest: Boolean = true,
    @b_2("user_id")
    val userId:Int = 0,
    @b_2("id_type")
    val discountIdTypeToRegister:String = "",
    @b_2("birthdate")
    val birthDate:String? = null,
    @b_2("supporting_gov_id")
    val supportingGovtIdType:String = "",
    @b_2("gov_id_number")
    val supportingGovtId:String = "",
    @b_2("expired_at")
    val expiryDate:String? = null,
    @b_2("upload_supp_gov_id")
    val uploadedGovtIdPhoto:String? = null,
    @b_2("upload_selfie_gov_id")
    val uploadedSelfieWithGovtIdPhoto:String? = null,
    @b_2("upload_supp_gov_back_id")
    val uploadedGovtIdBackPhoto:String? = null,
    @b_2("platform")
    val platform:String = "android"
) : BaseModel
