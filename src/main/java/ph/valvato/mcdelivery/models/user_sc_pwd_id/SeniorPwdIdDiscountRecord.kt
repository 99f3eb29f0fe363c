package ph.valvato.mcdelivery.models.user_sc_pwd_id

import m3.b_2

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
    @b_2("id")
    val id: Int,
    @b_2("user_id")
    val userId: Int,
    @b_2("id_type")
    val idType: String,
    @b_2("first_name")
    val firstName: String,
    @b_2("last_name")
    val lastName: String,
    @b_2("supporting_gov_id")
    val supportingGovtIdType: String,
    @b_2("gov_id_number")
    val submittedGovtIdNumber: String,
    @b_2("upload_supp_gov_id")
    val uploadedSupportingGovtId: String,
    @b_2("upload_selfie_gov_id")
    val uploadedSelfieGovtId: String,
    @b_2("upload_supp_gov_back_id")
    val uploadedSupportingGovBackId: String,
    @b_2("status")
    val approvalStatus: String,
    @b_2("denied_reason")
    val deniedReason: String? = null,
    @b_2("expired_at")
    val expirationDate: String? = null,
    @b_2("birthdate")
    val birthDate: String? = null,
    @b_2("updated_by")
    val updatedBy: String? = null,
    @b_2("updated_at")
    val updatedAt: String,
    @b_2("created_at")
    val createdAt: String
) : BaseModel
