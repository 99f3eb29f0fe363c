/*
 * Adds the numeric id that DeleteScPwdIdBody also carries to AddScPwdIdBody's eight fields, so one
 * Gson object names both the record and its user.
 */
package ph.valvato.mcdelivery.models.body.sc_pwd_id

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null, so Gson always writes every key, including both Int flags.
 */
data class UpdateScPwdIdBody(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("user_id") val userId: String,
    @field:SerializedName("type_id") val typeId: String,
    @field:SerializedName("senior_citizen_supporting_gov_id") val senior_citizenSupportingGovId: String,
    @field:SerializedName("senior_citizen_supporting_gov_id_number") val senior_citizenSupportingGovIdNumber: String,
    @field:SerializedName("pwd_fullname") val pwdFullName: String,
    @field:SerializedName("pwd_id_number") val pwdIdNumber: String,
    @field:SerializedName("is_senior_citizen") val isSeniorCitizen: Int,
    @field:SerializedName("is_pwd") val isPwd: Int
)
