/*
 * Holds the same seven Gson-keyed fields as AddScPwdIdBody, in the same order, but has no user_id,
 * so its JSON carries no user key.
 */
package ph.valvato.mcdelivery.models.body.sc_pwd_id

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equality and copy cover all seven values.
 */
data class ScPwdRegister(
    @field:SerializedName("type_id") val typeId: String,
    @field:SerializedName("senior_citizen_supporting_gov_id") val senior_citizenSupportingGovId: String,
    @field:SerializedName("senior_citizen_supporting_gov_id_number") val senior_citizenSupportingGovIdNumber: String,
    @field:SerializedName("pwd_fullname") val pwdFullName: String,
    @field:SerializedName("pwd_id_number") val pwdIdNumber: String,
    @field:SerializedName("is_senior_citizen") val isSeniorCitizen: Int,
    @field:SerializedName("is_pwd") val isPwd: Int
)
