package ph.valvato.mcdelivery.models.user_sc_pwd_id

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Holds the details of an uploaded PWD / Senior Citizen ID for applying discount.
 *
 * @property id Generated ID of the record.
 * @property userId Corresponding user ID of the account who uploaded the ID.
 * @property idType Discount type, whether it's Senior Citizen or PWD.
 * @property firstName Recipient's first (given) name.
 * @property lastName Recipient's last (surname) name.
 * @property supportingGovtIdType Government-issued ID used as supporting ID.
 * @property submittedGovtIdNumber Recipient's ID number based on [supportingGovtIdType].
 * @property uploadedSupportingGovtId Image URL of a valid government ID. Front-facing version.
 * @property uploadedSelfieGovtId Selfie image URL of the recipient with the supporting government
 *  ID.
 * @property uploadedSupportingGovBackId URL of an uploaded image for back-facing version of a valid
 *  government ID.
 * @property approvalStatus Overall approval status of the whole record itself.
 * @property deniedReason Reason the ID was denied. Optional.
 * @property expirationDate Expiration date of the record. Optional.
 * @property birthDate User's birthdate. Optional.
 * @property updatedBy Who last updated the record. Optional.
 * @property updatedAt Latest date and time this record got updated.
 * @property createdAt Date and time when the Senior Citizen or PWD ID was uploaded to the server.
 */
data class SeniorPwdIdDiscountRecord(
    @SerializedName("id")
    val id: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("id_type")
    val idType: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("supporting_gov_id")
    val supportingGovtIdType: String,
    @SerializedName("gov_id_number")
    val submittedGovtIdNumber: String,
    @SerializedName("upload_supp_gov_id")
    val uploadedSupportingGovtId: String,
    @SerializedName("upload_selfie_gov_id")
    val uploadedSelfieGovtId: String,
    @SerializedName("upload_supp_gov_back_id")
    val uploadedSupportingGovBackId: String,
    @SerializedName("status")
    val approvalStatus: String,
    @SerializedName("denied_reason")
    val deniedReason: String? = null,
    @SerializedName("expired_at")
    val expirationDate: String? = null,
    @SerializedName("birthdate")
    val birthDate: String? = null,
    @SerializedName("updated_by")
    val updatedBy: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("created_at")
    val createdAt: String
) : BaseModel
