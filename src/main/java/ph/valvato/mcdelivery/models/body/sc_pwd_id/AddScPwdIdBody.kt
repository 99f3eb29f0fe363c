package ph.valvato.mcdelivery.models.body.sc_pwd_id

import json.JsonName

/**
 * JSON keys come from each JsonName, not the property names, and the two flags are sent as
 * numbers, not booleans.
 */
data class AddScPwdIdBody(
    @field:JsonName("user_id") val userId: String,
    @field:JsonName("type_id") val typeId: String,
    @field:JsonName("senior_citizen_supporting_gov_id") val senior_citizenSupportingGovId: String,
    @field:JsonName("senior_citizen_supporting_gov_id_number") val senior_citizenSupportingGovIdNumber: String,
    @field:JsonName("pwd_fullname") val pwdFullName: String,
    @field:JsonName("pwd_id_number") val pwdIdNumber: String,
    @field:JsonName("is_senior_citizen") val isSeniorCitizen: Int,
    @field:JsonName("is_pwd") val isPwd: Int
)
