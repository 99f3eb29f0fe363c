/*
 * Holds the fields sent to register a discount ID. Gson SerializedName annotations map each
 * property to the JSON key named in it, so renaming a property leaves the wire format unchanged.
 */
package ph.valvato.mcdelivery.models.user_sc_pwd_id

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every property has a default, so callers name only what they set: internalRequest is true,
 * platform is "android", userId is 0, the ID type and number strings are empty, and birthDate,
 * expiryDate and the three upload fields are null.
 */
data class SeniorPwdDiscountRegistrationBody(
    @SerializedName("internalrequest")
    val internalRequest: Boolean = true,
    @SerializedName("user_id")
    val userId:Int = 0,
    @SerializedName("id_type")
    val discountIdTypeToRegister:String = "",
    @SerializedName("birthdate")
    val birthDate:String? = null,
    @SerializedName("supporting_gov_id")
    val supportingGovtIdType:String = "",
    @SerializedName("gov_id_number")
    val supportingGovtId:String = "",
    @SerializedName("expired_at")
    val expiryDate:String? = null,
    @SerializedName("upload_supp_gov_id")
    val uploadedGovtIdPhoto:String? = null,
    @SerializedName("upload_selfie_gov_id")
    val uploadedSelfieWithGovtIdPhoto:String? = null,
    @SerializedName("upload_supp_gov_back_id")
    val uploadedGovtIdBackPhoto:String? = null,
    @SerializedName("platform")
    val platform:String = "android"
) : BaseModel
